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
        // SecondCarPploadingPicture: the kept pictures' URLs, comma-separated, as the result
        server.route("POST", "usedCar/upCarPic", req -> {
            // every part is a picture (the forms send them keyed by name, without a filename)
            StringBuilder urls = new StringBuilder();
            for (StubServer.Request.Part part : req.parts()) {
                String name = store.keepFile(part.filename != null ? part.filename : part.name, part.data);
                urls.append(urls.length() == 0 ? "" : ",").append("http://127.0.0.1:").append(server.port()).append("/files/").append(name);
            }
            return urls.length() == 0 ? fail(MemberRoutes.FAIL, "请选择图片") : ok(urls.toString());
        });
    }
}
