/*
 * Shows a three-column grid of city service entries. initData reads displayLable and busiClass
 * from the launching Intent (both default to 1) and sends a query with the saved cityName through
 * MainPresenter.queryMoreList. A "queryMoreList" success result is parsed by Gson into
 * CityCredInfo items. The list and the adapter are created once and reused on later results.
 * Tapping an item opens WebActivity with that item's href and title.
 */
package wisdom.com.domain.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityCityLifeLayoutBinding;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.main.adapter.MainCitygridAdapter;
import wisdom.com.domain.main.base.CityCredInfo;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

public class CityLifeActivity extends BaseBindingActivity<MainPresenter> {

    private Intent intent;
    private int displayLable = 1; //智慧城市
    private int busiClass = 1;
    private MainCitygridAdapter gridAdapter = null;
    /**
     * The adapter receives this same list object, so the list is refilled in place rather than
     * replaced.
     */
    private ArrayList<CityCredInfo> gridArray = null;

    private ActivityCityLifeLayoutBinding binding;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        // binding is assigned only here, and both initView and setGridData dereference it.
        binding = ActivityCityLifeLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setRecyclerView();

        binding.headView.titleText.setText("智慧城市");
        binding.headView.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setRecyclerView() {

        // 3列网格显示
        GridLayoutManager layoutManager = new GridLayoutManager(
                CityLifeActivity.this, 3);
        binding.dataRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        displayLable = intent.getIntExtra("displayLable", 1);
        busiClass = intent.getIntExtra("busiClass", 1);
        queryMoreList("", displayLable, busiClass); // 智慧城市功能 查询
    }

    private void queryMoreList(String val, int displayLable, int busiClass) {
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        // cityName comes from AppDataUtils storage, pageSize is fixed at 10, and no page number is
        // sent.
        fieldMap.put("cityName", AppDataUtils.getString(this, "cityName"));
        fieldMap.put("pageSize", 10);
        fieldMap.put("keyVal", val);
        fieldMap.put("displayLable", displayLable);
        fieldMap.put("busiClass", busiClass);
        presenter.queryMoreList(this, fieldMap);
    }

    @Override
    public void onSuccess(String type, String result) {
        super.onSuccess(type, result);
        if (type.equals("queryMoreList")) {
            setGridData(result);
        }
    }

    private void setGridData(String result) {
        final Gson gson = new Gson();
        // Gson returns null for an empty result, and the null check below handles that case;
        // malformed JSON throws from this call instead.
        ArrayList<CityCredInfo> arrayList = gson.fromJson(result,
                new TypeToken<ArrayList<CityCredInfo>>() {
                }.getType());
        if (gridArray == null) {
            gridArray = new ArrayList<>();
        }
        // The list is cleared on every response, so new items replace old ones. For example, 5
        // items followed by a response with 0 items leaves the grid empty.
        gridArray.clear();
        if (arrayList != null && arrayList.size() > 0) {
            gridArray.addAll(arrayList);
        }
        // The first result creates and attaches the adapter; later results only notify it, because
        // it already holds gridArray.
        if (gridAdapter == null) {
            gridAdapter = new MainCitygridAdapter(this, gridArray);
            gridAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    // position indexes gridArray, which is the adapter's own list, so it matches
                    // the tapped cell.
                    CityCredInfo credInfo = gridArray.get(position);
                    Intent intent = new Intent(CityLifeActivity.this, WebActivity.class);
                    intent.putExtra("Url", credInfo.href);
                    intent.putExtra("Title", credInfo.title);
                    startActivity(intent);
                }
            };
            binding.dataRecyclerView.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }
}
