// Working stand-in for the Fresh app's backend server (the real one cannot be had): a small HTTP
// server written from the app's calls (HttpManager/EasyHttp relative URLs, plus the map web service
// and the poster QR service, answered here too). It keeps its state in memory (see Store), seeded
// from the JSON files in the data folder, and answers in the envelope each caller parses:
// {code, message, data} with code 200 on success unless a caller checks another value.
//
// Start:  java -cp <gson.jar>:<classes> [-Dfresh.server.port=18080] [-Dfresh.server.data=stubs/server/data] server.FreshServer
//         (listens on 127.0.0.1; logs every call, and the SMS login codes, to stdout)
// Login:  GET loginforminiprogram/sendmobilecode/{mobile} -> the six-digit code is printed in the log;
//         POST apps/login {"mobile","code"} -> token; send it as "authorization: Bearer <token>".
//         Seeded approved customers: 13800000001 (ordinary, store 1), 13800000002 (staff, customerType "3").
//         A new phone gets a customer that must register (customer/licence/commit) and stays in review.
// Admin:  POST /_admin/approve?mobile=<phone>  approves that customer (state 1, store assigned, message sent).
// Images: every /img/... path is a generated solid-colour PNG; uploads are served under /upload/.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class FreshServer {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** PUBLIC: token optional; LOGIN: any logged-in customer; CUSTOMER: an approved customer. */
    public enum Auth { PUBLIC, LOGIN, CUSTOMER }

    record Route(Auth auth, Handler handler) {
    }

    /** An envelope ({code, message, data}) ready to send. */
    public static class Env extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;
    }

    /** A reply sent as it is. */
    public record Reply(int status, String type, byte[] body) {
        static Reply json(int status, Object body) {
            return new Reply(status, "application/json;charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    public static void main(String[] args) {
        FreshServer server = start(Integer.getInteger("fresh.server.port", 18080));
        log("Fresh server stand-in listening on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port() + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port), state seeded from the data folder. */
    public static FreshServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new FreshServer(port, new Store(Paths.get(System.getProperty("fresh.server.data", "stubs/server/data"))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    FreshServer(int port, Store store) throws IOException {
        this.store = store;
        UserApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        PlaceApi.register(this);
        HomeApi.register(this);
        CartApi.register(this);
        DetailApi.register(this);
        MaterialsApi.register(this);
        route("POST", "_admin/approve", Auth.PUBLIC, this::approve);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds a call; a path ending in "/*" takes one more segment (read it with Req.tail()). */
    public void route(String method, String path, Auth auth, Handler handler) {
        routes.put(method + " " + path, new Route(auth, handler));
    }

    static void log(String line) {
        System.out.println(LocalDateTime.now().format(Store.TIME) + " " + line);
    }

    public static Env ok(Object data) {
        Env e = new Env();
        e.put("code", 200);
        e.put("message", "success");
        e.put("data", data);
        return e;
    }

    public static Env fail(int code, String message) {
        Env e = new Env();
        e.put("code", code);
        e.put("message", message);
        return e;
    }

    /** An error with an HTTP status and the body ErrorCode readers parse: {code, message, data{code, message}}. */
    public static Reply error(int status, String code, String message) {
        Env e = fail(status, message);
        e.put("data", m("code", code, "message", message));
        return Reply.json(status, e);
    }

    /** A map from alternating keys and values. */
    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            reply = dispatch(new Req(this, ex));
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "R-99999", "服务器错误：" + e);
        }
        log(what + " -> " + reply.status());
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply dispatch(Req r) throws Exception {
        if (r.path.startsWith("img/")) {
            return new Reply(200, "image/png", image(r.path));
        }
        synchronized (store) {
            if (r.path.startsWith("upload/") && store.uploads.containsKey(r.path)) {
                return new Reply(200, "image/jpeg", store.uploads.get(r.path));
            }
            Route route = routes.get(r.method + " " + r.path);
            for (String p = r.path; route == null && p.contains("/"); ) {
                p = p.substring(0, p.lastIndexOf('/'));
                route = routes.get(r.method + " " + p + "/*");
            }
            if (route == null) {
                return error(404, "R-00404", "没有这个接口：" + r.method + " " + r.path);
            }
            store.expireOrders();
            String header = r.header("authorization");
            String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
            Long id = store.tokens.get(token);
            r.customer = id == null ? null : store.customers.get(id);
            if (route.auth() != Auth.PUBLIC) {
                if (r.customer == null) {
                    return error(401, "R-00002", "登录已失效，请重新登录");
                }
                if (r.customer.state == 7) {
                    return error(401, "R-00007", "账号已冻结");
                }
                if (route.auth() == Auth.CUSTOMER && r.customer.state != 1) {
                    return r.customer.state == 2 ? error(401, "R-00005", "客户资料审核中")
                            : error(401, "R-00006", "请先提交客户资料");
                }
            }
            Object out = route.handler().handle(r);
            return out instanceof Reply ? (Reply) out : Reply.json(200, out instanceof Env ? out : ok(out));
        }
    }

    private Object approve(Req r) {
        Store.Customer c = store.byMobile(r.p("mobile"));
        if (c == null) {
            return error(404, "R-00404", "没有这个手机号的客户");
        }
        store.approve(c);
        log("approved customer " + c.mobile + " (store " + c.storeId + ")");
        return m("mobile", c.mobile, "state", c.state, "storeId", c.storeId);
    }

    /** A solid-colour square PNG, its colour taken from the path. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        return png;
    }

    /** One call: method, path (no leading or trailing slash), parameters from query, form, multipart and JSON body. */
    public static class Req {
        public final String method, path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JsonElement json;
        public Store.Customer customer;
        public final Store store;
        private final HttpExchange ex;

        Req(FreshServer server, HttpExchange ex) throws IOException {
            this.ex = ex;
            this.store = server.store;
            method = ex.getRequestMethod();
            path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("^/+|/+$", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = header("content-type") == null ? "" : header("content-type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                json = text.isEmpty() ? null : JsonParser.parseString(text);
            } else {
                form(text);
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split), content = part.substring(split + 4);
                content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
                Matcher n = name.matcher(head), f = file.matcher(head);
                if (!n.find()) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (f.find()) {
                    files.put(n.group(1), bytes);
                    fileNames.put(n.group(1), f.group(1));
                } else {
                    params.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A parameter from the query, form or multipart fields, else from the JSON body's top level. */
        public String p(String name) {
            String v = params.get(name);
            if (v == null && json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                    && json.getAsJsonObject().get(name).isJsonPrimitive()) {
                v = json.getAsJsonObject().get(name).getAsString();
            }
            return v;
        }

        public int i(String name, int def) {
            try {
                return (int) Double.parseDouble(p(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        public double d(String name, double def) {
            try {
                return Double.parseDouble(p(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        public JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** The last path segment (the {param} of a "/*" route). */
        public String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        /** An absolute URL on this server for a path of ours ("/img/..."), as the app reached us. */
        public String url(String local) {
            if (local == null || local.isEmpty() || local.startsWith("http")) {
                return local == null ? "" : local;
            }
            String host = header("host");
            return "http://" + (host != null ? host : InetAddress.getLoopbackAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort()) + local;
        }
    }
}
