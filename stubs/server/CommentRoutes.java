// Stand-in for the app's server: the comment route of http.ServiceApi (CommetParam: a comment on a
// trip, or with targetMemberId a reply to that member), kept in the Store's list "comments", which
// newTrip/{id} shows.
package server;

import com.google.gson.JsonObject;

import static server.NewTripRoutes.text;
import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.str;

final class CommentRoutes {

    private final StubServer server;
    private final Store store;

    CommentRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        server.memberRoute("POST", "comment", this::comment);
    }

    private StubServer.Reply comment(StubServer.Request req, JsonObject me) {
        JsonObject p = req.json();
        if (store.find("trips", "id", str(p, "id")) == null) {
            return fail(MemberRoutes.FAIL, "信息不存在");
        }
        String content = text(str(p, "content"));
        if (content == null || content.trim().isEmpty()) {
            return fail(MemberRoutes.FAIL, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("tripId", str(p, "id"));
        c.addProperty("type", str(p, "type"));
        c.addProperty("ownerMemberId", str(me, "id"));
        c.addProperty("targetMemberId", str(p, "targetMemberId"));
        c.addProperty("content", str(p, "content"));
        c.addProperty("time", System.currentTimeMillis());
        store.add("comments", c);
        return ok(null);
    }
}
