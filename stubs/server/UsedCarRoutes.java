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
        // SecondCarPploadingPicture: the kept picture's URL as the result
        server.route("POST", "usedCar/upCarPic", req -> {
            String url = server.keepUpload(req);
            return url == null ? fail(MemberRoutes.FAIL, "请选择图片") : ok(url);
        });
    }
}
