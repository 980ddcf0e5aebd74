// Stand-in for the tutorial server at http://resource.example (not reachable here). Answers
// /data/getOssUrlByDataId for each dataId that has a list file <dataId>.json in its data folder, and
// serves those lists and their pictures under /teach/. Point the app's JVM at it with
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package stubs.teachserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeachServer {

    /** Where the lists live, as the app sees it. */
    static final String LISTS = "http://resource.example/teach/";
    private static final Pattern DATA_ID = Pattern.compile("(?:^|&)dataId=([A-Za-z0-9_-]+)(?:&|$)");

    private final HttpServer server;
    private final Path dir;

    /** Starts at once on 127.0.0.1:port (0: any free port), reading data files from dir. */
    public TeachServer(int port, Path dir) throws IOException {
        this.dir = dir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/data/getOssUrlByDataId", this::dataUrl);
        server.createContext("/teach/", this::file);
        server.start();
    }

    /** Data folder from the system property teachserver.dir, else stubs/teach-server in the working dir. */
    public TeachServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("teachserver.dir", "stubs/teach-server")));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void dataUrl(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Matcher m = DATA_ID.matcher(query == null ? "" : query);
        String json;
        if (m.find() && Files.isRegularFile(dir.resolve(m.group(1) + ".json"))) {
            json = "{\"code\":10000,\"msg\":\"ok\",\"data\":\"" + LISTS + m.group(1) + ".json\"}";
        } else {
            json = "{\"code\":40004,\"msg\":\"数据不存在\",\"data\":null}";
        }
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        Path path = dir.resolve(exchange.getRequestURI().getPath().substring("/teach/".length())).normalize();
        if (!path.startsWith(dir) || !Files.isRegularFile(path)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = path.toString().endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
            send(exchange, 200, type, Files.readAllBytes(path));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** java -cp target/classes stubs.teachserver.TeachServer [port, default 8089] */
    public static void main(String[] args) throws IOException {
        TeachServer server = new TeachServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("TeachServer listening on 127.0.0.1:" + server.getPort() + ", data in " + server.dir);
    }
}
