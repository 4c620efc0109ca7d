/*
 * Collects the final amount for a fee order, lets a coupon lower it, creates the order and
 * confirms payment. initData reads the amount, fee item and detail list from the intent, binds the
 * views and registers a receiver for the app's payment broadcast. The pay button sends an order
 * request through the presenter. onSuccess takes the order number from a "PAY" response and either
 * starts a WeChat order or, when nothing is owed, opens the payment history. A coupon result from
 * another screen adjusts payMoney. A success broadcast triggers feeOrderPayeds, and its success
 * callback closes this screen into the history.
 */
package wisdom.com.domain.pay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.base.Coupons;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.domain.pay.responseimp.OrderSuccessPayedImp;
import wisdom.com.domain.util.DecimalUtils;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.JsonUtil;

/**
 * 缴费界面
 */
public class PayActivity extends BasePayActivity implements View.OnClickListener {

    public IWXAPI api;// 微信支付

    private ImageView exitImage;
    private RelativeLayout couponRelative, payTypeRelative;
    private TextView couponText, cardText, payMoneyText, orderMoneyText;// 可用优惠券张数、可用卡的数量

    private Button payButton;

    private Intent intent;
    private String parkId;

    /**
     * orderMoney is the total passed in from the previous screen. payMoney is what remains after a
     * coupon; it starts equal to orderMoney and is never left below zero.
     */
    private double orderMoney = 0, payMoney = 0;

    private String vechileId = "";
    private ArrayList<Coupons> cList = new ArrayList<>();
    /**
     * Null means no coupon is applied, and createOrder then sends an activityMoney of 0.
     */
    private Coupons pCoupon = null;
    private FeeItem fItem;

    private ArrayList<PayInfo> payInfoList;

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        vechileId = intent.getStringExtra("vechileId");
        parkId = intent.getStringExtra("parkId");
        orderMoney = intent.getDoubleExtra("orderMoney", 0.0);
        payMoney = orderMoney;
        payInfoList = (ArrayList<PayInfo>) intent.getSerializableExtra("PayInfoList");
        fItem = (FeeItem) intent.getSerializableExtra("FeeItem");

        // Called only after orderMoney is read, because initView writes it into payMoneyText.
        initView();

