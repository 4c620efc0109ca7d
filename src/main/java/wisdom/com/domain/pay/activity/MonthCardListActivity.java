/*
 * Lists the cards returned by getPlateNoList and opens ParkPayActivity for a chosen one. initData
 * requests the list through the presenter with the stored mobile, the communityId and cardType 2.
 * onSuccess tagged "getPlateNoList" fills carList and switches between the empty-state panel and
 * the list panel. Tapping a row builds a FeeItem of type 2 from that card and passes both the card
 * and the item to ParkPayActivity.
 */
package wisdom.com.domain.pay.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.adapter.MonthCardAdapter;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.base.MonthCardInfo;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

public class MonthCardListActivity extends BasePayActivity implements View.OnClickListener {
    private ImageView head_left_image;
    private TextView head_title;
    /**
     * Backing list of the ListView adapter; it is refilled in place, so the adapter created on the
     * first response keeps seeing the current data.
     */
    private ArrayList<MonthCardInfo> carList;
    private MonthCardAdapter mAdapter;
    private ListView cardListView;
    private LinearLayout notDateLinear;
    private LinearLayout listDateLinear;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_card_layout;
    }

    public void initData() {
        super.initData();
        getPlateNoList();
    }

    private void getParkFeeDetail(String feeItemId, String platNo) {
        HashMap<String, Object> mapData = BasicNameValuePair.getFieldMap(this);
        mapData.put("feeItemId", feeItemId);
        mapData.put("mobile", AppDataUtils.getString(this, "USER_MOBILE", ""));
        mapData.put("communityId", AppDataUtils.getString(this, "communityId", ""));
        mapData.put("platNo", platNo);
        presenter.getParkFeeDetail(this, mapData);
    }

    //获取业主绑定车牌列表
    private void getPlateNoList() {
        HashMap<String, Object> mapData = BasicNameValuePair.getFieldMap(this);
        mapData.put("mobile", AppDataUtils.getString(this, "USER_MOBILE", ""));
        mapData.put("communityId", AppDataUtils.getString(this, "communityId", ""));
        // cardType is sent as the number 2, next to mobile and communityId, which come from
        // AppDataUtils with empty-string defaults.
        mapData.put("cardType", 2);
        presenter.getPlateNoList(this, mapData);
    }

    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("getPlateNoList")) {

            if (carList == null) {
                carList = new ArrayList<MonthCardInfo>();
            }
            carList.clear();

            // A null or empty payload skips parsing and leaves carList empty, which leads to the
            // empty-state panel below.
            if (data == null || data.equals("")) {

            } else {
                Gson gs = new Gson();
                Type listType = new TypeToken<ArrayList<MonthCardInfo>>() {
                }.getType();
                ArrayList<MonthCardInfo> list = gs.fromJson(data, listType);
                if (list != null) {
                    carList.addAll(list);
                }
            }
            // Exactly one of the two panels is shown; for example, a response with zero cards
            // hides listDateLinear and shows notDateLinear. Both views are found in initView,
            // which must have run before the response arrives.
            if (carList.size() > 0) {
                notDateLinear.setVisibility(View.GONE);
                listDateLinear.setVisibility(View.VISIBLE);
                if (mAdapter == null) {
                    mAdapter = new MonthCardAdapter(this, carList);
                    cardListView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                notDateLinear.setVisibility(View.VISIBLE);
                listDateLinear.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Only the left image is given this listener, in initView.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                this.finish();
                break;
        }
    }

    @Override
    public void initView() {
        intent = getIntent();
        head_left_image = findViewById(R.id.leftImage);
        head_left_image.setOnClickListener(this);
        head_left_image.setVisibility(View.VISIBLE);
        head_title = findViewById(R.id.titleText);
        head_title.setText("月卡");
        notDateLinear = findViewById(R.id.notDateLinear);
        listDateLinear = findViewById(R.id.listDateLinear);
        listDateLinear.setVisibility(View.VISIBLE);
        cardListView = findViewById(R.id.cardList);
        cardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps straight onto carList because no header rows are added to this
                // ListView. carList is non-null here, since rows can only show once the adapter
                // exists, and it is created after the list.
                MonthCardInfo info = carList.get(i);
                FeeItem item = new FeeItem();
                item.feeItemId = info.feeItemId;
                // Type 2 is the value MainPayActivity sends to this screen, so ParkPayActivity
                // receives an item shaped like one from the fee list, carrying this card's
                // feeItemId.
                item.feeItemType = 2;
                item.FeeItemName = "月卡";
                Intent intents = new Intent(MonthCardListActivity.this, ParkPayActivity.class);
                intents.putExtra("data", info);
                intents.putExtra("FeeItem", item);
                startActivity(intents);

            }
        });
    }
}
