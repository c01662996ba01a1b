// Stand-in for the app's server: the travel/* routes of http.ServiceApi (settling in as a travel
// agency, motorcade, scenic spot, hotel or restaurant, and the Qiniu upload token), answered from
// the Store. travel/upTravelPic stays in MemberRoutes.
//
// A settle-in (POST travel, PublishTravelEnterBean) is kept on the account as "travel" in the field
// names of EnterDetailsBean (GET travel) and sets the account's applyType to its type and
// authStatusCom to 1 (in review); an edit (PUT travel, EditEnterDetailsBean) does the same. The
// operator's approvals are the store.json list "travelApprovals" ({mobile, type}): an application
// whose mobile and type are listed there is settled (authStatusCom 3) when it arrives. Seed accounts
// 150 (agency) and 151 (motorcade) are settled with their entries; 152 is approved for a motorcade
// but has not applied yet, 155 for a restaurant; 153 and 154 have not applied.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class TravelRoutes {

    static final int ALREADY_APPLIED = 4038;
    private static final String ACCESS_KEY = "stub";
    private static final byte[] SECRET = "stub-server-upload-secret".getBytes(StandardCharsets.UTF_8);

    private final Store store;

    TravelRoutes(StubServer server, Store store) {
        this.store = store;
        server.memberRoute("GET", "travel", this::entry);
        server.memberRoute("POST", "travel", this::settleIn);
        server.memberRoute("PUT", "travel", this::edit);
        server.route("GET", "travel/getUpToken", req -> ok(upToken()));
        server.route("POST", "travel/upScenicVedio", req -> {
            String url = server.keepUpload(req);
            return url == null ? fail(MemberRoutes.FAIL, "请选择视频") : ok(url);
        });
        // Qiniu's form upload (UploadManager.put, its upload host pointed here): token, key, file
        server.route("POST", "", req -> {
            String token = null;
            String key = null;
            byte[] file = null;
            for (StubServer.Request.Part part : req.parts()) {
                if ("token".equals(part.name)) token = new String(part.data, StandardCharsets.UTF_8);
                if ("key".equals(part.name)) key = new String(part.data, StandardCharsets.UTF_8);
                if (part.filename != null) file = part.data;
            }
            if (token == null || !token.equals(sign(token.substring(token.lastIndexOf(':') + 1)))) {
                throw new java.io.IOException("invalid upload token"); // answered as HTTP 500, a failed upload
            }
            // kept under its key, so the app's address for it (setting qiniu.video_url + key) serves it
            String url = key == null || file == null ? null : server.fileUrl(store.keepFileAs(key, file));
            JsonObject result = new JsonObject();
            result.addProperty("key", key);
            result.addProperty("url", url);
            return ok(result);
        });
    }

    /** EnterDetailsBean of the member's own entry of that type. */
    private StubServer.Reply entry(StubServer.Request req, JsonObject me) {
        if (!me.has("travel") || num(me, "applyType") != req.queryInt("type", 0)) {
            return fail(MemberRoutes.FAIL, "暂无入驻信息");
        }
        return ok(me.getAsJsonObject("travel"));
    }

    private StubServer.Reply settleIn(StubServer.Request req, JsonObject me) {
        int status = num(me, "authStatusCom");
        if (num(me, "applyType") != 0 && (status == 1 || status == 3)) {
            return fail(ALREADY_APPLIED, status == 1 ? "您的入驻申请正在审核中" : "您已入驻，请勿重复申请");
        }
        JsonObject sent = req.json();
        if (str(sent, "name") == null || sent.get("type") == null) {
            return fail(MemberRoutes.FAIL, "入驻信息不完整");
        }
        me.add("travel", new JsonObject());
        return keep(me, sent);
    }

    private StubServer.Reply edit(StubServer.Request req, JsonObject me) {
        if (!me.has("travel")) {
            return fail(MemberRoutes.FAIL, "暂无入驻信息");
        }
        return keep(me, req.json());
    }

    /** Keeps the sent fields under EnterDetailsBean's names; the member is in review unless approved. */
    private StubServer.Reply keep(JsonObject me, JsonObject sent) {
        JsonObject entry = me.getAsJsonObject("travel");
        for (String f : sent.keySet()) {
            if (!sent.get(f).isJsonNull() && !f.equals("type")) {
                String name = f.equals("thumb") ? "pic" : f.replaceAll("([A-Z])", "_$1").toLowerCase();
                entry.add(name, sent.get(f));
            }
        }
        int type = num(sent, "type");
        me.addProperty("applyType", type);
        me.addProperty("authStatusCom", approved(str(me, "mobile"), type) ? 3 : 1);
        return ok(null);
    }

    private boolean approved(String mobile, int type) {
        for (JsonElement e : store.list("travelApprovals")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(mobile).equals(str(a, "mobile")) && num(a, "type") == type) {
                return true;
            }
        }
        return false;
    }

    /** A Qiniu upload token: accessKey:sign:putPolicy, the policy valid for an hour. */
    private static String upToken() {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "video");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        return sign(Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            byte[] sign = mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8));
            return ACCESS_KEY + ":" + Base64.getUrlEncoder().encodeToString(sign) + ":" + encodedPolicy;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A page (from 1) of the rows as {totalPages, data}, or 4042 when that page is empty. */
    static StubServer.Reply page(java.util.List<JsonObject> rows, StubServer.Request req) {
        int page = req.queryInt("page", 1);
        int size = req.queryInt("pageSize", 10);
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(page * size, rows.size()); i++) {
            data.add(rows.get(i));
        }
        if (data.size() == 0) {
            return fail(StubServer.EMPTY, "暂无数据");
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalPages", (rows.size() + size - 1) / size);
        result.add("data", data);
        return ok(result);
    }

    /** True when the filter is empty or the text contains it. */
    static boolean matches(String text, String filter) {
        return filter == null || filter.isEmpty() || (text != null && text.contains(filter));
    }

    /** Kilometres between two points given in degrees. */
    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The settled merchants of that applyType (accounts with an approved entry). */
    static java.util.List<JsonObject> settled(Store store, int type) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : store.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "applyType") == type && num(a, "authStatusCom") == 3 && a.has("travel")) {
                out.add(a);
            }
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
