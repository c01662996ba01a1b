// Stand-in for the app's server: the travelHotelRoom/* routes of http.ServiceApi (a hotel member's
// rooms and the empty-room messages), answered from the Store. Rooms ("travelHotelRoom": memberId,
// hotelId, name, type, configuration, pic, price in fen) and messages ("travelHotelRoomVacant": memberId,
// content, pic, create_time in seconds) are what approved hotel members publish; the feed shows
// each message with its member's hotel (TravelHotelRoutes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.str;
import static server.TravelHotelRoutes.own;

final class TravelHotelRoomRoutes {

    private static final String[] ROOM_FIELDS = {"name", "type", "configuration", "price", "pic"};

    private final Store store;

    TravelHotelRoomRoutes(StubServer server, Store store) {
        this.store = store;
        // RoomListBean: the member's rooms, paged
        server.memberRoute("GET", "travelHotelRoom", (req, me) -> {
            JsonArray data = new JsonArray();
            for (JsonObject room : TravelHotelRoutes.page(store.ofMember("travelHotelRoom", str(me, "id")), req)) {
                data.add(room(room));
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return ok(result);
        });
        // RoomPublishParams
        server.memberRoute("POST", "travelHotelRoom", (req, me) -> {
            JsonObject hotel = own(store, "travelHotel", 4, me);
            if (hotel == null) {
                return fail(MemberRoutes.FAIL, "请先入驻酒店");
            }
            JsonObject room = copy(req.json(), new JsonObject());
            room.addProperty("memberId", str(me, "id"));
            room.addProperty("hotelId", str(hotel, "id"));
            store.add("travelHotelRoom", room);
            return ok(null);
        });
        // EditRoomParams and delete: the app sends no token with these two
        server.route("PUT", "travelHotelRoom/{id}", req -> {
            JsonObject room = store.find("travelHotelRoom", "id", req.pathVar("id"));
            if (room == null) {
                return fail(MemberRoutes.FAIL, "房间不存在");
            }
            copy(req.json(), room);
            return ok(null);
        });
        server.route("DELETE", "travelHotelRoom/{id}", req -> {
            JsonObject room = store.find("travelHotelRoom", "id", req.pathVar("id"));
            if (room == null) {
                return fail(MemberRoutes.FAIL, "房间不存在");
            }
            store.list("travelHotelRoom").remove(room);
            return ok(null);
        });
        // EmptyRoomListBean: the messages newest first, with their hotel and its distance
        server.route("GET", "travelHotelRoom/vacant", req -> {
            List<JsonObject> shown = new ArrayList<>();
            List<JsonObject> hotels = new ArrayList<>();
            JsonArray all = store.list("travelHotelRoomVacant");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject msg = all.get(i).getAsJsonObject();
                JsonObject member = store.find("accounts", "id", str(msg, "memberId"));
                JsonObject hotel = member == null ? null : own(store, "travelHotel", 4, member);
                if (hotel != null) {
                    shown.add(msg);
                    hotels.add(hotel);
                }
            }
            List<JsonObject> page = TravelHotelRoutes.page(shown, req);
            JsonArray data = new JsonArray();
            for (JsonObject msg : page) {
                JsonObject hotel = hotels.get(shown.indexOf(msg));
                JsonObject d = new JsonObject();
                d.addProperty("hotelName", str(hotel, "name"));
                d.addProperty("thumb", str(hotel, "thumb"));
                d.addProperty("contactMobile", str(hotel, "contactMobile"));
                d.addProperty("distance", String.format("%.1fkm", StubServer.km(req.query.get("location"), hotel)));
                d.add("content", msg.get("content"));
                d.add("pic", msg.get("pic"));
                d.add("create_time", msg.get("create_time"));
                data.add(d);
            }
            return StubServer.page(shown.size(), data, req);
        });
        // PublishEmptyRoomParams
        server.memberRoute("POST", "travelHotelRoom/vacant", (req, me) -> {
            if (own(store, "travelHotel", 4, me) == null) {
                return fail(MemberRoutes.FAIL, "请先入驻酒店");
            }
            JsonObject sent = req.json();
            JsonObject msg = new JsonObject();
            msg.addProperty("memberId", str(me, "id"));
            msg.add("content", sent.get("content"));
            msg.add("pic", sent.get("pic"));
            msg.addProperty("create_time", System.currentTimeMillis() / 1000);
            store.add("travelHotelRoomVacant", msg);
            return ok(null);
        });
    }

    /** A room as RoomListBean and HotelInfoBean.TripListBean read it. */
    static JsonObject room(JsonObject room) {
        JsonObject d = new JsonObject();
        d.addProperty("id", str(room, "id"));
        for (String f : ROOM_FIELDS) {
            d.add(f, room.get(f));
        }
        return d;
    }

    private static JsonObject copy(JsonObject from, JsonObject to) {
        for (String f : ROOM_FIELDS) {
            if (from.has(f)) {
                to.add(f, from.get(f));
            }
        }
        return to;
    }
}
