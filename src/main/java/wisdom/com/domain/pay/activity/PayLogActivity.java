/*
 * Shows the user's fee payment records as a list grouped by month, with filter radio buttons,
 * pull-to-refresh and load-more paging. The request parameters live in the shared `hash` field:
 * each refresh, page turn or filter change rewrites parts of it and passes it to
 * queryNewFeeOrderList, which adds the community, user and house ids and asks PayPresenter for
 * "getFeeRecLis". onSuccess parses the returned JSON array, files each row into a month bucket in
 * `maps`, and flattens the buckets into mDatas, which the adapter displays. A payment broadcast,
 * the pay dialog's result codes, cancel, delete and a returned activity result all call
 * queryDataAll, which reloads page 1.
 */
package wisdom.com.domain.pay.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.MyItemDecoration;
import wisdom.com.domain.pay.adapter.OrderLogAdapter;
import wisdom.com.domain.pay.base.BankCard;
import wisdom.com.domain.pay.base.PayHistoryInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.domain.pay.responseimp.OrderImp;
import wisdom.com.domain.pay.responseimp.OrderSuccessPayedImp;
import wisdom.com.domain.pay.responseimp.ResponseListerImp;
import wisdom.com.domain.pay.view.ExitMessDialog;
import wisdom.com.domain.pay.view.SendPayDialog;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/***
 * 缴费记录
 *
 */
