// Stand-in for the app's server: the business/* routes of http.ServiceApi (service stations nearby,
// a member's applications as a station or a restaurant, the picture uploads of those forms, the
// member's dishes), answered from the Store.
//
// Data file keys (operator data):
// - "serStations": the approved service stations: id, name, address, tel, pic, thumb,
//   busi_license_pic, service_note ("1,2,3": 特产店, 维修中心, 加油站), lat, lng, memberId (its owner).
// - "restaurants": the approved restaurants: id, name, address, tel, pic, thumb, lat, lng, serviceId
//   (the station it belongs to), memberId.
// - "businessApprovals": the operator's decisions on members' applications: {"mobile", "busi_type"
//   (1 restaurant, 2 station), "status" (1 approved, 2 refused)}. An application (business/applyRestaurant,
//   business/applySerStation) joins its list with the status of the decision for that member's mobile
//   and type, else 3 (in review). So an approval is given by adding {"mobile": ..., "busi_type": ...,
//   "status": 1} to the data file the stand-in loads (stub.server.data). Entries of the data file
//   itself carry no status: they are approved. Only approved entries are listed nearby.
// Positions ("location") come as "lng,lat", as the phone's fix; a latitude outside ±90 is refused.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.str;

final class BusinessRoutes {

    static final String STATIONS = "serStations";
    static final String RESTAURANTS = "restaurants";
    static final String FOODS = "foods";
    private static final String[] STATION_FIELDS = {"id", "name", "address", "tel", "pic", "thumb",
            "busi_license_pic", "service_note"};
    static final String[] RESTAURANT_FIELDS = {"id", "name", "address", "tel", "pic"};

    private final StubServer server;
    private final Store store;

    BusinessRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        // NearStationListBean: the approved stations, nearest first
        server.route("GET", "business/serStationList", req -> nearest(store, STATIONS, req.query.get("location"), STATION_FIELDS));
        // List<ServiceStationBean>: the approved restaurants of that station
        server.route("GET", "business/serStationList/{id}", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : approved(store, RESTAURANTS)) {
                if (req.pathVar("id").equals(str(r, "serviceId"))) {
                    out.add(pick(r, RESTAURANT_FIELDS));
                }
            }
            return ok(out);
        });
        server.memberRoute("POST", "business/applySerStation", (req, me) -> apply(req.json(), me, STATIONS, 2));
        server.memberRoute("POST", "business/applyRestaurant", (req, me) -> apply(req.json(), me, RESTAURANTS, 1));
        server.memberRoute("GET", "business/myBusiness", this::myBusiness);
        // MyServiceStationBean: the member's approved stations
        server.memberRoute("GET", "business/restaurantList", (req, me) -> listed(mine(STATIONS, me, true), "name", "tel", "thumb"));
        // MyRestaurntListBean: the member's approved restaurants
        server.memberRoute("GET", "business/myRestaurant", (req, me) -> {
            JsonArray data = new JsonArray();
            for (JsonObject r : mine(RESTAURANTS, me, true)) {
                data.add(pick(r, "id"));
            }
            return data.size() == 0 ? fail(StubServer.EMPTY, "暂无餐厅") : ok(page(data, 1));
        });
        // dishes: the picture comes first (upFoodPic), then the dish that takes it (foods)
        server.memberRoute("POST", "business/upFoodPic", (req, me) -> {
            String url = server.keepUpload(req);
            if (url == null) {
                return fail(MemberRoutes.FAIL, "请选择图片");
            }
            me.addProperty("foodPic", url);
            return ok(url);
        });
        server.memberRoute("POST", "business/foods", this::publishFood);
        server.memberRoute("GET", "business/myFood", (req, me) -> listed(mine(FOODS, me, false), "id", "name", "price", "food_pic"));
        server.route("GET", "business/myFood/{id}", req -> {
            JsonObject food = store.find(FOODS, "id", req.pathVar("id"));
            return food == null ? fail(StubServer.EMPTY, "商品不存在") : ok(pick(food, "name", "price", "food_pic"));
        });
        server.memberRoute("POST", "business/updateFood", (req, me) -> {
            JsonObject p = req.json();
            JsonObject food = myFood(str(p, "id"), me);
            if (food == null) {
                return fail(MemberRoutes.FAIL, "商品不存在");
            }
            food.addProperty("name", str(p, "name"));
            food.addProperty("price", str(p, "price"));
            return ok(null);
        });
        server.memberRoute("POST", "business/updateFoodPic/{id}", (req, me) -> {
            JsonObject food = myFood(req.pathVar("id"), me);
            String url = food == null ? null : server.keepUpload(req);
            if (url == null) {
                return fail(MemberRoutes.FAIL, food == null ? "商品不存在" : "请选择图片");
            }
            food.addProperty("food_pic", url);
            return ok(url);
        });
        server.memberRoute("DELETE", "business/deleteFood/{id}", (req, me) -> {
            JsonObject food = myFood(req.pathVar("id"), me);
            if (food == null) {
                return fail(MemberRoutes.FAIL, "商品不存在");
            }
            store.list(FOODS).remove(food);
            return ok(null);
        });
        // the application forms' pictures: business/{field}/{type}, an empty type for the ID card
        // (the path then ends in "/"); kept on the member until the application takes them
        server.memberRoute("POST", "business/{path}/{type}", this::applyPicture);
        server.memberRoute("POST", "business/{path}", this::applyPicture);
    }

    private StubServer.Reply applyPicture(StubServer.Request req, JsonObject me) throws IOException {
        String url = server.keepUpload(req);
        if (url == null) {
            return fail(MemberRoutes.FAIL, "请选择图片");
        }
        if (!me.has("businessPics")) {
            me.add("businessPics", new JsonObject());
        }
        me.getAsJsonObject("businessPics").addProperty(req.pathVar("path"), url);
        return ok(url);
    }

    /** ApplySerStationParam / ApplyRestaurantParam: a new entry, in review unless the operator decided. */
    private StubServer.Reply apply(JsonObject p, JsonObject me, String list, int type) {
        double[] at = {Double.parseDouble(str(p, "lat")), Double.parseDouble(str(p, "lng"))};
        JsonObject pics = me.has("businessPics") ? me.getAsJsonObject("businessPics") : new JsonObject();
        if (str(pics, "upDetailPic") == null || str(pics, "upBusiLicensePic") == null) {
            return fail(MemberRoutes.FAIL, "请上传图片");
        }
        JsonObject e = new JsonObject();
        for (String f : new String[]{"name", "address", "tel", "realName", "idcardNum", "serviceId"}) {
            e.addProperty(f, str(p, f));
        }
        e.addProperty("service_note", str(p, "serviceNote"));
        e.addProperty("lat", at[0]);
        e.addProperty("lng", at[1]);
        e.addProperty("pic", str(pics, "upDetailPic"));
        e.addProperty("thumb", str(pics, "upDetailPic"));
        e.addProperty("busi_license_pic", str(pics, "upBusiLicensePic"));
        e.addProperty("memberId", str(me, "id"));
        e.addProperty("time", System.currentTimeMillis());
        int status = 3;
        for (JsonElement a : store.list("businessApprovals")) {
            JsonObject decision = a.getAsJsonObject();
            if (str(me, "mobile").equals(str(decision, "mobile")) && num(decision, "busi_type") == type) {
                status = (int) num(decision, "status");
            }
        }
        e.addProperty("status", status);
        store.add(list, e);
        me.remove("businessPics");
        return ok(null);
    }

    /** MyBusinessBean of the member's latest entry (busi_type 1 restaurant, 2 station), else 4042. */
    private StubServer.Reply myBusiness(StubServer.Request req, JsonObject me) {
        JsonObject latest = null;
        int type = 0;
        for (int t = 1; t <= 2; t++) {
            for (JsonObject e : mine(t == 1 ? RESTAURANTS : STATIONS, me, false)) {
                if (latest == null || num(e, "time") >= num(latest, "time")) {
                    latest = e;
                    type = t;
                }
            }
        }
        if (latest == null) {
            return fail(StubServer.EMPTY, "暂无业务");
        }
        JsonObject result = new JsonObject();
        result.addProperty("busi_type", String.valueOf(type));
        result.addProperty("status", String.valueOf(status(latest)));
        return ok(result);
    }

    /** PublishShangpinParam: a dish of the member's approved restaurant, with the picture sent before. */
    private StubServer.Reply publishFood(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        JsonObject restaurant = null;
        for (JsonObject r : mine(RESTAURANTS, me, true)) {
            if (str(r, "id").equals(str(p, "restaurantId"))) {
                restaurant = r;
            }
        }
        if (restaurant == null) {
            return fail(MemberRoutes.FAIL, "请先入驻餐厅");
        }
        if (str(me, "foodPic") == null) {
            return fail(MemberRoutes.FAIL, "请上传商品图片");
        }
        JsonObject food = new JsonObject();
        food.addProperty("name", str(p, "name"));
        food.addProperty("price", str(p, "price"));
        food.addProperty("food_pic", str(me, "foodPic"));
        food.addProperty("res_id", str(restaurant, "id"));
        food.addProperty("memberId", str(me, "id"));
        food.addProperty("time", System.currentTimeMillis());
        store.add(FOODS, food);
        me.remove("foodPic");
        return ok(null);
    }

    private JsonObject myFood(String id, JsonObject me) {
        JsonObject food = store.find(FOODS, "id", id);
        return food != null && str(me, "id").equals(str(food, "memberId")) ? food : null;
    }

    /** {data: [...]} of the approved entries nearest the "lng,lat" position, or 4042 when there are none. */
    static StubServer.Reply nearest(Store store, String list, String location, String... fields) {
        double[] at = position(location, false);
        if (at == null) {
            return fail(MemberRoutes.FAIL, "位置错误");
        }
        JsonArray data = new JsonArray();
        for (JsonObject e : byDistance(approved(store, list), at)) {
            data.add(pick(e, fields));
        }
        return data.size() == 0 ? fail(StubServer.EMPTY, "暂无数据") : ok(page(data, 1));
    }

    static List<JsonObject> approved(Store store, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            if (status(e.getAsJsonObject()) == 1) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private List<JsonObject> mine(String list, JsonObject me, boolean approvedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.ofMember(list, str(me, "id"))) {
            if (!approvedOnly || status(o) == 1) {
                out.add(o);
            }
        }
        return out;
    }

    /** An own-envelope list ({code, result: {data}}) of the entries with their create_timeStr, or 4042. */
    private static StubServer.Reply listed(List<JsonObject> entries, String... fields) {
        JsonArray data = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (JsonObject e : entries) {
            JsonObject row = pick(e, fields);
            row.addProperty("create_timeStr", format.format(new Date(e.has("time") ? e.get("time").getAsLong() : 0)));
            data.add(row);
        }
        return data.size() == 0 ? fail(StubServer.EMPTY, "暂无数据") : ok(page(data, 1));
    }

    private static int status(JsonObject e) {
        return e.has("status") ? (int) num(e, "status") : 1;
    }

    // ---- shared by the catalogue routes ----

    /** {lat, lng} of a "lng,lat" (or, latFirst, "lat,lng") position, or null when it is not one. */
    static double[] position(String location, boolean latFirst) {
        try {
            String[] p = location.split(",");
            double lat = Double.parseDouble(p[latFirst ? 0 : 1].trim());
            double lng = Double.parseDouble(p[latFirst ? 1 : 0].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The entries (with lat, lng) nearest the position first. */
    static List<JsonObject> byDistance(List<JsonObject> entries, final double[] at) {
        List<JsonObject> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distance(a, at), distance(b, at));
            }
        });
        return sorted;
    }

    /** Kilometres between the entry and the position. */
    static double distance(JsonObject e, double[] at) {
        return StubServer.km(e.get("lat").getAsDouble(), e.get("lng").getAsDouble(), at[0], at[1]);
    }

    /** {totalPages, data} */
    static JsonObject page(JsonArray data, int totalPages) {
        JsonObject result = new JsonObject();
        result.addProperty("totalPages", totalPages);
        result.add("data", data);
        return result;
    }

    /** The page (from 1) of the entries as {totalPages, data} of the fields, or 4042 when it is empty. */
    static StubServer.Reply paged(List<JsonObject> entries, StubServer.Request req, String... fields) {
        int page = req.queryInt("page", 1);
        int size = req.queryInt("pageSize", 10);
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(page * size, entries.size()); i++) {
            data.add(pick(entries.get(i), fields));
        }
        if (data.size() == 0) {
            return fail(StubServer.EMPTY, "暂无更多数据");
        }
        return ok(page(data, (entries.size() + size - 1) / size));
    }

    static JsonObject pick(JsonObject e, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (e.has(f)) {
                out.add(f, e.get(f));
            }
        }
        return out;
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
