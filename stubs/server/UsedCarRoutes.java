// Stand-in for the app's server: the usedCar/* routes of http.ServiceApi (second-hand vehicles and
// the picture upload that several publish forms share), answered from the Store.
// Data file keys (operator data): usedCarBrands [{ID, NAME}], usedCarBanners [{img}: a picture
// of stubs/server/files/], usedCarDealers [{id, brand: a brand ID, name, address, price, mobile}], usedCars
// [the operator's vehicles: {id, new_or_used "0" used / "1" new, type 1 客车 2 新能源 3 油罐车 4 卡车,
// brand, price (万), startYear (yyyyMM), mileage (万公里), displacement_stardard, driving_mode,
// engine, fuel, color, name, mobile, detail_address, intro, picUrl (comma-joined)}]. Vehicles that
// members publish join usedCars; floor-price enquiries are kept in usedCarEnquiries.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.str;

final class UsedCarRoutes {

    /** The enquiry screen shows the message of this code. */
    static final int ENQUIRY_REFUSED = 9011;
    /** Lower bounds (万) of the price bands of the list's price filter 1..5, and of "same price". */
    private static final double[] BANDS = {0, 5, 10, 15, 20};

    private final StubServer server;
    private final Store store;

    UsedCarRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        // SecondCarPploadingPicture: every picture part kept, their URLs joined by commas
        server.route("POST", "usedCar/upCarPic", req -> {
            List<String> urls = new ArrayList<>();
            for (StubServer.Request.Part part : req.parts()) {
                if (part.data.length > 0) {
                    String name = part.filename != null ? part.filename : part.name;
                    urls.add(server.fileUrl(store.keepFile(name, part.data)));
                }
            }
            return urls.isEmpty() ? fail(MemberRoutes.FAIL, "请选择图片") : ok(String.join(",", urls));
        });
        server.route("GET", "usedCar/listBrand", req -> ok(store.list("usedCarBrands")));
        server.route("GET", "usedCar/usedCarBannerList", req -> ok(store.list("usedCarBanners")));
        server.route("GET", "usedCar/getDealerPrice/{brandId}", req -> {
            JsonArray dealers = new JsonArray();
            for (JsonElement e : store.list("usedCarDealers")) {
                if (req.pathVar("brandId").equals(str(e.getAsJsonObject(), "brand"))) {
                    dealers.add(e);
                }
            }
            return ok(dealers);
        });
        server.route("GET", "usedCar", this::list);
        server.route("GET", "usedCar/{id}", this::detail);
        server.route("GET", "usedCar/moreList/{id}/{type}", req -> {
            JsonObject car = store.find("usedCars", "id", req.pathVar("id"));
            if (car == null) {
                return fail(StubServer.EMPTY, "车辆不存在");
            }
            JsonArray data = new JsonArray();
            for (JsonObject other : related(car, req.pathVar("type"))) {
                JsonObject row = row(other);
                row.addProperty("new_or_used", Integer.parseInt(str(other, "new_or_used")));
                data.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            return ok(result);
        });
        server.route("POST", "usedCar/askFloorPrice", this::askFloorPrice);
        server.memberRoute("POST", "usedCar", this::publish);
    }

    // ---- list, detail ----

