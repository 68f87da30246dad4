/*
 * Answers each HTTP request on a pool of four daemon threads: handle picks the registered endpoint
 * whose prefix is the longest match for the path, and otherwise serves the path as a file under
 * the data folder, replying 404 when its canonical path leaves that folder or is not a plain file.
 * A RuntimeException or IOException from an endpoint or file read becomes a 500 reply carrying the
 * exception text, and HEAD gets headers only. Endpoints read query or form fields, and con is
 * decoded by the recursive parser at the end, which gives numbers as Double. ENDPOINTS is static,
 * shared by every server in the JVM.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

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
        // Text to image (core 687, form fields core_id and con): the text rows of the JSON "con"
        // (type "2", text in "val"), one line per line of text, drawn black on white into a PNG that
        // is answered base64 as a data URI. con that is not JSON, or holds no text: code 400.
        ENDPOINTS.put("/api/Core/write_poetry35", (dataDir, exchange) -> {
            Map<String, String> form = form(exchange);
            if (!"687".equals(form.get("core_id"))) {
                return Reply.json("{\"code\":404,\"msg\":\"no such core\"}");
            }
            List<String> lines = new ArrayList<>();
            try {
                for (Object row : (List<?>) parseJson(form.getOrDefault("con", ""))) {
                    Object text = ((Map<?, ?>) row).get("val");
                    if ("2".equals(((Map<?, ?>) row).get("type")) && text instanceof String) {
                        lines.addAll(Arrays.asList(((String) text).split("\n", -1)));
                    }
                }
            } catch (IllegalArgumentException | ClassCastException e) {
                return Reply.json("{\"code\":400,\"msg\":\"con is not valid JSON\"}");
            }
            if (String.join("", lines).isEmpty()) {
                return Reply.json("{\"code\":400,\"msg\":\"no text\"}");
            }
            Font font = new Font("WenQuanYi Micro Hei", Font.PLAIN, 40);
            FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
            int width = 80 + lines.stream().mapToInt(metrics::stringWidth).max().getAsInt();
            BufferedImage image = new BufferedImage(width, 80 + metrics.getHeight() * lines.size(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.BLACK);
            g.setFont(font);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            for (int i = 0; i < lines.size(); i++) {
                g.drawString(lines.get(i), 40, 40 + metrics.getAscent() + i * metrics.getHeight());
            }
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Reply.json("{\"code\":200,\"data\":\"data:image/png;base64,"
                    + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}");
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
        return params(exchange.getRequestURI().getRawQuery());
    }

    /** The fields of a form-encoded request body (a=1&b=x), decoded; for endpoints. */
    public static Map<String, String> form(HttpExchange exchange) throws IOException {
        return params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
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

    private static final Pattern JSON_LITERAL = Pattern.compile("true|false|null|-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?");

    /** A JSON text as Map, List, String, Double, Boolean or null; IllegalArgumentException if it is not JSON. */
    public static Object parseJson(String text) {
        int[] at = {0};
        Object value = jsonValue(text, at);
        if (skipSpace(text, at) < text.length()) {
            throw new IllegalArgumentException("JSON: text after the value at " + at[0]);
        }
        return value;
    }

    private static int skipSpace(String s, int[] at) {
        while (at[0] < s.length() && " \t\r\n".indexOf(s.charAt(at[0])) >= 0) {
            at[0]++;
        }
        return at[0];
    }

    /** Past the space and ch, if ch comes next. */
    private static boolean next(String s, int[] at, char ch) {
        if (skipSpace(s, at) < s.length() && s.charAt(at[0]) == ch) {
            at[0]++;
            return true;
        }
        return false;
    }

    private static Object jsonValue(String s, int[] at) {
        if (skipSpace(s, at) >= s.length()) {
            throw new IllegalArgumentException("JSON: unexpected end");
        }
        char c = s.charAt(at[0]);
        if (c == '{' || c == '[') {
            char end = c == '{' ? '}' : ']';
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            at[0]++;
            if (next(s, at, end)) {
                return c == '{' ? map : list;
            }
            while (true) {
                if (c == '{') {
                    Object key = jsonValue(s, at);
                    if (!(key instanceof String) || !next(s, at, ':')) {
                        throw new IllegalArgumentException("JSON: ':' expected at " + at[0]);
                    }
                    map.put((String) key, jsonValue(s, at));
                } else {
                    list.add(jsonValue(s, at));
                }
                if (next(s, at, end)) {
                    return c == '{' ? map : list;
                }
                if (!next(s, at, ',')) {
                    throw new IllegalArgumentException("JSON: ',' or '" + end + "' expected at " + at[0]);
                }
            }
        }
        if (c == '"') {
            StringBuilder out = new StringBuilder();
            for (at[0]++; ; at[0]++) {
                char ch = at[0] < s.length() ? s.charAt(at[0]) : 0;
                if (ch < 0x20) {
                    throw new IllegalArgumentException("JSON: bad string character at " + at[0]);
                } else if (ch == '"') {
                    at[0]++;
                    return out.toString();
                } else if (ch != '\\') {
                    out.append(ch);
                } else if (at[0] + 1 < s.length() && "\"\\/bfnrt".indexOf(s.charAt(at[0] + 1)) >= 0) {
                    out.append("\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(s.charAt(++at[0]))));
                } else if (s.startsWith("u", at[0] + 1) && at[0] + 6 <= s.length()) {
                    out.append((char) Integer.parseInt(s.substring(at[0] + 2, at[0] + 6), 16));
                    at[0] += 5;
                } else {
                    throw new IllegalArgumentException("JSON: bad escape at " + at[0]);
                }
            }
        }
        Matcher literal = JSON_LITERAL.matcher(s).region(at[0], s.length());
        if (!literal.lookingAt()) {
            throw new IllegalArgumentException("JSON: unexpected '" + c + "' at " + at[0]);
        }
        at[0] = literal.end();
        String word = literal.group();
        return word.equals("null") ? null : word.equals("true") || word.equals("false") ? (Object) Boolean.valueOf(word) : Double.valueOf(word);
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
