// Stand-in for the app's server: the travelTrip routes of http.ServiceApi (travel routes: the list,
// the detail, My routes, publish, edit, delete), answered from the Store's list "travelTrip" that
// settled agencies fill. A route keeps PublishRouteDetailsBean's fields (marketPrice and tradePrice
// are the calendars' JSON [{date (s), price (fen)}]); text the app sends as face text (a JSON array
// of code points) is kept as the text. The lists show the lowest price of the days to come.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.TravelRoutes.num;
import static server.TravelRoutes.str;

final class TravelTripRoutes {

    private static final String[] FIELDS = {"name", "pic", "contain", "content", "introPics", "marketPrice", "tradePrice"};

    private final Store store;

    TravelTripRoutes(StubServer server, Store store) {
        this.store = store;
        server.route("GET", "travelTrip", req -> list(req, null));
        server.memberRoute("GET", "travelTrip/list", this::list);
        server.route("GET", "travelTrip/{id}", this::detail);
        server.memberRoute("POST", "travelTrip", this::publish);
        server.route("PUT", "travelTrip/{id}", req -> {
            JsonObject trip = store.find("travelTrip", "id", req.pathVar("id"));
            return trip == null ? fail(MemberRoutes.FAIL, "线路不存在") : keep(trip, req.json());
        });
        server.route("DELETE", "travelTrip/{id}", req -> {
            JsonObject trip = store.find("travelTrip", "id", req.pathVar("id"));
            return trip != null && store.list("travelTrip").remove(trip) ? ok(null) : fail(MemberRoutes.FAIL, "线路不存在");
        });
    }

