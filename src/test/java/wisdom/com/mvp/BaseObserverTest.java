/*
 * Feeds raw JSON bodies and exceptions straight into a BaseObserver subclass and records, in
 * order, every view and observer callback they trigger. A reply's header.code chooses the route.
 * Success codes pass on the text of data. E9965, E9998 and E9966 call startIntent(0). Other codes
 * go to onFailing and then both showError forms. A body that is not JSON, and each network
 * exception, show a fixed message. The last test reads the envelope through JsonUtil directly.
 */
package wisdom.com.mvp;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import wisdom.com.mvp.base.Header;
import wisdom.com.mvp.observer.BaseObserver;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.JsonUtil;

/** How every reply is routed, and how the envelope is read. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * A shared log of calls. Each test compares it with an exact list, so the order and the
     * absence of calls are checked too, for example no hideLoading on the replies.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The view's own onSuccess and onFailing log nothing; only the observer's overrides are
     * recorded.
     */
    private final BaseView view = new BaseView() {
        public void showLoading() { calls.add("showLoading"); }
        public void hideLoading() { calls.add("hideLoading"); }
        public void showError(String msg) { calls.add("showError " + msg); }
        public void showError(String code, String msg) { calls.add("showError " + code + " " + msg); }
        public void onSuccess(String requestCode, String data) { }
        public void onFailing(String requestCode, String data) { }
        public void startIntent(int type) { calls.add("startIntent " + type); }
        public void resultCamera(Bitmap bitmap, Uri uri, String path) { }
        public void resultPhotoAlbum(Bitmap bitmap, Uri uri, String path) { }
    };

    /**
     * onFailing logs the code parsed again from its argument, which shows that it receives the
     * whole reply, header included.
     */
    private final BaseObserver<ResponseBody> observer = new BaseObserver<ResponseBody>(view) {
        @Override
        public void onSuccess(String data) {
            calls.add("onSuccess " + data);
        }

        @Override
        public void onFailing(String data) {
            calls.add("onFailing " + JsonUtil.getReturnCode(data).code);
        }
    };

    private void reply(String json) {
        // Uses OkHttp's ResponseBody.create with the media type first and the text second.
        observer.onNext(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successCodesHandOnThePayloadText() {
        reply("{\"header\":{\"code\":\"0000\",\"message\":\"成功\"},\"data\":{\"a\":[1,2]}}");
        reply("{\"header\":{\"code\":\"200\",\"message\":\"成功\"},\"data\":[{\"b\":\"x\"}]}");
        reply("{\"header\":{\"code\":\"0000\",\"message\":\"成功\"}}");
        // Object and array data both arrive as their JSON text. A reply without data gives an
        // empty string.
        assertEquals(List.of("onSuccess {\"a\":[1,2]}", "onSuccess [{\"b\":\"x\"}]", "onSuccess "), calls);
    }

    @Test
    public void logoutCodesEndTheSession() {
        reply("{\"header\":{\"code\":\"E9965\",\"message\":\"\"},\"data\":{}}");
        reply("{\"header\":{\"code\":\"E9998\",\"message\":\"\"},\"data\":{}}");
        reply("{\"header\":{\"code\":\"E9966\",\"message\":\"\"},\"data\":{}}");
        // Each of these three codes calls startIntent(0) and nothing else.
        assertEquals(List.of("startIntent 0", "startIntent 0", "startIntent 0"), calls);
    }

    @Test
    public void otherCodesShowTheServersMessage() {
        reply("{\"header\":{\"code\":\"E0001\",\"message\":\"密码错误\"},\"data\":{}}");
        // The order is onFailing first, then the one-argument showError, then the two-argument
        // form with the code.
        assertEquals(List.of("onFailing E0001", "showError 密码错误", "showError E0001 密码错误"), calls);
    }

    @Test
    public void aBodyThatIsNotJsonShowsAParseError() {
        reply("<html><body><h1>502 Bad Gateway</h1></body></html>");
        // A body that is not JSON shows only the parse message; unlike onError, this path calls no
        // hideLoading.
        assertEquals(List.of("showError 解析数据失败"), calls);
    }

    @Test
    public void networkErrorsShowTheirMessage() {
        observer.onError(new ConnectException());
        observer.onError(new InterruptedIOException());
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        observer.onError(new org.json.JSONException("x"));
        // Every onError calls hideLoading first, then a message chosen by exception type:
        // ConnectException, InterruptedIOException, HttpException and JSONException in turn.
        assertEquals(List.of("hideLoading", "showError 连接错误", "hideLoading", "showError 连接超时",
                "hideLoading", "showError 网络问题", "hideLoading", "showError 解析数据失败"), calls);
    }

    @Test
    public void jsonUtilReadsTheEnvelopeAndGivesEmptyForMissing() {
        Header header = JsonUtil.getReturnCode("{\"header\":{\"code\":\"0000\",\"message\":\"ok\"},\"data\":{\"n\":3,\"s\":\"t\",\"o\":{\"k\":1},\"f\":true}}");
        assertEquals("0000", header.code);
        assertEquals("ok", header.message);
        assertEquals("t", JsonUtil.getStringData(header.data, "s"));
        // A nested object comes back as its JSON text. A missing key or input that is not JSON
        // gives "", and a missing int gives 0.
        assertEquals("{\"k\":1}", JsonUtil.getStringData(header.data, "o"));
        assertEquals("", JsonUtil.getStringData(header.data, "missing"));
        assertEquals("", JsonUtil.getStringData("not json", "s"));
        assertEquals(3, JsonUtil.getIntData(header.data, "n"));
        assertEquals(0, JsonUtil.getIntData(header.data, "missing"));
        assertEquals(true, JsonUtil.getBooleanData(header.data, "f"));
    }
}
