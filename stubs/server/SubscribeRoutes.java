// Stand-in for the app's server: the subscribe routes of http.ServiceApi. A member's lines
// (AddSubscribLine: startPlace, endPlace, type 21 passenger demands / 22 empty cars) are kept in
// the Store's list "subscriptions"; the subscription page lists the trips (newTrip's list "trips",
// type 2 for 21 and 3 for 22) published on the member's lines, or on the one line asked for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static server.NewTripRoutes.matches;
import static server.NewTripRoutes.place;
import static server.NewTripRoutes.text;
import static server.StubServer.fail;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.str;

final class SubscribeRoutes {

    private final StubServer server;
    private final Store store;

    SubscribeRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        server.memberRoute("POST", "subscribe", this::add);
        server.memberRoute("GET", "subscribe/getMySubscribe/{type}", (req, me) -> ok(lines(me, Integer.parseInt(req.pathVar("type")))));
        server.memberRoute("GET", "subscribe/getSubscribePage", this::page);
        server.memberRoute("DELETE", "subscribe/{path}", this::delete);
    }

    private StubServer.Reply add(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        String start = str(p, "startPlace");
        String end = str(p, "endPlace");
        if (start == null || end == null) {
            return fail(MemberRoutes.FAIL, "请选择出发地和目的地");
        }
        for (JsonElement e : lines(me, num(p, "type"))) {
            if (start.equals(str(e.getAsJsonObject(), "start_place")) && end.equals(str(e.getAsJsonObject(), "end_place"))) {
                return fail(MemberRoutes.FAIL, "该线路已订阅");
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("memberId", str(me, "id"));
        line.addProperty("type", num(p, "type"));
        line.addProperty("start_place", start);
        line.addProperty("end_place", end);
        store.add("subscriptions", line);
        return ok(null);
    }

    /** The member's lines of the type as SubScribeLineBean. */
    private JsonArray lines(JsonObject me, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("subscriptions")) {
            JsonObject l = e.getAsJsonObject();
            if (str(me, "id").equals(str(l, "memberId")) && num(l, "type") == type) {
                JsonObject b = l.deepCopy();
                b.addProperty("startPlaceStr", place(str(l, "start_place")));
                b.addProperty("endPlaceStr", place(str(l, "end_place")));
                out.add(b);
            }
        }
        return out;
    }

    /** Deletes the member's lines whose ids (comma separated) the path names. */
    private StubServer.Reply delete(StubServer.Request req, JsonObject me) {
        List<String> ids = Arrays.asList(req.pathVar("path").split(","));
        JsonArray all = store.list("subscriptions");
        boolean removed = false;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject l = all.get(i).getAsJsonObject();
            if (ids.contains(str(l, "id")) && str(me, "id").equals(str(l, "memberId"))) {
                all.remove(i);
                removed = true;
            }
        }
        return removed ? ok(null) : fail(MemberRoutes.FAIL, "线路不存在");
    }

    /** SubScribeListBean: trips on the line asked for, else on any of the member's lines, newest first. */
    private StubServer.Reply page(StubServer.Request req, JsonObject me) {
        int searchType = req.queryInt("searchType", 21);
        int tripType = searchType == 22 ? 3 : 2;
        JsonArray lines = lines(me, searchType);
        String start = req.query.get("start_place");
        String end = req.query.get("end_place");
        JsonArray rows = new JsonArray();
        JsonArray all = store.list("trips");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            boolean onLine = false;
            for (JsonElement l : lines) {
                onLine |= matches(t, tripType, str(l.getAsJsonObject(), "start_place"), str(l.getAsJsonObject(), "end_place"));
            }
            if (onLine && matches(t, tripType, start, end)) {
                JsonObject owner = store.find("accounts", "id", str(t, "memberId"));
                JsonObject r = new JsonObject();
                r.addProperty("id", str(t, "id"));
                r.addProperty("start_place", str(t, "startPlace"));
                r.addProperty("end_place", str(t, "endPlace"));
                r.addProperty("startPlaceStr", place(str(t, "startPlace")));
                r.addProperty("endPlaceStr", place(str(t, "endPlace")));
                r.addProperty("publishTimeStr", format.format(new Date(t.get("createTime").getAsLong() * 1000)));
                r.addProperty("departure_time", t.get("departureTime").getAsLong());
                r.addProperty("count", num(t, "count"));
                r.addProperty("member_id", str(t, "memberId"));
                r.addProperty("contacts", str(owner, "realName"));
                r.addProperty("contacts_mobile", str(owner, "mobile"));
                r.addProperty("note", text(str(t, "note")));
                rows.add(r);
            }
        }
        StubServer.Reply reply = StubServer.countedPage(rows, req);
        if (reply.code == StubServer.OK) {
            ((JsonObject) reply.result).addProperty("searchType", String.valueOf(searchType));
        }
        return reply;
    }
}
