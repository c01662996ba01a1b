// Stand-in for the app's server: the usedCar/* routes of http.ServiceApi (second-hand vehicles and
// the picture upload that several publish forms share), answered from the Store.
package server;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class UsedCarRoutes {

    private final StubServer server;
    private final Store store;

    UsedCarRoutes(StubServer server, Store store) {
        this.server = server;
        this.store = store;
        // SecondCarPploadingPicture: every picture part kept (the app names parts, not files), their URLs joined by commas
        server.route("POST", "usedCar/upCarPic", req -> {
            java.util.List<String> urls = new java.util.ArrayList<>();
            for (StubServer.Request.Part part : req.parts()) {
                if (part.data.length > 0) {
                    String name = store.keepFile(part.filename != null ? part.filename : part.name, part.data);
                    urls.add("http://127.0.0.1:" + server.port() + "/files/" + name);
                }
            }
            return urls.isEmpty() ? fail(MemberRoutes.FAIL, "请选择图片") : ok(String.join(",", urls));
        });
    }
}
