// Stand-in for the app's server: the orderTravel/* routes of http.ServiceApi (orders for a route,
// scenic tickets or a hotel stay, the pay parameters, the orders received, vouchers, refunds and
// the traveller lists), answered from the Store. Field names are those of the app's beans
// (ScenicSubmitIndentBean, PayBean, OrderListBean, PerMnBean, PerMnPerBean).
//
// An order is kept in the list "orders" with what the booking screen sent (type 1 route, 3 scenic
// ticket, 4 hotel room; the item's id as ly_id) and, when the item is found, its seller: the item
// with that id in the list named for its type in ITEM_LISTS, read for "memberId" (the merchant), its
// "name" (com_name) and, for a room, its "hotelId" (com_id, the hotel that OrderInfoActivity opens,
// whose name in "travelHotel" is the com_name).
// Status: 1 unpaid, 2 paid (a voucher is issued), 3 used, 4 cancelled, 5 refund asked. WeChat and
// Alipay never report a payment here, so orders stay unpaid; a test that needs a paid order starts
// the stand-in with its own data file holding it (stub.server.data).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.function.Predicate;

import static server.StubServer.fail;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.str;

final class OrderTravelRoutes {

    /** The store lists of the items an order can be for, by order type. */
    static final String[] ITEM_LISTS = {null, "travelTrip", null, "travelScenicSpot", "travelHotelRoom"};

    private final Store store;

    OrderTravelRoutes(StubServer server, Store store) {
        this.store = store;
        server.memberRoute("POST", "orderTravel/createOrder", this::create);
        server.memberRoute("POST", "orderTravel/payOrder", (req, me) -> {
            JsonObject order = store.find("orders", "id", req.query.get("id"));
            if (order == null || !same(order, "memberId", me) || num(order, "status") != 1) {
                return fail(MemberRoutes.FAIL, "订单不可支付");
            }
            return ok(payParams(order));
        });
        // queryType 0: the orders I made; 1: the orders for my items
        server.memberRoute("GET", "orderTravel", (req, me) -> page(req,
                o -> same(o, req.queryInt("queryType", 0) == 1 ? "sellerId" : "memberId", me), this::row));
        server.memberRoute("GET", "orderTravel/verify", this::verify);
        server.route("GET", "orderTravel/confirmRefund/", req -> {
            JsonObject order = store.find("orders", "id", req.query.get("id"));
            if (order == null || num(order, "status") != 5) {
                return fail(MemberRoutes.FAIL, "该订单未申请退款");
            }
            order.addProperty("status", 4);
            order.addProperty("update_time", now());
            return ok(null);
        });
        server.route("GET", "orderTravel/{id}", req -> {
            JsonObject order = store.find("orders", "id", req.pathVar("id"));
            return order == null ? fail(MemberRoutes.FAIL, "订单不存在") : ok(row(order));
        });
        server.memberRoute("POST", "orderTravel/listPay", this::listPay);
        // the travellers of one item: its paid orders
        server.route("GET", "orderTravel/listPay/{lyId}", req -> page(req,
                o -> req.pathVar("lyId").equals(str(o, "ly_id")) && paid(o), o -> o));
    }

