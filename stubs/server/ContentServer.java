/*
 * Stand-in for the app's content server, which can't be had: serves the ad units and the posts
 * from the TSV files beside it, on localhost:8080. Run from the project's folder:
 *   java stubs/server/ContentServer.java
 * GET /TABLE?column=value&... answers the rows of stubs/server/TABLE.tsv (first line: the column
 * names) whose named columns all equal the given values, as a JSON array; each row holds every
 * value under its column name and under its index ("0", "1", ...). GET /img/FILE serves
 * stubs/server/img/FILE. Anything else answers 404.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentServer {
    static final Path DIR = Path.of("stubs/server");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", ContentServer::handle);
        server.start();
        System.out.println("Content server on http://localhost:8080/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = path.startsWith("/img/") ? DIR.resolve("img").resolve(path.substring(5))
                : DIR.resolve(path.substring(1) + ".tsv");
        if (!path.matches("/(img/)?[\\w.-]+") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/")) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            String json = rows(file, query(exchange.getRequestURI().getRawQuery()));
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> wanted = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                wanted.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return wanted;
    }

    static String rows(Path table, Map<String, String> wanted) throws IOException {
        List<String> lines = Files.readAllLines(table, StandardCharsets.UTF_8);
        List<String> columns = List.of(lines.get(0).split("\t", -1));
        StringBuilder json = new StringBuilder("[");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            boolean match = !line.isEmpty();
            for (Map.Entry<String, String> want : wanted.entrySet()) {
                int i = columns.indexOf(want.getKey());
                match &= i >= 0 && i < values.length && values[i].equals(want.getValue());
            }
            if (!match) continue;
            json.append(json.length() > 1 ? ",{" : "{");
            for (int i = 0; i < columns.size(); i++) {
                String value = quote(i < values.length ? values[i] : "");
                json.append(i > 0 ? "," : "").append(quote(columns.get(i))).append(':').append(value)
                        .append(",\"").append(i).append("\":").append(value);
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
