// Stand-in for the app's server: the newTrip routes of http.ServiceApi, one list over the trip types
// (1 travel partakers, 2 passenger demands, 3 empty cars) that members publish
// (PublishTravelFindPeopleBean), kept in the Store's list "trips"; wltrip/{id} and subscribe show the
// same trips. Places are the area codes of the app's picker (src/main/assets/province.json), named
// "city district" from that file. Notes and comments come as FaceEditText code-point arrays and go
// back out as text.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import static server.StubServer.fail;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.str;

final class NewTripRoutes {

    private final StubServer server;
    private final Store store;

    NewTripRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        server.route("GET", "newTrip", this::list);
        server.memberRoute("POST", "newTrip", this::publish);
        server.route("GET", "newTrip/{id}", this::detail);
    }

    /** PublishTravelFindPeopleBean: kept with its publisher and time; the result is the new trip's id. */
    private StubServer.Reply publish(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        int type = num(p, "type");
        if (type < 1 || type > 3) {
            return fail(MemberRoutes.FAIL, "类型错误");
        }
        if (num(p, "departureTime") <= 0) {
            return fail(MemberRoutes.FAIL, "请选择时间");
        }
        JsonObject trip = p.deepCopy();
        trip.addProperty("memberId", str(me, "id"));
        trip.addProperty("createTime", System.currentTimeMillis() / 1000);
        trip.addProperty("pv", 0);
        store.add("trips", trip);
        return ok(str(trip, "id"));
    }

    /** KeyYunFindPersonBean: trips of the type, newest first, filtered by place, day and headcount. */
    private StubServer.Reply list(StubServer.Request req) {
        JsonArray found = new JsonArray();
        JsonArray all = store.list("trips");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            if (matches(t, req.queryInt("type", 0), req.query.get("startPlace"), req.query.get("endPlace"))
                    && sameDay(t, req.query.get("departureTime")) && fits(t, req.query.get("count"))) {
                found.add(row(t));
            }
        }
        return StubServer.page(found, req);
    }

    /** KongCheInfo: the trip with its comments (CommentRoutes); each view counts once in pv. */
    private StubServer.Reply detail(StubServer.Request req) {
        JsonObject t = store.find("trips", "id", req.pathVar("id"));
        if (t == null) {
            return fail(MemberRoutes.FAIL, "信息不存在");
        }
        t.addProperty("pv", num(t, "pv") + 1);
        JsonObject d = new JsonObject();
        for (String f : new String[]{"pic", "price", "count", "pv"}) {
            d.add(f, t.get(f));
        }
        d.addProperty("departure_time", t.get("departureTime").getAsLong());
        d.addProperty("create_time", t.get("createTime").getAsLong());
        d.addProperty("startPlaceStr", place(str(t, "startPlace")));
        d.addProperty("endPlaceStr", place(str(t, "endPlace")));
        d.addProperty("note", text(str(t, "note")));
        JsonArray comments = new JsonArray();
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (str(t, "id").equals(str(c, "tripId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("content", text(str(c, "content")));
                for (String who : new String[]{"ownerMember", "targetMember"}) {
                    JsonObject account = store.find("accounts", "id", str(c, who + "Id"));
                    if (account != null) {
                        row.addProperty(who + "Id", str(account, "id"));
                        row.addProperty(who + "Name", str(account, "realName"));
                    }
                }
                comments.add(row);
            }
        }
        // the screen's comment counter reads shareCount; share_count counts shares, which nothing records
        d.addProperty("shareCount", comments.size());
        d.addProperty("share_count", 0);
        d.add("data", comments);
        return ok(d);
    }

    // ---- shared with wltrip and subscribe ----

    /** True when the trip is of the type (0 any) and the places (null or empty: any) are its own. */
    static boolean matches(JsonObject t, int type, String start, String end) {
        return (type == 0 || num(t, "type") == type)
                && (start == null || start.isEmpty() || start.equals(str(t, "startPlace")))
                && (end == null || end.isEmpty() || end.equals(str(t, "endPlace")));
    }

    /** The departure falls on the day of the given epoch seconds (none given: any day). */
    private static boolean sameDay(JsonObject t, String seconds) {
        return seconds == null || seconds.isEmpty() || day(Long.parseLong(seconds)).equals(day(t.get("departureTime").getAsLong()));
    }

    /** Headcount: an empty car has at least that many seats; other trips are for exactly that many. */
    private static boolean fits(JsonObject t, String count) {
        if (count == null || count.isEmpty()) {
            return true;
        }
        int n = Integer.parseInt(count);
        return num(t, "type") == 3 ? num(t, "count") >= n : num(t, "count") == n;
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** A list row (KeyYunFindPersonBean.DataBean) with the publisher's name, avatar and mobile. */
    private JsonObject row(JsonObject t) {
        JsonObject r = new JsonObject();
        r.addProperty("id", str(t, "id"));
        JsonObject owner = store.find("accounts", "id", str(t, "memberId"));
        for (String f : new String[]{"mobile", "avatar"}) {
            r.addProperty(f, owner == null ? null : str(owner, f));
        }
        r.addProperty("name", owner == null ? null : str(owner, "realName"));
        r.addProperty("startPlaceStr", place(str(t, "startPlace")));
        r.addProperty("endPlaceStr", place(str(t, "endPlace")));
        r.addProperty("departure_time", t.get("departureTime").getAsLong());
        r.addProperty("create_time", t.get("createTime").getAsLong());
        r.addProperty("count", num(t, "count"));
        r.addProperty("note", text(str(t, "note")));
        r.addProperty("pic", str(t, "pic"));
        return r;
    }

    /** The picker's name of an area code ("city district"), or the app's "未知地点". */
    static String place(String code) {
        String[] p = StubServer.place(code);
        return p == null ? "未知地点" : p[0].equals(p[1]) ? p[1] : p[0] + p[1];
    }

    /** A FaceEditText code-point array ("[65,66]") as its text; other text as it is. */
    static String text(String face) {
        if (face == null || !face.startsWith("[")) {
            return face;
        }
        StringBuilder out = new StringBuilder();
        for (JsonElement c : JsonParser.parseString(face).getAsJsonArray()) {
            out.appendCodePoint(c.getAsInt());
        }
        return out.toString();
    }
}