    /** ScenicSubmitIndentBean: the order as sent, its PayBean in answer. */
    private StubServer.Reply create(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        int type = num(p, "type");
        if (str(p, "id") == null || type < 1 || type >= ITEM_LISTS.length || ITEM_LISTS[type] == null) {
            return fail(MemberRoutes.FAIL, "预订的项目不存在");
        }
        if (num(p, "totalValue") <= 0 || str(p, "name") == null || str(p, "mobile") == null) {
            return fail(MemberRoutes.FAIL, "请填写完整的订单信息");
        }
        JsonObject order = new JsonObject();
        order.addProperty("type", type);
        order.addProperty("status", 1);
        order.addProperty("memberId", str(me, "id"));
        order.addProperty("ly_id", str(p, "id"));
        JsonObject item = store.find(ITEM_LISTS[type], "id", str(p, "id"));
        JsonObject hotel = type == 4 && item != null ? store.find("travelHotel", "id", str(item, "hotelId")) : null;
        String itemName = hotel != null ? str(hotel, "name") : item == null ? null : str(item, "name");
        if (item != null) {
            order.addProperty("sellerId", str(item, "memberId"));
        }
        order.addProperty("com_id", type == 4 && item != null ? str(item, "hotelId") : str(p, "id"));
        order.addProperty("com_name", itemName != null ? itemName : type == 4 ? str(p, "roomName") : null);
        order.addProperty("trip_name", type == 4 ? str(p, "roomName") : itemName);
        order.addProperty("name", str(p, "name"));
        order.addProperty("mobile", str(p, "mobile"));
        order.addProperty("adult_count", num(p, "adultCount"));
        order.addProperty("child_count", 0);
        order.addProperty("room_count", num(p, "roomCount"));
        order.addProperty("price", num(p, "price"));
        order.addProperty("total_value", num(p, "totalValue"));
        order.addProperty("order_time", type == 4 ? num(p, "inTime") : num(p, "orderTime"));
        order.addProperty("create_time", now());
        order.addProperty("update_time", now());
        store.add("orders", order);
        order.addProperty("num", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d",
                order.get("id").getAsLong()));
        return ok(payParams(order));
    }

    /** PayBean: the sum and the parameters each pay SDK needs for this order. */
    private static JsonObject payParams(JsonObject order) {
        int total = num(order, "total_value");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject wx = new JsonObject();
        wx.addProperty("appId", "YOUR_WX_APP_ID");
        wx.addProperty("mchId", "stub");
        wx.addProperty("orderId", "wx" + str(order, "num"));
        wx.addProperty("nonceStr", nonce);
        wx.addProperty("timeStamp", String.valueOf(now()));
        wx.addProperty("sign", Integer.toHexString((str(order, "num") + nonce + total).hashCode()));
        JsonObject pay = new JsonObject();
        pay.addProperty("totalValue", total);
        pay.addProperty("aliPayRequestParams", "out_trade_no=" + str(order, "num")
                + "&total_amount=" + String.format("%.2f", total / 100.0) + "&subject=" + (str(order, "com_name") != null ? str(order, "com_name") : str(order, "num")));
        pay.add("wxPayRequestParams", wx);
        return pay;
    }

    /** The voucher (id) of a paid order for one of my items: the order is used. */
    private StubServer.Reply verify(StubServer.Request req, JsonObject me) {
        JsonObject order = store.find("orders", "pay_voucher", req.query.get("id"));
        if (order == null || !same(order, "sellerId", me) || num(order, "status") != 2) {
            return fail(MemberRoutes.FAIL, "凭证错误");
        }
        order.addProperty("status", 3);
        order.addProperty("update_time", now());
        JsonObject result = new JsonObject();
        result.addProperty("id", str(order, "id"));
        result.addProperty("num", str(order, "num"));
        return ok(result);
    }

    /** PerMnBean: my items that have paid orders, with their number of travellers. */
    private StubServer.Reply listPay(StubServer.Request req, JsonObject me) {
        JsonArray items = new JsonArray();
        JsonArray all = store.list("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (!same(o, "sellerId", me) || !paid(o)) {
                continue;
            }
            JsonObject item = null;
            for (JsonElement e : items) {
                if (str(o, "ly_id").equals(str(e.getAsJsonObject(), "lyId"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("lyId", str(o, "ly_id"));
                item.addProperty("name", str(o, "trip_name") != null ? str(o, "trip_name") : str(o, "com_name"));
                item.addProperty("count", 0);
                items.add(item);
            }
            item.addProperty("count", num(item, "count") + num(o, "adult_count") + num(o, "child_count")
                    + num(o, "room_count"));
        }
        return StubServer.countedPage(items, req);
    }

    /** The list of orders that match, newest first, a page of them as {totalPages, data}. */
    private StubServer.Reply page(StubServer.Request req, Predicate<JsonObject> match,
                                  java.util.function.Function<JsonObject, JsonObject> shown) {
        JsonArray mine = new JsonArray();
        JsonArray all = store.list("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (match.test(o)) {
                mine.add(shown.apply(o));
            }
        }
        return StubServer.countedPage(mine, req);
    }

    /** OrderListBean.DataBean: the order without the buyer's and seller's account ids. */
    private JsonObject row(JsonObject order) {
        JsonObject row = order.deepCopy();
        row.remove("memberId");
        row.remove("sellerId");
        return row;
    }

    private static boolean paid(JsonObject order) {
        int status = num(order, "status");
        return status == 2 || status == 3 || status == 5;
    }

    private static boolean same(JsonObject order, String field, JsonObject me) {
        return str(me, "id").equals(str(order, field));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
