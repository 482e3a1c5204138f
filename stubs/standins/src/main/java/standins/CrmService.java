// A stand-in for the CRM service, for this project's tests and start (not the real service).
package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The CRM's document store over HTTPS on port 443 (https://functions.example/bizcrm/fsdb/...):
 * POST a JSON body {tableName, params, columns, apiKey}. Every document has an "id"; a document
 * matches when each key of params equals its field. get/id and get/row answer
 * {"SUCCESS":1,"CONTENTS":first match}, get/rows {"SUCCESS":1,"CONTENTS":[matches]}, and
 * SUCCESS 0 when nothing matches. insert and add store columns as a new document, save updates
 * the matches or inserts, update changes the fields of every match.
 */
public final class CrmService {

    static final int PORT = 443;
    private static final char[] KEY_PASSWORD = "standins".toCharArray();
    private static final Map<String, List<JsonObject>> TABLES = new LinkedHashMap<>();

    private CrmService() {
    }

    /** Stores a document in a table, replacing one with the same "id"; one without an id gets one. */
    public static void put(String table, JsonObject document) {
        StandIns.call("put", table, document.toString());
    }

    /** Empties every table. */
    public static void clear() {
        StandIns.call("clear");
    }

    // ---- the work, done once per JVM by the system class loader's copy (see StandIns.call) ----

    static void start() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream("target/standins.jks")) {
            keys.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, KEY_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/bizcrm/fsdb/", CrmService::handle);
        UpdateService.start(server);
        server.setExecutor(Executors.newCachedThreadPool(StandIns::daemon));
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String op = exchange.getRequestURI().getPath().substring("/bizcrm/fsdb/".length());
            JsonObject reply;
            try {
                JsonObject body = JsonParser.parseString(new String(
                        exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                reply = answer(op, body);
            } catch (RuntimeException e) {
                reply = failed("Bad request: " + e.getMessage());
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static synchronized JsonObject answer(String op, JsonObject body) {
        String table = body.has("tableName") ? body.get("tableName").getAsString() : "";
        if (table.isEmpty()) {
            return failed("No tableName");
        }
        JsonObject params = object(body, "params");
        JsonObject columns = object(body, "columns");
        List<JsonObject> docs = TABLES.computeIfAbsent(table, t -> new ArrayList<>());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject doc : docs) {
            if (params.entrySet().stream().allMatch(p -> same(doc.get(p.getKey()), p.getValue()))) {
                found.add(doc);
            }
        }
        switch (op) {
            case "get/id":
            case "get/row":
                return found.isEmpty() ? failed("Nothing found in " + table) : ok(found.get(0).deepCopy());
            case "get/rows": {
                JsonArray rows = new JsonArray();
                found.forEach(d -> rows.add(d.deepCopy()));
                JsonObject reply = ok(rows);
                reply.addProperty("SUCCESS", found.isEmpty() ? 0 : 1);
                return reply;
            }
            case "save":
                if (params.size() == 0 || found.isEmpty()) {
                    return ok(insert(table, columns, params).deepCopy());
                }
                // fall through: the matches are updated
            case "update":
                if (params.size() == 0 || found.isEmpty()) {
                    return failed("Nothing to update in " + table);
                }
                for (JsonObject doc : found) {
                    columns.entrySet().stream().filter(c -> !c.getKey().equals("id"))
                            .forEach(c -> doc.add(c.getKey(), c.getValue().deepCopy()));
                }
                JsonObject reply = ok(found.get(0).deepCopy());
                reply.addProperty("SUCCESS", found.size());
                return reply;
            case "insert":
            case "add":
                return ok(insert(table, columns, params).deepCopy());
            default:
                return failed("No such request: " + op);
        }
    }

    /** A new document of the columns, with the id the columns or params give, else a new one. */
    private static JsonObject insert(String table, JsonObject columns, JsonObject params) {
        JsonObject doc = columns.deepCopy();
        if (!doc.has("id") && params.has("id")) {
            doc.add("id", params.get("id").deepCopy());
        }
        store(table, doc);
        return doc;
    }

    static synchronized void store(String table, JsonObject doc) {
        if (!doc.has("id") || doc.get("id").isJsonNull() || doc.get("id").getAsString().isEmpty()) {
            doc.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        }
        List<JsonObject> docs = TABLES.computeIfAbsent(table, t -> new ArrayList<>());
        docs.removeIf(d -> same(d.get("id"), doc.get("id")));
        docs.add(doc);
    }

    static synchronized void doClear() {
        TABLES.clear();
    }

    /** Equal values; a number and a string match when they read the same ("12" and 12). */
    private static boolean same(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull();
        boolean bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return aNull && bNull;
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
                return a.getAsBigDecimal().compareTo(b.getAsBigDecimal()) == 0;
            }
            return a.getAsString().equals(b.getAsString());
        }
        return a.equals(b);
    }

    private static JsonObject object(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonObject ok(JsonElement contents) {
        JsonObject reply = new JsonObject();
        reply.addProperty("SUCCESS", 1);
        reply.add("CONTENTS", contents);
        return reply;
    }

    private static JsonObject failed(String message) {
        JsonObject contents = new JsonObject();
        contents.addProperty("msg", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("SUCCESS", 0);
        reply.add("CONTENTS", contents);
        return reply;
    }
}
