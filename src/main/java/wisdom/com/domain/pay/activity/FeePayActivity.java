/*
 * Shows one fee item's outstanding periods and their total, and opens PayActivity to pay them.
 * initView reads the FeeItem extra and binds the views. initData then asks PayPresenter for that
 * item's fee detail for the stored house. onSuccess parses the "queryFeeDetail" result into
 * payDatas and propertyMoney. The pay button passes the total, the period list and the FeeItem to
 * PayActivity, and the title bar's right text opens the item's payment log.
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
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.domain.util.DecimalUtils;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

public class FeePayActivity extends BasePayActivity implements View.OnClickListener {

	private TextView houseNameText;
	private TextView commNmaeText;

	private TextView moneyText;
	private TextView dateText;

	private RelativeLayout botton_pay_relative;

	private ArrayList<PayInfo> payDatas;

	private Intent intent;
	private FeeItem fItem;

	private RelativeLayout payInfoRelatice;
	private View netDataView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fee_pay_layout;
	}

	@Override
	public void initData() {
		super.initData();

		// fItem is set in initView, which must therefore have run first.
		queryFeeDetail(fItem.feeItemId);
	}

	private void queryFeeDetail(String feeItemId) {
		HashMap<String, Object> params = BasicNameValuePair.getFieldMap(this);
		params.put("feeItemId", feeItemId);
		// houseId comes from stored app data and defaults to an empty string.
		params.put("houseId", AppDataUtils.getString(FeePayActivity.this, "houseId", ""));
		presenter.queryFeeDetail(FeePayActivity.this, params);
	}

	@Override
	public void onSuccess(String type, String result) {
		super.onSuccess(type, result);
		if (type.equals("queryFeeDetail")) {
			String periodData = JsonUtil.getStringData(result, "feePeriodCols");
			if (payDatas == null) {
				payDatas = new ArrayList<PayInfo>();
			}
			payDatas.clear();

			// A missing, empty or literal "null" period list shows the empty-state view and hides
			// both the info block and the pay bar.
			if (periodData == null || periodData.equals("") || periodData.equals("null")) {
				netDataView.setVisibility(View.VISIBLE);
				payInfoRelatice.setVisibility(View.GONE);
				botton_pay_relative.setVisibility(View.GONE);
				return;
			}
			try {
				JSONArray arrays = new JSONArray(periodData);
				for (int i = 0; i < arrays.length(); i++) {
					JSONObject object = arrays.optJSONObject(i);

					PayInfo item = new PayInfo();
					item.amount = object.optString("amount");
					item.feeItemId = object.optString("feeItemId");
					item.period = object.optString("period");
					item.feeStandardsId = object.optString("feeStandardsId");
					item.feeDetailId = object.optString("feeDetailId");
					// amount is read twice: once as text and once as a double, where a missing or
					// non-numeric value gives 0.
					item.payAmount = object.optDouble("amount", 0);
					item.state = object.optInt("state", 0);

					payDatas.add(item);
				}
			} catch (JSONException e) {

			}

			// A JSONException ends parsing quietly and keeps any periods already added; if none
			// were added, the same empty state as above is shown.
			if (payDatas.size() <= 0) {
				netDataView.setVisibility(View.VISIBLE);
				payInfoRelatice.setVisibility(View.GONE);
				botton_pay_relative.setVisibility(View.GONE);
				return;
			}

			for (int i = 0; i < payDatas.size(); i++) {
				PayInfo info = payDatas.get(i);
				// DecimalUtils.add sums onto the current propertyMoney; periods of 100.5 and 200
				// raise it from 0 to 300.5.
				propertyMoney = DecimalUtils.add(propertyMoney, info.payAmount);
			}

			// The last period in response order labels the cut-off date.
			dateText.setText("(截止至 " + payDatas.get(payDatas.size() - 1).period + ")");
			moneyText.setText("￥" + propertyMoney);
			affem_money_text.setText("￥" + propertyMoney);
		}
	}

	@Override
	public void initView() {
		intent = getIntent();
		// The FeeItem extra is required: its name titles the screen, and its id drives both the
		// detail query and the payment log.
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

		dateText = findViewById(R.id.dateText);
		moneyText = findViewById(R.id.moneyText);

		commNmaeText = findViewById(R.id.commNmaeText);
		String commname = AppDataUtils.getString(FeePayActivity.this, "communityName", "");
		commNmaeText.setText(commname);

		houseNameText = findViewById(R.id.houseNameText);
		String housePath = AppDataUtils.getString(FeePayActivity.this, "housePath", "");
		houseNameText.setText(housePath);

		affem_money_text = findViewById(R.id.affem_money_text);

		pay_button = findViewById(R.id.pay_button);
		pay_button.setOnClickListener(this);

		netDataView = findViewById(R.id.netDataView);
		payInfoRelatice = findViewById(R.id.payInfoRelatice);
		botton_pay_relative = findViewById(R.id.botton_pay_relative);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.leftImage:
				finish();
				break;
			case R.id.rightText:
				Intent intent = new Intent(FeePayActivity.this, PayLogActivity.class);
				intent.putExtra("orderType", "" + fItem.feeItemId);
				startActivity(intent);
				break;
			case R.id.pay_button:
				// Only a positive total opens PayActivity; with no periods loaded, the tap does
				// nothing.
				if (propertyMoney > 0) {
					Intent intent1 = new Intent(FeePayActivity.this, PayActivity.class);
					intent1.putExtra("orderMoney", propertyMoney);
					intent1.putExtra("PayInfoList", payDatas);
					intent1.putExtra("FeeItem", fItem);
					startActivity(intent1);
				}

				break;
			default:
				break;
		}
	}
}
