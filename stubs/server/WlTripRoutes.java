// Stand-in for the app's server: the wltrip routes of http.ServiceApi, the passenger-detail view of
// the trips that newTrip keeps (Store list "trips") and the deposit order on one of them, kept in
// the list "wlOrders" that orderwl/appPay pays. Operator setting in store.json: "wltripFee"
// {"pay_sign": 1 when an info fee is asked besides the deposit, else 0}.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.NewTripRoutes.place;
import static server.NewTripRoutes.text;
import static server.StubServer.fail;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.str;

final class WlTripRoutes {

    /** The member's vehicle is not certified (authStatusCar 3), which taking a trip needs. */
    static final int CAR_NOT_CERTIFIED = 4028;

    private final StubServer server;
    private final Store store;

    WlTripRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        server.memberRoute("POST", "wltrip/createOrder", this::createOrder);
        server.memberRoute("GET", "wltrip/{id}", this::detail);
    }

    /** KeYunFindPersonInfoBean: the trip, its publisher, and whether this member has paid an order on it. */
    private StubServer.Reply detail(StubServer.Request req, JsonObject me) {
        JsonObject t = store.find("trips", "id", req.pathVar("id"));
        if (t == null) {
            return fail(MemberRoutes.FAIL, "信息不存在");
        }
        JsonObject owner = store.find("accounts", "id", str(t, "memberId"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(t, "id"));
        d.addProperty("member_id", str(t, "memberId"));
        d.addProperty("startPlaceStr", place(str(t, "startPlace")));
        d.addProperty("endPlaceStr", place(str(t, "endPlace")));
        d.addProperty("count", num(t, "count"));
        d.addProperty("infoType", 1);
        d.addProperty("name", str(owner, "realName"));
        d.addProperty("avatar", str(owner, "avatar"));
        d.addProperty("confirmedMobile", str(owner, "mobile"));
        d.addProperty("singleOrRound", "单程");
        // accounts keep no registration time: the screen's 已注册 stays without one
        d.addProperty("registerTimeStr", "");
        d.addProperty("departureTimeStr",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t.get("departureTime").getAsLong() * 1000)));
        d.addProperty("note", text(str(t, "note")));
        int totals = 0;
        for (JsonElement e : store.list("trips")) {
            totals += str(t, "memberId").equals(str(e.getAsJsonObject(), "memberId")) ? 1 : 0;
        }
        d.addProperty("totals", totals);
        // 0 marks the operator's sample listings, which take no order; members' trips take one
        d.addProperty("sign_id", 1);
        JsonObject fee = store.record("wltripFee");
        d.addProperty("pay_sign", fee == null ? 0 : num(fee, "pay_sign"));
        d.addProperty("orderSign", OrderWlRoutes.paid(store, me, "tripId", str(t, "id")) ? 1 : 0);
        return ok(d);
    }

    /** KeyunFindPersonParam: a deposit order (unpaid) on the trip; the result is a SubmitOrderBean. */
    private StubServer.Reply createOrder(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        JsonObject t = store.find("trips", "id", str(p, "id"));
        if (t == null) {
            return fail(MemberRoutes.FAIL, "信息不存在");
        }
        if (num(me, "authStatusCar") != 3) {
            return fail(CAR_NOT_CERTIFIED, "车辆信息未认证");
        }
        if (str(p, "signImg") == null || num(p, "deposit") <= 0) {
            return fail(MemberRoutes.FAIL, "请签订协议并输入担保费");
        }
        JsonObject order = new JsonObject();
        order.addProperty("memberId", str(me, "id"));
        order.addProperty("tripId", str(t, "id"));
        order.addProperty("title", place(str(t, "startPlace")) + "-" + place(str(t, "endPlace")));
        order.addProperty("signImg", str(p, "signImg"));
        order.addProperty("deposit", num(p, "deposit"));
        order.addProperty("infoFees", num(p, "infoFees"));
        order.addProperty("status", 0);
        order.addProperty("time", System.currentTimeMillis());
        store.add("wlOrders", order);
        JsonObject result = new JsonObject();
        result.addProperty("wlOrderId", str(order, "id"));
        result.addProperty("deposit", num(order, "deposit"));
        result.addProperty("infoFees", num(order, "infoFees"));
        return ok(result);
    }
}
