// Stand-in for the remote log API that LogEntriesApi posts to (a remote server that cannot be
// had here): an HTTP server on 127.0.0.1 that takes each POSTed JSON object as one event, keeps
// it, and answers 204; a body that is not a JSON object is refused with 400.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogEntriesServer implements AutoCloseable {
    private final HttpServer server;
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    /** Starts listening on a free port of 127.0.0.1. */
    public LogEntriesServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to give LogEntriesApi.endpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The events taken so far, oldest first. */
    public List<JsonObject> events() {
        return events;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                events.add(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
                status = 204;
            } catch (RuntimeException notAnObject) {
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