    /** SecondCarListBean: the vehicles that pass every filter sent, ordered by rank, paged. */
    private StubServer.Reply list(StubServer.Request req) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonElement e : store.list("usedCars")) {
            JsonObject car = e.getAsJsonObject();
            if (matches(car, req)) {
                cars.add(car);
            }
        }
        String rank = req.query.get("rank");
        Comparator<JsonObject> order = Comparator.comparingLong(c -> -c.get("id").getAsLong()); // newest first
        if ("1".equals(rank)) {
            order = Comparator.comparingDouble(c -> dbl(c, "price"));
        } else if ("2".equals(rank)) {
            order = Comparator.comparingDouble(c -> dbl(c, "mileage"));
        } else if ("3".equals(rank)) {
            order = Comparator.comparingLong(c -> -Long.parseLong(str(c, "startYear")));
        }
        cars.sort(order);
        int page = req.queryInt("page", 1);
        int size = req.queryInt("pageSize", 10);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, cars.size()); i++) {
            data.add(row(cars.get(i)));
        }
        if (data.size() == 0) {
            return fail(StubServer.EMPTY, "暂无数据");
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", cars.size());
        result.add("data", data);
        return ok(result);
    }

    private boolean matches(JsonObject car, StubServer.Request req) {
        String type = req.query.get("type");
        String brand = req.query.get("brand");
        String brandName = req.query.get("brandName");
        String band = req.query.get("price");
        String start = req.query.get("StartPrice");
        String end = req.query.get("endPrice");
        String mileage = req.query.get("mileage");
        String age = req.query.get("age");
        String standard = req.query.get("displacementStardard");
        double price = dbl(car, "price");
        double km = dbl(car, "mileage");
        return (empty(type) || type.equals(str(car, "type")))
                && (empty(brand) || brand.equals(str(car, "brand")))
                && (empty(brandName) || brandName(car).contains(brandName))
                && (empty(band) || band(price) == Integer.parseInt(band))
                && (empty(start) || price >= Double.parseDouble(start))
                && (empty(end) || price <= Double.parseDouble(end))
                && (empty(mileage) || ("1".equals(mileage) ? km < 3 : km > 5))
                && (empty(age) || years(car) <= Integer.parseInt(age))
                && (empty(standard) || standard.equals(str(car, "displacement_stardard")));
    }

    /** SecondCarParameterDetailsBean: the vehicle with up to four of the same brand and of the same price band. */
    private StubServer.Reply detail(StubServer.Request req) {
        JsonObject car = store.find("usedCars", "id", req.pathVar("id"));
        if (car == null) {
            return fail(StubServer.EMPTY, "车辆不存在");
        }
        JsonObject detail = car.deepCopy();
        detail.addProperty("brandName", brandName(car));
        detail.addProperty("yearAndMile", yearAndMile(car));
        JsonObject result = new JsonObject();
        result.add("detail", detail);
        for (String type : new String[]{"1", "2"}) {
            JsonArray rows = new JsonArray();
            for (JsonObject other : related(car, type)) {
                if (rows.size() < 4) {
                    rows.add(row(other));
                }
            }
            result.add(type.equals("1") ? "sameBrand" : "samePrice", rows);
        }
        return ok(result);
    }

    /** The other vehicles of the same brand (type "1") or of the same price band (type "2"), newest first. */
    private List<JsonObject> related(JsonObject car, String type) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = store.list("usedCars");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject other = all.get(i).getAsJsonObject();
            boolean same = "1".equals(type) ? str(car, "brand").equals(str(other, "brand"))
                    : band(dbl(car, "price")) == band(dbl(other, "price"));
            if (other != car && same) {
                out.add(other);
            }
        }
        return out;
    }

    /** A list row: id, new_or_used, brand, brandName, yearAndMile, price, car_pic0. */
    private JsonObject row(JsonObject car) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "new_or_used", "brand", "price"}) {
            row.add(f, car.get(f));
        }
        row.addProperty("brandName", brandName(car));
        row.addProperty("yearAndMile", yearAndMile(car));
        row.addProperty("car_pic0", str(car, "picUrl").split(",")[0]);
        return row;
    }

    private String brandName(JsonObject car) {
        JsonObject brand = store.find("usedCarBrands", "ID", str(car, "brand"));
        return brand == null ? "" : str(brand, "NAME");
    }

    /** "2015年/3.5万公里" for a used vehicle, "新车" for a new one. */
    private static String yearAndMile(JsonObject car) {
        if ("1".equals(str(car, "new_or_used"))) {
            return "新车";
        }
        return str(car, "startYear").substring(0, 4) + "年/" + str(car, "mileage") + "万公里";
    }

    /** The band 1..5 of a price in 万 (under 5, 5-10, 10-15, 15-20, 20 and above). */
    private static int band(double price) {
        int band = 1;
        for (int i = 1; i < BANDS.length; i++) {
            if (price >= BANDS[i]) {
                band = i + 1;
            }
        }
        return band;
    }

    /** Whole years since the first registration (startYear yyyyMM). */
    private static int years(JsonObject car) {
        String start = str(car, "startYear");
        Calendar now = Calendar.getInstance();
        int months = (now.get(Calendar.YEAR) - Integer.parseInt(start.substring(0, 4))) * 12
                + now.get(Calendar.MONTH) + 1 - Integer.parseInt(start.substring(4, 6));
        return months / 12;
    }

    // ---- enquiry, publish ----

    /** SecondAskLowParam: name, mobile, dealer_id, brand_id and the captcha sent to that mobile. */
    private StubServer.Reply askFloorPrice(StubServer.Request req) {
        JsonObject p = req.json();
        String mobile = str(p, "mobile");
        if (!store.captchaMatches(mobile, str(p, "captcha"))) {
            return fail(ENQUIRY_REFUSED, "验证码错误");
        }
        if (store.find("usedCarDealers", "id", str(p, "dealer_id")) == null) {
            return fail(ENQUIRY_REFUSED, "经销商不存在");
        }
        store.useCaptcha(mobile);
        JsonObject enquiry = p.deepCopy();
        enquiry.remove("captcha");
        enquiry.addProperty("time", System.currentTimeMillis());
        store.add("usedCarEnquiries", enquiry);
        return ok(null);
    }

    /** SecondIssueParam: a used vehicle of the member; the result is its id. */
    private StubServer.Reply publish(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        if (store.find("usedCarBrands", "ID", str(p, "brand")) == null) {
            return fail(MemberRoutes.FAIL, "请选择车辆品牌");
        }
        if (empty(str(p, "picUrl")) || !String.valueOf(str(p, "price")).matches("\\d+(\\.\\d+)?")
                || !String.valueOf(str(p, "mileage")).matches("\\d+(\\.\\d+)?")
                || !String.valueOf(str(p, "startYear")).matches("\\d{6}")) {
            return fail(MemberRoutes.FAIL, "请完整填写车辆信息");
        }
        JsonObject car = new JsonObject();
        car.addProperty("new_or_used", "0");
        car.addProperty("memberId", str(me, "id"));
        String[][] fields = {{"type", "type"}, {"brand", "brand"}, {"price", "price"}, {"startYear", "startYear"},
                {"mileage", "mileage"}, {"displacementStardard", "displacement_stardard"},
                {"drivingMode", "driving_mode"}, {"engine", "engine"}, {"fuel", "fuel"}, {"color", "color"},
                {"name", "name"}, {"mobile", "mobile"}, {"detailAddress", "detail_address"}, {"intro", "intro"},
                {"picUrl", "picUrl"}};
        for (String[] f : fields) {
            car.addProperty(f[1], str(p, f[0]));
        }
        store.add("usedCars", car);
        return ok(car.get("id").getAsString());
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return empty(s) ? 0 : Double.parseDouble(s);
    }
}
