// Stand-in for the app's server: the travelRestaurant/* routes of http.ServiceApi (the food page's
// restaurants and food posts), answered from the Store.
// Data file key (operator data): travelRestaurants, the restaurants the operator approved, each
// {id, memberId: the merchant's account, name, address, tel, pic, lng, lat}. A member whose
// restaurant settle-in (TravelJoinActivity, type 5) the operator approved in travelApprovals gets
// such a record made from that entry (TravelRoutes). Food posts that approved restaurants publish
// are kept in travelFoods.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.km;
import static server.StubServer.ok;
import static server.StubServer.str;

final class TravelRestaurantRoutes {

    private final Store store;

    TravelRestaurantRoutes(StubServer server, Store store) {
        this.store = store;
        server.route("GET", "travelRestaurant", this::restaurants);
        server.route("GET", "travelRestaurant/food", this::foods);
        server.memberRoute("POST", "travelRestaurant/food", this::publish);
    }

    /** TravelResBean: the approved restaurants whose name holds the name sent, nearest first, paged. */
    private StubServer.Reply restaurants(StubServer.Request req) {
        String name = req.query.get("name");
        String here = req.query.get("location");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : approved()) {
            JsonObject r = e.getAsJsonObject();
            if (name == null || str(r, "name").contains(name)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingDouble(r -> km(here, r)));
        JsonArray data = new JsonArray();
        for (JsonObject r : found) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "name", "address", "tel"}) {
                row.add(f, r.get(f));
            }
            row.add("pic", r.get("pic"));
            data.add(row);
        }
        return StubServer.page(data, req);
    }

    /** CateMsgBean: the food posts whose text or restaurant holds the name sent, newest first, paged. */
    private StubServer.Reply foods(StubServer.Request req) {
        String name = req.query.get("name");
        String here = req.query.get("location");
        JsonArray data = new JsonArray();
        JsonArray all = store.list("travelFoods");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject food = all.get(i).getAsJsonObject();
            JsonObject r = store.find("travelRestaurants", "id", str(food, "restaurantId"));
            if (name == null || text(str(food, "content")).contains(name) || str(r, "name").contains(name)) {
                JsonObject row = food.deepCopy();
                row.remove("restaurantId");
                row.addProperty("restaurantName", str(r, "name"));
                row.addProperty("thumb", str(r, "pic"));
                row.addProperty("contactMobile", str(r, "tel"));
                row.addProperty("distance", String.format("%.1fkm", km(here, r)));
                data.add(row);
            }
        }
        return StubServer.page(data, req);
    }

    /** CateMsgIssue (content as the app's code-point array, pic the comma-joined picture URLs) of an approved restaurant. */
    private StubServer.Reply publish(StubServer.Request req, JsonObject me) {
        approved();
        JsonObject restaurant = store.find("travelRestaurants", "memberId", str(me, "id"));
        if (restaurant == null) {
            return fail(MemberRoutes.FAIL, "您未入驻饭店，暂不能发布美食信息");
        }
        JsonObject p = req.json();
        if (text(str(p, "content")).trim().isEmpty()) {
            return fail(MemberRoutes.FAIL, "请说点什么吧");
        }
        JsonObject food = new JsonObject();
        food.addProperty("restaurantId", str(restaurant, "id"));
        food.addProperty("content", str(p, "content"));
        food.addProperty("pic", str(p, "pic"));
        food.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.add("travelFoods", food);
        return ok(null);
    }

    /** The data file's restaurants, joined by those of the approved restaurant settle-ins. */
    private JsonArray approved() {
        TravelHotelRoutes.fromSettled(store, "travelRestaurants", 5, new String[][]{{"name", "name"},
                {"address", "address"}, {"tel", "contact_mobile"}, {"pic", "pic"}, {"lng", "lng"}, {"lat", "lat"}});
        return store.list("travelRestaurants");
    }

    /** The text of a code-point array such as [31859,39277] (FaceEditText's form); other text as it is. */
    private static String text(String content) {
        if (content == null) {
            return "";
        }
        try {
            StringBuilder out = new StringBuilder();
            for (JsonElement c : JsonParser.parseString(content).getAsJsonArray()) {
                out.appendCodePoint(c.getAsInt());
            }
            return out.toString();
        } catch (RuntimeException notCodes) {
            return content;
        }
    }
}
