// Stand-in for the app's server: the travelScenicSpot/* routes of http.ServiceApi (spots, a
// member's own spots, the activity feed) and travel/recommend, answered from the Store. Spots
// ("travelScenicSpot": memberId, name, cityCode, address, lng, lat, introduce, business_hours,
// discount, price in fen, pic, thumb, spot_service, support_pay, mobile, video) are what approved
// scenic members (applyType 3, authStatusCom 3) publish; store.json holds the settled spot of seed
// member 5, and a new spot takes its place (address, lng, lat, mobile, video) from its member's
// first spot, else from the member's approved scenic settle-in (the account's "travel" entry).
// Scenic activities
// ("travelScenicSpotActivity": scenicId, content, pic, create_time in seconds) are operator records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.km;
import static server.StubServer.ok;
import static server.StubServer.str;
import static server.TravelHotelRoutes.approved;
import static server.TravelHotelRoutes.matches;

final class TravelScenicSpotRoutes {

    /** ScenicSpotIssueBean's fields and the record's names for them. */
    private static final String[][] SENT = {{"name", "name"}, {"cityCode", "cityCode"}, {"introduce", "introduce"},
            {"businessHours", "business_hours"}, {"discount", "discount"}, {"price", "price"}, {"pic", "pic"},
            {"thumb", "thumb"}, {"supportPay", "support_pay"}, {"spotService", "spot_service"}};

    private final Store store;