        IntentFilter filter = new IntentFilter();
        filter.addAction("wisdom.com.domain.app_pay");
        // From Android 13 the export flag is required. Marking the receiver not exported limits it
        // to broadcasts from this app and the system.
        filter.setPriority(Integer.MAX_VALUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exitImage:
                finish();
                break;
            case R.id.payButton:
                // Sends the current state, so a coupon chosen earlier is reflected in payMoney and
                // pCoupon.
                createOrder(orderMoney, payMoney, vechileId, pCoupon, payInfoList);
                break;
        }
    }

    /**
     * Builds the order request map. The coupon, if any, contributes its "subsidyMoney" and id with
     * activity type 30. The user, community and mobile values come from stored app data.
     */
    public void createOrder(double oMoney, double pMoney, String vID, Coupons rCoupon, ArrayList<PayInfo> payList) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (rCoupon != null) {
            map.put("activityMoney", JsonUtil.getDoubleData(rCoupon.expression, "subsidyMoney"));
            map.put("actionId", rCoupon.couponId);
            map.put("activityType", "30");// 30-优惠券
        } else {
            map.put("activityMoney", 0);
        }
        map.put("communityId", AppDataUtils.getString(this, "communityId"));
        map.put("userId", AppDataUtils.getString(this, "USERID"));
        map.put("mobile", AppDataUtils.getString(this, "USER_MOBILE"));
        // Type 2 items are identified by vehicle and park, matching the vechileId and parkId
        // extras. Every other type uses the houseId from stored app data.
        if (fItem.feeItemType == 2) {
            map.put("vechileId", vID);
            map.put("parkId", parkId);
        } else {
            map.put("houseId", AppDataUtils.getString(this, "houseId"));
        }
        map.put("orderMoney", oMoney);
        map.put("paymentType", fItem.feeItemType);
        map.put("feeItemType", fItem.feeItemType);
        map.put("payMoney", pMoney);
        map.put("feeItemId", fItem.feeItemId);

        // feeDetailList is left out of the request entirely when no PayInfo list was passed in.
        if (payList != null)
            map.put("feeDetailList", payList);

        ((PayPresenter) presenter).payFeeItemType(PayActivity.this, fItem.feeItemType, map);
    }

    @Override
    public void onSuccess(String type, String json) {
        super.onSuccess(type, json);
        // 订单生成成功
        if (type.equals("PAY")) {
            orderNo = JsonUtil.getStringData(json, "orderNo");
            // When a coupon covers the whole amount, payMoney is 0, so WeChat is skipped and the
            // user goes straight to the history.
            if (payMoney > 0) {
                createWXOrder(PayActivity.this, orderNo, "" + fItem.feeItemType);
            } else {
                startActivity(new Intent(this, PayLogActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent data) {
        super.onActivityResult(arg0, arg1, data);
        // Only result code 200 is handled; any other code leaves the coupon state unchanged. The
        // boolean "is" extra tells whether a coupon was picked or cleared.
        if (arg1 == 200) {
            if (data == null)
                return;
            if (data.getBooleanExtra("is", false)) {
                pCoupon = (Coupons) data.getSerializableExtra("Coupons");
                double m = JsonUtil.getDoubleData(pCoupon.expression, "payment");
                double r = JsonUtil.getDoubleData(pCoupon.expression, "subsidyMoney");
                couponText.setText("-¥" + r);
                // For example, an orderMoney of 100 with a subsidy of 120 gives -20, which the
                // else branch raises to 0. A subsidy of 30 gives 70.
                payMoney = DecimalUtils.sub(orderMoney, r);
                if (payMoney >= 0) {
                    payMoneyText.setText("¥ " + payMoney);
                    orderMoneyText.setText("¥ " + orderMoney);
                } else {
                    payMoney = 0;
                    payMoneyText.setText("¥ " + payMoney);
                    orderMoneyText.setText("¥ " + orderMoney);
                }
                // Strikes through the original total, so the user can see it was reduced.
                orderMoneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 这里加上删除线
                couponText.setTextColor(Color.parseColor("#ff3a30"));
                couponText.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                // With no coupon picked, counts the cList entries whose "payment" threshold is at
                // most orderMoney. For example, thresholds of 50 and 200 against 100 leave one, so
                // the label reads "有可用优惠券".
                ArrayList<Coupons> cs = new ArrayList<>();
                for (Coupons c : cList) {
                    double m = JsonUtil.getDoubleData(c.expression, "payment");
                    if (orderMoney >= m) {
                        cs.add(c);
                    }
                }
                if (cs.size() > 0) {
                    couponText.setTextColor(Color.parseColor("#ffffff"));
                    couponText.setBackgroundColor(Color.parseColor("#ff3a30"));
                    couponText.setText("有可用优惠券");
                } else {
                    couponText.setTextColor(Color.parseColor("#333333"));
                    couponText.setBackgroundColor(Color.parseColor("#ffffff"));
                    couponText.setText("无可用优惠券");
                }
                // Clearing the coupon restores the full amount and hides the struck-through total.
                pCoupon = null;
                payMoney = orderMoney;
                payMoneyText.setText("¥ " + payMoney);
                orderMoneyText.setText("");
            }
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 接收广播的信息
            if ("wisdom.com.domain.app_pay".equals(intent.getAction())) {
                // Code defaults to 100, so a broadcast without it is ignored; only 0 counts as a
                // completed payment.
                int type = intent.getIntExtra("Code", 100);
                if (type == 0) {
                    showError("支付完成");
                    Message message = new Message();
                    // The confirmation runs through receicerHandler, not directly in onReceive.
                    receicerHandler.sendMessage(message);
                }
            }
        }
    };


    /**
     * A Handler built with no Looper argument binds to the thread creating the activity. It
     * reports the payment through feeOrderPayeds using the orderNo stored in onSuccess. Only its
     * paySuccess callback opens the history and closes this screen.
     */
    Handler receicerHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            feeOrderPayeds(orderNo, "000906", new OrderSuccessPayedImp() {
                @Override
                public void paySuccess(String json) {
                    Intent intent = new Intent(PayActivity.this, PayLogActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The exception is swallowed for the case where the receiver was never registered, for
        // example if initData failed before registerReceiver.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {

        }

    }


    @Override
    public void initView() {
        super.initView();
        exitImage = findViewById(R.id.exitImage);
        exitImage.setOnClickListener(this);
        payButton = findViewById(R.id.payButton);
        payButton.setOnClickListener(this);
        payMoneyText = findViewById(R.id.payMoneyText);
        // payMoneyText starts at the full orderMoney, and orderMoneyText stays empty until a
        // coupon is applied.
        payMoneyText.setText("¥ " + orderMoney);
        orderMoneyText = findViewById(R.id.orderMoneyText);
        cardText = findViewById(R.id.cardText);// 选择支付方式——微信支付
        couponText = findViewById(R.id.couponText);// 选择优惠券

        payTypeRelative = findViewById(R.id.payTypeRelative);// 选择支付方式
        couponRelative = findViewById(R.id.couponRelative);// 选择优惠券
        couponRelative.setOnClickListener(this);


        payButton = findViewById(R.id.payButton);// 支付按钮
        payButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_final_pay_layout;
    }
}
