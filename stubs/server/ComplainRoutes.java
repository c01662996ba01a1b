// Stand-in for the app's server: the complain route of http.ServiceApi (ComplaintPara), kept with
// its sender in the Store's list "complaints" for the operator.
package server;

import com.google.gson.JsonObject;

import static server.NewTripRoutes.text;
import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.str;

final class ComplainRoutes {

    private final StubServer server;
    private final Store store;

    ComplainRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        server.memberRoute("POST", "complain", (req, me) -> {
            String content = text(str(req.json(), "content"));
            if (content == null || content.trim().isEmpty()) {
                return fail(MemberRoutes.FAIL, "投诉内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("memberId", str(me, "id"));
            c.addProperty("content", content);
            c.addProperty("time", System.currentTimeMillis());
            store.add("complaints", c);
            return ok(null);
        });
    }
}
