// Stand-in for the app's server: the news and newsRecommend paths of http.ServiceApi (GET news,
// also with type=1 for the recommended list; GET news/{id}), answered from the Store. The news are
// the operator's: store.json's "news" list, each {id, title, introduce, thumb, content, type
// (1 recommended), pv, create_time, update_time (seconds), sort, status, detail_image, bannerImg,
// bannerName, bannerContent (an HTML body; when empty, bannerName is the URL of the banner's page)}.
// A read (news/{id}) counts one more pv.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class NewsRoutes {

    /** The fields of a list row (NewsListBean.DataBean); the detail (NewsInfoBean) has them all. */
    private static final String[] ROW_FIELDS = {"id", "title", "introduce", "thumb", "content", "type", "pv",
            "create_time", "update_time", "sort", "status"};

    private final Store store;

    NewsRoutes(StubServer server, Store store) {
        this.store = store;
        server.route("GET", "news", this::list);
        server.route("GET", "news/{id}", this::info);
    }

    /** The news of the type asked for (all without one), by sort then newest; paged when page is sent. */
    private StubServer.Reply list(StubServer.Request req) {
        String type = req.query.get("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("news")) {
            JsonObject n = e.getAsJsonObject();
            if (type == null || type.equals(n.get("type").getAsString())) {
                found.add(n);
            }
        }
        found.sort((a, b) -> a.get("sort").getAsInt() != b.get("sort").getAsInt()
                ? a.get("sort").getAsInt() - b.get("sort").getAsInt()
                : Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        int size = req.queryInt("pageSize", Math.max(found.size(), 1));
        int page = req.queryInt("page", 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, found.size()); i++) {
            JsonObject row = new JsonObject();
            for (String f : ROW_FIELDS) {
                row.add(f, found.get(i).get(f));
            }
            data.add(row);
        }
        if (data.size() == 0) {
            return fail(StubServer.EMPTY, "暂无数据");
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.addProperty("totalPages", (found.size() + size - 1) / size);
        result.add("data", data);
        return ok(result);
    }

    private StubServer.Reply info(StubServer.Request req) {
        JsonObject n = store.find("news", "id", req.pathVar("id"));
        if (n == null) {
            return fail(MemberRoutes.FAIL, "资讯不存在");
        }
        n.addProperty("pv", n.get("pv").getAsInt() + 1);
        return ok(n);
    }
}
