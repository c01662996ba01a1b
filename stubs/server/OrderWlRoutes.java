// Stand-in for the app's server: the orderwl routes of http.ServiceApi that the deposit step uses:
// the signed agreement's upload (orderwl/signUpload) and the balance payment of a deposit order
// (orderwl/appPay, BalancePay). Orders live in the Store's list "wlOrders" ({id, memberId, title,
// deposit, infoFees in fen, status 0 unpaid / 1 paid}); wltrip/createOrder adds them, and other
// createOrder routes may add theirs in the same shape.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.StubServer.fail;
import static server.StubServer.num;
import static server.StubServer.ok;
import static server.StubServer.str;

final class OrderWlRoutes {

    private final StubServer server;
    private final Store store;

    OrderWlRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        // the signature image (SETActivity): kept, its URL is the result
        server.memberRoute("POST", "orderwl/signUpload", (req, me) -> {
            String url = server.keepUpload(req);
            return url == null ? fail(MemberRoutes.FAIL, "签名失败") : ok(url);
        });
        server.memberRoute("POST", "orderwl/appPay", this::pay);
    }

    /** Pays the member's unpaid order (deposit + info fee) from balanceDeposit, refusing above the balance. */
    private StubServer.Reply pay(StubServer.Request req, JsonObject me) {
        JsonObject order = store.find("wlOrders", "id", str(req.json(), "wlOrderId"));
        if (order == null || !str(me, "id").equals(str(order, "memberId"))) {
            return fail(MemberRoutes.FAIL, "订单不存在");
        }
        if (num(order, "status") != 0) {
            return fail(MemberRoutes.FAIL, "订单已支付");
        }
        int money = num(order, "deposit") + num(order, "infoFees");
        int balance = num(me, "balanceDeposit");
        if (money > balance) {
            return fail(MemberRoutes.NO_BALANCE, "账户余额不足");
        }
        me.addProperty("balanceDeposit", balance - money);
        order.addProperty("status", 1);
        JsonObject t = new JsonObject();
        t.addProperty("memberId", str(me, "id"));
        t.addProperty("title", "支付定金");
        t.addProperty("money", -money);
        t.addProperty("balance", balance - money);
        t.addProperty("time", System.currentTimeMillis());
        store.add("trading", t);
        return ok(null);
    }

    /** True when the member has a paid order (status 1) whose fields hold these values: field, value, ... */
    static boolean paid(Store store, JsonObject me, String... fieldsAndValues) {
        for (JsonElement e : store.list("wlOrders")) {
            JsonObject o = e.getAsJsonObject();
            boolean match = me != null && str(me, "id").equals(str(o, "memberId")) && num(o, "status") == 1;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                match &= fieldsAndValues[i + 1].equals(str(o, fieldsAndValues[i]));
            }
            if (match) {
                return true;
            }
        }
        return false;
    }
}
