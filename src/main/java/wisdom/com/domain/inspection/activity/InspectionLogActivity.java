/*
 * Loads the user's houses from the server and shows them in a two-column grid; tapping one starts
 * InspectionListActivity with that house's Inspection. initData builds the request map and passes
 * it to the presenter. onSuccess reads the "houseList" field of a result and refills mDatas
 * through getInspectionData. It then either creates the adapter over that same list or notifies
 * the existing one. When the parsed list is empty, viewLayout is made visible.
 */
package wisdom.com.domain.inspection.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.GridItemDecoration;
import wisdom.com.domain.inspection.adapter.InspectionLogAdapter;
import wisdom.com.domain.inspection.base.Inspection;
import wisdom.com.domain.inspection.presenter.InspectionPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

public class InspectionLogActivity extends BaseActivity<InspectionPresenter> implements View.OnClickListener {
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.houseRecyclerView)
     RecyclerView houseRecyclerView;
    @BindView(R.id.viewLayout)
    LinearLayout viewLayout;

    /**
     * Created only on the first response that yields at least one house; later responses only
     * notify it.
     */
    private InspectionLogAdapter inspectionLogAdapter;
    /**
     * Created on the first parse, then cleared and refilled in place and never replaced, so the
     * adapter built on this instance always sees the current contents.
     */
    private ArrayList<Inspection> mDatas = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lnspection_log_layout;
    }

    @Override
    protected InspectionPresenter createPresenter() {
        return new InspectionPresenter(this);
    }

    @Override
    public void initView() {
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        // Adds spacing between grid cells, built through the GridItemDecoration builder with size
        // 10.
        houseRecyclerView.addItemDecoration(new GridItemDecoration(builder.size(10)));
        // Two columns, scrolling vertically, not in reverse order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        houseRecyclerView.setLayoutManager(gridLayoutManager);
        titleText.setText("我的房产");
    }


    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void initData() {
        // Starts from the common field map that BasicNameValuePair builds for this context, and
        // adds the mobile number stored under "USER_MOBILE".
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("mobile", AppDataUtils.getString(this, "USER_MOBILE"));
        presenter.getHouseInfo(this, map);
    }

    @Override
    public void onSuccess(String id,String result) {
        super.onSuccess(id, result);
        // The "houseList" field is taken as a string; getInspectionData parses it as a JSON array.
        String inspectionData = JsonUtil.getStringData(result, "houseList");
        getInspectionData(inspectionData);
        // mDatas is non-null here because getInspectionData creates it if needed.
        if (mDatas.size()>0){
            if (inspectionLogAdapter==null){
                inspectionLogAdapter = new InspectionLogAdapter(this, mDatas);
                inspectionLogAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The position comes from the adapter and indexes this same list.
                        Inspection inspection = mDatas.get(position);
                        Intent intent = new Intent(InspectionLogActivity.this, InspectionListActivity.class);
                        // Inspection is Serializable, which lets it be put in the intent as the
                        // "data" extra.
                        intent.putExtra("data", inspection);
                        startActivity(intent);
                    }
                });
                houseRecyclerView.setAdapter(inspectionLogAdapter);
            }else {
                // The adapter holds this same list instance, so a notify is enough to show the
                // refilled data.
                inspectionLogAdapter.notifyDataSetChanged();
            }
        }else {
            // Covers an empty result after an earlier non-empty one: the list was cleared, so
            // notifying empties the grid.
            if (inspectionLogAdapter != null) {
                inspectionLogAdapter.notifyDataSetChanged();
            }
            viewLayout.setVisibility(View.VISIBLE);
        }

    }

    private void getInspectionData(String data) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // Clearing first means a parse failure leaves only the items added before it. For example,
        // if data is not a JSON array at all, the list ends up empty and onSuccess shows
        // viewLayout.
        mDatas.clear();

        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Inspection inspection = new Inspection();
                // optString yields "" for a missing key and optInt yields 0, so a record without
                // reportStatus reads as status 0.
                inspection.pathName = jsonObject.optString("pathName");
                inspection.houseId = jsonObject.optString("houseId");
                inspection.communityId = jsonObject.optString("communityId");
                inspection.reportStatus = jsonObject.optInt("reportStatus");
                mDatas.add(inspection);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reached through the generated binding's debounced listener on leftImage.
     */
    @OnClick(R.id.leftImage)
    public void onClick() {
        finish();
    }
}
