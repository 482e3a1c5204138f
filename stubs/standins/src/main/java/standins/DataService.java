// A stand-in for the ERP data service, for this project's tests and start (not the real service).
package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * The ERP data service on port 8080: POST /crm/derby/v01/req/get_row, get_all and db_close with
 * the form fields db, sql (? placeholders) and params (a JSON array of the values in order). It
 * runs the SELECT against embedded Apache Derby, one database per db name, under
 * target/standins/ (a database not seen before is made with the peasx schema), and answers
 * {"SUCCESS":1,"CONTENTS":row or [rows]} keyed by the SQL column labels, or
 * {"SUCCESS":0,"CONTENTS":{},"MESSAGE":...} on an SQL error or an empty get_row.
 */
public final class DataService {

    static final int PORT = 8080;
    private static final File HOME = new File("target/standins").getAbsoluteFile();
    private static final List<String> ERP_APPS =
            Arrays.asList("erp", "peasxerp", "medx", "fsn-studio", "retail-studio");
    private static final Object LOCK = new Object();

    private DataService() {
    }

    /**
     * Drops any database of that name and makes it fresh from a flavour's schema: "erp" (or an app
     * name the ERP home serves, such as "peasxerp") takes schema-erp.sql, any other schema-peasx.sql.
     */
    public static void create(String db, String flavour) {
        StandIns.call("create", db, flavour);
    }

    /** Runs one statement (an INSERT, say) on that database with the values bound in order. */
    public static int exec(String db, String sql, Object... params) {
        return (Integer) StandIns.call("exec", db, sql, params);
    }

    // ---- the work, done once per JVM by the system class loader's copy (see StandIns.call) ----

