/*
 * Lets the user pay a property fee for the stored room over a number of billing periods chosen in
 * steps of the server's cycle. initData reads the fee item through initView and then asks the
 * presenter for the fee details. onSuccess hands the reply to queryFeeDetailData, which rebuilds
 * payDatas, sets Month to one cycle and shows the period range and total. The plus and minus
 * buttons move Month by cycle and refresh the range and total. The pay button sends the first
 * Month periods and the total to PayActivity.
 */
package wisdom.com.domain.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * 物业缴费类
 */
public class PropertyPayActivity extends BasePayActivity implements View.OnClickListener {
    private Intent intent;

    private TextView commNmaeText,houseNameText;

    private TextView property_payment_month_textview;//缴费月份
    private ImageView property_payment_month_minus_imageview;//--图标
    private ImageView property_payment_month_add_imageview;//++图标


    /***时间段*/
    private TextView property_date_tiem_text;
    /**
     * 应缴金额
     */
    private TextView property_money_text;

    private RelativeLayout botton_pay_relative;
    private View netDataView;
    private ScrollView property_scroll_view;

    private ArrayList<PayInfo> payDatas;

    /**
     * Number of periods currently selected, counted from the first entry of payDatas; a good reply
     * resets it to cycle, and the buttons only add or take away cycle, so it stays a whole
     * multiple of cycle.
     */
    int Month = 1;


    private FeeItem fItem;

    /**
     * Step size in periods, taken from the reply's "cycle" field; it is both the first selection
     * and the amount each plus or minus press changes Month by.
     */
    int cycle = 0;

    /**
     * Builds the request from the shared field map plus the fee item id and the stored houseId;
     * the answer comes back through onSuccess under the key "queryFeeDetail".
     */
    private void queryFeeDetail(String feeItemId) {
        HashMap<String, Object> field = BasicNameValuePair.getFieldMap(this);
        field.put("feeItemId", feeItemId);
        field.put("houseId", AppDataUtils.getString(PropertyPayActivity.this, "houseId", ""));
        ((PayPresenter) presenter).queryFeeDetail(this, field);
    }

    @Override
    public void initData() {
        super.initData();
        // Cached here for the pay button; the empty default means no room is chosen and makes the
        // pay button ask the user to pick one.
        houseId = AppDataUtils.getString(PropertyPayActivity.this, "houseId", "");

       // initView must run first because it reads fItem from the Intent, and the query on the next
       // line needs fItem.feeItemId.
       initView();
       queryFeeDetail(fItem.feeItemId);

    }


    @Override
    public void onSuccess(String url, String data) {
        super.onSuccess(url, data);
        // Replies under other keys are left to the base class.
        if(url.equals("queryFeeDetail")){
            queryFeeDetailData(data);
        }
    }

