/*
 * Lists the services for the user's community and city in a grid and opens one in WebActivity on
 * tap. initView creates the LifeItemAdapter over mDatas. initData asks the presenter for
 * intelligenceLifeList, sending communityId and cityCode from AppDataUtils. onSuccess parses the
 * reply and refills mDatas, which the adapter reads. A tap passes the item's linkUrl as Url and
 * its name as Title.
 */
package wisdom.com.domain.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityLifeLayoutBinding;
import wisdom.com.domain.main.adapter.LifeItemAdapter;
import wisdom.com.domain.main.base.LifeItem;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/**
 * 智慧生活：the services of the user's city in a grid (intelligenceLifeList); a tap opens the
 * service's page.
 */
public class LifeActivity extends BaseBindingActivity<MainPresenter> {

    private ActivityLifeLayoutBinding binding;
    /**
     * Shared with the adapter, so it is refilled in place and never reassigned.
     */
    private ArrayList<LifeItem> mDatas = new ArrayList<>();
    private LifeItemAdapter adapter;

    @Override
    protected View getLayoutView() {
        binding = ActivityLifeLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.headView.titleText.setText("智慧生活");
        adapter = new LifeItemAdapter(this, mDatas);
        binding.lifeActivityShopGridview.setAdapter(adapter);
        binding.lifeActivityShopGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LifeItem item = mDatas.get(position);
                Intent intent = new Intent(LifeActivity.this, WebActivity.class);
                intent.putExtra("Url", item.linkUrl);
                intent.putExtra("Title", item.name);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts from the base request fields, then adds the user's community and city.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("communityId", AppDataUtils.getString(this, "communityId"));
        map.put("cityCode", AppDataUtils.getString(this, "cityCode"));
        presenter.intelligenceLifeList(this, map);
    }

    @Override
    public void onSuccess(String requestCode, String data) {
        super.onSuccess(requestCode, data);
        if (requestCode.equals("intelligenceLifeList")) {
            ArrayList<LifeItem> list = new Gson().fromJson(data, new TypeToken<ArrayList<LifeItem>>() {
            }.getType());
            mDatas.clear();
            // Gson returns null for an empty reply; the grid then simply stays empty.
            if (list != null) {
                mDatas.addAll(list);
            }
            // Needed after the in-place refill so the grid redraws from the new list contents.
            adapter.notifyDataSetChanged();
        }
    }
}
