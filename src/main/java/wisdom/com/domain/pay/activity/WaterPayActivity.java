/*
 * Lets the user type a water fee amount and pay it for the stored room. initView installs an input
 * filter on the amount field and a watcher that copies each edit into propertyMoney and the total
 * label. The pay button accepts amounts from 10 to 200 and a chosen room, then opens PayActivity
 * with the amount and fee item but no period list.
 */
package wisdom.com.domain.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.util.CashierInputFilter;
import wisdom.com.util.AppDataUtils;

/**
 * 水费缴费类
 */
public class WaterPayActivity extends BasePayActivity implements View.OnClickListener {

    private Intent intetn;

    private TextView commNmaeText,houseNameText;//小区，楼栋房号 字段

    /***水费*/
    private EditText water_payment_amount_editview;




    private FeeItem fItem;
    private Intent intent;

    private int MAIN_PAY_TYPE=0;



    @Override
    public void initData() {
        super.initData();
        // Cached here for the pay button; the empty default means no room is chosen.
        houseId = AppDataUtils.getString(WaterPayActivity.this, "houseId", "");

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

        commNmaeText= findViewById(R.id.commNmaeText);
        String community=AppDataUtils.getString(WaterPayActivity.this,"communityName","");
        commNmaeText.setText(community);
        houseNameText= findViewById(R.id.houseNameText);
        String housePath=AppDataUtils.getString(WaterPayActivity.this,"housePath","");
        houseNameText.setText(housePath);

        water_payment_amount_editview = findViewById(R.id.water_payment_amount_editview);
        CashierInputFilter filter = new CashierInputFilter();
        // MAX_VALUE is set through the class name, so it is a static value shared by every
        // CashierInputFilter, not only this one.
        CashierInputFilter.MAX_VALUE=999999;
        InputFilter[] filters = { filter };
        water_payment_amount_editview.setFilters(filters);

        water_payment_amount_editview.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sets the amount to 0.0; otherwise the text is parsed, so "35.5" gives
                // 35.5.
                if(s.toString()!=null && !s.toString().equals("")){
                    propertyMoney = Double.parseDouble(s.toString());
                }else{
                    propertyMoney = 0.0;
                }

                // affem_money_text is assigned a few lines later, which is fine because the
                // watcher only runs on edits made after initView returns.
                affem_money_text.setText("￥" + propertyMoney);
            }
        });

        affem_money_text = findViewById(R.id.affem_money_text);
        pay_button = findViewById(R.id.pay_button);
        pay_button.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.pay_button:
                // Accepted range is 10 to 200 inclusive: 200 and 10 pass, 200.01 and 9.99 show a
                // dialog and stop.
                if (propertyMoney > 200.00) {//显示超出限额提示
                    showDialog("提示", "抱歉已经超过单笔缴费额度上限（200.00元）\n请重新填写缴费金额，谢谢！", "返回继续操作", "");
                    return;
                }else if(propertyMoney < 10){
                    showDialog("提示", "缴费金额必须大于10元!", "返回继续操作", "");
                    return;
                }


                // The room check runs only after the amount is in range.
                if(!houseId.equals("")){
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("orderMoney", propertyMoney);
                    intent.putExtra("FeeItem", fItem);
                    startActivity(intent);
                }else{
                    showError("请选择房间");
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


    @Override
    protected void onPause() {
        super.onPause();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
