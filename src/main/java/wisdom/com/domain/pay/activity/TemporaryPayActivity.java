/*
 * Lets the user pay temporary fees by ticking any mix of listed charges. initData asks the
 * presenter for the fee details of the item from the Intent. onSuccess parses the reply into
 * payDatas, which TemporaryListAdapter draws in a list. Tapping a row flips its checked flag and
 * adds or takes away its amount from propertyMoney. The pay button sends the checked entries and
 * the running total to PayActivity.
 */
package wisdom.com.domain.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.adapter.TemporaryListAdapter;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.domain.util.DecimalUtils;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * 临时费用支付
 *
 */
public class TemporaryPayActivity extends BasePayActivity implements View.OnClickListener {
    private ImageView head_left_image;
    private TextView head_title;
    private TextView head_right_title;

    private Button pay_button;
    private TextView commNmaeText,houseNameText;//小区，房间

    private TextView affem_money_text;
    private Intent intent;
    private ListView temporaryListView;
    private TemporaryListAdapter tAdapter;
    /**
     * One list object for the life of the screen; the adapter is built on it, so replies refill it
     * in place and call notifyDataSetChanged.
     */
    private ArrayList<PayInfo> payDatas;
    private FeeItem fItem;

    private View netDataView;
    private RelativeLayout botton_pay_relative;

    @Override
    public void initData() {
        super.initData();
        // Needs fItem, which initView reads from the Intent, so initView must have run before
        // this.
        queryFeeDetail(fItem.feeItemId);
    }



    @Override
    public void initView() {
        intent=getIntent();
        fItem=(FeeItem) intent.getSerializableExtra("FeeItem");

        head_left_image=findViewById(R.id.leftImage);
        head_left_image.setOnClickListener(this);
        head_left_image.setVisibility(View.VISIBLE);
        head_title=findViewById(R.id.titleText);
        head_title.setText(fItem.FeeItemName);
        head_right_title=findViewById(R.id.rightText);
        head_right_title.setText("缴费记录");
        head_right_title.setTextColor(Color.parseColor("#333333"));
        head_right_title.setOnClickListener(this);
        head_right_title.setVisibility(View.VISIBLE);

        pay_button = findViewById(R.id.pay_button);
        pay_button.setOnClickListener(this);
        affem_money_text = findViewById(R.id.affem_money_text);

        commNmaeText= findViewById(R.id.commNmaeText);
        String community=AppDataUtils.getString(TemporaryPayActivity.this,"communityName","");
        commNmaeText.setText(community);
        houseNameText= findViewById(R.id.houseNameText);
        String housePath=AppDataUtils.getString(TemporaryPayActivity.this,"housePath","");
        houseNameText.setText(housePath);


        temporaryListView=findViewById(R.id.temporaryListView);
        // The running total follows the ticks: starting at 0, ticking 50.5 then 20 gives 70.5, and
        // unticking the 50.5 row leaves 20; DecimalUtils does the add and subtract.
        temporaryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PayInfo info=payDatas.get(position);
                if(info.checked==false){
                    info.checked=true;
                    propertyMoney= DecimalUtils.add(propertyMoney,info.payAmount);
                }else {
                    propertyMoney=DecimalUtils.sub(propertyMoney,info.payAmount);
                    info.checked=false;
                }
                affem_money_text.setText("￥" + propertyMoney);

                // Redraws the rows so the new checked state shows.
                tAdapter.notifyDataSetChanged();
            }
        });

        netDataView=findViewById(R.id.netDataView);
        botton_pay_relative=findViewById(R.id.botton_pay_relative);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leftImage:
                finish();
                break;
            case R.id.pay_button:
                // Only a positive total opens payment; the list gets the checked entries in
                // display order.
                if(propertyMoney >0){
                    ArrayList<PayInfo> list=new ArrayList<PayInfo>();
                    for(int i=0;i<payDatas.size();i++){
                        PayInfo info=payDatas.get(i);
                        if(info.checked){
                            list.add(info);
                        }

                    }
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("orderMoney", propertyMoney);
                    intent.putExtra("PayInfoList", list);
                    intent.putExtra("FeeItem", fItem);
                    startActivity(intent);
                }

                break;
            case R.id.rightText:
                Intent intents = new Intent(this, PayLogActivity.class);
                // Opens the payment records filtered by this fee item's id, passed as text.
                intents.putExtra("orderType","" + fItem.feeItemId);
                startActivity(intents);
                break;
        }
    }


    private void queryFeeDetail(String feeItemId) {
        HashMap<String, Object> field = BasicNameValuePair.getFieldMap(this);
        field.put("feeItemId", feeItemId);
        field.put("houseId", AppDataUtils.getString(TemporaryPayActivity.this, "houseId", ""));
        ((PayPresenter) presenter).queryFeeDetail(this, field);
    }


    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if(type.equals("queryFeeDetail")){
            String feePeriodCols=JsonUtil.getStringData(data,"feePeriodCols");

            if(payDatas==null){
                payDatas=new ArrayList<PayInfo>();
            }
            // Clearing keeps the list object the adapter already holds.
            payDatas.clear();

            // A missing, empty or literal "null" period list shows netDataView in place of the
            // list and pay bar and stops here.
            if(feePeriodCols==null||feePeriodCols.equals("")||feePeriodCols.equals("null")){
                netDataView.setVisibility(View.VISIBLE);
                temporaryListView.setVisibility(View.GONE);
                botton_pay_relative.setVisibility(View.GONE);
                return;
            }

            try {
                JSONArray jsonArray=new JSONArray(feePeriodCols);
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject json=jsonArray.optJSONObject(i);
                    PayInfo payInfo=new PayInfo();
                    // No default here, so a missing amount becomes an empty string; payAmount,
                    // used for the total, falls back to 0.0.
                    payInfo.amount=json.optString("amount");
                    payInfo.feeItemId=json.optString("feeItemId");
                    payInfo.period=json.optString("period");
                    payInfo.feeStandardsId=json.optString("feeStandardsId");
                    payInfo.feeDetailId=json.optString("feeDetailId");

                    payInfo.payAmount=json.optDouble("amount",0.0);
                    payInfo.state=json.optInt("state",0);
                    payInfo.feeStandardsName=json.optString("feeStandardsName");
                    payDatas.add(payInfo);
                }
            } catch (JSONException e) {
            }
            // With nothing parsed the placeholder is shown, but the adapter step below still runs
            // on the empty list.
            if(payDatas.size()<=0){
                netDataView.setVisibility(View.VISIBLE);
                temporaryListView.setVisibility(View.GONE);
                botton_pay_relative.setVisibility(View.GONE);
            }

            // The adapter is made on the first reply and bound to payDatas; later replies only
            // tell it the data changed.
            if(tAdapter==null){
                tAdapter=new TemporaryListAdapter(this,payDatas);
                temporaryListView.setAdapter(tAdapter);
            }else{
                tAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_temporary_pay_layout;
    }
}
