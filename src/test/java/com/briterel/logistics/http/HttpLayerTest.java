/*
 * Checks the client side of server calls: DogGsonConverterFactory turning JSON replies into
 * BaseBean or raw strings and beans into request bodies, XSubscriber reacting to code 4012 by
 * asking for login, UrlServiceApi answering need-login calls locally when no token is stored, and
 * MyApplicationLike's stored token. Tests that touch the token rely on the application instance
 * from AppTest.
 */
package com.briterel.logistics.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briterel.logistics.AppTest;
import com.briterel.logistics.application.MyApplicationLike;
import com.briterel.logistics.entityBean.UserInfoBean;
import com.briterel.logistics.loginRegister.LoginActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import rx.functions.Action1;

/** The client side of every server call: converters, the 4012 rule and the stored login. */
public class HttpLayerTest extends AppTest {
    /**
     * Shared empty annotation array, since neither converter call in these tests needs
     * annotations.
     */
    private static final Annotation[] NONE = new Annotation[0];

    /**
     * Builds the factory's response converter for the given type and feeds it the JSON as an
     * application/json body, so each test sees exactly what a Retrofit call would hand back.
     */
    @SuppressWarnings("unchecked")
    private static <T> T read(java.lang.reflect.Type type, String json) throws Exception {
        Converter<ResponseBody, ?> converter = DogGsonConverterFactory.create().responseBodyConverter(type, NONE, null);
        return (T) converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void emptyResultIsDroppedAndStringRepliesStayRaw() throws Exception {
        // A result given as an empty string comes back as null while code and message survive, so
        // the reply still parses.
        BaseBean<UserInfoBean> bean = read(new TypeToken<BaseBean<UserInfoBean>>() {}.getType(),
                "{\"code\":4042,\"message\":\"暂无数据\",\"result\":\"\"}");
        assertEquals(4042, bean.getCode());
        assertEquals("暂无数据", bean.getMessage());
        assertNull(bean.getResult());

        // With String as the target type the body is returned verbatim, including the nested
        // result object.
        String raw = "{\"code\":2000,\"result\":{\"a\":1}}";
        assertEquals(raw, read(String.class, raw));
    }

    @Test
    public void requestBodiesAreJson() throws Exception {
        // The request converter for BaseBean, used the way Retrofit would use it for a body
        // parameter.
        Converter<Object, okhttp3.RequestBody> converter = (Converter<Object, okhttp3.RequestBody>)
                DogGsonConverterFactory.create().requestBodyConverter(BaseBean.class, NONE, NONE, null);
        BaseBean<String> bean = new BaseBean<>();
        bean.setCode(7);
        // Writing the body into an okio Buffer gives its exact bytes; message and result were
        // never set and do not appear in the JSON.
        Buffer buffer = new Buffer();
        converter.convert(bean).writeTo(buffer);
        assertEquals("{\"code\":7}", buffer.readUtf8());
    }

    @Test
    public void code4012OpensLoginForResultAndSkipsSuccess() {
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // One-element array so the anonymous subscriber can record a call while the local itself
        // stays final.
        final boolean[] succeeded = {false};
        XSubscriber<String> subscriber = new XSubscriber<String>(host) {
            @Override
            public void success(BaseBean<String> json) {
                succeeded[0] = true;
            }

            @Override
            public void error(Throwable e) {
            }
        };
        BaseBean<String> bean = new BaseBean<>();
        bean.setCode(4012);
        // Fed straight into onNext, with no network involved, to isolate the subscriber's handling
        // of code 4012.
        subscriber.onNext(bean);

        // The login request is an implicit intent with action, a code extra of 1 and request code
        // 4012; success must not run for it.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.briterel.logistics.login_action", started.intent.getAction());
        assertEquals(1, started.intent.getIntExtra("code", 0));
        assertEquals(4012, started.requestCode);
        assertFalse(succeeded[0]);
    }

    @Test
    public void needLoginCallWithoutTokenAnswers4012WithoutTheServer() throws Exception {
        // The string "null" is the logged-out marker, so no token is stored for this call.
        MyApplicationLike.myApplication.setUid("null");
        final int[] code = {0};
        UrlServiceApi.instance().getUserInfo(null).subscribe(new Action1<BaseBean<UserInfoBean>>() {
            @Override
            public void call(BaseBean<UserInfoBean> bean) {
                code[0] = bean.getCode();
            }
        });
        // The reply arrives asynchronously: this polls up to 200 times at 10 ms (about 2 s),
        // idling the main looper each time so callbacks posted there run.
        for (int i = 0; i < 200 && code[0] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4012, code[0]);
    }

    @Test
    public void logoutMarkerReadsAsLoggedOutAndTheTokenLasts() {
        MyApplicationLike app = MyApplicationLike.myApplication;
        // The token is persisted under key "uid" in the "user" shared preferences, so it outlives
        // the application object; the marker string reads back as null.
        app.setUid("token-1");
        assertEquals("token-1", app.getUid());
        assertTrue(app.app.getSharedPreferences("user", 0).contains("uid"));
        app.setUid("null");
        assertNull(app.getUid());
    }
}
