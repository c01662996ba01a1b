// Stand-in for the app's server: the restaurant/* routes of http.ServiceApi (the approved restaurants
// nearby and a restaurant's dishes), answered from the Store. The restaurants are the data file's
// "restaurants" and the members' approved applications (see BusinessRoutes); the dishes are those
// that their owners published (business/foods).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.StubServer.ok;
import static server.StubServer.str;

final class RestaurantRoutes {

    RestaurantRoutes(StubServer server, final Store store) {
        // RestaurantListBean: the approved restaurants, nearest the "lng,lat" location first
        server.route("GET", "restaurant", req -> BusinessRoutes.nearest(store, BusinessRoutes.RESTAURANTS,
                req.query.get("location"), BusinessRoutes.RESTAURANT_FIELDS));
        // List<NearReturBean>: the restaurant's dishes (the bean holds the price in whole yuan)
        server.route("GET", "restaurant/{id}", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list(BusinessRoutes.FOODS)) {
                JsonObject food = e.getAsJsonObject();
                if (req.pathVar("id").equals(str(food, "res_id"))) {
                    JsonObject row = BusinessRoutes.pick(food, "id", "name", "food_pic", "res_id");
                    row.addProperty("member_id", str(food, "memberId"));
                    row.addProperty("price", Math.round(Double.parseDouble(str(food, "price"))));
                    out.add(row);
                }
            }
            return ok(out);
        });
    }
}
