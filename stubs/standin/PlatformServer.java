/*
 * Stand-in for the platform's HTTP servers (AppConfig2.baseUrl + ApiConstants' endpoints): a plain
 * HTTP server on loopback, on the port of the "platform.url" property (set in pom.xml), where
 * AppConfig2.baseUrl points. It keeps the forms posted to it, keeps the outdoor config set and
 * hands it back, answers other paths with what a test held for them or, in the start, with the file
 * of that path under the replies folder, and always refuses activation.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlatformServer {
    /** The activation server's failure reply (FloatWm). */
    public static final String REFUSED = "faile";

    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> posted = new ConcurrentHashMap<>();
    private final Map<String, String> held = new ConcurrentHashMap<>();
    private final Set<String> failing = new HashSet<>();
    private volatile Path replies;

    public PlatformServer() throws IOException {
        URI url = URI.create(System.getProperty("platform.url", "http://127.0.0.1:0"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The forms posted to a path, in order. */
    public List<Map<String, String>> posted(String path) {
        return posted.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
    }

    /** What the server holds for a path (a layout, a resource list, a serial number) and answers. */
    public void hold(String path, String reply) {
        held.put(path, reply);
    }

    /** Answers a path that nothing is held for with the file of that path under the folder, read when asked. */
    public void replyFrom(Path folder) {
        replies = folder;
    }

    /** The next request to the path gets a server error (500). */
    public synchronized void failNext(String path) {
        failing.add(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = new ConcurrentHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        int status = 200;
        String reply;
        Path file = replies == null ? null : replies.resolve(path.substring(1));
        synchronized (this) {
            if (failing.remove(path)) {
                status = 500;
            }
        }
        if (status == 500) {
            reply = "<html>server error</html>";
        } else if (path.endsWith("/getActivationCode.html")) {
            reply = REFUSED;
        } else if (path.endsWith("/setOutdoorConfig.html")) {
            form.remove("deviceNo");
            hold(path.replace("/set", "/get"), "{\"status\":0,\"data\":" + new JSONObject(form) + "}");
            reply = "{\"status\":0}";
        } else if (!held.containsKey(path) && file != null && Files.isRegularFile(file)) {
            reply = null; // a reply file: a JSON answer or a resource (a picture of a playlist)
        } else {
            reply = held.getOrDefault(path, path.endsWith("/getOutdoorConfig.html") ? "{\"status\":-1}" : "{\"status\":0}");
        }
        if (status == 200) {
            posted(path).add(form);
        }
        byte[] bytes = reply == null ? Files.readAllBytes(file) : reply.getBytes(StandardCharsets.UTF_8);
        String type = reply == null ? URLConnection.guessContentTypeFromName(path) : reply.startsWith("<html") ? "text/html" : null;
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/json" : type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

}