    static void start() throws IOException {
        System.setProperty("derby.system.home", HOME.getPath());
        System.setProperty("derby.stream.error.file", new File(HOME, "derby.log").getPath());
        HOME.mkdirs();
        try {
            Class.forName("org.apache.derby.iapi.jdbc.AutoloadedDriver");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Apache Derby is not on the class path", e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/crm/derby/v01/req/", DataService::handle);
        server.setExecutor(Executors.newCachedThreadPool(StandIns::daemon));
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            String op = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
            String db = form.getOrDefault("db", "");
            JsonObject reply;
            if (op.equals("get_row") || op.equals("get_all")) {
                reply = query(db, form.get("sql"), form.get("params"), op.equals("get_row"));
            } else if (op.equals("db_close")) {
                reply = close(db);
            } else {
                reply = failed("No such request: " + op);
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject query(String db, String sql, String params, boolean oneRow) {
        if (sql == null || !sql.trim().toUpperCase().startsWith("SELECT")) {
            return failed("Only a SELECT is answered");
        }
        List<Object> values = new ArrayList<>();
        try {
            JsonElement array = JsonParser.parseString(params == null || params.isBlank() ? "[]" : params);
            for (JsonElement e : array.getAsJsonArray()) {
                values.add(value(e));
            }
        } catch (RuntimeException e) {
            return failed("Bad params: " + e.getMessage());
        }
        try (Connection c = connect(db)) {
            c.setReadOnly(true);
            try (PreparedStatement ps = c.prepareStatement(sql)) {
                bind(ps, values.toArray());
                JsonArray rows = new JsonArray();
                try (ResultSet rs = ps.executeQuery()) {
                    ResultSetMetaData md = rs.getMetaData();
                    while (rs.next() && !(oneRow && rows.size() == 1)) {
                        JsonObject row = new JsonObject();
                        for (int i = 1; i <= md.getColumnCount(); i++) {
                            Object v = rs.getObject(i);
                            if (v instanceof Number) {
                                row.addProperty(md.getColumnLabel(i), (Number) v);
                            } else if (v instanceof Boolean) {
                                row.addProperty(md.getColumnLabel(i), (Boolean) v);
                            } else if (v != null) {
                                row.addProperty(md.getColumnLabel(i), rs.getString(i));
                            }
                        }
                        rows.add(row);
                    }
                }
                if (oneRow && rows.size() == 0) {
                    return failed("No row found");
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("SUCCESS", 1);
                reply.add("CONTENTS", oneRow ? rows.get(0) : rows);
                return reply;
            }
        } catch (SQLException | IOException e) {
            return failed(e.getMessage());
        }
    }

    /** A JSON value as the Java value bound for it: integral numbers long, other numbers double. */
    private static Object value(JsonElement e) {
        if (e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            return e.toString();
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String s = p.getAsString();
            return s.matches("-?\\d+") ? (Object) Long.parseLong(s) : (Object) p.getAsDouble();
        }
        return p.getAsString();
    }

    private static void bind(PreparedStatement ps, Object[] values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                int type = Types.VARCHAR;
                try {
                    type = ps.getParameterMetaData().getParameterType(i + 1);
                } catch (SQLException ignored) {
                    // an untyped place: VARCHAR will do
                }
                ps.setNull(i + 1, type);
            } else {
                ps.setObject(i + 1, values[i]);
            }
        }
    }

    private static JsonObject close(String db) {
        if (!folder(db).isDirectory()) {
            return failed("No database " + db);
        }
        shutdown(db);
        JsonObject reply = new JsonObject();
        reply.addProperty("SUCCESS", 1);
        reply.add("CONTENTS", new JsonObject());
        reply.addProperty("MESSAGE", "Closed " + db);
        return reply;
    }

    static JsonObject failed(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("SUCCESS", 0);
        reply.add("CONTENTS", new JsonObject());
        reply.addProperty("MESSAGE", message == null ? "" : message);
        return reply;
    }

    static void doCreate(String db, String flavour) throws IOException, SQLException {
        File schema = new File(StandIns.DIR, "schema-" + flavour(flavour) + ".sql");
        synchronized (LOCK) {
            shutdown(db);
            File folder = folder(db);
            if (folder.exists()) {
                try (Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
                    files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            }
            try (Connection c = DriverManager.getConnection("jdbc:derby:" + folder.getName() + ";create=true")) {
                run(c, schema);
            }
        }
    }

    /** "erp" for the app names the ERP home serves (and "erp" itself), else "peasx". */
    static String flavour(String appName) {
        return appName != null && ERP_APPS.contains(appName.toLowerCase()) ? "erp" : "peasx";
    }

    static int doExec(String db, String sql, Object[] params) throws IOException, SQLException {
        try (Connection c = connect(db); PreparedStatement ps = c.prepareStatement(sql)) {
            bind(ps, params == null ? new Object[0] : params);
            return ps.executeUpdate();
        }
    }

    /** Runs each statement of an SQL file (statements end with ';', lines starting "--" are notes). */
    static void run(String db, File script) throws IOException, SQLException {
        try (Connection c = connect(db)) {
            run(c, script);
        }
    }

    private static void run(Connection c, File script) throws IOException, SQLException {
        StringBuilder sql = new StringBuilder();
        boolean quoted = false;
        try (Statement st = c.createStatement()) {
            for (String line : Files.readAllLines(script.toPath(), StandardCharsets.UTF_8)) {
                if (!quoted && line.trim().startsWith("--")) {
                    continue;
                }
                for (char ch : (line + "\n").toCharArray()) {
                    quoted ^= ch == '\'';
                    if (ch == ';' && !quoted) {
                        st.execute(sql.toString());
                        sql.setLength(0);
                    } else {
                        sql.append(ch);
                    }
                }
            }
        } catch (SQLException e) {
            throw new SQLException(script.getName() + ": " + e.getMessage() + "\n" + sql, e);
        }
    }

    private static Connection connect(String db) throws IOException, SQLException {
        if (db == null || db.isBlank()) {
            throw new SQLException("No database named");
        }
        synchronized (LOCK) {
            if (!folder(db).isDirectory()) {
                doCreate(db, "peasx");
            }
        }
        return DriverManager.getConnection("jdbc:derby:" + folder(db).getName());
    }

    private static void shutdown(String db) {
        try {
            DriverManager.getConnection("jdbc:derby:" + folder(db).getName() + ";shutdown=true").close();
        } catch (SQLException expected) {
            // Derby reports a finished shutdown (08006), or a database not booted (XJ004), this way
        }
    }

    /** The database's folder under target/standins: the db name made safe, "12/2024-25" → 12_2024-25. */
    private static File folder(String db) {
        return new File(HOME, db.replaceAll("[^A-Za-z0-9_-]", "_"));
    }
}
