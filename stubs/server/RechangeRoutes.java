// Stand-in for the app's server: the rechange/* routes of http.ServiceApi (wallet top-up): the pay
// parameters for WeChat and Alipay. Neither reports a payment here, so the balance stays as it was.
package server;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class RechangeRoutes {

    RechangeRoutes(StubServer server, Store store) {
        // RechangeWeChatPay: money in fen
        server.memberRoute("POST", "rechange/wxPay", (req, me) -> RenewRoutes.num(req.json(), "money") <= 0
                ? fail(MemberRoutes.FAIL, "请输入有效金额") : ok(RenewRoutes.wxParams("rc" + RenewRoutes.num(req.json(), "money"))));
        server.memberRoute("POST", "rechange/aliPay", (req, me) -> RenewRoutes.num(req.json(), "money") <= 0
                ? fail(MemberRoutes.FAIL, "请输入有效金额") : ok(RenewRoutes.aliParams("rc", RenewRoutes.num(req.json(), "money"))));
    }
}