    private void queryFeeDetailData(String data) {
        String feePeriodCols=JsonUtil.getStringData(data,"feePeriodCols");
        cycle = JsonUtil.getIntData(data,"cycle");

        if(payDatas==null){
            payDatas=new ArrayList<PayInfo>();
        }
        // Clearing the same list makes a repeated reply replace the periods instead of adding to
        // them.
        payDatas.clear();

        // A missing, empty or literal "null" period list swaps the form and pay bar for
        // netDataView and stops here.
        if(feePeriodCols==null||feePeriodCols.equals("")||feePeriodCols.equals("null")){
            netDataView.setVisibility(View.VISIBLE);
            property_scroll_view.setVisibility(View.GONE);
            botton_pay_relative.setVisibility(View.GONE);
            return;
        }
        // If the text is not a JSON array the constructor throws before the loop, payDatas stays
        // empty and the empty branch below shows the placeholder; the opt getters inside the loop
        // do not throw.
        try {
            JSONArray jsonArray=new JSONArray(feePeriodCols);
            for(int i=0;i<jsonArray.length();i++){
                JSONObject json=jsonArray.optJSONObject(i);
                PayInfo payInfo=new PayInfo();
                // The amount is kept as text, defaulting to "0", so getAmount can sum it exactly
                // with BigDecimal; payAmount holds the same value as a double.
                payInfo.amount=json.optString("amount","0");
                payInfo.feeItemId=json.optString("feeItemId");
                payInfo.period=json.optString("period");
                payInfo.feeStandardsId=json.optString("feeStandardsId");
                payInfo.feeDetailId=json.optString("feeDetailId");

                payInfo.payAmount=json.optDouble("amount",0.0);
                payInfo.state=json.optInt("state",0);
                payDatas.add(payInfo);
            }
        } catch (JSONException e) {
        }


        if(payDatas.size()>0){

            // Example: cycle 3 and 12 periods selects 3 periods, shows the first and third period
            // as the range and the sum of their three amounts as the total.
            if(cycle<=payDatas.size()){
                Month = cycle;
                property_date_tiem_text.setText(getListDate(Month, payDatas));
                property_payment_month_textview.setText(Month + "个月");
                propertyMoney = getAmount(Month, payDatas);
                affem_money_text.setText("￥ " + propertyMoney);
                property_money_text.setText("￥ " + propertyMoney);
            }else{
                // When one cycle is more than the periods on offer, Month and the shown range and
                // total keep their earlier values.
                showError("已超出最大缴费区间，如有疑问请联系小区物业！");
            }

        }else{
            // No periods: the month label and range are blanked, the total drops to 0.0 and the
            // placeholder replaces the form and pay bar.
            property_payment_month_textview.setText("");
            property_date_tiem_text.setText("");
            propertyMoney=0.00;
            affem_money_text.setText("￥ " + propertyMoney);

            netDataView.setVisibility(View.VISIBLE);
            property_scroll_view.setVisibility(View.GONE);
            botton_pay_relative.setVisibility(View.GONE);
        }


    }



    @Override
    public void initView() {
        // Reads the serialized FeeItem passed by the caller; its name becomes the title and its id
        // is used by the query and the record screen.
        intent = getIntent();
        fItem = (FeeItem) intent.getSerializableExtra("FeeItem");

        head_left_image = findViewById(R.id.leftImage);
        head_left_image.setOnClickListener(this);
        head_left_image.setVisibility(View.VISIBLE);
        head_title = findViewById(R.id.titleText);
        head_title.setText(fItem.FeeItemName);
        head_right_title = findViewById(R.id.rightText);
        head_right_title.setText("缴费记录");
        head_right_title.setTextColor(Color.parseColor("#333333"));
        head_right_title.setOnClickListener(this);
        head_right_title.setVisibility(View.VISIBLE);


        commNmaeText= findViewById(R.id.commNmaeText);
        // Community name and house path come from stored app data, shown as empty text when
        // nothing is stored.
        String community=AppDataUtils.getString(PropertyPayActivity.this,"communityName","");
        commNmaeText.setText(community);
        houseNameText= findViewById(R.id.houseNameText);
        String housePath=AppDataUtils.getString(PropertyPayActivity.this,"housePath","");
        houseNameText.setText(housePath);

        property_payment_month_textview = findViewById(R.id.property_payment_month_textview);
        property_payment_month_minus_imageview = findViewById(R.id.property_payment_month_minus_imageview);
        property_payment_month_minus_imageview.setOnClickListener(this);
        property_payment_month_add_imageview = findViewById(R.id.property_payment_month_add_imageview);
        property_payment_month_add_imageview.setOnClickListener(this);
        property_date_tiem_text = findViewById(R.id.property_date_tiem_text);
        property_money_text = findViewById(R.id.property_money_text);

        affem_money_text = findViewById(R.id.affem_money_text);
        pay_button = findViewById(R.id.pay_button);
        pay_button.setOnClickListener(this);

        netDataView = findViewById(R.id.netDataView);
        property_scroll_view = findViewById(R.id.property_scroll_view);

        botton_pay_relative = findViewById(R.id.botton_pay_relative);

    }