public class PayLogActivity extends BasePayActivity {
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    OrderLogAdapter adapter;
    /**
     * pInfo is set when a row's cancel button is pressed. hInfo is set when a row's pay button is
     * pressed; qHandler reads hInfo.orderNo after a payment broadcast.
     */
    PayHistoryInfo pInfo;
    PayHistoryInfo hInfo;
    private SendPayDialog sPay;
    private Intent intent;
    /**
     * Registered in initData, replaced in onRestart, and unregistered in onDestroy or when a row
     * opens the detail screen.
     */
    QueryWxRreceiver qWxRreceiver;
    @BindView(R.id.query_fee_order_tips)
    ImageView iv_tipsView;
    @BindView(R.id.sxRadio)
    RadioGroup linearView;
    @BindView(R.id.radioView)
    RadioGroup radioView;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.rdoBtn1)
    RadioButton rdoBtn1;
    @BindView(R.id.allRadio)
    RadioButton allRadio;
    @BindView(R.id.radio1)
    RadioButton radio1;
    /**
     * Flattened adapter rows: month header rows followed by that month's records. Stays null until
     * the first non-empty response. The adapter holds this same list object, so it is cleared and
     * refilled in place and never replaced.
     */
    private ArrayList<PayHistoryInfo> mDatas = null;
    private ArrayList<PayHistoryInfo> mCurrentDatas = new ArrayList<PayHistoryInfo>();
    private HashMap<String, ArrayList> hashMap = new HashMap<String, ArrayList>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_log_layout;
    }

    /**
     * One-based page number, sent to the server as a string.
     */
    private int page = 1;
    /**
     * Query parameters kept between requests. Filter keys stay in the map until a filter change or
     * queryDataAll clears it.
     */
    HashMap<String, String> hash = new HashMap<>();

    /**
     * Insertion order keeps the month groups in the order their first rows arrived, and the groups
     * build up across loaded pages.
     */
    LinkedHashMap<String, ArrayList<PayHistoryInfo>> maps = new LinkedHashMap<String, ArrayList<PayHistoryInfo>>();
    ArrayList<PayHistoryInfo> list = null;
    private String dateTime = "";
    private String orderType = "";

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        // With no "orderType" extra the right-hand text becomes the filter label. Otherwise the
        // extra is sent as feeItemId.
        orderType = intent.getStringExtra("orderType");
        titleText.setText("缴费记录");

        if (orderType == null) {
            rightText.setText("筛选");
        } else {
            hash.put("feeItemId", orderType);
        }
        hash.put("page", page + "");
        queryNewFeeOrderList(this, hash);
        IntentFilter filter = new IntentFilter();
        filter.addAction("wisdom.com.domain.app_pay");
        filter.setPriority(Integer.MAX_VALUE);
        qWxRreceiver = new QueryWxRreceiver();
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts sent by other apps out of
        // the receiver. Older versions register without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(qWxRreceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(qWxRreceiver, filter);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Both groups get their initial check before any listener is attached, so these calls send
        // no extra request.
        linearView.check(R.id.rdoBtn1);
        radioView.check(R.id.allRadio);
        linearView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This group only changes which filter buttons are visible and sends no request.
                // rdoBtn1 hides radio2 to radio5 but keeps their space (INVISIBLE); rdoBtn2
                // removes radio1 from the layout (GONE).
                switch (checkedId) {
                    case R.id.rdoBtn1:

                        radio1.setVisibility(View.VISIBLE);
                        radio2.setVisibility(View.INVISIBLE);
                        radio3.setVisibility(View.INVISIBLE);
                        radio4.setVisibility(View.INVISIBLE);
                        radio5.setVisibility(View.INVISIBLE);

                        break;
                    case R.id.rdoBtn2:
                        radio1.setVisibility(View.GONE);
                        radio2.setVisibility(View.VISIBLE);
                        radio3.setVisibility(View.VISIBLE);
                        radio4.setVisibility(View.VISIBLE);
                        radio5.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });


        radioView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing first drops the previous state and queryDateType. allRadio sends both
                // empty, radio1 sends state "1", and radio2 to radio5 send queryDateType "1" to
                // "4".
                hash.clear();
                switch (checkedId) {
                    case R.id.allRadio:
                        getOrderAll("", "");
                        break;
                    case R.id.radio1:
                        getOrderAll("", "1");
                        break;
                    case R.id.radio2:
                        getOrderAll("1", "");
                        break;
                    case R.id.radio3:
                        getOrderAll("2", "");
                        break;
                    case R.id.radio4:
                        getOrderAll("3", "");
                        break;
                    case R.id.radio5:
                        getOrderAll("4", "");
                        break;

                }
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(PayLogActivity.this));

        recyclerView.addItemDecoration(new MyItemDecoration(20));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is closed at once, before the request returns.
                springView.onFinishFreshAndLoad();
                // Clearing the buckets here keeps the reloaded page 1 from being added on top of
                // rows that are already grouped. The filter keys in hash are kept.
                if (maps != null) {
                    maps.clear();
                }
                if (mDatas != null) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                hash.put("page", page + "");
                // "orderType" is sent as "1" only when the screen was opened with an orderType
                // extra.
                if (orderType != null) {
                    hash.put("orderType", "1");
                }
                hash.put("feeItemId", orderType);
                queryNewFeeOrderList(PayLogActivity.this, hash);
            }

            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
                // The next page's rows are merged into the existing month buckets in onSuccess.
                page++;
                hash.put("page", page + "");
                if (orderType != null) {
                    hash.put("orderType", "1");
                }
                hash.put("feeItemId", orderType);
                queryNewFeeOrderList(PayLogActivity.this, hash);
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
    }

    /**
     * Resets the list and page and sets the two filter values. The orderType-related keys are
     * added as in refresh. Callers clear hash first.
     */
    private void getOrderAll(String queryDateType, String state) {
        if (maps != null) {
            maps.clear();
        }
        if (mDatas != null) {
            mDatas.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        hash.put("page", page + "");
        if (orderType != null) {
            hash.put("orderType", "1");
        }
        hash.put("state", state);
        hash.put("queryDateType", queryDateType);
        hash.put("feeItemId", orderType);
        queryNewFeeOrderList(PayLogActivity.this, hash);

    }

    /**
     * Replaces the receiver on every restart: the previous one is unregistered first, so only one
     * is registered. qWxRreceiver holds it, the one onDestroy unregisters.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            unregisterReceiver(qWxRreceiver);
        } catch (Exception e) {

        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("wisdom.com.domain.app_pay");
        filter.setPriority(Integer.MAX_VALUE);
        qWxRreceiver = new QueryWxRreceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(qWxRreceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(qWxRreceiver, filter);
        }

    }

    private class QueryWxRreceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 判断它是否是我们的广播
            if ("wisdom.com.domain.app_pay".equals(intent.getAction())) {
                // A missing "Code" extra reads as 100. Only 0 leads to marking the order paid.
                int Code = intent.getIntExtra("Code", 100);

                if (Code == 0) {
                    // The work is passed to qHandler, which was created on the activity's thread.
                    qHandler.sendMessage(new Message());
                }
            }
        }
    }

    Handler qHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reports the last order picked for payment as paid, with the fixed code shown, and
            // reloads page 1 once the call succeeds.
            feeOrderPayeds(hInfo.orderNo, "000906", new OrderSuccessPayedImp() {
                @Override
                public void paySuccess(String response) {
                    queryDataAll(1);
                }
            });
        }
    };

    /**
     * Parses createTime as "yyyy-MM-dd HH:mm:ss" and compares its month and year with the current
     * time in GMT+8. A match returns "本月". Any other month returns year-month with no zero
     * padding: a March record from another year gives the year followed by "-3". An unparsable or
     * empty createTime returns "", so all such rows share one group.
     */
    public String getCurrentMonth(PayHistoryInfo info) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String month = "";
        Date date = null;
        try {
            date = sdf.parse(info.createTime);
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int mouth = t.month;
            // Date.getMonth and Time.month both count from 0, so the +1 on each side cancels out.
            // Date.getYear counts from 1900.
            if ((date.getMonth() + 1) == mouth + 1 && date.getYear() + 1900 == t.year) {
                month = "本月";
            } else {
                int year = date.getYear() + 1900;
                month = year + "-" + (date.getMonth() + 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month;
    }

    @OnClick({R.id.leftImage, R.id.rightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            // The filter label has no action of its own here.
            case R.id.rightText:
                break;
        }
    }

    /**
     * "0000" reloads the list. "E3016" reloads and also shows the server message. Any other code
     * only shows the message. The return value is always "".
     */
    @Override
    public String WeixinPayResponse(String orderNo, String response) {
        String header = JsonUtil.getStringData(response, "header");
        String codes = JsonUtil.getStringData(header, "code");
        if (codes.equals("0000")) {
            queryDataAll(1);
        } else {
            if (codes.equals("E3016")) {
                queryDataAll(1);
            }
            ToastUtil.showToast(PayLogActivity.this, JsonUtil.getStringData(header, "message"));
        }

        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(qWxRreceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Always requests page 1 with only feeItemId, dropping any filter in hash. The page field
     * is reset to 1.
     */
    private void queryDataAll(int page) {
        if (maps != null) {
            maps.clear();
        }
        if (mDatas != null) {
            mDatas.clear();
            adapter.notifyDataSetChanged();
        }
        hash.clear();
        this.page = 1;
        hash.put("page", 1 + "");
        hash.put("feeItemId", orderType);
        queryNewFeeOrderList(PayLogActivity.this, hash);
    }

    /**
     * The server is told which order to delete. A "deleteFeeOrder" success in onSuccess reloads
     * page 1.
     */
    private void deleteOrder(PayHistoryInfo pInfo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orderNo", pInfo.orderNo);
        ((PayPresenter) presenter).deleteFeeOrder(this, map);
    }

    @Override
    protected void onActivityResult(int requestCode, int arg1, Intent data) {
        super.onActivityResult(requestCode, arg1, data);
        // 6262 is checked against the result code, not the request code. The list reloads only
        // when the returned intent has "update" set to true.
        if (arg1 == 6262) {
            if (data != null) {
                boolean update = data.getBooleanExtra("update", false);
                if (update) {
                    queryDataAll(1);
                }
            }
        }
    }


    /**
     * Opens the pay dialog for one row. p.userAmount must parse as a float. Choosing WeChat pay
     * creates the order with the row's feeItemType and sends the server reply to a Listener. Both
     * bank-card callbacks do nothing.
     */
    private void OrderListPay(final PayHistoryInfo p, int payType, final String mchId, final double money) {
        sPay = new SendPayDialog(this, payType, Float.valueOf(p.userAmount), p.orderNo, p.paymentType, new ResponseListerImp() {
            @Override
            public void wxPay(String orderId) {
                createWXOrder(PayLogActivity.this, orderId, "" + p.feeItemType, new Listener(orderId));

            }

            @Override
            public void backPay(String orderId, BankCard bankCard, double propertyMoney) {

            }

            @Override
            public void backPay(String orderId, BankCard bankCard, float propertyMoney) {

            }

            @Override
            public void onClick() {
                if (sPay != null) {
                    sPay.dismiss();
                }
            }
        });
    }

    /**
     * Handles the reply to creating a WeChat order. "0000" leaves the dialog and list unchanged.
     * E3008, E3009, E3013 and E3016 close the dialog and reload. E3010 to E3012 reload but leave
     * the dialog open.
     */
    class Listener implements OrderImp {
        String orderId;

        Listener(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public void onResponse(String response) {
            String header = JsonUtil.getStringData(response, "header");
            String codes = JsonUtil.getStringData(header, "code");
            if (codes.equals("0000")) {

            } else if (codes.equals("E3013") || codes.equals("E3016") || codes.equals("E3009") || codes.equals("E3008")) {
                if (sPay != null) {
                    sPay.dismiss();
                }
                queryDataAll(1);
            } else if (codes.equals("E3011") || codes.equals("E3010") || codes.equals("E3012")) {
                queryDataAll(1);
            }
        }
    }

    /**
     * Builds the request from the base fields, then the caller's map, then the stored community,
     * user and house ids. The ids are put last, so they replace the same keys if the map has them.
     * The local hash here hides the field of the same name.
     */
    public void queryNewFeeOrderList(Activity mActivity, HashMap<String, String> map) {
        HashMap<String, Object> hash = BasicNameValuePair.getFieldMap(this);
        hash.putAll(map);
        hash.put("communityId", AppDataUtils.getString(mActivity, "communityId"));
        hash.put("userId", AppDataUtils.getString(mActivity, "USERID"));
        hash.put("houseId", AppDataUtils.getString(mActivity, "houseId"));
        ((PayPresenter) presenter).getFeeRecLis(this, hash);
    }

    OrderLogAdapter.ButtonListinener buListinener = new OrderLogAdapter.ButtonListinener() {

        @Override
        public void buttonPay(final PayHistoryInfo p) {
            // Remembered so that the payment broadcast handler knows which order to report as
            // paid.
            hInfo = p;

            OrderListPay(p, 1, mchId, money);
        }

        @Override
        public void buttonMsg(PayHistoryInfo p) {
        }

        @Override
        public void buttonExit(PayHistoryInfo p) {
            pInfo = p;
            // The dialog reports its result through exithandler.
            new ExitMessDialog(PayLogActivity.this, p.orderNo, exithandler);

        }

        @Override
        public void buttonDelete(PayHistoryInfo p) {
            deleteOrder(p);

        }
    };
    Handler exithandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a String of the form orderNo,remark. Only the first two
            // comma-separated parts are sent, as orderNo and remark.
            String orderNo = (String) msg.obj;
            String[] orderNo1 = orderNo.split(",");
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("orderNo", orderNo1[0]);
            map.put("remark", orderNo1[1]);
            ((PayPresenter) presenter).cancelPayOrder(PayLogActivity.this, map);

        }
    };

    @Override
    public void showError(String code, String message) {
        super.showError(code, message);
        // Besides the base handling, "E3012" closes the pay dialog and reloads page 1.
        if (code.equals("E3012")) {
            if (sPay != null) {
                sPay.dismiss();
            }
            queryDataAll(1);

        }
    }

    @Override
    public void onSuccess(String key, String backString) {
        super.onSuccess(key, backString);
        if (key.equals("deleteFeeOrder")) {
            queryDataAll(1);
        }else if (key.equals("cancelPayOrder")){
            queryDataAll(1);
        }else if (key.equals("getFeeRecLis")){
            ArrayList<PayHistoryInfo> mHistorys = getPayInfoList(backString);
            // An empty list with nothing shown yet hides the list and shows the empty-tips image. A
            // response that is not a JSON array also yields an empty list.
            if (mHistorys != null && mHistorys.size() > 0) {
                iv_tipsView.setVisibility(View.GONE);
                springView.setVisibility(View.VISIBLE);
                if (mDatas == null) {
                    mDatas = new ArrayList<PayHistoryInfo>();
                }
                // maps holds the rows of every page loaded so far, so the list is rebuilt from it.
                mDatas.clear();
                for (PayHistoryInfo info : mHistorys
                        ) {
                    // Rows from every page share the same month key, so a month split across two
                    // pages ends up in one group.
                    String key1 = getCurrentMonth(info);
                    ArrayList<PayHistoryInfo> mchInfos = maps.get(key1);
                    if (mchInfos == null) {
                        mchInfos = new ArrayList<>();
                        maps.put(key1, mchInfos);
                    }
                    info.pTitles = getCurrentMonth(info);
                    mchInfos.add(info);
                }

                for (Map.Entry<String, ArrayList<PayHistoryInfo>> entry : maps.entrySet()) {
                    // Each group starts with a blank row that carries only the month key and has
                    // isClick false. For example, buckets {"本月": [a, b], other month: [c]} give
                    // [header, a, b, header, c].
                    PayHistoryInfo info = new PayHistoryInfo();
                    info.isClick = false;
                    info.pTitles = entry.getKey();
                    mDatas.add(info);
                    mDatas.addAll(entry.getValue());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    // The adapter is created once, on the first non-empty response. Later
                    // responses only notify it, because it reads the same mDatas list.
                    adapter = new OrderLogAdapter(PayLogActivity.this, mDatas);
                    adapter.setButtonLinstinener(buListinener);
                    adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            PayHistoryInfo info = mDatas.get(position);
                            // Header rows have isClick false, so tapping them does nothing.
                            if (info.isClick) {
                                Intent intent = new Intent(PayLogActivity.this, OrderdetailsAcitivty.class);
                                intent.putExtra("data", info);
                                startActivity(intent);
                                try {
                                    // The receiver is dropped while the detail screen is open, and
                                    // onRestart registers a new one on return. If it is already
                                    // unregistered, the IllegalArgumentException is ignored.
                                    unregisterReceiver(qWxRreceiver);
                                } catch (IllegalArgumentException e) {

                                }
                            }
                        }

                    });
                    recyclerView.setAdapter(adapter);
                }
            } else if (mDatas == null || mDatas.isEmpty()) {
                // A load-more past the last page keeps the rows already shown.
                iv_tipsView.setVisibility(View.VISIBLE);
                springView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads backString as a JSON array of order objects. Missing string fields become "" and a
     * missing feeItemType becomes 0. Text that is not a JSON array gives an empty list.
     */
    private ArrayList<PayHistoryInfo> getPayInfoList(String backString) {
        ArrayList<PayHistoryInfo> pList = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(backString);
            int count = array.length();
            for (int i = 0; i < count; i++) {
                PayHistoryInfo info = new PayHistoryInfo();
                JSONObject object = array.optJSONObject(i);
                info.period = object.optString("period");
                info.paymentAmount = object.optString("paymentAmount");
                info.order_no = object.optString("order_no");
                info.orderNo = object.optString("orderNo");
                info.orderId = object.optString("orderId");
                info.createTime = object.optString("createTime");
                info.paymentType = object.optString("paymentType");
                info.orderAmount = object.optString("orderAmount");
                info.billType = object.optString("billType");
                info.state = object.optString("state");
                info.communityId = object.optString("communityId");
                info.feeItemName = object.optString("feeItemName");
                info.icon = object.optString("icon");
                info.usrNum = object.optString("usrNum");
                info.userAmount = object.optString("userAmount");
                info.feeItemType = object.optInt("feeItemType", 0);
                pList.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pList;
    }
}
