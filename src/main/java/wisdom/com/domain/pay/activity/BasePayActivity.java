/*
 * Shared base for payment screens. It holds the layout widgets and pay state that subclasses fill
 * in. It builds request maps for order creation, pay-type lookup, payment confirmation and
 * pay-state queries, and sends them through PayPresenter. Results come back through onSuccess,
 * which routes each one by its type tag. Pay-parameter responses become a PayReq sent through the
 * IWXAPI client made in onCreate, and other results go to the OrderImp, OrderSuccessPayedImp or
 * Handler stored by the method that started the request. Each listener lives in a single field, so
 * a newer request replaces the listener of an earlier one still pending.
 */
package wisdom.com.domain.pay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import wisdom.com.domain.base.Coupons;
import wisdom.com.domain.city.base.Houses;
import wisdom.com.domain.pay.adapter.BankCardAdapter;
import wisdom.com.domain.pay.base.BankCard;
import wisdom.com.domain.pay.base.PayInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.domain.pay.responseimp.OrderImp;
import wisdom.com.domain.pay.responseimp.OrderSuccessPayedImp;
import wisdom.com.domain.pay.responseimp.PayResponseImp;
import wisdom.com.domain.view.ScrollListView;
import wisdom.com.domain.view.ShowDialog;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * 支付基类
 */
public class BasePayActivity extends BaseActivity<PayPresenter> implements PayResponseImp {
	/**
	 * These flags are static and shared by every instance; IS_PAY is set true in onRestart and
	 * false in onStop, so it reflects whichever instance last went through one of those.
	 */
	public static boolean IS_Restart = true;
	public static boolean IS_PAY = true;
	public IWXAPI api;
	public RelativeLayout pay_from_relative;
	public RelativeLayout affem_coupon_relative;
	public RelativeLayout amount_relative;
	public RelativeLayout from_zhifubao_relative;
	public RelativeLayout from_weixin_relative;
	public RelativeLayout from_xuanze_relative;
	public ImageView from_zhifubao_image;
	public ImageView from_weixin_image;
	public ImageView from_xuanzhe_image;
	public ImageView from_yinlian_image;
	public ImageView head_left_image, head_red_image;
	public TextView head_title, head_right_title;
	public LinearLayout ylPayLinear;
	public TextView affem_coupon_text;
	TextView affemAmount_text;
	TextView affem_amount_text, affem_money_text;
	EditText affem_amount_edit;
	Button pay_button;
	ArrayList<Coupons> cList;
	private Dialog prDialog;
	public boolean is_weixing = false;
	public int payType;
	public String mchId = "";
	public double money = 0;
	public String moneyStr = "";
	public ArrayList<BankCard> arrayList;
	public String orderNo = "";
	public BankCard card = null;
	public String queryOrderNo = "";
	public LinearLayout from_pay_linear;
	public ScrollListView card_list;
	public BankCardAdapter bAdapter;

	String houseId = "";
	String pHouse_Name = "";
	Coupons pCoupon = null;
	public double propertyMoney = 0;

	float affemAmount = 0;
	float smallAmount = 0;
	float Money = 0;
	public int PAY_TYPE = 0;
	/**
	 * Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900000.
	 */
	final long currentTime = 15 * 60 * 1000;
	/**
	 * Listener fields set by the request methods below and read in onSuccess when the matching
	 * result arrives.
	 */
	public OrderSuccessPayedImp payImp;
	public OrderImp payOrderImp;
	public Handler payHandler;

	@Override
	protected PayPresenter createPresenter() {
		return new PayPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		// Returns no layout; subclasses such as FeePayActivity override this with their own layout
		// id.
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The IWXAPI client must exist before weixingPay runs, so it is created right after
		// super.onCreate.
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
	}

	@Override
	public void initView() {
		super.initView();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		IS_PAY = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		IS_PAY = false;
	}

