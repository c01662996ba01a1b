// Stand-in for the app's server: the msg paths of http.ServiceApi (the message centre: GET msg,
// GET and DELETE msg/{id}), for the signed-in member, answered from the Store. The messages are the
// operator's: store.json's "messages" list, each {id, memberId, title, content, pushTime (seconds),
// status (3 unread, 4 read)}. Reading one marks it read and deleting one removes it, in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class MsgRoutes {

    private final Store store;

    MsgRoutes(StubServer server, Store store) {
        this.store = store;
        server.memberRoute("GET", "msg", this::list);
        server.memberRoute("GET", "msg/{path}", (req, me) -> {
            JsonObject m = mine(me, req.pathVar("path"));
            if (m == null) {
                return fail(MemberRoutes.FAIL, "消息不存在");
            }
            m.addProperty("status", 4);
            return ok(row(m));
        });
        server.memberRoute("DELETE", "msg/{path}", (req, me) -> {
            JsonObject m = mine(me, req.pathVar("path"));
            if (m == null) {
                return fail(MemberRoutes.FAIL, "消息不存在");
            }
            store.list("messages").remove(m);
            return ok(null);
        });
    }

    /** MessageList: the member's messages, newest first, paged (page from 1); 4042 when none. */
    private StubServer.Reply list(StubServer.Request req, JsonObject me) {
        JsonArray all = new JsonArray();
        for (JsonElement e : store.list("messages")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(me.get("id").getAsString())) {
                all.add(e);
            }
        }
        int page = req.queryInt("page", 1);
        int size = req.queryInt("pageSize", 10);
        JsonArray data = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= Math.max(0, all.size() - page * size); i--) {
            data.add(row(all.get(i).getAsJsonObject()));
        }
        if (data.size() == 0) {
            return fail(StubServer.EMPTY, "暂无消息");
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", all.size());
        result.add("data", data);
        return ok(result);
    }

    private JsonObject mine(JsonObject me, String id) {
        JsonObject m = store.find("messages", "id", id);
        return m != null && m.get("memberId").getAsString().equals(me.get("id").getAsString()) ? m : null;
    }

    private static JsonObject row(JsonObject m) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "title", "content", "status"}) {
            row.add(f, m.get(f));
        }
        row.addProperty("pushTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(m.get("pushTime").getAsLong() * 1000)));
        return row;
    }
}
