/*
 * Loads the arrears of the house stored in app data, then fills a header and a list of fee items.
 * initData sends communityId and houseId to getArrearageInfo. onSuccess parses the response's
 * items field into the list the adapter was given in initView and refreshes the adapter. It then
 * either hides the data layout for an empty result or writes the header texts from other fields of
 * the same response.
 */
package wisdom.com.domain.message.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityArrearageLayoutBinding;
import wisdom.com.domain.message.adapter.ArrearageAdapter;
import wisdom.com.domain.message.base.ItemInfo;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * 欠费信息 of the current house: the house, its area, the date the arrears are counted to and
 * their total, then one row per fee item (getArrearageInfo's items). No arrears shows nullImage.
 */
public class ArrearageActivity extends BaseBindingActivity<PersonInPresenter> {

    private ActivityArrearageLayoutBinding binding;
    /**
     * Shared by reference with the adapter. It is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing the current rows.
     */
    private ArrayList<ItemInfo> list = new ArrayList<>();
    private ArrearageAdapter adapter;

    @Override
    protected View getLayoutView() {
        binding = ActivityArrearageLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.head.titleText.setText("欠费信息");
        adapter = new ArrearageAdapter(this, list);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(this);
        fieldMaps.put("communityId", AppDataUtils.getString(this, "communityId"));
        fieldMaps.put("houseId", AppDataUtils.getString(this, "houseId"));
        presenter.getArrearageInfo(this, fieldMaps);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("getArrearageInfo")) {
            // items is pulled out as a JSON string and parsed on its own. A null parse result
            // leaves the list empty.
            ArrayList<ItemInfo> items = new Gson().fromJson(JsonUtil.getStringData(data, "items"), new TypeToken<ArrayList<ItemInfo>>() {
            }.getType());
            list.clear();
            if (items != null) {
                list.addAll(items);
            }
            adapter.notifyDataSetChanged();
            // An empty result hides the whole data layout, so in that case the four header texts
            // are never set.
            if (list.isEmpty()) {
                binding.arrearageDataLayout.setVisibility(View.GONE);
                binding.nullImage.setVisibility(View.VISIBLE);
                return;
            }
            // communityName and housePath are joined with no separator between them.
            binding.arrearageHomeText.setText(JsonUtil.getStringData(data, "communityName") + JsonUtil.getStringData(data, "housePath"));
            binding.arrearageMianjiText.setText("建筑面积：" + JsonUtil.getStringData(data, "area") + "㎡");
            binding.arrearageDateText.setText("截止日期：" + JsonUtil.getStringData(data, "date"));
            binding.arrearageMoneText.setText("欠费总额：" + JsonUtil.getStringData(data, "total") + "元");
        }
    }
}