	/**
	 * A value of 1 hides the union-pay block ylPayLinear and 2 hides the WeChat row; both reset
	 * PAY_TYPE to 0, and any other value changes nothing. The matching view must already be bound.
	 */
	public void setPayType(int type_0_mid_1_yinlian_2_weixing) {
		if (type_0_mid_1_yinlian_2_weixing == 1) {
			PAY_TYPE = 0;
			ylPayLinear.setVisibility(View.GONE);
		} else if (type_0_mid_1_yinlian_2_weixing == 2) {
			PAY_TYPE = 0;
			from_weixin_relative.setVisibility(View.GONE);
		}
	}

	/**
	 * 微信支付
	 *
	 * @param req
	 */
	public void weixingPay(PayReq req) {
		// 微信客户端需支持支付接口
		boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
		// The request goes out only when the installed client reports an API level at or above the
		// threshold above; otherwise the user is told to install the client. An exception from
		// sendReq is shown as a short toast instead of propagating.
		if (isPaySupported) {
			try {
				api.sendReq(req);
			} catch (Exception e) {
				Toast.makeText(this, "微信异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		} else {
			showError("请安装微信客户端");
		}
	}
	
	/**
	 * Convenience overload that registers no OrderImp listener.
	 */
	public void createWXOrder(Activity activity, String orderNo, String orderType) {
		createWXOrder(activity, orderNo, orderType, null);
	}
	
	/**
	 *
	 * @param activity
	 * @param orderNo
	 */
	public void createWXOrder(Activity activity, String orderNo, String feeItemType, OrderImp click) {
        // The listener is stored before the request so that onSuccess("propertyWxAppPay") can
        // forward the raw pay parameters to it; a null listener is skipped there. orderType is
        // fixed, while feeItemType comes from the caller.
        payOrderImp = click;
        HashMap<String, Object> paramsMap = BasicNameValuePair.getFieldMap(this);
        paramsMap.put("orderId", orderNo);
        paramsMap.put("feeItemType", feeItemType);
        paramsMap.put("orderType", "000200");
        presenter.propertyWxAppPay(BasePayActivity.this, paramsMap);
	}
	/**
	 * 得到微信Params
	 */
	public void getWeixingParams(String orderNo, Activity activity,OrderImp click) {
		// Same flow as createWXOrder but without feeItemType; the result arrives under the
		// "wxAppPay" tag.
		this.payOrderImp=click;
		
		HashMap<String, Object> paramsMap = BasicNameValuePair.getFieldMap(this);
		paramsMap.put("orderId", orderNo);
		paramsMap.put("orderType", "000200");
		presenter.wxAppPay(BasePayActivity.this, paramsMap);
	}
	
	/**
	 * 得到支付方式
	 * @param activity
	 * @param communityId
	 */
	public void getPayType(Activity activity,String communityId,Handler handler) {
		// The pay-type result is later posted to this Handler as a Message whose obj is the raw
		// response string.
		this.payHandler=handler;
		HashMap<String, Object> paramsMap = BasicNameValuePair.getFieldMap(this);
		paramsMap.put("communityId", communityId);
		presenter.getPayType(BasePayActivity.this, paramsMap);
	}
	
	
	
	/**
	 * 查询当前房产是否存在于房产列表中
	 *
	 * @param HouseId
	 * @param hList
	 * @return
	 */
	public boolean swListHouse(String HouseId, ArrayList<Houses> hList) {
		// Linear scan by houseId; an empty list returns false, and because HouseId is the argument
		// to equals, a null value simply never matches.
		for (Houses houses : hList) {
			if (houses.houseId.equals(HouseId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 将浮点型数据处理成字符串类型
	 */
	private static String big2(double value) {
		// Double.toString keeps the value's decimal text, so dividing by one at scale 2 with
		// ROUND_DOWN truncates rather than rounds: 3.456 gives "3.45" and 2 gives "2.00".
		BigDecimal b1 = new BigDecimal(Double.toString(value));
		BigDecimal b2 = new BigDecimal(Integer.toString(1));
		return b1.divide(b2, 2, BigDecimal.ROUND_DOWN).toString();
	}

	/**
	 * 过滤优惠券，符合使用条件的一系列优惠券找到一张最划算的使用
	 *
	 * @param money
	 * @return
	 */
	public Coupons filtreCoupons(ArrayList<Coupons> couList, float money) {
		// A null list or a zero amount yields no coupon.
		if (couList == null) return null;
		if (money == 0) return null;

		Coupons temp = null;
		ArrayList<Coupons> cList = new ArrayList<Coupons>();
		// Keeps only the coupons whose "payment" threshold in the expression JSON is at or below
		// the amount. The local list shadows the cList field, which stays untouched.
		for (Coupons coupons : couList) {
			String exp = coupons.expression;
			float payment = JsonUtil.getFloatData(exp, "payment");
			if (payment <= money) {
				cList.add(coupons);
			}
		}
		//选取优惠券中优惠力度最大的
		if (cList.size() > 0) {
			// Sorts by "subsidyMoney" descending and takes the first. With thresholds 50 and 100,
			// subsidies 5 and 10, and an amount of 120, both coupons qualify and the 10 coupon
			// wins; with 80, only the first qualifies. Collections.sort is stable, so equal
			// subsidies keep list order.
			Collections.sort(cList, new Comparator<Coupons>() {
				@Override
				public int compare(Coupons o1, Coupons o2) {
					float m1 = JsonUtil.getFloatData(o1.expression, "subsidyMoney");
					float m2 = JsonUtil.getFloatData(o2.expression, "subsidyMoney");
					if (m1 > m2) return -1;
					if (m1 < m2) return 1;
					return 0;
				}
			});
			temp = cList.get(0);
		}
		return temp;
	}

	
	/**
	 * 截取价格
	 *
	 * @param month 要截取的月数
	 *
	 * @return 截取后的列表
	 */
	ArrayList<PayInfo> getPayInfoList(int month, ArrayList<PayInfo> mlsit) {
		ArrayList<PayInfo> list = new ArrayList<>();
		// Takes the first month entries in list order; a month larger than the list size makes get
		// throw IndexOutOfBoundsException, and zero gives an empty list.
		for (int i = 0; i < month; i++) {
			list.add(mlsit.get(i));
		}

		return list;
	}

	/**
	 * 金额保留两位小数（四舍五入）
	 *
	 * @param f
	 * @return
	 */
	public float getDecimalFloat(float f) {
		// new BigDecimal works from the exact binary value of the float, and half-up rounding
		// applies to that value: 2.346f becomes 2.35.
		BigDecimal b = new BigDecimal(f);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}

	/**
	 * 金额保留两位小数（四舍五入）
	 *
	 * @param f
	 * @return
	 */
	public Double getDecimalDouble(double f) {
		// Same two-place half-up rounding for a double, boxed into a Double.
		BigDecimal b = new BigDecimal(f);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 缺省实现，由子类重写
	 */
	@Override
	public String PayResponse(String json, String userId, float affemAmount) {
		return null;
	}

	/**
	 * 缺省实现，由子类重写
	 */
	@Override
	public String WeixinPayResponse(String json, String userId) {
		return null;
	}

	
	@Override
	public String payErrerResponse(String jsonResponse) {
		// Reads header.code from the error JSON; E3007 closes the screen, E3013 is matched but
		// does nothing, and every path returns an empty string.
		String header = JsonUtil.getStringData(jsonResponse, "header");
		String code = JsonUtil.getStringData(header, "code");
		if (code.equals("E3007")) {
			finish();
		} else if (code.equals("E3013")) {
		}
		return "";
	}
	
	public void feeOrderPayeds(String orderId, String payMode, OrderSuccessPayedImp click) {
		// The listener is kept in payImp and called from onSuccess when the "feeOrderPayeds"
		// result arrives.
		payImp=click;
		HashMap<String, Object> paramsMap = BasicNameValuePair.getFieldMap(this);
		paramsMap.put("orderNo", orderId);
		paramsMap.put("payMode", payMode);
		presenter.feeOrderPayed(BasePayActivity.this, paramsMap);
	}

	/**
	 * 查询微信订单号是否支付成功
	 */
	public void queryWxPayState(final String order_number) {
		// The order number is kept so that onSuccess can pass it, together with the query result,
		// to WeixinPayResponse.
		queryOrderNo = order_number;
		HashMap<String, Object> paramsMap = BasicNameValuePair.getFieldMap(this);
		paramsMap.put("orderNo", order_number);
		presenter.queryWxPayState(BasePayActivity.this, paramsMap);
	}

	@Override
	public void onSuccess(String type, String result) {
		// Base handling runs first, then the type tag picks a branch; tags not listed fall through
		// untouched, so subclasses can handle their own after calling super.
		super.onSuccess(type, result);
		if (type.equals("queryWxPayState")) {
			WeixinPayResponse(queryOrderNo, result);
		}else if (type.equals("feeOrderPayeds")) {
			payImp.paySuccess(result);
		}else if (type.equals("getPayType")) {
			Message msg = new Message();
			msg.obj = result;
			payHandler.sendMessage(msg);
		} else if (type.equals("propertyWxAppPay")) {
			// 微信支付
			PayReq req = new PayReq();
			// Builds the PayReq from lowercase response keys; in this branch the client is opened
			// before the listener sees the response.
			req.appId = "WX_APP_ID_PLACEHOLDER";
			req.partnerId = JsonUtil.getStringData(result, "partnerid");
			req.prepayId = JsonUtil.getStringData(result, "prepayid");
			req.nonceStr = JsonUtil.getStringData(result, "noncestr");
			req.timeStamp = JsonUtil.getStringData(result, "timestamp");
			req.packageValue = JsonUtil.getStringData(result, "package");
			req.sign = JsonUtil.getStringData(result, "paysign");
			req.extData = "app fee pay";
			weixingPay(req);
			if (payOrderImp != null) {
				payOrderImp.onResponse(result);
			}
		}else if (type.equals("wxAppPay")) {
			// 微信支付
			PayReq req = new PayReq();
			// Same request build, but here the listener is told first and the client is opened
			// after.
			req.appId = "WX_APP_ID_PLACEHOLDER";
			req.partnerId = JsonUtil.getStringData(result, "partnerid");
			req.prepayId = JsonUtil.getStringData(result, "prepayid");
			req.nonceStr = JsonUtil.getStringData(result, "noncestr");
			req.timeStamp = JsonUtil.getStringData(result, "timestamp");
			req.packageValue = JsonUtil.getStringData(result, "package");
			req.sign = JsonUtil.getStringData(result, "paysign");
			req.extData = "app fee pay";
			if (payOrderImp != null) {
				payOrderImp.onResponse(result);
			}
			weixingPay(req);
		}
	}


	/**
	 * Shows a one-button tip with the union-pay per-transaction limit; the button only dismisses
	 * it.
	 */
	public void showDialog2(String message) {
		ShowDialog.Builder builder = new ShowDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("银联支付单笔限额小于" + message + "元\n请调整订单金额或选择其他支付方式");
		builder.setPositiveButton("返回继续操作",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

    /**
     * Generic dialog with a caller-chosen title, message and button label; the button only
     * dismisses it.
     */
    public void showDialog(String title, String message, String positiveStr, String negativeStr) {
        ShowDialog.Builder builder = new ShowDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveStr,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Variant that asks for another pay method instead of a changed amount.
     */
    public void showPropertyDialog(String message) {
		ShowDialog.Builder builder = new ShowDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("银联单笔支付限额" + message + "元\n请选择其他支付方式");
		builder.setPositiveButton("返回继续操作",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * Variant taking the limit as a double, so the message prints it in Double.toString form, such
	 * as 5000.0.
	 */
	public void showDialog2(double message, boolean is) {
		ShowDialog.Builder builder = new ShowDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("银联单笔支付限额" + message + "元\n请调整订单金额");
		builder.setPositiveButton("返回继续操作",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
}