    @Override
    public void onClick(View v) {
        // Handles the back image, pay button, both step buttons and the record link; every
        // listener set in initView points here.
        switch (v.getId()){
            case R.id.leftImage:
                finish();
                break;
            case R.id.pay_button:
                // Checks run in order: a room must be chosen, the total must be above zero, and
                // one cycle must fit in the periods on offer.
                if(houseId.equals("")){
                    showError("请选择房间");
                    return;
                }
                if(propertyMoney<=0){
                    showError("该房间没有应缴的"+fItem.FeeItemName);
                    return;
                }else{
                    if(payDatas!=null){
                        if(cycle > payDatas.size()){
                            showError("已超出最大缴费区间，如有疑问请联系小区物业！");
                            return;
                        }
                        // Takes indexes 0 to Month-1, so with Month 6 the first six periods are
                        // paid, always starting from the earliest.
                        ArrayList<PayInfo> list=new ArrayList<PayInfo>();
                        for(int i=0;i<Month;i++){
                            PayInfo info=payDatas.get(i);
                            list.add(info);
                        }
                        Intent intent = new Intent(this, PayActivity.class);
                        intent.putExtra("orderMoney", propertyMoney);
                        intent.putExtra("PayInfoList", list);
                        intent.putExtra("FeeItem", fItem);
                        startActivity(intent);
                    }else{
                        // With no reply parsed yet there is nothing to pay, so the press does
                        // nothing.
                        return;
                    }
                }
                break;
            case R.id.property_payment_month_add_imageview:
                if(payDatas!=null) {
                    // Example: 12 periods, cycle 3; from Month 9 the press gives 12, from Month 12
                    // it would need 15 and shows the limit error instead.
                    if(payDatas.size() < (Month + cycle)) {
                        showError("已超出最大缴费区间，如有疑问请联系小区物业！");
                    }else{
                        Month = Month + cycle;
                        property_date_tiem_text.setText(getListDate(Month, payDatas));
                        property_payment_month_textview.setText(Month + "个月");
                        double money = getAmount(Month, payDatas);
                        property_money_text.setText("￥ " + money);
                        propertyMoney = money;
                        affem_money_text.setText("￥ " + propertyMoney);
                    }
                }
                break;
            case R.id.property_payment_month_minus_imageview:
                if(payDatas!=null){
                    // Month cannot drop below one cycle: with Month 3 and cycle 3 the difference
                    // is 0, so nothing changes.
                    if(Month - cycle > 0) {
                        Month=Month - cycle;
                        property_date_tiem_text.setText(getListDate(Month, payDatas));
                        property_payment_month_textview.setText(Month + "个月");
                        double money = getAmount(Month, payDatas);
                        property_money_text.setText("￥ " + money);
                        propertyMoney = money;
                        affem_money_text.setText("￥ " + propertyMoney);
                    }
                }
                break;
            case R.id.rightText:
                // Opens the payment records filtered by this fee item's id, passed as text.
                Intent intents = new Intent(this, PayLogActivity.class);
                intents.putExtra("orderType","" + fItem.feeItemId);
                startActivity(intents);
                break;
        }
    }

    /**
     * 拼接缴费时间段（首期 至 第mount期）
     */
    private String getListDate(int mount , ArrayList<PayInfo> data){
        // Returns "first period 至 period at index mount-1", so mount 3 gives the first and third
        // periods; mount must be between 1 and the list size, and a null list gives an empty
        // string.
        StringBuffer 	date = new StringBuffer();

            if(data!=null)
            {
                date.append(data.get(0).period);
                date.append(" 至 ");
                date.append(data.get(mount-1).period);
            }

        return date.toString();
    }

    /**
     * 计算总金额
     * @param month
     * @param data
     * @return
     */
    private double getAmount(int month , ArrayList<PayInfo> data){
        // Sums the first month amounts with BigDecimal built from the stored text, so "10.50" plus
        // "20.25" gives exactly 30.75; when month exceeds the list size the result is 0, and an
        // amount string that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal Amount=BigDecimal.ZERO;
        if(month <= data.size()) {

            for (int i = 0; i < month; i++) {
                PayInfo info = data.get(i);
                Amount = Amount.add(new BigDecimal(info.amount));
            }

        }
        return Amount.doubleValue();
    }




    @Override
    protected int getLayoutId() {
        // Layout resource for this screen.
        return R.layout.activity_property_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
