package com.briterel.logistics.TravelService;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.R;
import com.briterel.logistics.Screens;
import com.briterel.logistics.TravelService.activity.*;
import com.briterel.logistics.TravelService.bean.PublishRouteDetailsBean;
import com.briterel.logistics.entityBean.*;
import com.briterel.logistics.hotel.activity.*;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.briterel.logistics.scenicSpot.activity.*;
import com.briterel.logistics.secondCar.activity.*;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

public class TravelScreensTest extends AppTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(Integer.getInteger("stub.server.port", 18080));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T> T bean(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    private static Intent to(Class<? extends Activity> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            if (value instanceof String) intent.putExtra(key, (String) value);
            else if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (long) (Long) value);
            else if (value instanceof Boolean) intent.putExtra(key, (boolean) (Boolean) value);
            else intent.putExtra(key, (Serializable) value);
        }
        return intent;
    }

    static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account_num)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Screens.settle();
    }

    @Test
    public void everyScreenOpensFromItsCallersIntent() {
        login();
        long day = 24 * 3600 * 1000L;
        long now = System.currentTimeMillis();
        String prices = "[{\"date\":" + (now / 1000 + 2 * 86400) + ",\"price\":12000}]";
        PublishRouteDetailsBean route = bean(PublishRouteDetailsBean.class, "{\"id\":\"5\",\"name\":\"少林寺一日游\",\"pic\":\"http://127.0.0.1/a.jpg\",\"contain\":\"住宿,早餐\",\"list\":[{\"title\":\"第一天\",\"content\":\"[]\",\"morning\":1,\"picList\":[\"http://127.0.0.1/b.jpg\"]}]}");
        PublishRouteDetailsBean newRoute = bean(PublishRouteDetailsBean.class, "{\"name\":\"少林寺一日游\",\"pic\":\"http://127.0.0.1/a.jpg\",\"contain\":\"住宿\",\"marketPrice\":\"" + prices.replace("\"", "\\\"") + "\",\"tradePrice\":\"" + prices.replace("\"", "\\\"") + "\"}");
        EnterDetailsBean entered = bean(EnterDetailsBean.class, "{\"name\":\"少林景区\",\"contact_name\":\"张三\",\"contact_mobile\":\"13800000000\",\"business_area\":\"登封\",\"address\":\"登封市\",\"license_pic\":\"http://127.0.0.1/l.jpg\",\"pic\":\"http://127.0.0.1/p.jpg\",\"com_intro\":\"介绍\",\"car_intro\":\"车\",\"contact\":\"[]\",\"car_pic\":\"\",\"video\":\"\",\"lng\":113.0,\"lat\":34.5}");
        PublishTravelEnterBean content = bean(PublishTravelEnterBean.class, "{\"contactName\":\"张三\",\"contactMobile\":\"13800000000\",\"name\":\"少林景区\",\"businessArea\":\"登封\",\"address\":\"登封市\",\"lng\":113.0,\"lat\":34.5,\"thumb\":\"http://127.0.0.1/t.jpg\",\"licensePic\":\"http://127.0.0.1/l.jpg\",\"type\":3,\"cityCode\":\"410185\"}");
        SecondCarBrandBean brands = bean(SecondCarBrandBean.class, "{\"code\":2000,\"result\":[{\"ID\":\"1\",\"NAME\":\"宝马\"},{\"ID\":\"2\",\"NAME\":\"奥迪\"}]}");
        ScenicSpotDetailsBean.ResultBean spot = bean(ScenicSpotDetailsBean.ResultBean.class, "{\"id\":\"3\",\"name\":\"少林寺\",\"address\":\"登封\",\"introduce\":\"禅宗祖庭\",\"business_hours\":\"8:00-18:00\",\"discount\":\"无\",\"support_pay\":1,\"mobile\":\"13800000000\",\"price\":\"1250\",\"lng\":\"113.0\",\"lat\":\"34.5\",\"pic\":\"http://127.0.0.1/a.jpg\",\"video\":\"\"}");
        ScenicSpotRecommend.ResultBean recommend = bean(ScenicSpotRecommend.ResultBean.class, "{\"scenicSpotList\":[{\"id\":\"3\",\"name\":\"少林寺\",\"address\":\"登封\"}],\"carList\":[],\"agencyList\":[]}");
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://127.0.0.1/a.jpg");
        Intent[] intents = {
                to(PublishTravelActivity.class),
                to(PublishRouteActivity.class),
                to(PublishRouteActivity.class, "body", route),
                to(RoutCalendarActivity.class, "type", 1),
                to(PublistRouteNextActivity.class, "isEdit", false, "body", newRoute),
                to(PublistRouteNextActivity.class, "isEdit", true, "body", route),
                to(RouteManageActivity.class),
                to(RouteInfoActivity.class, "id", "5", "routetype", 2),
                to(RouteInfoActivity.class, "routeid", "5", "routetype", 1),
                to(TravelSubmitActivity.class, "subid", "5", "price", prices),
                to(IssueRouteActivity.class),
                to(TravelInfoActivity.class, "id", "7"),
                to(MotorcadeInfoActivity.class, "id", "8"),
                to(PublishMotorcadeActivity.class),
                to(TravelJoinActivity.class),
                to(TravelJoinActivity.class, "intent", 2),
                to(TravelJoinActivity.class, "intent", 3),
                to(TravelJoinActivity.class, "intent", 4),
                to(TravelJoinActivity.class, "intent", 5),
                to(TravelJoinActivity.class, "select", 1, "result", entered, "intent", 3),
                to(JoinAddressActivity.class),
                to(AddVideoActivity.class, "location", 1, "select", 2, "content", content),
                to(AddVideoActivity.class, "select", 1, "location", 0, "result", entered, "content", content),
                to(TravelMotorDetailsActivity.class, "intent", 1),
                to(TravelMotorDetailsActivity.class, "intent", 3),
                to(HotelDetailsActivity.class, "hotel_id", "9"),
                to(HotelDateActivity.class, "hotelName", "如家", "roomName", "大床房", "roomPrice", 129, "roomMsg", "1,2", "roomId", "11", "roomBed", "大床"),
                to(ApplyOrdersActivity.class, "hotelName", "如家", "roomName", "大床房", "roomPrice", 129, "roomMsg", "1,2", "roomId", "11", "roomBed", "大床", "roomCome", now + day, "roomLeave", now + 2 * day),
                to(PublisEmptyRoomActivity.class),
                to(RoomManageActivity.class),
                to(AddRoomActivity.class),
                to(AddRoomActivity.class, "dataBean", bean(RoomListBean.DataBean.class, "{\"id\":\"11\",\"name\":\"大床房\",\"type\":\"1\",\"configuration\":\"1,2\",\"pic\":\"http://127.0.0.1/a.jpg\",\"price\":12900}")),
                to(HotelJoinInActivity.class),
                to(ImagePagerActivity.class, ImagePagerActivity.EXTRA_IMAGE_URLS, urls, ImagePagerActivity.EXTRA_IMAGE_INDEX, 0),
                to(ScenicSpotDetailsActivity.class, "intentSpotDetails", "3"),
                to(ScenicSpotDetailsNewActivity.class, "intentSpotDetails", "3"),
                to(ScenicSpotIndentActivity.class, "intentScenicIndent", spot, "price", "成人票：12.5元/人"),
                to(ScenicManageActivity.class),
                to(ScenicSpotManageActivity.class),
                to(ScenicSpotManageActivity.class, "scenicManageBianJi", bean(MyScenicListBean.DataBean.class, "{\"id\":\"3\",\"name\":\"少林寺\",\"address\":\"登封\",\"introduce\":\"禅宗祖庭\",\"business_hours\":\"8:00-18:00\",\"discount\":\"无\",\"price\":1250,\"pic\":\"http://127.0.0.1/a.jpg\",\"spot_service\":\"1,2\",\"support_pay\":1}")),
                to(ScenicPublisActivity.class),
                to(ScenicRecommendMoreActivity.class, "recommendMoreTag", 0, "recommendMoreBean", recommend),
                to(ScenicMyOrderActivity.class),
                to(ScenicOrderDetailsActivity.class),
                to(SpotInfoWebActivity.class, "id", "3"),
                to(SecondSearchActivity.class, "brandResultSearch", brands),
                to(SearchSecondCarActivity.class, "carType", "4", "brandResult", brands, "startPrice", null, "endPrice", null, "brandName", null),
                to(SecondCarDetailsActivity.class, "secondCarId", "12", "newOrUsed", "1", "newBrandId", "1"),
                to(SecondCarEqualMoreActivity.class, "equalMoreID", "12", "equalMoreType", "1"),
                to(SecondCarEnquiryActivity.class, "dealer_id", "13", "brand_name", "宝马", "brand_id", "1"),
                to(SecondHandIssueActivity.class, "brandResultIssue", brands),
                to(SecondHandIssueInfoActivity.class),
                to(SecondCarInfoActivity.class),
        };
        List<String> failed = new ArrayList<>();
        for (Intent intent : intents) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(type, intent).setup().get();
                Screens.settle();
                if (screen.isFinishing()) failed.add(type.getSimpleName() + " finished at once");
            } catch (Throwable e) {
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                StringBuilder top = new StringBuilder(root.toString()).append('\n');
                for (int i = 0; i < Math.min(root.getStackTrace().length, 8); i++) top.append("   at ").append(root.getStackTrace()[i]).append('\n');
                failed.add(intent.getComponent().getShortClassName() + " " + intent.getExtras() + ": " + top);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
