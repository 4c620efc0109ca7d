/*
 * Lists paged notice items fetched through PersonInPresenter.queryinfo and opens the tapped item's
 * contentUrl in WebActivity. initData requests page 1, a pull-down on SpringView resets pageNum to
 * 1, and a pull-up increments it; all three go through getData. Each reply lands in onSuccess,
 * which clears mDatas when pageNum is 1 and appends otherwise. It then either creates the adapter
 * once over that same list or notifies the existing one. pageNum is shared by the request side and
 * onSuccess, so it must be set before getData runs.
 */
package wisdom.com.domain.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.MyItemDecoration;
import wisdom.com.domain.message.adapter.NoticeAdapter;
import wisdom.com.domain.message.base.Notice;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

public class NoticeActivity extends BaseActivity<PersonInPresenter> {

    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * Backing list handed to NoticeAdapter by reference; onSuccess mutates it in place, so the
     * adapter shows new rows after notifyDataSetChanged.
     */
    private ArrayList<Notice> mDatas = new ArrayList<Notice>();
    NoticeAdapter noticeAdapter;



    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }


    private boolean isLoadMore = false; // 判断是否加载更多;


    @Override
    public void initView() {
        super.initView();
        titleText.setText("物业公告");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(20));
        springView.setType(SpringView.Type.FOLLOW);
        //设置监听器
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is closed at once, before the request is sent, so it does
                // not wait for the reply.
                springView.onFinishFreshAndLoad();
                // Setting pageNum to 1 here is what makes onSuccess clear the old rows when this
                // reply comes back.
                pageNum = 1;
                getData(pageNum);

            }

            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
                // Advances to the next page; for example, once page 1 is shown a pull-up requests
                // page 2, and onSuccess appends its rows.
                pageNum++;

                getData(pageNum);
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
    }


    int pageNum = 1;
    boolean isPull = true;
    boolean isDaile = true;

    @Override
    public void initData() {
        super.initData();
        pageNum = 1;
        getData(pageNum);

    }

    @OnClick(R.id.leftImage)
    public void onViewClicked() {
        finish();
    }
    private void getData(int num) {
        HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(context);
        // A missing or empty stored USERID falls back to the literal user id "1".
        if(AppDataUtils.getString(this , "USERID") != null && !AppDataUtils.getString(this , "USERID").equals(""))
        {
            fieldMaps.put("userId", AppDataUtils.getString(this , "USERID"));
        }else {
            fieldMaps.put("userId", "1");
        }

        // A missing community id is sent as an empty string.
        fieldMaps.put("commId",AppDataUtils.getString(this , "communityId", ""));
        // Fixed type id that selects which list the server returns for this screen.
        fieldMaps.put("typeId", "10000004");
        fieldMaps.put("pageNum", num);
        presenter.queryinfo(this, fieldMaps);
    }


    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        // The type argument is not checked, so every reply delivered here is parsed as a list of
        // Notice.
        ArrayList<Notice> messages = new Gson().fromJson(data, new TypeToken<ArrayList<Notice>>() {
        }.getType());

        // After onDestroy has nulled the list, a late reply gets a fresh list instead of failing
        // on clear.
        if(mDatas == null){
            mDatas = new ArrayList<>();
        }
        if (pageNum == 1) {
            mDatas.clear();
        }


        // A null or empty page adds nothing, so the rows already shown stay as they are.
        if (messages != null && messages.size() > 0) {
            mDatas.addAll(messages);
        }

        if (noticeAdapter == null) {
            noticeAdapter = new NoticeAdapter(this, mDatas);
            noticeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(NoticeActivity.this, WebActivity.class);
                    intent.putExtra("Title","详情");
                    // position indexes mDatas, the same list the adapter renders.
                    intent.putExtra("Url",mDatas.get(position).contentUrl);
                    startActivity(intent);

                }
            });
            recyclerView.setAdapter(noticeAdapter);
        } else {
            noticeAdapter.notifyDataSetChanged();
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties and drops the list when the screen is destroyed; onSuccess recreates it if a
        // reply still arrives.
        mDatas.clear();
        mDatas = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify;
    }
}
