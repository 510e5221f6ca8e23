/*
 * Stand-in for the app's backend API server, which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers the /api/... paths the app calls with the app's reply envelope
 * {"code":200,"msg":"...","data":...}; business errors come back as code 500 with the message,
 * a request that needs a user and carries no valid token as code 401. State lives in memory,
 * seeded from the plain data files in stubs/server/data/. Each area's paths are in its own Api class.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    public static final int OK = 200, ERROR = 500, NOT_LOGGED_IN = 401;
    /** Header that carries the logged-in user's token. */
    public static final String TOKEN_HEADER = "token";

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A business error: answered as code 500 with this message. */
    public static class ApiException extends RuntimeException {
        public ApiException(String msg) {
            super(msg);
        }
    }

    public static class NotLoggedIn extends RuntimeException {
        public NotLoggedIn() {
            super("请先登录");
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final java.util.Set<String> rawPaths = new java.util.HashSet<>();
    /** token -> user id */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private HttpServer http;

    public class Req {
        public final String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final List<byte[]> files = new ArrayList<>();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        /** The value, or an ApiException with msg when it is absent or empty. */
        public String required(String name, String msg) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new ApiException(msg);
            return v.trim();
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The logged-in user's id, or null. */
        public String userId() {
            String t = headers.get(TOKEN_HEADER);
            return t == null ? null : sessions.get(t);
        }

        public String requireUser() {
            String id = userId();
            if (id == null) throw new NotLoggedIn();
            return id;
        }
    }

    private final List<Api> apis = Apis.all();

    public ApiServer() {
        for (Api api : apis) api.register(this);
    }

    /** The area of this type, so a test can read its state. */
    public <T extends Api> T api(Class<T> type) {
        for (Api api : apis) if (type.isInstance(api)) return type.cast(api);
        return null;
    }

    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** A plain file, answered as the handler's text without the envelope. */
    public void raw(String path, Handler h) {
        get(path, h);
        rawPaths.add(path);
    }

    /** The handler registered for this method and path so far, or null. */
    public Handler handler(String method, String path) {
        return routes.get(method + " " + path);
    }

    /** How many records the list at this GET path answers for the request (its "total"). */
    public Object total(String path, Req req) throws Exception {
        return ((Map<?, ?>) handler("GET", path).handle(req)).get("total");
    }

    /** Answers both GET and POST. */
    public void any(String path, Handler h) {
        get(path, h);
        post(path, h);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one); returns its base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** Opens a session for the user and returns its token. */
    public String login(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    public void logout(String token) {
        if (token != null) sessions.remove(token);
    }

    /** The records of one page, as the app's lists read it: {records:[...], total:N}. */
    public static Map<String, Object> page(List<?> all, Req req) {
        int page = Math.max(1, req.intParam("currentPage", 1));
        int size = Math.max(1, req.intParam("pageSize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", all.subList(from, Math.min(all.size(), from + size)));
        m.put("total", all.size());
        return m;
    }

    /** The plain data file stubs/server/data/NAME.json. */
    public static JsonElement seed(String name) {
        InputStream in = ApiServer.class.getResourceAsStream("/stubserver/data/" + name + ".json");
        if (in == null) throw new IllegalStateException("no seed file " + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public static JsonObject seedObject(String name) {
        return seed(name).getAsJsonObject();
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, req);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Handler h = routes.get(req.method + " " + req.path);
        int status = 200;
        if (h == null) {
            status = 404;
            reply.put("code", 404);
            reply.put("msg", "no such path: " + req.path);
        } else {
            try {
                Object data = h.handle(req);
                reply.put("code", OK);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (NotLoggedIn e) {
                reply.put("code", NOT_LOGGED_IN);
                reply.put("msg", e.getMessage());
            } catch (ApiException e) {
                reply.put("code", ERROR);
                reply.put("msg", e.getMessage());
            } catch (Exception e) {
                status = 500;
                reply.put("code", ERROR);
                reply.put("msg", String.valueOf(e));
            }
        }
        byte[] out = (h != null && rawPaths.contains(req.path) && reply.get("code").equals(OK)
                ? String.valueOf(reply.get("data")) : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Form fields go to params, file parts to files. */
    private static void parseMultipart(byte[] body, String type, Req req) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) {
                req.files.add(value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Runs the server alone: java stubserver.ApiServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println(new ApiServer().start(port));
    }
}
