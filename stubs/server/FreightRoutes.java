// Stand-in for the app's server: the freight and bus groups of http.ServiceApi (wlgoods goods,
// wltruck trucks, wlbus buses: publish, list, detail, pictures, deposit order) and member/myWlInfo
// (my releases, computed from those lists), answered from the Store. What members publish is kept
// in the lists "wlgoods", "wltruck" and "wlbus"; deposit orders in "wlOrders". Place codes are the
// district codes of the app's own place catalogue (src/main/assets/province.json, setting
// stub.server.places); store.json's "wlCarTypes" is the operator's car-type catalogue (index = the
// type the forms send). A picture uploaded before publishing waits on the member and goes with the
// next item published in that group. Field names are those of the app's beans (paramBean
// WlBusFreight*, WlBusFareCarPublish, KeyunFindPersonParam; entityBean HuoYunFind*, KeyYunFindCar*,
// MyReleaseBean).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import static server.StubServer.fail;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.str;

/**
 * Serves the freight, truck and bus routes from the Store, registering five routes for each of the
 * three groups plus one for the member's releases. A picture upload is parked in a per-group
 * object on the member ("wlPics_" plus the group), and the next publish in that group copies its
 * fields into the new item and then drops it, so uploads must come before the publish they belong
 * to. Lists and details both go through row, which joins the item with its owner's account, the
 * place catalogue, the car-type list and the viewer's paid deposit orders. Lists walk the stored
 * items from last to first, so later entries come first. A deposit order is added to "wlOrders"
 * with status 0. member/myWlInfo builds its rows from row or from "trips" and sorts them by time,
 * newest first.
 */
final class FreightRoutes {

    /** Code of createOrder on goods when the member's vehicle is not certified (authStatusCar 3). */
    static final int CAR_NOT_CERTIFIED = 4028;

    private final StubServer server;
    private final Store store;

    FreightRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        for (String group : new String[]{"wlgoods", "wltruck", "wlbus"}) {
            server.memberRoute("POST", group, (req, me) -> publish(group, req.json(), me));
            server.route("GET", group, req -> list(group, req));
            server.memberRoute("POST", group + "/createOrder", (req, me) -> createOrder(group, req.json(), me));
            server.memberRoute("GET", group + "/{id}", (req, me) -> detail(group, req.pathVar("id"), me));
            server.memberRoute("POST", group + "/{path}", (req, me) -> picture(group, req, me));
        }
        server.memberRoute("GET", "member/myWlInfo", this::myReleases);
    }

    // ---- publish, pictures ----

    /** WlBusFreightCargoPublish, WlBusFreightCarPublish or WlBusFareCarPublish: kept as sent; result the new id. */
    private StubServer.Reply publish(String group, JsonObject p, JsonObject me) {
        if (str(p, "startPlace") == null || str(p, "endPlace") == null) {
            return fail(MemberRoutes.FAIL, "请填写出发地和目的地");
        }
        JsonObject item = p.deepCopy();
        item.addProperty("memberId", str(me, "id"));
        item.addProperty("publishTime", System.currentTimeMillis());
        JsonObject pending = pending(me, group);
        for (String f : pending.keySet()) {
            item.add(f, pending.get(f));
        }
        me.remove("wlPics_" + group);
        store.add(group, item);
        return ok(str(item, "id"));
    }

    /** PublishDeliverImage / PublishCarImage: up{Truck,Bus}{Type,Trim1,Trim2}Pic, kept for the next item. */
    private StubServer.Reply picture(String group, StubServer.Request req, JsonObject me) throws IOException {
        String path = req.pathVar("path");
        String kind = path.replaceAll("^up(Truck|Bus)(Type|Trim1|Trim2)Pic$", "$2");
        if (kind.equals(path)) {
            return fail(MemberRoutes.FAIL, "no such path");
        }
        String url = server.keepUpload(req);
        if (url == null) {
            return fail(MemberRoutes.FAIL, "请选择图片");
        }
        String prefix = group.equals("wltruck") ? "truck" : "bus";
        pending(me, group).addProperty(kind.equals("Type") ? prefix + "Pic" : prefix + kind.toLowerCase() + "Pic", url);
        return ok(url);
    }

    private static JsonObject pending(JsonObject me, String group) {
        if (!me.has("wlPics_" + group)) {
            me.add("wlPics_" + group, new JsonObject());
        }
        return me.getAsJsonObject("wlPics_" + group);
    }

    // ---- lists and details ----

    /** HuoYunFindGoodsBean / HuoYunFindCarBean / KeyYunFindCarBean: newest first, filtered, paged from 1. */
    private StubServer.Reply list(String group, StubServer.Request req) {
        String start = req.query.get("startPlace");
        String end = req.query.get("endPlace");
        String type = req.query.get("type");
        String length = req.query.get("length");
        boolean goods = group.equals("wlgoods");
        JsonArray found = new JsonArray();
        JsonArray all = store.list(group);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (start != null && !start.isEmpty() && !start.equals(str(item, "startPlace"))
                    || end != null && !end.isEmpty() && !end.equals(str(item, "endPlace"))
                    || type != null && !type.isEmpty() && !type.equals("0") && !type.equals(str(item, goods ? "needType" : "type"))
                    || length != null && length.matches("[\\d.]+米?")
                    && Double.parseDouble(length.replace("米", "")) != dbl(item, goods ? "needLength" : "length")) {
                continue;
            }
            found.add(row(group, item, null));
        }
        return StubServer.countedPage(found, req);
    }

    /** HuoYunFindGoodsInfoBean / HuoYunFindCarInfoBean / KeyYunFindCarInfoBean. */
    private StubServer.Reply detail(String group, String id, JsonObject me) {
        JsonObject item = store.find(group, "id", id);
        return item == null ? fail(MemberRoutes.FAIL, "信息不存在") : ok(row(group, item, me));
    }

    /** A list row or (with the viewer) a detail, in the beans' field names. */
    private JsonObject row(String group, JsonObject item, JsonObject viewer) {
        JsonObject owner = store.find("accounts", "id", str(item, "memberId"));
        JsonObject r = new JsonObject();
        String[] from = place(str(item, "startPlace"));
        String[] to = place(str(item, "endPlace"));
        r.addProperty("id", str(item, "id"));
        r.addProperty("member_id", str(item, "memberId"));
        r.addProperty("sign_id", num(item, "memberId"));
        r.addProperty("start_place", num(item, "startPlace"));
        r.addProperty("end_place", num(item, "endPlace"));
        r.addProperty("startPlaceStr", from[0] + from[1]);
        r.addProperty("endPlaceStr", to[0] + to[1]);
        r.addProperty("startCityStr", from[0]);
        r.addProperty("endCityStr", to[0]);
        long published = item.get("publishTime").getAsLong();
        r.addProperty("publish_time", published / 1000);
        r.addProperty("publishTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(published)));
        r.addProperty("name", str(owner, "realName"));
        r.addProperty("avatar", str(owner, "avatar"));
        r.addProperty("mobile", str(owner, "mobile"));
        r.addProperty("confirmedMobile", str(owner, "mobile"));
        r.addProperty("authStatus", num(owner, "authStatusMember"));
        // days since the account's registerTime (ms) where the account has one
        long since = owner != null && owner.has("registerTime") ? owner.get("registerTime").getAsLong() : 0;
        r.addProperty("registerTimeStr", since == 0 ? "" : (System.currentTimeMillis() - since) / 86400000 + 1 + "天");
        r.addProperty("note", str(item, "note"));
        r.addProperty("infoType", num(item, "infoType"));
        r.addProperty("info_type", num(item, "infoType"));
        String via = "";
        for (String code : String.valueOf(str(item, "pathway")).split(",")) {
            via += place(code)[0].isEmpty() ? "" : (via.isEmpty() ? "途径: " : "、") + place(code)[0];
        }
        r.addProperty("pathWayStr", via);
        r.addProperty("pathway", str(item, "pathway"));
        int count = 0;
        for (JsonElement e : store.list(group)) {
            count += String.valueOf(str(item, "memberId")).equals(str(e.getAsJsonObject(), "memberId")) ? 1 : 0;
        }
        r.addProperty("orderSign", OrderWlRoutes.paid(store, viewer, "group", group, "targetId", str(item, "id")) ? 1 : 0);
        String kind = carType(num(item, group.equals("wlgoods") ? "needType" : "type"));
        if (group.equals("wlgoods")) {
            r.addProperty("totalGoods", count);
            r.addProperty("goods_name", str(item, "goodsName"));
            r.addProperty("goods_type", str(item, "goodsType"));
            r.addProperty("goods_weight", dbl(item, "goodsWeight"));
            r.addProperty("goods_volume", dbl(item, "goodsVolume"));
            r.addProperty("need_type", num(item, "needType"));
            r.addProperty("need_length", dbl(item, "needLength"));
            r.addProperty("need_load", dbl(item, "needLoad"));
            r.addProperty("is_need_whole", num(item, "isNeedWhole"));
            r.addProperty("departure_time", item.get("departureTime").getAsLong());
            r.addProperty("departureTimeStr", new SimpleDateFormat("MM月dd日").format(new Date(item.get("departureTime").getAsLong() * 1000)));
            r.addProperty("typeAndLengthStr", kind + " " + amount(dbl(item, "needLength")) + "米 " + amount(dbl(item, "needLoad")) + "吨");
            r.addProperty("description", str(item, "goodsName") + " " + str(item, "goodsType") + " "
                    + amount(dbl(item, "goodsVolume")) + "方" + (num(item, "isNeedWhole") == 1 ? " 整车" : " 零担"));
            r.addProperty("singleOrRound", "单程");
        } else if (group.equals("wltruck")) {
            r.addProperty("totalTrucks", count);
            r.addProperty("type", num(item, "type"));
            r.addProperty("typeStr", kind);
            r.addProperty("length", dbl(item, "length"));
            r.addProperty("load", dbl(item, "load"));
            r.addProperty("is_whole", num(item, "isWhole"));
            r.addProperty("free_time", String.valueOf(item.get("freeTime").getAsLong()));
            r.addProperty("typeAndLengthStr", kind + " " + amount(dbl(item, "length")) + "米 " + amount(dbl(item, "load")) + "吨");
            r.addProperty("lengthAndLoad", kind + " " + amount(dbl(item, "length")) + "米 " + amount(dbl(item, "load")) + "吨");
            for (String f : new String[]{"truckPic", "trucktrim1Pic", "trucktrim2Pic"}) {
                r.addProperty(f, str(item, f));
            }
        } else {
            r.addProperty("totalBus", count);
            r.addProperty("load", num(item, "load"));
            r.addProperty("load_leave", num(item, "loadLeave"));
            r.addProperty("free_time", String.valueOf(item.get("freeTime").getAsLong()));
            r.addProperty("brand", str(item, "brand"));
            if (r.get("note").isJsonNull()) {
                r.addProperty("note", num(item, "loadLeave") + "/" + num(item, "load") + "座");
            }
            for (String f : new String[]{"busPic", "bustrim1Pic", "bustrim2Pic"}) {
                r.addProperty(f, str(item, f));
            }
        }
        return r;
    }

    // ---- deposit orders ----

    /** KeyunFindPersonParam (id, signImg, deposit in fen): a deposit order on another member's item. */
    private StubServer.Reply createOrder(String group, JsonObject p, JsonObject me) {
        JsonObject item = store.find(group, "id", str(p, "id"));
        if (item == null) {
            return fail(MemberRoutes.FAIL, "信息不存在");
        }
        if (str(me, "id").equals(str(item, "memberId"))) {
            return fail(MemberRoutes.FAIL, "不能给自己发布的信息下单");
        }
        if (str(p, "signImg") == null || num(p, "deposit") <= 0) {
            return fail(MemberRoutes.FAIL, "请先签订协议并填写定金");
        }
        if (group.equals("wlgoods") && num(me, "authStatusCar") != 3) {
            return fail(CAR_NOT_CERTIFIED, "车辆信息未认证");
        }
        // OrderWlRoutes' shape: paid by orderwl/appPay
        JsonObject order = new JsonObject();
        order.addProperty("memberId", str(me, "id"));
        order.addProperty("title", (group.equals("wlgoods") ? "货源定金 " : group.equals("wltruck") ? "车源定金 " : "客车定金 ")
                + str(row(group, item, null), "startPlaceStr") + "-" + str(row(group, item, null), "endPlaceStr"));
        order.addProperty("deposit", num(p, "deposit"));
        order.addProperty("infoFees", num(p, "infoFees"));
        order.addProperty("status", 0);
        order.addProperty("group", group);
        order.addProperty("targetId", str(item, "id"));
        order.addProperty("signImg", str(p, "signImg"));
        store.add("wlOrders", order);
        JsonObject result = new JsonObject();
        result.addProperty("wlOrderId", str(order, "id"));
        result.addProperty("deposit", num(order, "deposit"));
        result.addProperty("infoFees", num(order, "infoFees"));
        return ok(result);
    }

    // ---- my releases ----

    /**
     * MyReleaseBean: type 2 the member's goods (wlType 11) and trucks (12); type 1 the passenger
     * demands (21) and empty cars (22) of NewTripRoutes' "trips"; newest first.
     */
    private StubServer.Reply myReleases(StubServer.Request req, JsonObject me) {
        String[] groups = req.queryInt("type", 2) == 2 ? new String[]{"wlgoods", "wltruck"} : new String[0];
        JsonArray data = new JsonArray();
        for (String group : groups) {
            for (JsonElement e : store.list(group)) {
                JsonObject item = e.getAsJsonObject();
                if (!str(me, "id").equals(str(item, "memberId"))) {
                    continue;
                }
                JsonObject r = row(group, item, null);
                JsonObject d = new JsonObject();
                d.addProperty("id", str(item, "id"));
                d.addProperty("wlType", group.equals("wlgoods") ? 11 : 12);
                d.addProperty("title", group.equals("wlgoods") ? str(r, "description") : str(r, "lengthAndLoad"));
                d.addProperty("startPlace", str(r, "startPlaceStr"));
                d.addProperty("endPlace", str(r, "endPlaceStr"));
                d.addProperty("publishTime", str(r, "publishTime"));
                d.addProperty("time", item.get("publishTime").getAsLong());
                data.add(d);
            }
        }
        for (JsonElement e : req.queryInt("type", 2) == 1 ? store.list("trips") : new JsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (str(me, "id").equals(str(t, "memberId")) && (num(t, "type") == 2 || num(t, "type") == 3)) {
                JsonObject d = new JsonObject();
                d.addProperty("id", str(t, "id"));
                d.addProperty("wlType", num(t, "type") == 2 ? 21 : 22);
                d.addProperty("title", NewTripRoutes.text(str(t, "note")));
                d.addProperty("startPlace", NewTripRoutes.place(str(t, "startPlace")));
                d.addProperty("endPlace", NewTripRoutes.place(str(t, "endPlace")));
                d.addProperty("time", t.get("createTime").getAsLong() * 1000);
                d.addProperty("publishTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(d.get("time").getAsLong())));
                data.add(d);
            }
        }
        if (data.size() == 0) {
            return fail(StubServer.EMPTY, "暂无数据");
        }
        JsonArray sorted = new JsonArray();
        while (data.size() > 0) {
            int newest = 0;
            for (int i = 1; i < data.size(); i++) {
                newest = data.get(i).getAsJsonObject().get("time").getAsLong()
                        >= data.get(newest).getAsJsonObject().get("time").getAsLong() ? i : newest;
            }
            sorted.add(data.remove(newest));
        }
        JsonObject result = new JsonObject();
        result.add("data", sorted);
        return ok(result);
    }

    // ---- catalogues ----

    /** {city, district} of a district code of the place catalogue ({"", ""} when unknown). */
    private String[] place(String code) {
        String[] p = StubServer.place(code);
        return p == null ? new String[]{"", ""} : p;
    }

    private String carType(int index) {
        JsonArray types = store.list("wlCarTypes");
        return index >= 0 && index < types.size() ? types.get(index).getAsString() : "";
    }

    private static String amount(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
