package wisdom.com.domain.wxapi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test side only: what the WeChat client sends back after a payment. Billing is not rebuilt in
 * the app, so only tests deliver a result: a PayResp opened in the app's WXPayEntryActivity the
 * way the WeChat client opens it (the SDK's message channel with WeChat's token).
 */
public class WeChatPayResponse {

    public static final int SUCCESS = 0;
    public static final int USER_CANCEL = -2;

    /** Opens WXPayEntryActivity with WeChat's answer errCode for the prepay prepayId. */
    public static void deliver(int errCode, String prepayId) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        resp.extData = "app fee pay";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");

        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        args.bundle = bundle;
        MMessageActV2.send(app, args);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("WeChat's answer opened nothing", intent);
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }
}
