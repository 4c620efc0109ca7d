/*
 * Shows the user's orders filtered by one of three status values, chosen by three tabs, with a
 * back button that closes the screen. initView loads status 1, and each tab click restyles the
 * tabs and asks the presenter for the list with that status. The presenter answers through
 * onSuccess with the tag "getLiftOrderList", and the JSON array is parsed into LiftForm items.
 * Those items replace the contents of one list that the adapter shares by reference, so the
 * adapter is built once and only notified after that.
 */
package wisdom.com.domain.lift.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.MyItemDecoration;
import wisdom.com.domain.lift.adapter.LiftAdapter;
import wisdom.com.domain.lift.base.LiftForm;
import wisdom.com.domain.lift.presenter.LiftPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.BasicNameValuePair;

public class LiftActivity extends BaseActivity<LiftPresenter> {


    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.receiveText)
    TextView receiveText;
    @BindView(R.id.receiveLind)
    View receiveLind;
    @BindView(R.id.receiveRelative)
    RelativeLayout receiveRelative;
    @BindView(R.id.sendText)
    TextView sendText;
    @BindView(R.id.sendLind)
    View sendLind;
    @BindView(R.id.sendRelative)
    RelativeLayout sendRelative;
    @BindView(R.id.fulfillText)
    TextView fulfillText;
    @BindView(R.id.fulfillLind)
    View fulfillLind;
    @BindView(R.id.fulfillRelative)
    RelativeLayout fulfillRelative;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created on the first successful response and reused afterwards, so later responses only need
     * notifyDataSetChanged.
     */
    private LiftAdapter liftAdapter;



    @Override
    protected LiftPresenter createPresenter() {
        return new LiftPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        titleText.setText("生活订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(20));
        // Status 1 is the same value the sendRelative tab requests.
        getLiftOrderList(1);
    }


    private int liftType = 1;

    /**
     * Each tab branch highlights exactly one tab, dims the other two, and requests its status:
     * sendRelative 1, receiveRelative 2, fulfillRelative 3.
     */
    @OnClick({R.id.fulfillRelative, R.id.leftImage, R.id.receiveRelative, R.id.sendRelative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fulfillRelative:
                viewSyle(sendText, sendLind, false);
                viewSyle(receiveText, receiveLind, false);
                viewSyle(fulfillText, fulfillLind, true);
                liftType = 3;
                getLiftOrderList(3);
                break;
            case R.id.leftImage:
                finish();
                break;
            case R.id.receiveRelative:
                viewSyle(sendText, sendLind, false);
                viewSyle(receiveText, receiveLind, true);
                viewSyle(fulfillText, fulfillLind, false);
                liftType = 2;
                getLiftOrderList(2);
                break;
            case R.id.sendRelative:
                viewSyle(sendText, sendLind, true);
                viewSyle(receiveText, receiveLind, false);
                viewSyle(fulfillText, fulfillLind, false);
                liftType = 1;
                getLiftOrderList(1);
                break;
        }
    }

    /**
     * A selected tab gets #0088FF text and a visible underline. An unselected tab gets #888888
     * text, and its underline is set to GONE so it takes no layout space.
     */
    private void viewSyle(TextView tv, View lind, boolean isCheck) {
        if (isCheck) {
            tv.setTextColor(Color.parseColor("#0088FF"));
            lind.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(Color.parseColor("#888888"));
            lind.setVisibility(View.GONE);
        }
    }


    /**
     * Starts from the shared request fields returned by BasicNameValuePair.getFieldMap and adds
     * the status filter. It always asks for page "1", sent as a string, while the status goes in
     * as an int.
     */
    private void getLiftOrderList(int type) {
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("orderStatus", type);
        fieldMap.put("page", "1");
        // The reply arrives later through onSuccess rather than as a return value.
        presenter.getLiftOrderList(this, fieldMap);
    }

    /**
     * The same instance is handed to LiftAdapter, so it is cleared and refilled rather than
     * replaced; a new list would not reach the adapter.
     */
    private ArrayList<LiftForm> data;

    @Override
    public void onSuccess(String type, String datas) {
        super.onSuccess(type, datas);
        // Other presenter callbacks pass through the base class only.
        if (type.equals("getLiftOrderList")) {
            if (data == null) {
                data = new ArrayList<LiftForm>();
            }
            // Clearing first means an empty or unparsable reply leaves an empty list instead of
            // the previous tab's orders.
            data.clear();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LiftForm objects instead of plain maps.
            Type type1 = new TypeToken<ArrayList<LiftForm>>(){}.getType();
            //Bean类型
            ArrayList<LiftForm> list = new Gson().fromJson(datas, type1);
            if (list != null && list.size() > 0) {
                data.addAll(list);
            }

            // Notifying is enough on later replies because the adapter reads the same list that
            // was just refilled.
            if (liftAdapter == null) {
                liftAdapter = new LiftAdapter(this, data);
                recyclerView.setAdapter(liftAdapter);
            } else {
                liftAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lift_layout;
    }
}
