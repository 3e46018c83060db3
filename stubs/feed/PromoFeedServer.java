// Stand-in for the promo feed server: serves a JSON file over HTTP on 127.0.0.1 (args: file [port] [path]).
package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PromoFeedServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_PATH = "/promos.json";

    private static HttpServer server;

    private PromoFeedServer() {
    }

    public static void start(Path file) throws IOException {
        start(file, DEFAULT_PORT, DEFAULT_PATH);
    }

    public static synchronized void start(Path file, int port, String path) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(path, exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        String path = args.length > 2 ? args[2] : DEFAULT_PATH;
        start(Paths.get(args[0]), port, path);
        System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + port + path);
    }
}
