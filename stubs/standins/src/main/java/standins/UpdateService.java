// A stand-in for the app update service, for this project's tests and start (not the real service).
package standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The update service, on the CRM stand-in's HTTPS server (port 443, https://updates.example/):
 * POST /updater with the form fields of a MySQLQuery (sql with ? placeholders, params a JSON
 * array) runs the SELECT on an in-memory H2 database in MySQL mode that holds the table
 * SOFT_UPDATE (FILE_NAME, VERSION_CODE, FILE_LINK), empty at start, and answers the first row,
 * {"SUCCESS":1,"CONTENTS":row}, or {"SUCCESS":0,"CONTENTS":{},"MESSAGE":...} when there is none.
 * GET /apk/NAME answers the bytes served under that name (the file a FILE_LINK names), or 404.
 */
public final class UpdateService {

    private static final String URL = "jdbc:h2:mem:updates;MODE=MySQL;DB_CLOSE_DELAY=-1";
    private static final Map<String, byte[]> FILES = new HashMap<>();

    private UpdateService() {
    }

    /** Runs one statement on SOFT_UPDATE (an INSERT or a DELETE, say) with the values bound in order. */
    public static int exec(String sql, Object... params) {
        return (Integer) StandIns.call("update-exec", sql, params);
    }

    /** Serves the bytes at https://updates.example/apk/NAME. */
    public static void serve(String name, byte[] content) {
        StandIns.call("update-serve", name, content);
    }

    // ---- the work, done once per JVM by the system class loader's copy (see StandIns.call) ----

    /** Called by CrmService.start with its server. */
    static void start(HttpsServer server) throws IOException {
        try {
            Class.forName("org.h2.Driver");
            try (Connection c = DriverManager.getConnection(URL)) {
                c.createStatement().execute("CREATE TABLE SOFT_UPDATE (ID INT AUTO_INCREMENT PRIMARY KEY, "
                        + "FILE_NAME VARCHAR(100), VERSION_CODE INT, FILE_LINK VARCHAR(500))");
            }
        } catch (SQLException | ClassNotFoundException e) {
            throw new IOException("The update service's H2 database: " + e, e);
        }
        server.createContext("/updater", UpdateService::handle);
        server.createContext("/apk/", UpdateService::file);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            JsonObject reply;
            try {
                reply = row(form.getOrDefault("sql", ""), form.getOrDefault("params", "[]"));
            } catch (SQLException | RuntimeException e) {
                reply = DataService.failed(e.getMessage());
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static JsonObject row(String sql, String params) throws SQLException {
        if (!sql.trim().toUpperCase().startsWith("SELECT")) {
            return DataService.failed("Only a SELECT is answered");
        }
        try (Connection c = DriverManager.getConnection(URL); PreparedStatement ps = c.prepareStatement(sql)) {
            int i = 0;
            for (JsonElement e : JsonParser.parseString(params).getAsJsonArray()) {
                ps.setObject(++i, e.isJsonNull() ? null : e.getAsString());
            }
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return DataService.failed("No row found");
                }
                ResultSetMetaData md = rs.getMetaData();
                JsonObject row = new JsonObject();
                for (int col = 1; col <= md.getColumnCount(); col++) {
                    Object v = rs.getObject(col);
                    if (v instanceof Number) {
                        row.addProperty(md.getColumnLabel(col), (Number) v);
                    } else if (v != null) {
                        row.addProperty(md.getColumnLabel(col), rs.getString(col));
                    }
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("SUCCESS", 1);
                reply.add("CONTENTS", row);
                return reply;
            }
        }
    }

    private static void file(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] content;
            synchronized (FILES) {
                content = FILES.get(exchange.getRequestURI().getPath().substring("/apk/".length()));
            }
            if (content == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        }
    }

    static int doExec(String sql, Object[] params) throws SQLException {
        try (Connection c = DriverManager.getConnection(URL); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; params != null && i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        }
    }

    static void doServe(String name, byte[] content) {
        synchronized (FILES) {
            FILES.put(name, content);
        }
    }
}
