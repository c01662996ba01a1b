// Stand-in for the app's server: the travelAgency routes of http.ServiceApi (the travel agencies
// and one agency with its routes), computed from the settled agencies (TravelRoutes: accounts with
// applyType 1 approved, their entry "travel") and the routes they published (TravelTripRoutes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.TravelRoutes.num;
import static server.TravelRoutes.str;

final class TravelAgencyRoutes {

    private final Store store;

    TravelAgencyRoutes(StubServer server, Store store) {
        this.store = store;
        server.route("GET", "travelAgency", this::list);
        server.route("GET", "travelAgency/{id}", this::detail);
    }

    /** TravelBean: the agencies whose name holds the sent name, nearest to location ("lng,lat") first. */
    private StubServer.Reply list(StubServer.Request req) {
        String[] at = String.valueOf(req.query.get("location")).split(",");
        List<JsonObject> rows = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (JsonObject agency : TravelRoutes.settled(store, 1)) {
            JsonObject entry = agency.getAsJsonObject("travel");
            if (!TravelRoutes.matches(str(entry, "name"), req.query.get("name"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(agency, "id"));
            row.addProperty("thumb", str(entry, "pic"));
            for (String f : new String[]{"name", "address", "business_area", "contact_mobile"}) {
                row.addProperty(f, str(entry, f));
            }
            rows.add(row);
            distances.add(at.length == 2 && entry.has("lng") ? TravelRoutes.km(Double.parseDouble(at[0]),
                    Double.parseDouble(at[1]), entry.get("lng").getAsDouble(), entry.get("lat").getAsDouble()) : 0);
        }
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingDouble(r -> distances.get(rows.indexOf(r))));
        return TravelRoutes.page(sorted, req);
    }

    /** TravelInfoBean: the agency (each view counted in pv) and the routes it published. */
    private StubServer.Reply detail(StubServer.Request req) {
        JsonObject agency = store.find("accounts", "id", req.pathVar("id"));
        if (agency == null || num(agency, "applyType") != 1 || num(agency, "authStatusCom") != 3 || !agency.has("travel")) {
            return fail(MemberRoutes.FAIL, "旅行社不存在");
        }
        JsonObject entry = agency.getAsJsonObject("travel");
        agency.addProperty("pv", num(agency, "pv") + 1);
        JsonObject data = new JsonObject();
        for (String f : new String[]{"pic", "name", "business_area", "contact", "com_intro"}) {
            data.addProperty(f, str(entry, f));
        }
        data.addProperty("pv", str(agency, "pv"));
        JsonArray trips = new JsonArray();
        for (JsonElement e : store.list("travelTrip")) {
            JsonObject trip = e.getAsJsonObject();
            if (str(agency, "id").equals(str(trip, "memberId"))) {
                JsonObject t = new JsonObject();
                t.addProperty("id", str(trip, "id"));
                t.addProperty("name", str(trip, "name"));
                trips.add(t);
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("tripList", trips);
        return ok(result);
    }
}
