/*
 * Lists the owner guides of the community stored in app data and opens one in WebActivity on tap.
 * initView sets up the RecyclerView with a spacing decoration and an adapter over mDatas. initData
 * asks queryPropmgntandList for the community's entries. onSuccess parses the whole response as an
 * array of Aware, replaces the contents of mDatas in place, and refreshes the adapter.
 */
package wisdom.com.domain.message.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityNotifyBinding;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.MyItemDecoration;
import wisdom.com.domain.message.adapter.AwareAdapter;
import wisdom.com.domain.message.base.Aware;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/**
 * 业主须知：the community's owner guides (queryPropmgntandList); a tap opens the guide's linkUrl.
 */
public class AwareActivity extends BaseBindingActivity<PersonInPresenter> {

    private ActivityNotifyBinding binding;
    /**
     * Shared with the adapter and read by position in the click listener, so it is refilled rather
     * than reassigned.
     */
    private ArrayList<Aware> mDatas = new ArrayList<>();
    private AwareAdapter awareAdapter;

    @Override
    protected View getLayoutView() {
        binding = ActivityNotifyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.headView.titleText.setText("业主须知");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new MyItemDecoration(20));
        awareAdapter = new AwareAdapter(this, mDatas);
        awareAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped Aware supplies the page title and address, passed under the extra
                // keys Title and Url.
                Aware aware = mDatas.get(position);
                Intent intent = new Intent(AwareActivity.this, WebActivity.class);
                intent.putExtra("Title", aware.title);
                intent.putExtra("Url", aware.linkUrl);
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(awareAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("communityId", AppDataUtils.getString(this, "communityId"));
        presenter.queryPropmgntandList(this, map);
    }

    @Override
    public void onSuccess(String requestCode, String data) {
        super.onSuccess(requestCode, data);
        if (requestCode.equals("queryPropmgntandList")) {
            // Here the whole data string is the array itself, not one field of it. A null parse
            // result leaves the list empty.
            ArrayList<Aware> list = new Gson().fromJson(data, new TypeToken<ArrayList<Aware>>() {
            }.getType());
            mDatas.clear();
            if (list != null) {
                mDatas.addAll(list);
            }
            awareAdapter.notifyDataSetChanged();
        }
    }
}
