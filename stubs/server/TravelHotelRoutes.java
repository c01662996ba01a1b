// Stand-in for the app's server: the travelHotel/* routes of http.ServiceApi (the hotel list and a
// hotel's details), answered from the Store. A hotel is a "travelHotel" record of store.json (an
// operator record: the settled hotel of an approved hotel member, memberId, name, address, lng,
// lat, pic, thumb, contactMobile); it is listed while its member is approved (applyType 4,
// authStatusCom 3). A member whose hotel settle-in (the account's "travel" entry) the operator
// approved gets such a record made from that entry. Its rooms are those the member published
// (travelHotelRoom, TravelHotelRoomRoutes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.km;
import static server.StubServer.ok;
import static server.StubServer.str;

final class TravelHotelRoutes {

    private final Store store;

    TravelHotelRoutes(StubServer server, Store store) {
        this.store = store;
        // HotelListBean: hotels whose name holds the query name, nearest first, paged (page from 1)
        server.route("GET", "travelHotel", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject hotel : approved(store, "travelHotel", 4)) {
                if (matches(hotel, req.query.get("name"))) {
                    found.add(hotel);
                }
            }
            String location = req.query.get("location");
            found.sort(Comparator.comparingDouble(h -> km(location, h)));
            JsonArray data = new JsonArray();
            for (JsonObject hotel : page(found, req)) {
                JsonObject d = new JsonObject();
                d.addProperty("id", str(hotel, "id"));
                d.addProperty("name", str(hotel, "name"));
                d.addProperty("address", str(hotel, "address"));
                d.addProperty("distance", String.format("%.1f", km(location, hotel)));
                Integer price = null;
                for (JsonObject room : rooms(hotel)) {
                    price = price == null ? num(room, "price") : Math.min(price, num(room, "price"));
                }
                d.addProperty("price", price == null ? null : String.valueOf(price));
                d.addProperty("thumb", str(hotel, "thumb"));
                data.add(d);
            }
            return StubServer.page(found.size(), data, req);
        });
        // HotelInfoBean: the hotel and its rooms (tripList)
        server.route("GET", "travelHotel/{id}", req -> {
            JsonObject hotel = store.find("travelHotel", "id", req.pathVar("id"));
            if (hotel == null || !approved(store, "travelHotel", 4).contains(hotel)) {
                return fail(MemberRoutes.FAIL, "酒店不存在");
            }
            JsonObject data = new JsonObject();
            for (String f : new String[]{"name", "address", "pic", "lat", "lng"}) {
                data.add(f, hotel.get(f));
            }
            JsonArray trips = new JsonArray();
            for (JsonObject room : rooms(hotel)) {
                trips.add(TravelHotelRoomRoutes.room(room));
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.add("tripList", trips);
            return ok(result);
        });
    }

    private List<JsonObject> rooms(JsonObject hotel) {
        return store.ofMember("travelHotelRoom", str(hotel, "memberId"));
    }

    // ---- shared by the hotel, room and scenic routes ----

    /** The records of the list whose member is an approved merchant of that applyType. */
    static List<JsonObject> approved(Store store, String list, int applyType) {
        if (list.equals("travelHotel")) {
            fromSettled(store, "travelHotel", 4, new String[][]{{"name", "name"}, {"address", "address"},
                    {"lng", "lng"}, {"lat", "lat"}, {"pic", "pic"}, {"contactMobile", "contact_mobile"}});
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            JsonObject member = store.find("accounts", "id", str(e.getAsJsonObject(), "memberId"));
            if (member != null && num(member, "applyType") == applyType && num(member, "authStatusCom") == 3) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The approved merchant's own record of that list (its hotel), or null. */
    static JsonObject own(Store store, String list, int applyType, JsonObject me) {
        for (JsonObject o : approved(store, list, applyType)) {
            if (str(me, "id").equals(str(o, "memberId"))) {
                return o;
            }
        }
        return null;
    }

    /** Adds to the list a record (fromEntry) for each settled merchant of that applyType that has none there yet. */
    static void fromSettled(Store store, String list, int applyType, String[][] fields) {
        for (JsonObject member : TravelRoutes.settled(store, applyType)) {
            if (store.find(list, "memberId", str(member, "id")) == null) {
                store.add(list, fromEntry(member, fields));
            }
        }
    }

    /** A record of the member's settle-in entry: {record field, entry field} pairs; thumb is its first picture. */
    static JsonObject fromEntry(JsonObject member, String[][] fields) {
        JsonObject entry = member.getAsJsonObject("travel");
        JsonObject o = new JsonObject();
        o.addProperty("memberId", str(member, "id"));
        for (String[] f : fields) {
            o.add(f[0], entry.get(f[1]));
        }
        String pic = str(entry, "pic");
        o.addProperty("thumb", pic == null ? null : pic.split(",")[0]);
        return o;
    }

    static boolean matches(JsonObject o, String name) {
        return name == null || name.isEmpty() || String.valueOf(str(o, "name")).contains(name);
    }

    /** The items of the query's page (page from 1, pageSize default 10). */
    static <T> List<T> page(List<T> all, StubServer.Request req) {
        int page = req.queryInt("page", 1);
        int size = req.queryInt("pageSize", 10);
        return all.subList(Math.min(all.size(), Math.max(0, (page - 1) * size)), Math.min(all.size(), page * size));
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }
}
