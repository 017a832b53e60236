// Small working replacement of the magic push backend that MagicApiService talks to (its
// endpoint setting points the library here), listening on 127.0.0.1: POST /register_device/ records
// the device and answers {"result": {"triggers": [...], "magicPush": {...}}} with the triggers and
// the test group it holds; POST /event_happened/ records the event.
package server.magicpush;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class MagicPushBackend implements Closeable {
    private final HttpServer server;
    private final List<JsonObject> devices = new CopyOnWriteArrayList<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private volatile JsonArray triggers = new JsonArray();
    private volatile JsonObject testGroup;

    public MagicPushBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/register_device/", exchange -> answer(exchange, device -> {
            devices.add(device);
            JsonObject result = new JsonObject();
            result.add("triggers", triggers.deepCopy());
            if (testGroup != null) {
                result.add("magicPush", testGroup.deepCopy());
            }
            JsonObject response = new JsonObject();
            response.add("result", result);
            return response;
        }));
        server.createContext("/event_happened/", exchange -> answer(exchange, event -> {
            events.add(event);
            return new JsonObject();
        }));
        server.start();
    }

    /** The address to set as MagicApiService.endpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The triggers register_device answers with, as a JSON array. */
    public void putTriggers(String triggersJson) {
        triggers = JsonParser.parseString(triggersJson).getAsJsonArray();
    }

    /** The test group ("magicPush": testId, testName, testVariantId, testVariantName); none until put. */
    public void putTestGroup(String testGroupJson) {
        testGroup = JsonParser.parseString(testGroupJson).getAsJsonObject();
    }

    /** The register_device bodies received, oldest first. */
    public List<JsonObject> devices() {
        return devices;
    }

    /** The event_happened bodies received, oldest first. */
    public List<JsonObject> events() {
        return events;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, Function<JsonObject, JsonObject> handler) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"error\": \"POST only\"}");
                return;
            }
            JsonObject body;
            try {
                body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                send(exchange, 400, "{\"error\": \"a JSON object is expected\"}");
                return;
            }
            send(exchange, 200, handler.apply(body).toString());
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
