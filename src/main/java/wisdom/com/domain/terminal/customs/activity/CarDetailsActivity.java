/*
 * Shows one parking fee record received under the "data" extra and pays it through WeChat. Tapping
 * the pay button builds a single fee detail and sends a park fee order through CustomsPresenter.
 * The "createParkFeeOrder" reply's orderNo is passed to createWXOrder, and a "propertyWxAppPay"
 * reply carrying the signed WeChat fields becomes a PayReq sent by weixingPay. The screen moves on
 * only when an app_pay broadcast arrives with Code 0, which opens CarNettyActivity with the same
 * record and closes this one. The info field is shared by the view setup, the order building and
 * the receiver's handler.
 */
package wisdom.com.domain.terminal.customs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityCarLayoutBinding;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.terminal.customs.base.CarDetailsInfo;
import wisdom.com.domain.terminal.customs.presenter.CustomsPresenter;
import wisdom.com.domain.util.DateUtil;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.JsonUtil;

public class CarDetailsActivity extends BaseBindingActivity<CustomsPresenter> {
    private ActivityCarLayoutBinding binding;
    /**
     * Set once in initView and read later by onClick, createOrder and receicerHandler, so it must
     * be set before any of them runs.
     */
    private CarDetailsInfo info;
    /**
     * Created in initData; weixingPay dereferences it, so a payment is only possible after
     * initData has run.
     */
    public IWXAPI api;

    @Override
    protected CustomsPresenter createPresenter() {
        return new CustomsPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCarLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setClickListener(R.id.carPayBu);
        binding.headView.titleText.setText("详情");
        // There is no null check, so the activity relies on its launcher passing a CarDetailsInfo
        // under "data", as CustomsActivity does.
        info = (CarDetailsInfo) getIntent().getSerializableExtra("data");
        binding.carIdtext.setText(info.plateNum);

        // Times arrive in seconds and are scaled to milliseconds, and the L suffix keeps the
        // product in long arithmetic; for example, parkTime 5400 becomes 5,400,000 ms for
        // formatTime.
        binding.carEnterTimeText.setText(DateUtil.getStringFromLong(info.enterTime * 1000L, "yyyy-MM-dd HH:mm:ss"));
        binding.topTimeText.setText(DateUtil.formatTime(info.parkTime*1000L));
        binding.carFeeText.setText(info.needPayPrice+"");
        binding.carAddressText.setText(info.parkName);
    }

    @Override
    public void initData() {
        super.initData();
        // The same app id is written into each PayReq in onSuccess, so the registered handle and
        // the request must agree.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        IntentFilter filter = new IntentFilter();
        filter.addAction("wisdom.com.domain.app_pay");
        // The maximum priority puts this receiver first among receivers of an ordered broadcast
        // for this action.
        filter.setPriority(Integer.MAX_VALUE);
        // The flag-taking registerReceiver overload exists from API 33, and RECEIVER_NOT_EXPORTED
        // keeps other apps from delivering this action; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.carPayBu:
                // Exactly one fee entry is sent, and its "6" matches the feeItemType 6 that
                // createOrder sets.
                ArrayList<PayInfo> payInfos = new ArrayList<>();
                PayInfo info1 = new PayInfo();
                info1.feeItemId = "6";
                info1.state = 1;
                info1.startDate = DateUtil.getStringFromLong(info.enterTime * 1000L, "yyyy-MM-dd HH:mm:ss");
                // The end time is entry plus parked seconds; for example, enterTime 1000 and
                // parkTime 3600 give 4600 s, which is 4,600,000 ms.
                info1.endDate = DateUtil.getStringFromLong((info.enterTime + info.parkTime) * 1000L, "yyyy-MM-dd HH:mm:ss");
                info1.amount = info.needPayPrice + "";
                info1.unitPrice = "0.0";
                info1.plateNo = info.plateNum;
                // freeAfterPay is sent as the period and is also shown by CarNettyActivity as the
                // minutes left to exit.
                info1.period = info.freeAfterPay + "";
                payInfos.add(info1);
                // The order amount and the paid amount are both the full needPayPrice.
                createOrder(info.needPayPrice, info.needPayPrice, info.plateNum, payInfos, info.parkId, info);
                break;
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("wisdom.com.domain.app_pay".equals(intent.getAction())) {
                // A missing Code reads as 100, so only an explicit 0 counts as a successful
                // payment.
                if (intent.getIntExtra("Code", 100) == 0) {
                    receicerHandler.sendMessage(new Message());
                }
            }
        }
    };

    Handler receicerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The same record is forwarded so the next screen can show freeAfterPay, and finish
            // stops Back from returning to an order that is already paid.
            Intent intent = new Intent(CarDetailsActivity.this, CarNettyActivity.class);
            intent.putExtra("data", info);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver was never registered, for example when
        // initData did not run, and that exception is swallowed here.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * 创建订单
     */
    public void createOrder(double orderMoney, double payMoney, String plateNo, ArrayList<PayInfo> feeDetailList, String parkId, CarDetailsInfo detailsInfo) {
        // The key set sent to createParkFeeOrder; feeDetailList is left out entirely when it is
        // null, not sent as null.
        HashMap<String, Object> param = new HashMap<>();
        param.put("activityMoney", 0);
        param.put("communityId", AppDataUtils.getString(this, "communityId"));
        param.put("userId", AppDataUtils.getString(this, "USERID"));
        param.put("mobile", AppDataUtils.getString(this, "USER_MOBILE"));
        param.put("vechileId", plateNo);
        param.put("parkId", parkId);
        param.put("orderMoney", orderMoney);
        //支付方式
        param.put("paymentType", 7);
        param.put("feeItemType", 6);
        param.put("payMoney", payMoney);
        // feeItemId comes from the info field, not from detailsInfo; the one call passes that same
        // object, so the two agree.
        param.put("feeItemId", info.feeItemId);
        if (feeDetailList != null) {
            param.put("feeDetailList", feeDetailList);
        }
        // The whole record travels as a JSON string alongside the order fields.
        param.put("otherParam", new Gson().toJson(detailsInfo));
        presenter.createParkFeeOrder(this, param);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("createParkFeeOrder")) {
            // Only orderNo is taken from the order reply and passed on with fee type "6".
            createWXOrder(this, JsonUtil.getStringData(data, "orderNo"), 6 + "");
        } else if (type.equals("propertyWxAppPay")) {
            // Each signed field is copied from the server JSON under its lower-case key.
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = JsonUtil.getStringData(data, "partnerid");
            req.prepayId = JsonUtil.getStringData(data, "prepayid");
            req.nonceStr = JsonUtil.getStringData(data, "noncestr");
            req.timeStamp = JsonUtil.getStringData(data, "timestamp");
            req.packageValue = JsonUtil.getStringData(data, "package");
            req.sign = JsonUtil.getStringData(data, "paysign");
            req.extData = "零时停车费";
            weixingPay(req);
        }
    }

    public void weixingPay(PayReq req) {
        // minimum WeChat API level that supports payment
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        // When the client reports a level below the threshold, the user is asked to install WeChat
        // and no request is sent.
        if (isPaySupported) {
            try {
                // The payment outcome is not read here; only the app_pay broadcast handled by
                // receiver moves the screen on.
                api.sendReq(req);
            } catch (Exception e) {
                Toast.makeText(this, "微信异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            showError("请安装微信客户端");
        }
    }
}
