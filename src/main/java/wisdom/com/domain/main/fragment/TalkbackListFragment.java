/*
 * Shows one date category of intercom call records in a paged vertical list with swipe-to-refresh
 * and load-more. newInstance stores the category in the arguments, and initView reads it back and
 * triggers the first load through addTOP. addTOP and addBottom both go through
 * getInterComRecordList, and the reply in onSuccess or onFailing either advances the shared page
 * counter or ends paging. Tapping a record opens its detail screen.
 */
package wisdom.com.domain.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.TalkbackRecordDetailsActivity;
import wisdom.com.domain.main.adapter.TalkbackRecordAdapter;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.terminal.door.base.TalkbackInfo;
import wisdom.com.mvp.baseimp.BaseFragment;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.JsonUtil;

public class TalkbackListFragment extends BaseFragment<MainPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_swipe_refresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    /**
     * Next page to request, starting at 1. addTOP resets it, and it advances only when a reply
     * brings at least one record.
     */
    private int page = 1;
    /**
     * Category sent as dateType in every request; read once from the arguments in initView.
     */
    private int dateType;

    TalkbackRecordAdapter talkbackRecordAdapter;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Stores the type in the arguments bundle, which survives fragment re-creation. initView reads
     * it back, so the fragment expects to be created through this factory.
     */
    public static Fragment newInstance(int type) {
        TalkbackListFragment fragment = new TalkbackListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dateType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        dateType = getArguments().getInt("dateType");
        talkbackRecordAdapter = new TalkbackRecordAdapter(R.layout.item_talkback_record);
        View emptyView = View.inflate(getContext(), R.layout.listview_empty, null);
        talkbackRecordAdapter.setEmptyView(emptyView);
        // Reaching the end of the list asks for the next page without resetting the counter.
        talkbackRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                addBottom();
            }
        }, recyclerView);
        talkbackRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TalkbackInfo talkbackInfo = (TalkbackInfo) talkbackRecordAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), TalkbackRecordDetailsActivity.class);
                intent.putExtra("talkbackInfo", talkbackInfo);
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(talkbackRecordAdapter);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                addTOP();
            }
        });
        // The initial load goes through the same path as a manual refresh.
        addTOP();
    }

    /**
     * Resets to page 1 and clears the rows with a notify before requesting, so old records
     * disappear while the first page loads.
     */
    public void addTOP() {
        page = 1;
        talkbackRecordAdapter.getData().clear();
        talkbackRecordAdapter.notifyDataSetChanged();
        getInterComRecordList();
    }

    public void addBottom() {
        getInterComRecordList();
    }

    /**
     * Stops the refresh spinner on any reply. A non-empty array is appended and the page advances;
     * for example, a first reply of 10 records moves page from 1 to 2, so the next load-more asks
     * for pageNum 2. A missing or empty array ends load-more, marking the last page.
     */
    @Override
    public void onSuccess(String url, String jsonData) {
        if (url.equals("getInterComRecordList")) {
            layoutSwipeRefresh.setRefreshing(false);
            String jsonString = JsonUtil.getStringData(jsonData, "intercomRecordList");
            ArrayList<TalkbackInfo> list = new Gson().fromJson(jsonString, new TypeToken<ArrayList<TalkbackInfo>>() {
            }.getType());
            if (null != list && list.size() > 0) {
                this.page++;
                talkbackRecordAdapter.addData(list);
                talkbackRecordAdapter.loadMoreComplete();
            } else {
                talkbackRecordAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * A failed request stops the spinner and ends load-more the same way an empty page does.
     */
    @Override
    public void onFailing(String url, String jsonData) {
        if (url.equals("getInterComRecordList")) {
            layoutSwipeRefresh.setRefreshing(false);
            talkbackRecordAdapter.loadMoreEnd();
        }
    }

    /**
     * Sends the stored communityId with the current page and dateType. The page is read at call
     * time, so each call depends on onSuccess having advanced it after the previous reply.
     */
    private void getInterComRecordList() {
        HashMap<String, Object> params = new HashMap<>();
        String communityId = AppDataUtils.getString(getContext(), "communityId");
        params.put("communityId", communityId);
        params.put("pageNum", page);
        params.put("dateType", dateType);
        presenter.getInterComRecordList(getActivity(), params);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talkback_list;
    }
}