    TravelScenicSpotRoutes(StubServer server, Store store) {
        this.store = store;
        // ScenicSpotAllListBean: spots whose name holds the query name, nearest first, paged
        server.route("GET", "travelScenicSpot", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject spot : spots()) {
                if (matches(spot, req.query.get("name"))) {
                    found.add(spot);
                }
            }
            String location = req.query.get("location");
            found.sort(Comparator.comparingDouble(s -> km(location, s)));
            JsonArray data = new JsonArray();
            for (JsonObject spot : TravelHotelRoutes.page(found, req)) {
                JsonObject d = fields(spot, "name", "address", "pic", "price");
                d.addProperty("distance", String.format("%.1f", km(location, spot)));
                data.add(d);
            }
            return StubServer.page(found.size(), data, req);
        });
        // ScenicSpotDetailsBean (the envelope is the bean itself)
        server.route("GET", "travelScenicSpot/{id}", req -> {
            JsonObject spot = store.find("travelScenicSpot", "id", req.pathVar("id"));
            if (spot == null || !spots().contains(spot)) {
                return fail(MemberRoutes.FAIL, "景点不存在");
            }
            JsonObject d = fields(spot, "name", "address", "introduce", "business_hours", "discount", "support_pay",
                    "mobile", "pic", "video");
            for (String f : new String[]{"price", "lng", "lat"}) {
                d.addProperty(f, str(spot, f));
            }
            return ok(d);
        });
        // MyScenicListBean: the member's spots (address is the city code, which the app names)
        server.memberRoute("GET", "travelScenicSpot/list", (req, me) -> {
            JsonArray data = new JsonArray();
            for (JsonObject spot : TravelHotelRoutes.page(store.ofMember("travelScenicSpot", str(me, "id")), req)) {
                JsonObject d = fields(spot, "name", "introduce", "business_hours", "discount", "price", "pic",
                        "spot_service", "support_pay");
                d.add("address", spot.get("cityCode"));
                data.add(d);
            }
            if (data.size() == 0) {
                return fail(StubServer.EMPTY, "暂无数据");
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return ok(result);
        });
        server.memberRoute("POST", "travelScenicSpot", (req, me) -> {
            JsonObject first = null;
            for (JsonObject spot : spots()) {
                if (first == null && str(me, "id").equals(str(spot, "memberId"))) {
                    first = spot;
                }
            }
            if (first == null && TravelHotelRoutes.num(me, "applyType") == 3 && TravelHotelRoutes.num(me, "authStatusCom") == 3
                    && me.has("travel")) {
                first = TravelHotelRoutes.fromEntry(me, new String[][]{{"address", "address"}, {"lng", "lng"},
                        {"lat", "lat"}, {"mobile", "contact_mobile"}, {"video", "video"}});
            }
            if (first == null) {
                return fail(MemberRoutes.FAIL, "请先入驻景区");
            }
            JsonObject spot = copy(req.json(), new JsonObject());
            spot.addProperty("memberId", str(me, "id"));
            for (String f : new String[]{"address", "lng", "lat", "mobile", "video"}) {
                spot.add(f, first.get(f));
            }
            store.add("travelScenicSpot", spot);
            return ok(null);
        });
        // edit and delete: the app sends no token with these two
        server.route("PUT", "travelScenicSpot/{id}", req -> {
            JsonObject spot = store.find("travelScenicSpot", "id", req.pathVar("id"));
            if (spot == null) {
                return fail(MemberRoutes.FAIL, "景点不存在");
            }
            copy(req.json(), spot);
            return ok(null);
        });
        server.route("DELETE", "travelScenicSpot/{id}", req -> {
            JsonObject spot = store.find("travelScenicSpot", "id", req.pathVar("id"));
            if (spot == null) {
                return fail(MemberRoutes.FAIL, "景点不存在");
            }
            store.list("travelScenicSpot").remove(spot);
            return ok(null);
        });
        // ScenicSportBean: the activities of listed spots whose name holds the query name, newest first
        server.route("GET", "travelScenicSpot/activity", req -> {
            List<JsonObject> found = new ArrayList<>();
            JsonArray all = store.list("travelScenicSpotActivity");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject spot = spot(str(all.get(i).getAsJsonObject(), "scenicId"));
                if (spot != null && matches(spot, req.query.get("name"))) {
                    found.add(all.get(i).getAsJsonObject());
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject act : TravelHotelRoutes.page(found, req)) {
                JsonObject spot = spot(str(act, "scenicId"));
                JsonObject d = new JsonObject();
                d.add("scenicName", spot.get("name"));
                d.add("scenicthumb", spot.get("thumb"));
                d.add("contactMobile", spot.get("mobile"));
                d.addProperty("distance", String.format("%.1fkm", km(req.query.get("location"), spot)));
                for (String f : new String[]{"content", "pic", "create_time"}) {
                    d.add(f, act.get(f));
                }
                data.add(d);
            }
            return StubServer.page(found.size(), data, req);
        });
        // ScenicSpotRecommend: the listed spots, newest first (address the city code, which the app names), and the
        // settled motorcades and agencies
        server.route("GET", "travel/recommend", req -> {
            JsonArray spots = new JsonArray();
            List<JsonObject> all = spots();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject d = fields(all.get(i), "name", "thumb");
                d.add("address", all.get(i).get("cityCode"));
                d.add("contact_mobile", all.get(i).get("mobile"));
                spots.add(d);
            }
            JsonObject result = new JsonObject();
            result.add("scenicSpotList", spots);
            result.add("carList", settled(2));
            result.add("agencyList", settled(1));
            return ok(result);
        });
    }

    /** The spots of approved scenic members. */
    private List<JsonObject> spots() {
        return approved(store, "travelScenicSpot", 3);
    }

    /** The settled motorcades (2) or agencies (1), as travelCar and travelAgency list them, in CarListBean's fields. */
    private JsonArray settled(int type) {
        JsonArray out = new JsonArray();
        for (JsonObject member : TravelRoutes.settled(store, type)) {
            JsonObject d = TravelHotelRoutes.fromEntry(member, new String[][]{{"name", "name"}, {"address", "address"},
                    {"contact_mobile", "contact_mobile"}});
            d.addProperty("id", str(member, "id"));
            out.add(d);
        }
        return out;
    }

    private JsonObject spot(String id) {
        JsonObject spot = store.find("travelScenicSpot", "id", id);
        return spot != null && spots().contains(spot) ? spot : null;
    }

    /** The id (as a string) and the named fields of a spot; a spot without a thumb shows its first picture. */
    private static JsonObject fields(JsonObject spot, String... names) {
        JsonObject d = new JsonObject();
        d.addProperty("id", str(spot, "id"));
        for (String f : names) {
            d.add(f, spot.get(f));
        }
        if (d.has("thumb") && str(spot, "thumb") == null && str(spot, "pic") != null) {
            d.addProperty("thumb", str(spot, "pic").split(",")[0]);
        }
        return d;
    }

    private static JsonObject copy(JsonObject sent, JsonObject to) {
        for (String[] f : SENT) {
            if (sent.has(f[0])) {
                to.add(f[1], sent.get(f[0]));
            }
        }
        return to;
    }
}
