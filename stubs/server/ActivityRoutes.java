// Stand-in for the app's server: the activity/* routes of http.ServiceApi (the installment
// catalogues: tyres and zero-down vehicles), answered from the Store.
//
// Data file keys (operator data):
// - "tyres": id, brandKey (the key of activity/list/tyre/{brandKey}), brand, thumb, price, and the
//   detail fields that the app's string-array activity_luntai names (model, size, pattern, ply,
//   load_index, speed_level);
// - "motors": id, type (truck, bus or oiltruck: activity/list/motor/{type}), brand, thumb, price
//   (万元), gearbox, and the detail fields of activity_huoche / activity_keche / activity_oilche.
// A detail (activity/detail/{flag}/{id}) is the whole record: flag "tyre" looks among the tyres, a
// vehicle type or "motor" among the vehicles (of that type).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.str;

final class ActivityRoutes {

    ActivityRoutes(StubServer server, final Store store) {
        // ActivityTire / ActivityZeroDown: {totalPages, data: [{id, brand, thumb, price, gearbox}]}
        server.route("GET", "activity/list/{path1}/{path2}", req -> {
            boolean tyre = req.pathVar("path1").equals("tyre");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list(tyre ? "tyres" : "motors")) {
                if (req.pathVar("path2").equals(str(e.getAsJsonObject(), tyre ? "brandKey" : "type"))) {
                    found.add(e.getAsJsonObject());
                }
            }
            return BusinessRoutes.paged(found, req, "id", "brand", "thumb", "price", "gearbox");
        });
        server.route("GET", "activity/detail/{flag}/{id}", req -> {
            String flag = req.pathVar("flag");
            JsonObject e = store.find(flag.equals("tyre") ? "tyres" : "motors", "id", req.pathVar("id"));
            if (e == null || !(flag.equals("tyre") || flag.equals("motor") || flag.equals(str(e, "type")))) {
                return fail(StubServer.EMPTY, "暂无数据");
            }
            return ok(e);
        });
    }
}
