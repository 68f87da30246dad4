package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's outside servers (every host in the code is a placeholder): a small HTTP
 * server on 127.0.0.1 that serves the files of a data folder, and the API answers registered in
 * {@link #ENDPOINTS}, computed from that folder. JDK only.
 *
 * <p>From tests: {@code ContentServer server = ContentServer.start(dataDir, 0);} (0 = a free port),
 * then {@code server.url("/a/b.png")}, and {@code server.stop()}. From the command line:
 * {@code java stubs/server/contentserver/ContentServer.java [dataDir] [port]}.
 *
 * <p>An API answer: add a line to the static block below, e.g.
 * {@code ENDPOINTS.put("/api/list", (dataDir, exchange) -> Reply.json(...));}. A request goes to
 * the endpoint with the longest path prefix that matches; any other path is a file of the folder.
 */
public final class ContentServer {

    /** An API answer computed from the data folder. */
    @FunctionalInterface
    public interface Endpoint {
        Reply answer(File dataDir, HttpExchange exchange) throws IOException;
    }

    /** What an endpoint sends back. */
    public record Reply(int status, String contentType, byte[] body) {
        public static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply of(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }

    /** Path prefix -> endpoint. */
    public static final Map<String, Endpoint> ENDPOINTS = new LinkedHashMap<>();

    static {
        // Register the API answers here.
        // Static wallpapers: data/wallpaper/<category id>/<sub-category id>/ holds the images, and
        // each category folder its name in name.txt. Without category_id: the categories; with it:
        // its sub-categories.
        ENDPOINTS.put("/prod/app/static/category", (dataDir, exchange) -> {
            String id = query(exchange).get("category_id");
            File[] folders = folders(new File(dataDir, "wallpaper"));
            if (id != null) {
                File category = Arrays.stream(folders).filter(f -> f.getName().equals(id)).findFirst().orElse(null);
                folders = category == null ? new File[0] : folders(category);
            }
            StringJoiner list = new StringJoiner(",", "{\"data\":[", "]}");
            for (File folder : folders) {
                list.add("{\"app_id\":1,\"category_id\":\"" + folder.getName() + "\",\"category_name\":\""
                        + new String(Files.readAllBytes(new File(folder, "name.txt").toPath()), StandardCharsets.UTF_8).trim() + "\"}");
            }
            return Reply.json(list.toString());
        });
        // The images of a sub-category, a page (pageNumber from 1, pageSize) at a time.
        ENDPOINTS.put("/prod/app/statics/category", (dataDir, exchange) -> {
            Map<String, String> query = query(exchange);
            File sub = Arrays.stream(folders(new File(dataDir, "wallpaper"))).flatMap(f -> Arrays.stream(folders(f)))
                    .filter(f -> f.getName().equals(query.get("category_id"))).findFirst().orElse(null);
            File[] images = sub == null ? new File[0] : sub.listFiles(f -> f.getName().endsWith(".png"));
            Arrays.sort(images);
            int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            int from = Math.min(images.length, (Integer.parseInt(query.getOrDefault("pageNumber", "1")) - 1) * size);
            StringJoiner list = new StringJoiner(",", "{\"data\":{\"total\":" + images.length + ",\"list\":[", "]}}");
            for (File image : Arrays.copyOfRange(images, from, Math.min(images.length, from + size))) {
                String url = "https://static.app-host.example/" + dataDir.toPath().relativize(image.toPath()).toString().replace('\\', '/');
                list.add("{\"tag\":\"" + sub.getName() + "\",\"file_type\":1,\"file_name\":\"" + image.getName() + "\",\"file_id\":\""
                        + sub.getName() + "-" + image.getName() + "\",\"thumbnail\":\"" + url + "\",\"thumbnail_oss\":\"" + url
                        + "\",\"data\":{\"original\":\"" + url + "\",\"original_oss\":\"" + url + "\"}}");
            }
            return Reply.json(list.toString());
        });
    }

    /** The sub-folders of dir, by name. */
    private static File[] folders(File dir) {
        File[] folders = dir.listFiles(File::isDirectory);
        folders = folders == null ? new File[0] : folders;
        Arrays.sort(folders);
        return folders;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;

    private ContentServer(HttpServer server, ExecutorService executor, File dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    /** Serves dataDir on 127.0.0.1:port (0 = a free port) until {@link #stop()}. */
    public static ContentServer start(File dataDir, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "content-server");
            thread.setDaemon(true);
            return thread;
        });
        ContentServer server = new ContentServer(http, executor, dataDir.getAbsoluteFile());
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The full address of a path on this server, e.g. url("/img/a.png"). */
    public String url(String path) {
        return "http://127.0.0.1:" + getPort() + (path.startsWith("/") ? path : "/" + path);
    }

    public File getDataDir() {
        return dataDir;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = null;
            String matched = "";
            for (Map.Entry<String, Endpoint> entry : ENDPOINTS.entrySet()) {
                if (path.startsWith(entry.getKey()) && entry.getKey().length() > matched.length()) {
                    matched = entry.getKey();
                    endpoint = entry.getValue();
                }
            }
            Reply reply;
            try {
                reply = endpoint != null ? endpoint.answer(dataDir, exchange) : file(path);
            } catch (RuntimeException | IOException e) {
                reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(reply.status(), head ? -1 : reply.body().length == 0 ? -1 : reply.body().length);
            if (!head && reply.body().length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body());
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Reply file(String path) throws IOException {
        File file = new File(dataDir, path).getCanonicalFile();
        if (!file.toPath().startsWith(dataDir.getCanonicalFile().toPath()) || !file.isFile()) {
            return new Reply(404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }

    public static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        String ext = lower.substring(lower.lastIndexOf('.') + 1);
        switch (ext) {
            case "json":
                return "application/json; charset=utf-8";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "mp4":
                return "video/mp4";
            case "html":
            case "htm":
                return "text/html; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    /** The query parameters of a request (?a=1&b=x), decoded; for endpoints. */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** java ContentServer.java [dataDir, default stubs/server/data] [port, default a free one] */
    public static void main(String[] args) throws Exception {
        File dataDir = new File(args.length > 0 ? args[0] : "stubs/server/data");
        ContentServer server = start(dataDir, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ContentServer: " + server.url("/") + " serving " + server.getDataDir());
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        stopped.await();
    }
}
