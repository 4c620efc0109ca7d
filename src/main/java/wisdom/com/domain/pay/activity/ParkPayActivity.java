/*
 * Shows a month-card parking renewal screen and turns the chosen number of months into one payment
 * request. initView reads the fee item and card from the launching intent and binds the views.
 * initData then runs setData, which fixes the start date, defaults the period to twelve months and
 * shows the amount. The plus and minus buttons change Month and redraw the period and amount. The
 * pay button packs the period into a single PayInfo and hands it, with the total and the card's
 * ids, to PayActivity.
 */
package wisdom.com.domain.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.MonthCardInfo;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.util.DateUtil;

/**
 * 月租缴费界面
 */
public class ParkPayActivity extends BasePayActivity implements View.OnClickListener {

    private RelativeLayout park_vehicleId_relative;// 选择车辆

    private TextView park_home_text, park_payment_month_textview, parkText, park_date_tiem_text, park_money_text;// 车牌、月数、停车场、日期、金额
    private ImageView park_payment_month_minus_imageview, park_payment_month_add_imageview;

    /**
     * Number of months being paid for. setData resets it to 12. The minus button keeps it at 1 or
     * more, but the plus button has no upper bound.
     */
    private int Month = 1;

    private Intent intent;

    private FeeItem fItem;

    private boolean isInit = false;

    private ArrayList<PayInfo> payDatas;

    @Override
    public void initData() {
        super.initData();
        setData();
    }

    /**
     * Card being renewed, read from the "data" extra in initView. Its endDate, unitPrice, plate
     * number, fee standard and park ids drive every value shown and sent.
     */
    private MonthCardInfo carInfo = null;

    /**
     * First day of the paid period as yyyy-MM-dd, fixed once in setData. Every later period end
     * and both PayInfo dates are derived from it and Month.
     */
    private String startDate = "";

    /**
     * Uses carInfo and the text views without null checks, so initView must already have read the
     * extras and bound the views.
     */
    private void setData() {
        // 月租未到期时从到期日次日开始缴费，否则以当前日期为缴费起始日期
        if (DateUtil.getLongFromString(carInfo.endDate) > System.currentTimeMillis())
            startDate = DateUtil.getSysDate("yyyy-MM-dd", carInfo.endDate, 0, 0, 1);
        else
            startDate = DateUtil.getStringFromLong(System.currentTimeMillis(), "yyyy-MM-dd");
        Month = 12;
        park_date_tiem_text.setText(startDate + "至" + DateUtil.getSysDate("yyyy-MM-dd", startDate, 0, Month, 0));// 日期时间
        park_payment_month_textview.setText(Month + "个月");
        // The total is unit price times months, passed through getDecimalDouble. For example, a
        // unitPrice of 150 over 12 months gives 1800 before rounding. The detail line and the
        // amount-due line always show the same value.
        propertyMoney = getDecimalDouble(carInfo.unitPrice * Month);
        park_money_text.setText("￥ " + propertyMoney);
        affem_money_text.setText("￥ " + propertyMoney);
    }

    @Override
    public void initView() {
        intent = getIntent();
        // Both extras are cast without checks; fItem supplies the title here and the fee item id
        // for the order and history screens.
        fItem = (FeeItem) intent.getSerializableExtra("FeeItem");
        carInfo = (MonthCardInfo) intent.getSerializableExtra("data");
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

        park_vehicleId_relative = findViewById(R.id.park_vehicleId_relative);
        park_home_text = findViewById(R.id.park_home_text);// 选择车辆——车牌号
        affem_money_text = findViewById(R.id.affem_money_text);// 应付金额
        park_home_text.setText(carInfo.plateNo);
        park_payment_month_textview = findViewById(R.id.park_payment_month_textview);// 缴费月数
        park_payment_month_minus_imageview = findViewById(R.id.park_payment_month_minus_imageview);
        park_payment_month_minus_imageview.setOnClickListener(this);
        park_payment_month_add_imageview = findViewById(R.id.park_payment_month_add_imageview);
        park_payment_month_add_imageview.setOnClickListener(this);
        parkText = findViewById(R.id.parkText);// 停车场名
        parkText.setText(carInfo.feeStandardsName);
        park_date_tiem_text = findViewById(R.id.park_date_tiem_text);// 候选日期——时段
        pay_button = findViewById(R.id.pay_button);// 支付按钮
        pay_button.setOnClickListener(this);

        park_money_text = findViewById(R.id.park_money_text);// 停车费用
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage: {
                finish();
            }
            break;
            case R.id.park_payment_month_add_imageview: {
                if (carInfo == null) {
                    return;
                }
                Month++;
                park_payment_month_textview.setText(Month + "个月");
                park_date_tiem_text.setText(startDate + "至" + DateUtil.getSysDate("yyyy-MM-dd", startDate, 0, Month, 0));
                propertyMoney = getDecimalDouble(carInfo.unitPrice * Month);
                park_money_text.setText("￥ " + propertyMoney);
                affem_money_text.setText("￥ " + propertyMoney);
            }
            break;
            case R.id.park_payment_month_minus_imageview: {
                if (carInfo == null) {
                    return;
                }
                // Only steps down while the result stays positive, so pressing minus at 1 month
                // leaves Month, the period and the amount unchanged.
                if (Month - 1 > 0) {
                    Month--;
                    park_payment_month_textview.setText(Month + "个月");
                    park_date_tiem_text.setText(startDate + "至" + DateUtil.getSysDate("yyyy-MM-dd", startDate, 0, Month, 0));
                    propertyMoney = getDecimalDouble(carInfo.unitPrice * Month);
                    park_money_text.setText("￥ " + propertyMoney);
                    affem_money_text.setText("￥ " + propertyMoney);
                }
            }
            break;
            case R.id.pay_button:
                if (carInfo != null) {
                    // A total of zero or less, such as when unitPrice is 0, makes the button do
                    // nothing and show no message.
                    if (propertyMoney > 0) {
                        // The list is rebuilt on each press and carries exactly one PayInfo
                        // covering the whole selected period.
                        payDatas = new ArrayList<>();
                        PayInfo info = new PayInfo();
                        info.feeStandardsId = carInfo.feeStandardsId;
                        info.feeItemId = fItem.feeItemId;
                        // Start and end are sent as midnight timestamps. The end uses the same
                        // derivation as the displayed period, so the request matches what the user
                        // saw.
                        info.startDate = startDate + " 00:00:00";
                        info.endDate = DateUtil.getSysDate("yyyy-MM-dd", startDate, 0, Month, 0) + " 00:00:00";
                        info.amount = propertyMoney + "";
                        info.unitPrice = carInfo.unitPrice + "";
                        info.plateNo = carInfo.plateNo;
                        payDatas.add(info);

                        // PayActivity reads these extra keys, including the "vechileId" spelling,
                        // so they must stay in step with it.
                        Intent intent = new Intent(this, PayActivity.class);
                        intent.putExtra("orderMoney", propertyMoney);
                        intent.putExtra("PayInfoList", payDatas);
                        intent.putExtra("FeeItem", fItem);
                        intent.putExtra("vechileId", carInfo.plateNo);
                        intent.putExtra("parkId", carInfo.parkId);
                        startActivity(intent);
                    }
                } else {
                    showError("请选择车牌号");
                }
                break;
            case R.id.rightText: {
                Intent intent = new Intent(ParkPayActivity.this, PayLogActivity.class);
                // The history screen receives the fee item id as a string under "orderType".
                intent.putExtra("orderType", fItem.feeItemId + "");
                startActivity(intent);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_layout;
    }

}
