/*
 * Shows the details of one past payment order. initData reads a PayHistoryInfo from the "data"
 * extra and asks the presenter for the record by its orderId and feeItemType. onSuccess tagged
 * "getFeeRecordDetails" parses a FeeOrderInfo and, unless the type is 20, 21 or 22, fills the
 * screen through setInfo. setInfo sets the amount, order number and time, then chooses further
 * fields by historyInfo.feeItemType and status texts by orderInfo.state. The left image closes the
 * screen.
 */
package wisdom.com.domain.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.base.FeeOrderInfo;
import wisdom.com.domain.pay.base.PayHistoryInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;

public class OrderdetailsAcitivty extends BaseActivity<PayPresenter> {


    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.moneyText)
    TextView moneyText;
    @BindView(R.id.payTypeText)
    TextView payTypeText;
    @BindView(R.id.hineText)
    TextView hineText;
    @BindView(R.id.payTypeContextText)
    TextView payTypeContextText;
    @BindView(R.id.payHomeText)
    TextView payHomeText;
    @BindView(R.id.houseText)
    TextView houseText;
    @BindView(R.id.qjianTitleText)
    TextView qjianTitleText;
    @BindView(R.id.qujianText)
    TextView qujianText;
    @BindView(R.id.orderAmountText)
    TextView orderAmountText;
    @BindView(R.id.dateTitleText)
    TextView dateTitleText;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.orderNoTitleText)
    TextView orderNoTitleText;
    @BindView(R.id.orderNoText)
    TextView orderNoText;
    /**
     * Set in initData and read again in onSuccess and setInfo, so it must be in place before the
     * response arrives.
     */
    PayHistoryInfo historyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through OrderdetailsAcitivty_ViewBinding, which also wires
        // leftImage to onClick.
        ButterKnife.bind(this);

    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_order_details_layout;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The caller must supply a PayHistoryInfo under "data", because historyInfo is
        // dereferenced on the next line.
        historyInfo = (PayHistoryInfo) intent.getSerializableExtra("data");
        // The int type is sent as a string, so 4 becomes "4".
        getFeeOrderInfo(this,historyInfo.orderId,""+historyInfo.feeItemType);
    }

    public void initView(){
        titleText.setText("账单详情");
    }

    private void setInfo(FeeOrderInfo orderInfo){
        orderAmountText.setText(orderInfo.orderAmount);
        orderNoText.setText(orderInfo.orderNo);
        dateText.setText(orderInfo.createTime);
        // The paid amount is shown with a leading minus, so a userAmount of "12.50" shows as
        // "-12.50".
        moneyText.setText("-"+orderInfo.userAmount);
        if (historyInfo.feeItemType==3){
            payTypeContextText.setText(historyInfo.feeItemName);
            // replaceAll removes every "->" from houseName, so "A->B" becomes "AB"; houseName must
            // be non-null for each handled type.
            houseText.setText(orderInfo.houseName.replaceAll("->",""));
        }else if(historyInfo.feeItemType==4){
            payTypeContextText.setText(historyInfo.feeItemName);
            houseText.setText(orderInfo.houseName.replaceAll("->",""));
        }else if(historyInfo.feeItemType==5){
            payTypeContextText.setText(historyInfo.feeItemName);
            houseText.setText(orderInfo.houseName.replaceAll("->",""));
        }else if (historyInfo.feeItemType==1){
            payTypeContextText.setText(historyInfo.feeItemName);
            houseText.setText(orderInfo.houseName.replaceAll("->",""));
            // Types 1, 2 and 6 also put monthNum into qujianText. Types 3, 4 and 5 leave
            // qujianText as laid out, and any other type leaves the name, house and qujianText
            // fields unchanged.
            qujianText.setText(orderInfo.monthNum);
        }else if (historyInfo.feeItemType==2){
            payTypeContextText.setText(historyInfo.feeItemName);
            houseText.setText(orderInfo.houseName.replaceAll("->",""));
            qujianText.setText(orderInfo.monthNum);
        }else if (historyInfo.feeItemType==6){
            payTypeContextText.setText(historyInfo.feeItemName);
            houseText.setText(orderInfo.houseName.replaceAll("->",""));
            qujianText.setText(orderInfo.monthNum);
        }

        // orderInfo.state must be non-null. Codes "1" and "3" set only payTypeText, so hineText
        // keeps its layout text. Codes "8" and "9" show the remark from the response, and any
        // unlisted code leaves both texts unchanged.
        if (orderInfo.state.equals("0")){
            payTypeText.setText("待支付");
            hineText.setText("逾期未支付,订单将自动取消");
        }else if(orderInfo.state.equals("1")){
            payTypeText.setText("缴费成功");
        }else if (orderInfo.state.equals("2")){
            payTypeText.setText("银联处理中");
            hineText.setText("正在请求支付处理,请稍后");
        }else if (orderInfo.state.equals("3")){
            payTypeText.setText("微信支付处理中");
        }else if (orderInfo.state.equals("7")){
            payTypeText.setText("订单失败");
            hineText.setText("余额不足或者网络异常");
        }else if (orderInfo.state.equals("8") || orderInfo.state.equals("9")){
            payTypeText.setText("订单关闭");
            hineText.setText(orderInfo.remark);
        }
    }

    class OtherAmountList {
        public String actionId;
        public String actionAmount;
        public int actionType;
    }

    @OnClick(R.id.leftImage)
    public void onClick() {
        finish();
    }


    /*
      获取账单详情
     */
    public void getFeeOrderInfo(Activity mActivity, String orderNo, String feeItemType) {
        // Unlike the requests of the other screens, this map starts empty rather than from
        // BasicNameValuePair.getFieldMap; the orderNo argument goes under the key "orderId".
        HashMap<String, Object> childmap = new HashMap<String, Object>();
        childmap.put("orderId", orderNo);
        childmap.put("feeItemType", feeItemType);
        presenter.getFeeRecordDetails(this,childmap);
    }

    @Override
    public void onSuccess(String type, String data) {
        if (type.equals("getFeeRecordDetails")){
            FeeOrderInfo orderInfo = new Gson().fromJson(data, FeeOrderInfo.class);
            // types 20, 21 and 22 are not shown in this screen
            if (historyInfo.feeItemType != 20 && historyInfo.feeItemType != 21 &&
                    historyInfo.feeItemType != 22) {
                setInfo(orderInfo);
            }

        }
    }
}
