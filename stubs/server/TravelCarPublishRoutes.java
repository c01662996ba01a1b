// Stand-in for the app's server: the travelCarPublish routes of http.ServiceApi (the motorcades'
// offers in the coach rental page: the list by distance, one offer, publishing one), answered from
// the Store's list "travelCarPublishes" that settled motorcades (TravelRoutes) fill. An offer keeps
// PublishMotorBean's fields; its place is its motorcade's settle-in address.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.TravelRoutes.num;
import static server.TravelRoutes.str;

final class TravelCarPublishRoutes {

    private final Store store;

    TravelCarPublishRoutes(StubServer server, Store store) {
        this.store = store;
        server.route("GET", "travelCarPublish", this::list);
        server.route("GET", "travelCarPublish/{id}", this::detail);
        server.memberRoute("POST", "travelCarPublish", this::publish);
    }

    /** TravelCarPublishBean: the offers whose title holds the sent title, nearest to lng, lat first. */
    private StubServer.Reply list(StubServer.Request req) {
        double lng = Double.parseDouble(req.query.getOrDefault("lng", "0"));
        double lat = Double.parseDouble(req.query.getOrDefault("lat", "0"));
        List<JsonObject> rows = new ArrayList<>();
        JsonArray all = store.list("travelCarPublishes");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject offer = all.get(i).getAsJsonObject();
            if (!TravelRoutes.matches(str(offer, "title"), req.query.get("title"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "title", "contact_name"}) {
                row.addProperty(f, str(offer, f));
            }
            row.addProperty("business_intro", str(offer, "businessIntro"));
            row.addProperty("thumb", String.valueOf(str(offer, "pic")).split(",")[0]);
            JsonObject entry = entry(offer);
            double km = entry.has("lng") ? TravelRoutes.km(lng, lat, entry.get("lng").getAsDouble(), entry.get("lat").getAsDouble()) : 0;
            row.addProperty("distance", String.format("%.1f", km));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(r -> Double.parseDouble(str(r, "distance"))));
        return TravelRoutes.page(rows, req);
    }

    /** TravelMotorInfoBean: the offer (each view counted in pv). */
    private StubServer.Reply detail(StubServer.Request req) {
        JsonObject offer = store.find("travelCarPublishes", "id", req.pathVar("id"));
        if (offer == null) {
            return fail(MemberRoutes.FAIL, "车队信息不存在");
        }
        offer.addProperty("pv", num(offer, "pv") + 1);
        JsonObject info = new JsonObject();
        info.addProperty("id", str(offer, "id"));
        info.addProperty("name", str(offer, "title"));
        info.addProperty("pic", str(offer, "pic"));
        info.addProperty("carPic", String.valueOf(str(offer, "pic")).split(",")[0]);
        info.addProperty("business_intro", str(offer, "businessIntro"));
        info.addProperty("car_type_intro", str(offer, "carTypeIntro"));
        info.addProperty("contact_name", str(offer, "contact_name"));
        info.addProperty("pv", str(offer, "pv"));
        return ok(info);
    }

    /** PublishMotorBean from a settled motorcade. */
    private StubServer.Reply publish(StubServer.Request req, JsonObject me) {
        if (num(me, "applyType") != 2 || num(me, "authStatusCom") != 3) {
            return fail(MemberRoutes.FAIL, "请先入驻车队");
        }
        JsonObject sent = req.json();
        if (str(sent, "title") == null || str(sent, "title").trim().isEmpty() || str(sent, "pic") == null) {
            return fail(MemberRoutes.FAIL, "请填写标题并上传图片");
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("memberId", str(me, "id"));
        for (String f : new String[]{"title", "businessIntro", "carTypeIntro", "pic"}) {
            offer.addProperty(f, str(sent, f));
        }
        offer.addProperty("contact_name", str(sent, "contactName"));
        store.add("travelCarPublishes", offer);
        return ok(str(offer, "id"));
    }

    private JsonObject entry(JsonObject offer) {
        JsonObject member = store.find("accounts", "id", str(offer, "memberId"));
        return member != null && member.has("travel") ? member.getAsJsonObject("travel") : new JsonObject();
    }
}
