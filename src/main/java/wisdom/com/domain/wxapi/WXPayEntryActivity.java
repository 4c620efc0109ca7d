/*
 * Receives WeChat's pay callback: handleIntent passes the launching intent to onResp, which
 * rebroadcasts a pay result inside the app with its errCode before the screen closes.
 */
package wisdom.com.domain.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：微信客户端支付后打开本界面，支付结果以应用内广播
 * "wisdom.com.domain.app_pay"发出，int型"Code"为微信返回的errCode（0为支付成功），
 * 由PayActivity、PayLogActivity、CarDetailsActivity接收
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与BasePayActivity中发起支付的app id相同
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // False when the intent is not one the WeChat SDK can handle, in which case the empty
        // screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent("wisdom.com.domain.app_pay");
            // 接收方以RECEIVER_NOT_EXPORTED注册，只收本应用发出的广播
            intent.setPackage(getPackageName());
            intent.putExtra("Code", resp.errCode);
            sendBroadcast(intent);
        }
        // Runs for every response type, so the screen closes after any reply.
        finish();
    }
}
