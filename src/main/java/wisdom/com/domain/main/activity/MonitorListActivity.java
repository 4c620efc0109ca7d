/*
 * Lists monitoring devices for the stored community and house in a two-column grid with
 * pull-to-refresh. initData and each refresh call addTOP, which empties the adapter before
 * requesting the list again, so the reply replaces rather than appends to old rows. A tap records
 * the chosen DoorInfo and requests its stream parameters. The getMonitorParam reply combines the
 * first parameter set with that stored DoorInfo to start IntercomMonitorActivity. Both replies
 * arrive through onSuccess, told apart by the market string.
 */
package wisdom.com.domain.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.main.adapter.MonitorAdapter;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.terminal.door.base.DoorInfo;
import wisdom.com.domain.terminal.door.base.MonitorParam;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;

/**
 * 监控列表
 */
public class MonitorListActivity extends BaseActivity<MainPresenter> {


    @BindView(R.id.titleText)
    TextView                titleText;
    @BindView(R.id.recyclerView)
    RecyclerView            recyclerView;
    @BindView(R.id.layout_swipe_refresh)
    SwipeRefreshLayout      layoutSwipeRefresh;

    MonitorAdapter monitorAdapter;

    /**
     * Set when an item is tapped and read when the matching getMonitorParam reply arrives, so it
     * links the request to its response.
     */
    private DoorInfo doorInfo;  //被选择的监控传递用
    /**
     * Sent as pageNum with each list request.
     */
    private int page = 1;
    @Override
    protected MainPresenter createPresenter() { return new MainPresenter(this); }
    @Override
    protected int getLayoutId() { return R.layout.activity_monitor_list; }
    /**
     * 初始化函数入口
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initView and onSuccess dereference.
        ButterKnife.bind(this);
    }
    /**
     * 网络请求回调
     */
    @Override
    public void onSuccess(String market, String s) {
        super.onSuccess(market, s);
        if (market.equals("getMonitorEquipmentList")) {
            // The spinner is stopped for every list reply, whether or not it holds devices.
            layoutSwipeRefresh.setRefreshing(false);

            Gson gs = new Gson();
            ArrayList<DoorInfo> info = gs.fromJson(s, new TypeToken<ArrayList<DoorInfo>>() {
            }.getType());
            if (info != null && info.size() > 0) {
                // addData appends to the adapter's list. The list was emptied by addTOP
                // beforehand, so a refresh does not duplicate devices.
                monitorAdapter.addData(info);
                monitorAdapter.loadMoreEnd();
            }
            // Marks loading as finished, so the load-more footer no longer asks for further pages.
            monitorAdapter.loadMoreEnd();
        } else if (market.equals("getMonitorParam")) {
            Gson gs = new Gson();
            ArrayList<MonitorParam> info = gs.fromJson(s, new TypeToken<ArrayList<MonitorParam>>() {
            }.getType());
            if (info != null && info.size() > 0) {

                // Only the first parameter set is used; any others are ignored.
                MonitorParam monitorParam = info.get(0);
                //跳转播放页面
                Intent monitor = new Intent(this, IntercomMonitorActivity.class);
                // The parameters travel to the player screen as a JSON string, while the phone
                // number and device name come from the tapped DoorInfo.
                monitor.putExtra("monitorParam", gs.toJson(monitorParam));
                monitor.putExtra("phoneNumber", doorInfo.mobile);
                monitor.putExtra("equipmentName", doorInfo.equipmentName);
                startActivity(monitor);
            }
        }
    }
    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //设置title
        titleText.setText("监控列表");

        monitorAdapter = new MonitorAdapter(R.layout.item_monitor_image);
        View empty = View.inflate(this, R.layout.listview_empty, null);
        // The empty layout shows whenever the adapter has no data, for example between addTOP
        // clearing it and the reply arriving.
        monitorAdapter.setEmptyView(empty);    //empty_view
        // Registering against recyclerView enables the adapter's load-more footer on that list.
        monitorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Two spans to match the layout manager, with spacing 20 and no outer edge.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        recyclerView.setAdapter(monitorAdapter);

        //监听刷新
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                addTOP();
            }
        });

        monitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The device is taken from the adapter's own data at the tapped position and kept
                // for the later response.
                doorInfo = monitorAdapter.getData().get(position);
                getMonitorParam(doorInfo.equipmentNo, doorInfo.thirdId, doorInfo.communityId);
            }
        });
    }
    public void addTOP() {
        // The adapter is cleared and redrawn before the request, so stale devices disappear at
        // once and the reply's addData starts from empty.
        monitorAdapter.getData().clear();
        monitorAdapter.notifyDataSetChanged();
        getMonitorEquipmentList();
    }
    public void addBottom() {
        getMonitorEquipmentList();
    }
    @Override
    public void initData() {
        super.initData();
        addTOP();       //请求接口
    }
    @OnClick({R.id.leftImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
        }
    }
    /**
     * 查询云监控列表
     */
    private void getMonitorEquipmentList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("communityId", AppDataUtils.getString(this, "communityId"));
        map.put("houseId", AppDataUtils.getString(this, "houseId"));
        map.put("pageNum", page);
        // A page size of 100 with pageNum 1 loads up to 100 devices in one request.
        map.put("pageSize", 100);
        presenter.getMonitorEquipmentList(this, map);
    }
    /**
     * 获取云监控连接地址
     */
    private void getMonitorParam(String deviceSn, String thirdId, String communityId) {
        HashMap<String, Object> map = new HashMap<>();
        // The device's equipmentNo is sent as deviceSn, together with its third-party id and
        // community.
        map.put("deviceSn", deviceSn);
        map.put("thirdId", thirdId);
        map.put("communityId", communityId);
        presenter.getMonitorParam(this, map);
    }
}
