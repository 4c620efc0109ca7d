/*
 * Shows the payable fee items for the stored community and house, and sends a tapped item to its
 * payment screen. initData sends one query through the presenter with communityId and houseId. The
 * presenter answers through onSuccess tagged "queryCommunityFeeList", which parses the JSON array
 * into finalList and attaches or refreshes the RecyclerView adapter. A tapped row's FeeItem goes
 * to toIntent, which picks the target activity from its feeItemType. The title bar's left image
 * closes the screen and its right text opens PayLogActivity.
 */
package wisdom.com.domain.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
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
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.pay.adapter.PayItemAdapter;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.pay.presenter.PayPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

public class MainPayActivity extends BaseActivity<PayPresenter> implements View.OnClickListener {

    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    private TextView head_title;
    private TextView head_right_title;
    @BindView(R.id.finalPayGridView)
    RecyclerView finalPayGridView;
    /**
     * Single list instance shared by the adapter and the item click listener; onSuccess refills it
     * in place rather than replacing it, so both keep seeing the current rows.
     */
    private ArrayList<FeeItem> finalList;
    private PayItemAdapter finalAdapter;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_pay_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the only request this screen makes; the list stays empty until its onSuccess
        // arrives.
        queryCommunityFeeList();
    }

    @Override
    public void initView() {
        titleText.setText("物业缴费");
        titleText.setTextColor(Color.parseColor("#ffffff"));
        rightText.setText("缴费记录");
        rightText.setTextColor(Color.parseColor("#0088FF"));
        rightText.setVisibility(View.VISIBLE);
        // A RecyclerView draws no rows without a layout manager, so this must be set before
        // onSuccess attaches the adapter.
        finalPayGridView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Picks the screen from feeItemType: 1 PropertyPayActivity, 2 MonthCardListActivity, 3
     * TemporaryPayActivity, 4 WaterPayActivity, 5 FeePayActivity; for example, type 4 starts
     * WaterPayActivity. Any other type matches no case, so the tap does nothing. Each target gets
     * the whole item under the "FeeItem" extra, which putExtra allows only because FeeItem is
     * Serializable or Parcelable.
     */
    private void toIntent(FeeItem fItem) {
        switch (fItem.feeItemType) {
            case 1:
                Intent intent = new Intent(this, PropertyPayActivity.class);
                intent.putExtra("FeeItem", fItem);
                startActivity(intent);
                break;
            case 2:
                Intent intent0 = new Intent(this, MonthCardListActivity.class);
                intent0.putExtra("FeeItem", fItem);
                startActivity(intent0);
                break;
            case 3:
                Intent intent2 = new Intent(this, TemporaryPayActivity.class);
                intent2.putExtra("FeeItem", fItem);
                startActivity(intent2);
                break;
            case 4:
                Intent intent3 = new Intent(this, WaterPayActivity.class);
                intent3.putExtra("FeeItem", fItem);
                startActivity(intent3);
                break;
            case 5:
                Intent intent4 = new Intent(this, FeePayActivity.class);
                intent4.putExtra("FeeItem", fItem);
                startActivity(intent4);
                break;
        }
    }

    //查询可缴费列表
    private void queryCommunityFeeList() {
        // Starts from the common request fields of BasicNameValuePair, then adds the location
        // keys; a value that was never stored is sent as an empty string, not left out.
        HashMap<String, Object> mapData = BasicNameValuePair.getFieldMap(this);
        mapData.put("communityId", AppDataUtils.getString(this, "communityId", ""));
        mapData.put("houseId", AppDataUtils.getString(this, "houseId", ""));
        presenter.queryCommunityFeeList(this, mapData);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("queryCommunityFeeList")) {
            Gson gs = new Gson();
            Type listType = new TypeToken<ArrayList<FeeItem>>() {
            }.getType();
            // The TypeToken keeps the generic element type so Gson builds FeeItem objects; a null
            // result leaves the list empty below.
            ArrayList<FeeItem> list = gs.fromJson(data, listType);
            if (finalList == null) {
                finalList = new ArrayList<FeeItem>();
            }
            // Clearing before copying makes a repeated response replace the rows, not append to
            // them: two responses of three items each leave three rows.
            finalList.clear();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    FeeItem inf = list.get(i);
                    finalList.add(inf);
                }
            }
            // The adapter and its click listener are created on the first response only; later
            // responses just notify, since the adapter already holds finalList.
            if (finalAdapter == null) {
                finalAdapter = new PayItemAdapter(this, finalList);
                finalAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The position indexes finalList directly, which matches the adapter's
                        // rows because both use the same list.
                        FeeItem fItem = finalList.get(position);
                        toIntent(fItem);
                    }
                });
                finalPayGridView.setAdapter(finalAdapter);
            } else {
                finalAdapter.notifyDataSetChanged();
            }

        }


    }

    /**
     * ButterKnife binds this method to both title-bar views, and the view id decides the action.
     */
    @OnClick({R.id.leftImage, R.id.rightText})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage:
                this.finish();
                break;
            case R.id.rightText:
                Intent intent = new Intent(this, PayLogActivity.class);
                startActivity(intent);
                break;
        }
    }

}
