// Stand-in for the app's server: the fuel-on-credit routes, ServiceApi's {path} and {path}/{id} with
// path "gasstation" (fuel stations) or "oiltruck" (fuel tankers), answered from the Store.
//
// Data file keys (operator data): "gasstations" and "oiltrucks": id, name, address, thumb, lat, lng.
// The list's location comes as "lat,lng" (as IousStationFragment sends it); nearest first, paged.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class FuelRoutes {

    FuelRoutes(StubServer server, final Store store) {
        for (final String path : new String[]{"gasstation", "oiltruck"}) {
            // RefuelStationBean: {totalPages, data: [{id, thumb, address}]}, 4042 past the last page
            server.route("GET", path, req -> {
                double[] at = BusinessRoutes.position(req.query.get("location"), true);
                if (at == null) {
                    return fail(MemberRoutes.FAIL, "位置错误");
                }
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : store.list(path + "s")) {
                    all.add(e.getAsJsonObject());
                }
                return BusinessRoutes.paged(BusinessRoutes.byDistance(all, at), req, "id", "thumb", "address");
            });
            // RefuelDetailsBean: {thumb, address, name}
            server.route("GET", path + "/{id}", req -> {
                JsonObject e = store.find(path + "s", "id", req.pathVar("id"));
                return e == null ? fail(StubServer.EMPTY, "暂无数据") : ok(BusinessRoutes.pick(e, "thumb", "address", "name"));
            });
        }
    }
}
