// Stand-in for the app's server: the travelCar route of http.ServiceApi (the settled motorcades by
// name, TravelMotorcadeBean; nothing in the app calls it yet), computed from the accounts with an
// approved motorcade entry (TravelRoutes).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.TravelRoutes.str;

final class TravelCarRoutes {

    TravelCarRoutes(StubServer server, Store store) {
        server.route("GET", "travelCar", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject motorcade : TravelRoutes.settled(store, 2)) {
                JsonObject entry = motorcade.getAsJsonObject("travel");
                if (TravelRoutes.matches(str(entry, "name"), req.query.get("name"))) {
                    JsonObject row = entry.deepCopy();
                    row.addProperty("id", str(motorcade, "id"));
                    rows.add(row);
                }
            }
            return TravelRoutes.page(rows, req);
        });
    }
}