    /** TravelRouteBean: the routes (of the member, when given) whose name holds the sent name, newest first. */
    private StubServer.Reply list(StubServer.Request req, JsonObject member) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = store.list("travelTrip");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject trip = all.get(i).getAsJsonObject();
            if ((member == null || str(member, "id").equals(str(trip, "memberId")))
                    && TravelRoutes.matches(str(trip, "name"), req.query.get("name"))) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "name", "contain"}) {
                    row.addProperty(f, str(trip, f));
                }
                row.addProperty("thumb", str(trip, "pic"));
                row.addProperty("agencyName", str(agency(trip), "name"));
                row.addProperty("marketPrice", lowest(str(trip, "marketPrice")));
                row.addProperty("tradePrice", lowest(str(trip, "tradePrice")));
                row.addProperty("publishTime", since(trip.get("time").getAsLong()));
                rows.add(row);
            }
        }
        return TravelRoutes.page(rows, req);
    }

    /** TravelRouteInfoBean: the route (each view counted in pv) and its days. */
    private StubServer.Reply detail(StubServer.Request req) {
        JsonObject trip = store.find("travelTrip", "id", req.pathVar("id"));
        if (trip == null) {
            return fail(MemberRoutes.FAIL, "线路不存在");
        }
        trip.addProperty("pv", num(trip, "pv") + 1);
        JsonObject data = new JsonObject();
        for (String f : new String[]{"id", "name", "pic", "contain", "content", "pv"}) {
            data.addProperty(f, str(trip, f));
        }
        data.addProperty("intro_pics", str(trip, "introPics"));
        data.addProperty("contact_mobile", str(agency(trip), "contact_mobile"));
        data.addProperty("marketPrice", lowest(str(trip, "marketPrice")));
        data.addProperty("market_price", str(trip, "marketPrice"));
        data.addProperty("tradePrice", lowest(str(trip, "tradePrice")));
        data.addProperty("trade_price", str(trip, "tradePrice"));
        JsonArray days = new JsonArray();
        JsonArray list = trip.has("list") && trip.get("list").isJsonArray() ? trip.getAsJsonArray("list") : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject d = list.get(i).getAsJsonObject();
            JsonObject day = new JsonObject();
            day.addProperty("day", String.valueOf(i + 1));
            for (String f : new String[]{"title", "content", "stay", "traffic", "morning", "noon", "night"}) {
                day.addProperty(f, str(d, f));
            }
            List<String> pics = new ArrayList<>();
            if (d.has("picList") && d.get("picList").isJsonArray()) {
                for (JsonElement p : d.getAsJsonArray("picList")) {
                    if (!p.isJsonNull()) pics.add(p.getAsString());
                }
            }
            day.addProperty("intro_pics", String.join(",", pics));
            days.add(day);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("days", days);
        return ok(result);
    }

    /** PublishRouteDetailsBean from a settled agency. */
    private StubServer.Reply publish(StubServer.Request req, JsonObject me) {
        if (num(me, "applyType") != 1 || num(me, "authStatusCom") != 3) {
            return fail(MemberRoutes.FAIL, "请先入驻旅行社");
        }
        JsonObject trip = new JsonObject();
        trip.addProperty("memberId", str(me, "id"));
        trip.addProperty("time", System.currentTimeMillis());
        store.add("travelTrip", trip);
        StubServer.Reply reply = keep(trip, req.json());
        if (reply.code != StubServer.OK) {
            store.list("travelTrip").remove(trip);
        }
        return reply;
    }

    /** Keeps the sent fields (face text as text); a route needs a name and market prices. */
    private StubServer.Reply keep(JsonObject trip, JsonObject sent) {
        String name = str(sent, "name");
        if ((name != null && name.trim().isEmpty()) || (name == null && !trip.has("name"))
                || lowest(str(sent, "marketPrice") != null ? str(sent, "marketPrice") : str(trip, "marketPrice")) == 0) {
            return fail(MemberRoutes.FAIL, "请填写线路名称和门市价");
        }
        for (String f : FIELDS) {
            if (str(sent, f) != null) {
                trip.addProperty(f, text(str(sent, f)));
            }
        }
        if (sent.has("list")) {
            JsonArray days = new JsonArray();
            if (sent.get("list").isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray("list")) {
                    JsonObject day = e.getAsJsonObject().deepCopy();
                    for (String f : new String[]{"title", "content"}) {
                        if (str(day, f) != null) day.addProperty(f, text(str(day, f)));
                    }
                    days.add(day);
                }
            }
            trip.add("list", days);
        }
        return ok(str(trip, "id"));
    }

    /** The settle-in entry of the agency that published the route. */
    private JsonObject agency(JsonObject trip) {
        JsonObject member = store.find("accounts", "id", str(trip, "memberId"));
        return member != null && member.has("travel") ? member.getAsJsonObject("travel") : new JsonObject();
    }

    /** The lowest price (fen) of the days from today on in a calendar's JSON, else of all its days; 0 when none. */
    static int lowest(String prices) {
        if (prices == null || !prices.trim().startsWith("[")) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        int coming = 0;
        int any = 0;
        for (JsonElement e : JsonParser.parseString(prices).getAsJsonArray()) {
            JsonObject day = e.getAsJsonObject();
            int price = (int) day.get("price").getAsDouble();
            any = any == 0 ? price : Math.min(any, price);
            if (day.get("date").getAsLong() * 1000 >= today.getTimeInMillis()) {
                coming = coming == 0 ? price : Math.min(coming, price);
            }
        }
        return coming != 0 ? coming : any;
    }

    /** The time since publishing as the list shows it before "前": 1分钟 / 5分钟 / 3小时 / 2天. */
    private static String since(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        return minutes < 1 ? "1分钟" : minutes < 60 ? minutes + "分钟" : minutes < 1440 ? minutes / 60 + "小时" : minutes / 1440 + "天";
    }

    /** Face text (a JSON array of code points, as FaceEditText sends it) as the text; other values as they are. */
    private static String text(String value) {
        if (!value.matches("\\[\\d*(,\\d+)*\\]")) {
            return value;
        }
        StringBuilder out = new StringBuilder();
        for (JsonElement c : JsonParser.parseString(value).getAsJsonArray()) {
            out.appendCodePoint(c.getAsInt());
        }
        return out.toString();
    }
}
