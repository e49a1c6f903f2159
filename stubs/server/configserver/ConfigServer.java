// Stand-in for the app's config server, which can't be had here. It listens on loopback only and
// answers GET /api/v2/initial-request with the catalogue <bundle>.json kept in its data folder, for
// the app that the X-BUNDLE header names; every other path is a file of that folder (mod files,
// thumbnails, icons, the privacy page), or 404.
// Start: java stubs/server/configserver/ConfigServer.java [data folder] [port]
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {

    public static final String DATA = "stubs/server/data";
    public static final int PORT = 8089;

    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data.toAbsolutePath().normalize());
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("GET")) {
            send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/api/v2/initial-request")) {
            String bundle = exchange.getRequestHeaders().getFirst("X-BUNDLE");
            if (bundle == null || !bundle.matches("[A-Za-z0-9_.]+")) {
                send(exchange, 400, "text/plain", "X-BUNDLE missing".getBytes(StandardCharsets.UTF_8));
            } else {
                sendFile(exchange, data.resolve(bundle + ".json"));
            }
        } else {
            Path file = data.resolve(path.substring(1)).normalize();
            sendFile(exchange, file.startsWith(data) ? file : data);
        }
    }

    private static void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".json") ? "application/json"
                : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : DATA);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        start(data, port);
        System.out.println("Config server on http://127.0.0.1:" + port + "/ serving " + data);
    }
}
