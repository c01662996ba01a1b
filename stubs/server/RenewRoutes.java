// Stand-in for the app's server: the renew/* routes of http.ServiceApi (membership renewal: the
// price, the pay parameters, paying from the balance), answered from the Store.
//
// store.json "renewPlans" (operator data): one plan per memberType (1 freight, 2 passenger) with
// its id, goodsIds, price in fen and days. WeChat and Alipay never report a payment here, so a
// renewal paid through them leaves the expiry as it was; a renewal
// paid from the balance (renew/appPay) takes the price off it and extends the membership.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.str;

final class RenewRoutes {

    private final Store store;

    RenewRoutes(StubServer server, Store store) {
        this.store = store;
        // MyVipStartBean: the plan of the memberType (its own envelope)
        server.route("GET", "renew", req -> {
            JsonObject plan = store.find("renewPlans", "memberType", req.query.get("memberType"));
            return plan == null ? fail(MemberRoutes.FAIL, "暂无该会员") : ok(plan);
        });
        // MyRenew: renewId (the plan), goodsIds
        server.memberRoute("POST", "renew/wxPay", (req, me) -> {
            JsonObject plan = plan(req);
            return plan == null ? fail(MemberRoutes.FAIL, "暂无该会员") : ok(wxParams("rn" + str(plan, "id")));
        });
        server.memberRoute("POST", "renew/aliPay", (req, me) -> {
            JsonObject plan = plan(req);
            return plan == null ? fail(MemberRoutes.FAIL, "暂无该会员") : ok(aliParams("rn", num(plan, "price")));
        });
        server.memberRoute("POST", "renew/appPay", this::payFromBalance);
    }

    private JsonObject plan(StubServer.Request req) {
        return store.find("renewPlans", "id", str(req.json(), "renewId"));
    }

    /** MyRenewYuePayBean: the price off the balance, the membership extended from its expiry or today. */
    private StubServer.Reply payFromBalance(StubServer.Request req, JsonObject me) {
        JsonObject plan = plan(req);
        if (plan == null) {
            return fail(MemberRoutes.FAIL, "暂无该会员");
        }
        int price = num(plan, "price");
        int balance = num(me, "balanceDeposit");
        if (price > balance) {
            return fail(MemberRoutes.NO_BALANCE, "账户余额不足");
        }
        String field = num(plan, "memberType") == 1 ? "expireFreight" : "expirePassenger";
        long from = Math.max(System.currentTimeMillis() / 1000, me.has(field) ? me.get(field).getAsLong() : 0);
        long until = from + num(plan, "days") * 24L * 3600; // seconds, as UserInfoBean keeps it
        me.addProperty(field, until);
        me.addProperty(field + "Str", new SimpleDateFormat("yyyy-MM-dd").format(new Date(until * 1000)));
        me.addProperty("balanceDeposit", balance - price);
        JsonObject t = new JsonObject();
        t.addProperty("memberId", str(me, "id"));
        t.addProperty("title", "续费" + str(plan, "name"));
        t.addProperty("money", -price);
        t.addProperty("balance", balance - price);
        t.addProperty("time", System.currentTimeMillis());
        store.add("trading", t);
        return ok(null);
    }

    /** WXPayBean: what WeChat's PayReq takes for a prepaid order. */
    static JsonObject wxParams(String order) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject wx = new JsonObject();
        wx.addProperty("appId", "YOUR_WX_APP_ID");
        wx.addProperty("mchId", "stub");
        wx.addProperty("orderId", "wx" + order + nonce.substring(0, 8));
        wx.addProperty("nonceStr", nonce);
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", Integer.toHexString((order + nonce).hashCode()));
        return wx;
    }

    /** ZhiFuBaoPayBean: Alipay's order string. */
    static JsonObject aliParams(String kind, int fen) {
        JsonObject ali = new JsonObject();
        ali.addProperty("aliPayParam", "out_trade_no=" + kind + UUID.randomUUID().toString().substring(0, 8)
                + "&total_amount=" + String.format("%.2f", fen / 100.0));
        return ali;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    }
}
