// Stand-in for the app's server (http.BaseServiceApi.BASE_URL, which can't be reached here): HTTP
// plumbing and routing on 127.0.0.1. Answers the ServiceApi paths that the route classes register,
// in the envelope the app parses ({"code":2000,"message":...,"result":...}), computed from the
// Store; uploaded files are served back under /files/<name>.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    static final int OK = 2000;
    static final int NO_TOKEN = 4012;
    /** The code the list screens take for "nothing (more) to show". */
    static final int EMPTY = 4042;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A route's answer: the envelope {code, message, result}; a null result goes out as "". */
    static final class Reply {
        final int code;
        final String message;
        final Object result;

        Reply(int code, String message, Object result) {
            this.code = code;
            this.message = message;
            this.result = result;
        }
    }

    interface Route {
        Reply handle(Request req) throws IOException;
    }

    /** A route for a signed-in member: the plumbing answers 4012 when the token is missing or unknown. */
    interface MemberRoute {
        Reply handle(Request req, JsonObject me) throws IOException;
    }

    static Reply ok(Object result) {
        return new Reply(OK, "操作成功", result);
    }

    static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    /** The field as a string; null when the object or the field is missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The field as an int; 0 when the object or the field is missing or null. */
    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** One page of the rows (page from 1, pageSize default 10) as {totalPages, data}, or 4042 when it is empty. */
    static Reply page(JsonArray rows, Request req) {
        int page = req.queryInt("page", 1);
        int size = req.queryInt("pageSize", 10);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, rows.size()); i++) {
            data.add(rows.get(i));
        }
        return page(rows.size(), data, req);
    }

    /** The rows of one page of a list of that many as {totalPages, data}, or 4042 when there are none. */
    static Reply page(int total, JsonArray data, Request req) {
        if (data.size() == 0) {
            return fail(EMPTY, "暂无数据");
        }
        int size = req.queryInt("pageSize", 10);
        JsonObject result = new JsonObject();
        result.addProperty("totalPages", (total + size - 1) / size);
        result.add("data", data);
        return ok(result);
    }

    /** page(rows, req) that also tells the page, pageSize and total number of rows. */
    static Reply countedPage(JsonArray rows, Request req) {
        Reply reply = page(rows, req);
        if (reply.code == OK) {
            JsonObject result = (JsonObject) reply.result;
            result.addProperty("page", req.queryInt("page", 1));
            result.addProperty("pageSize", req.queryInt("pageSize", 10));
            result.addProperty("total", rows.size());
        }
        return reply;
    }

    /** Kilometres between two points given in degrees (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Kilometres from the query's "lng,lat" to the record's lng/lat (0 without a location). */
    static double km(String location, JsonObject place) {
        if (location == null || !location.contains(",") || place == null || !place.has("lng")) {
            return 0;
        }
        String[] p = location.split(",");
        return km(Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim()),
                place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
    }

    private static final Map<String, String[]> PLACES = new HashMap<>();

    /** {city, district} of a district code of the app's place catalogue (src/main/assets/province.json, setting
     * stub.server.places), or null. */
    static synchronized String[] place(String code) {
        if (PLACES.isEmpty()) {
            try {
                String json = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.server.places",
                        "src/main/assets/province.json"))), StandardCharsets.UTF_8);
                for (JsonElement province : JsonParser.parseString(json).getAsJsonArray()) {
                    for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cityList")) {
                        for (JsonElement area : city.getAsJsonObject().getAsJsonArray("area")) {
                            PLACES.put(str(area.getAsJsonObject(), "code"), new String[]{
                                    str(city.getAsJsonObject(), "name"), str(area.getAsJsonObject(), "name")});
                        }
                    }
                }
            } catch (IOException e) {
                System.out.println("stub server: no place catalogue: " + e);
            }
        }
        return code == null ? null : PLACES.get(code);
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new MemberRoutes(this, store);
        new UsedCarRoutes(this, store);
        new OrderTravelRoutes(this, store);
        new FreightRoutes(this, store);
        new TravelRoutes(this, store);
        new TravelAgencyRoutes(this, store);
        new TravelTripRoutes(this, store);
        new TravelCarPublishRoutes(this, store);
        new TravelCarRoutes(this, store);
        new NewTripRoutes(this, store);
        new WlTripRoutes(this, store);
        new OrderWlRoutes(this, store);
        new CommentRoutes(this, store);
        new ComplainRoutes(this, store);
        new SubscribeRoutes(this, store);
        new BusinessRoutes(this, store);
        new RestaurantRoutes(this, store);
        new FuelRoutes(this, store);
        new ActivityRoutes(this, store);
        new TravelHotelRoutes(this, store);
        new TravelHotelRoomRoutes(this, store);
        new TravelScenicSpotRoutes(this, store);
        new NewsRoutes(this, store);
        new MsgRoutes(this, store);
        new TravelRestaurantRoutes(this, store);
        new RechangeRoutes(this, store);
        new RenewRoutes(this, store);
        http.createContext("/", this::exchange);
    }

    /** Binds 127.0.0.1:port (0 = any free port) and loads the store from stub.server.data. */
    public static StubServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("stub.server.data", "stubs/server/store.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, Store.load(data, filesUrl(http.getAddress().getPort())));
        http.start();
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/ (data " + data + ")");
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        store.dropFiles();
    }

    /** The captcha last issued to this mobile (also printed to the log), or null. */
    public String lastCaptcha(String mobile) {
        synchronized (store) {
            return store.captcha(mobile);
        }
    }

    public static void main(String[] args) throws Exception {
        start(Integer.getInteger("stub.server.port", 18080));
        Thread.currentThread().join();
    }

    // ---- routing ----

    /** Registers a route; a path segment written {name} matches any one segment (Request.pathVar). */
    void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    void memberRoute(String method, String path, MemberRoute route) {
        route(method, path, req -> {
            JsonObject me = store.accountOf(req.token());
            return me == null ? fail(NO_TOKEN, "token不可用") : route.handle(req, me);
        });
    }

    /** Keeps the request's (first) uploaded file and returns its URL on this server, or null. */
    String keepUpload(Request req) throws IOException {
        for (Request.Part part : req.parts()) {
            if (part.filename != null) {
                return fileUrl(store.keepFile(part.filename, part.data));
            }
        }
        return null;
    }

    /** The URL this server serves a kept (or missing) file under. */
    String fileUrl(String name) {
        return filesUrl(port()) + name;
    }

    /** The address of the kept files of a server on that port. */
    private static String filesUrl(int port) {
        return "http://127.0.0.1:" + port + "/files/";
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Request req = new Request(ex);
            String method = ex.getRequestMethod();
            if (method.equals("GET") && req.path.startsWith("files/")) {
                Path file = store.file(req.path.substring("files/".length()));
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    String type = Files.probeContentType(file);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                }
                return;
            }
            Route route = find(method, req);
            if (route == null) {
                System.out.println("stub server: unserved " + method + " " + req.path);
                send(ex, 404, "application/json;charset=UTF-8", envelope(fail(404, "no such path")));
                return;
            }
            Reply reply;
            synchronized (store) {
                reply = route.handle(req);
            }
            send(ex, 200, "application/json;charset=UTF-8", envelope(reply));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Route find(String method, Request req) {
        Route exact = routes.get(method + " " + req.path);
        if (exact != null) {
            return exact;
        }
        String[] segments = req.path.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(method) || pattern.length != segments.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    vars.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                } else {
                    match = pattern[i].equals(segments[i]);
                }
            }
            if (match) {
                req.pathVars.putAll(vars);
                return e.getValue();
            }
        }
        return null;
    }

    private static byte[] envelope(Reply reply) {
        JsonObject out = new JsonObject();
        out.addProperty("code", reply.code);
        out.addProperty("message", reply.message);
        if (reply.result == null) {
            out.addProperty("result", "");
        } else {
            out.add("result", GSON.toJsonTree(reply.result));
        }
        return GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: path without the leading slash, query, headers, body (JSON or multipart). */
    static final class Request {
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> pathVars = new HashMap<>();
        private final HttpExchange ex;
        private final byte[] body;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            String p = ex.getRequestURI().getPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            body = readAll(ex.getRequestBody());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The accessToken, sent as a header or as a query parameter. */
        String token() {
            String t = header("accessToken");
            return t != null ? t : query.get("accessToken");
        }

        String pathVar(String name) {
            return pathVars.get(name);
        }

        int queryInt(String name, int fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        /** The JSON body as an object (empty when there is no body). */
        JsonObject json() {
            if (body.length == 0) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        static final class Part {
            String name;
            String filename;
            byte[] data;
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            String type = header("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) {
                return parts;
            }
            String boundary = type.substring(b + "boundary=".length()).split(";")[0].replace("\"", "").trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2; // skip CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start > body.length) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.name = param(headers, "name");
                part.filename = param(headers, "filename");
                int dataStart = headersEnd + 4;
                int dataEnd = next - 2; // the CRLF before the next delimiter
                part.data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, part.data, 0, part.data.length);
                parts.add(part);
                at = next;
            }
            return parts;
        }

        private static String param(String headers, String name) {
            String key = " " + name + "=\"";
            int i = headers.indexOf(key);
            if (i < 0) {
                key = ";" + name + "=\"";
                i = headers.indexOf(key);
            }
            if (i < 0) {
                return null;
            }
            int from = i + key.length();
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
