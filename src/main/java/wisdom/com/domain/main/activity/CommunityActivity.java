/*
 * Builds the community home screen: a notice banner, a scrolling headline ticker, an ad banner, a
 * fixed six-tile shortcut grid, and a list that mixes info items with their ads. It also adds
 * door-access and barrier-gate buttons. initView sets up the grid and the list's layout. initData
 * sends four presenter requests, and each reply comes back through onSuccess, which picks a branch
 * by request id, fills the matching list, and then creates or refreshes that section's adapter.
 * The two terminal lists filled by the hardware reply decide whether the door and gate buttons
 * open their screens. Taps on banner, ticker and list items open WebActivity with the item's link.
 */
package wisdom.com.domain.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.GridItemDecoration;
import wisdom.com.domain.imp.MyItemDecoration;
import wisdom.com.domain.inspection.activity.InspectionLogActivity;
import wisdom.com.domain.inspection.base.ArrayEnum;
import wisdom.com.domain.main.adapter.AdBannersAdapter;
import wisdom.com.domain.main.adapter.AdListAdapter;
import wisdom.com.domain.main.adapter.MyBannerAdapter;
import wisdom.com.domain.main.adapter.TableAdapter;
import wisdom.com.domain.main.base.Banners;
import wisdom.com.domain.main.base.TerminalInfo;
import wisdom.com.domain.main.base.ViewBase;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.maintain.activity.MaintainActivity;
import wisdom.com.domain.message.activity.AwareActivity;
import wisdom.com.domain.message.activity.NoticeActivity;
import wisdom.com.domain.message.activity.NoticeFencaiActivity;
import wisdom.com.domain.pay.activity.MainPayActivity;
import wisdom.com.domain.terminal.customs.activity.CustomsActivity;
import wisdom.com.domain.terminal.door.activity.DoorActivity;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * describe :首页界面
 */
public class CommunityActivity extends BaseActivity<MainPresenter> {
    /**
     * Top banner, filled from the notice reply by updateBannersViewpage; a tap opens the item's
     * contentUrl.
     */
    @BindView(R.id.bannersPager)
    Banner bannersPager;

    /**
     * Vertical ticker that shows only the titles of the tLines entries from the banner-ad reply.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * Three-column shortcut grid, built by initTable from gridList.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Ad banner; it is made visible only when a banner-ad reply carries at least one homeAdList
     * item.
     */
    @BindView(R.id.adImage)
    Banner adImage;

    /**
     * Rows of info entries with their attached ads, filled by getAdCommunityInfoData.
     */
    @BindView(R.id.homeViewList)
    RecyclerView homeViewList;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    /**
     * Handles a presenter reply by its request id; data is that request's JSON payload as a
     * string. Any id other than the four checked here is ignored.
     */
    @Override
    public void onSuccess(String id, String data) {
        if (id.equals("getHomeBannerAdInfo")) {

            // The ticker entries sit two levels deep, under bannerAndTLines and then tLines, while
            // homeAdList is read from the top level of the same payload.
            String stringData = JsonUtil.getStringData(data, "bannerAndTLines");
            String tlines = JsonUtil.getStringData(stringData, "tLines");

            updateMarqueeView(tlines);

            String homeAdListJson = JsonUtil.getStringData(data, "homeAdList");
            // Gson returns null for a null or empty JSON string, so bList is null-checked before
            // it is used.
            ArrayList<Banners> bList = new Gson().fromJson(homeAdListJson, new TypeToken<ArrayList<Banners>>() {
            }.getType());
            // adData is created once, and the adapter and the tap handler both read this same list
            // object, so new items are appended to it rather than assigned as a new list.
            if (adData == null) {
                adData = new ArrayList<>();
            }
            if (bList != null && bList.size() > 0) {
                // Visibility is only ever set to VISIBLE here, so an empty reply leaves the banner
                // as the layout declares it.
                adImage.setVisibility(View.VISIBLE);
                adData.addAll(bList);
            }

            //动画左右切换
            if (adAdapter == null) {
                // The first reply sets the adapter, dot indicator, auto-loop and tap handler.
                // Later replies only notify the existing adapter, which already holds adData.
                adAdapter = new AdBannersAdapter(this, adData);
                adImage.setAdapter(adAdapter)
                        .setIndicator(new CircleIndicator(this))
                        .isAutoLoop(true)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // position indexes adData directly, the same list the adapter was
                                // given; the tap opens the ad's linkUrl.
                                Banners banners = adData.get(position);

                                Intent intent = new Intent(CommunityActivity.this, WebActivity.class);
                                intent.putExtra("Url", banners.linkUrl);
                                intent.putExtra("Title", "详情");
                                startActivity(intent);

                            }
                        });

            } else {
                adAdapter.notifyDataSetChanged();
            }

        } else if (id.equals("getAdCommunityInfo")) {

            // The whole payload is parsed as a JSON array by getAdCommunityInfoData.
            getAdCommunityInfoData(data);

        } else if (id.equals("getHomeNoticeSafely")) {

            // adList is cleared before it is refilled, so each notice reply replaces the previous
            // set. An empty reply empties the list but does not touch the banner.
            String stringData = JsonUtil.getStringData(data, "notices");
            ArrayList<Banners> bList = new Gson().fromJson(stringData, new TypeToken<ArrayList<Banners>>() {
            }.getType());
            if (adList == null) {
                adList = new ArrayList<>();
            }
            adList.clear();
            if (bList != null && bList.size() > 0) {
                adList.addAll(bList);
                updateBannersViewpage(adList);
            }
        } else if (id.equals("queryHardwareList")) {

            // Both terminal lists are reassigned on every reply and can become null when a key is
            // missing. onViewClicked checks for null and for an empty list before opening the door
            // or gate screen.
            String accessString = JsonUtil.getStringData(data, "accessControlList");
            String barrierString = JsonUtil.getStringData(data, "barrierGateList");

            accessControlList = new Gson().fromJson(accessString, new TypeToken<ArrayList<TerminalInfo>>() {
            }.getType());
            barrierGateList = new Gson().fromJson(barrierString, new TypeToken<ArrayList<TerminalInfo>>() {
            }.getType());

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_fagment_layout;
    }

    @Override
    public void initData() {
        super.initData();

        // All four requests are sent back to back without waiting for each other; each reply lands
        // in its own onSuccess branch, in whatever order the replies arrive.
        presenter.queryHardwareList(this);//获取门禁信息

        presenter.getHomeNoticeSafely(this);
        getHomeBannerAdInfo();
        getAdCommunityInfo();

    }


    private void getAdCommunityInfo() {

        // Starts from the common field map from BasicNameValuePair and adds the keys for this
        // request: page 1, positionId 12, sysSource "0", plus the stored community and city.
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("communityId", AppDataUtils.getString(this, "communityId"));
        fieldMap.put("pageNum", 1);
        fieldMap.put("positionId", 12);
        fieldMap.put("sysSource", "0");
        fieldMap.put("cityId", AppDataUtils.getString(this, "cityCode"));

        presenter.getAdCommunityInfo(this, fieldMap);


    }

    private void getHomeBannerAdInfo() {

        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("communityId", AppDataUtils.getString(this, "communityId"));
        // The two ad requests differ in positionId (2 here, 12 in getAdCommunityInfo), and this
        // one sends no pageNum or sysSource.
        fieldMap.put("positionId", 2);

        fieldMap.put("cityId", AppDataUtils.getString(this, "cityCode", ""));

        presenter.getHomeBannerAdInfo(this, fieldMap);

    }

    @Override
    public void initView() {
        // Both branches set the text, so an empty stored city name clears any earlier title.
        String aString = AppDataUtils.getString(this, "cityName");
        if (!aString.equals("")) {
            reghtText.setText(aString);
        } else {
            reghtText.setText("");
        }
        setSpringView();

        // initTable builds the grid together with its adapter. getAdCommunityInfoView only
        // prepares homeViewList's layout; that list's adapter is attached when the first info
        // reply arrives.
        initTable();
        getAdCommunityInfoView();
    }




    /**
     * The first call binds list to a new adapter and tap handler. Later calls depend on list being
     * the same adList object that was bound, so notifyDataSetChanged sees the new contents.
     */
    private void updateBannersViewpage(ArrayList<Banners> list) {
        if (bannersAdapter == null) {
            bannersAdapter = new MyBannerAdapter(this, list);
            bannersPager.setAdapter(bannersAdapter)
                    .setIndicator(new CircleIndicator(this))
                    .isAutoLoop(true)
                    .setOnBannerListener((o, i) -> {
                        Banners banners = list.get(i);

                        Intent intent = new Intent(CommunityActivity.this, WebActivity.class);
                        intent.putExtra("Url", banners.contentUrl);
                        intent.putExtra("Title", "详情");
                        startActivity(intent);

                    });

        } else {
            bannersAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Parses the tLines JSON, rebuilds topList from each entry's title, and restarts the ticker
     * with it. A null or empty string returns early and leaves the current ticker as it is. For
     * example, two entries titled A and B make the ticker cycle A, then B.
     */
    private void updateMarqueeView(String stringData) {

        if (stringData == null || stringData.equals(""))
            return;
        ArrayList<Banners> list = new Gson().fromJson(stringData, new TypeToken<ArrayList<Banners>>() {
        }.getType());
        if (topList == null) {
            topList = new ArrayList<>();
        }
        topList.clear();
        if (list != null && list.size() > 0) {

            for (Banners banners : list) {
                topList.add(banners.title);
            }

        }

        marqueeView.startWithList(topList, R.anim.anim_bottom_in, R.anim.anim_top_out);
        // The listener is replaced on every call and captures the list parsed in this call, so a
        // position maps back to that entry, and its link field is opened.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

                Banners banners1 = list.get(position);
                Intent intent = new Intent(CommunityActivity.this, WebActivity.class);
                intent.putExtra("Url", banners1.link);
                intent.putExtra("Title", "详情");
                startActivity(intent);

            }
        });

    }


    private void initTable() {

        // gridList must be filled before the adapter is created, because TableAdapter is given
        // this same list.
        setPagerData();
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        // Each call adds one more spacing decoration of size 10, so initTable is meant to run
        // once.
        recyclerView.addItemDecoration(new GridItemDecoration(builder.size(10)));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tableAdapter = new TableAdapter(this, gridList);
        tableAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Tiles are dispatched by iId, not by position, so reordering gridList keeps each
                // tile's target. An iId outside 1 to 6 does nothing.
                switch (gridList.get(position).iId) {
                    case 1:
                        startActivity(new Intent(CommunityActivity.this, MainPayActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(CommunityActivity.this, MaintainActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(CommunityActivity.this, InspectionLogActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(CommunityActivity.this, NoticeActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(CommunityActivity.this, AwareActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(CommunityActivity.this, NoticeFencaiActivity.class));
                        break;
                }

            }
        });
        recyclerView.setAdapter(tableAdapter);
    }



    /**
     * 设置首页数据
     */
    private void setPagerData() {
        // Clearing first keeps repeated calls from duplicating tiles. Each tile gets a title, an
        // icon and an iId from 1 to 6, and the order of adds sets the grid order: two rows of
        // three.
        gridList.clear();
        ViewBase gInfo = new ViewBase();
        gInfo.title = "物业缴费";
        gInfo.icgImage = R.mipmap.jiaofei;
        gInfo.iId = 1;

        ViewBase gInfo1 = new ViewBase();
        gInfo1.title = "线上报修";
        gInfo1.icgImage = R.mipmap.baoxiu;
        gInfo1.iId = 2;

        ViewBase gInfo2 = new ViewBase();
        gInfo2.title = "交房验房";
        gInfo2.icgImage = R.mipmap.jiaofang;
        gInfo2.iId = 3;

        ViewBase gInfo3 = new ViewBase();
        gInfo3.title = "物业公告";
        gInfo3.icgImage = R.mipmap.gonggao;
        gInfo3.iId = 4;

        ViewBase gInfo4 = new ViewBase();
        gInfo4.title = "业主须知";
        gInfo4.icgImage = R.mipmap.wuye;
        gInfo4.iId = 5;

        ViewBase gInfo5 = new ViewBase();
        gInfo5.title = "小区风采";
        gInfo5.icgImage = R.mipmap.xiaoqu;
        gInfo5.iId = 6;

        gridList.add(gInfo);
        gridList.add(gInfo1);
        gridList.add(gInfo2);
        gridList.add(gInfo3);
        gridList.add(gInfo4);
        gridList.add(gInfo5);

    }


    private void setSpringView() {


    }

    /**
     * Created on the first notice reply that has at least one item.
     */
    private MyBannerAdapter bannersAdapter;
    /**
     * Created at declaration because setPagerData clears it before filling it.
     */
    ArrayList<ViewBase> gridList = new ArrayList<>();
    private TableAdapter tableAdapter;

    private ArrayList<String> topList;//顶部滚动数据
    /**
     * Keeps the same object for the life of the activity; the top banner's adapter and tap handler
     * hold it.
     */
    private ArrayList<Banners> adList;
    private ArrayList<Banners> adData;//首页广告图
    /**
     * Null until the first banner-ad reply; whether it is null decides between setup and refresh
     * in onSuccess.
     */
    private AdBannersAdapter adAdapter = null;

    /**
     * The door and gate buttons open their screens only when the matching terminal list from the
     * hardware reply is non-null and non-empty; otherwise a toast is shown, so a tap before that
     * reply arrives always shows the toast. tikonglative falls through to the empty default.
     */
    @OnClick({R.id.back_image, R.id.mengjinRelative, R.id.daozhaRelative, R.id.tikonglative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.mengjinRelative:
                if (accessControlList != null && accessControlList.size() > 0) {
                    startActivity(new Intent(CommunityActivity.this, DoorActivity.class));
                } else {
                    ToastUtil.showToast(CommunityActivity.this, "当前小区暂时未开门禁");
                }
                break;
            case R.id.daozhaRelative:
                if (barrierGateList != null && barrierGateList.size() > 0) {
                    startActivity(new Intent(CommunityActivity.this, CustomsActivity.class));
                } else {
                    ToastUtil.showToast(CommunityActivity.this, "当前小区暂时未开通道闸");
                }
                break;
            default:
        }
    }

    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.mengjinRelative)
    RelativeLayout mengjinRelative;
    @BindView(R.id.daozhaRelative)
    RelativeLayout daozhaRelative;
    @BindView(R.id.tikonglative)
    RelativeLayout tikonglative;
    @BindView(R.id.reghtText)
    TextView reghtText;

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;

    @BindView(R.id.springView)
    NestedScrollView springView;

    /**
     * Flattened rows for homeViewList: each info item is followed by its ad row when it has one.
     */
    private ArrayList<ArrayEnum> adListData;

    /**
     * Null until the hardware reply arrives; onViewClicked reads it.
     */
    private ArrayList<TerminalInfo> accessControlList = null;

    private ArrayList<TerminalInfo> barrierGateList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views; those
        // fields are null until this call.
        ButterKnife.bind(this);

    }


    /**
     * Sets only a linear layout and a spacing decoration of 10; getAdCommunityInfoData attaches
     * the adapter later.
     */
    public void getAdCommunityInfoView() {
        homeViewList.setLayoutManager(new LinearLayoutManager(this));
        homeViewList.addItemDecoration(new MyItemDecoration(10));

    }

    private AdListAdapter adListAdapter;

    /**
     * Flattens the JSON array into adListData. Each element becomes an info row with is = true,
     * and an element with a non-empty adInfo adds an ad row with is = false right after it. For
     * example, [{title:A},{title:B,adInfo:{...}}] gives three rows: A, B, then B's ad.
     */
    public void getAdCommunityInfoData(String stringData) {
        if (adListData == null) {
            adListData = new ArrayList<>();
        }
        adListData.clear();

        try {

            JSONArray jsonArray = new JSONArray(stringData);
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = (JSONObject) jsonArray.opt(i);
                // When adInfo is absent or empty, optString returns "", which selects the
                // info-only branch. Other missing fields come back as "" from optString and 0 from
                // optInt.
                if (jsonObject.optString("adInfo").equals("")) {

                    ArrayEnum enumInfo = new ArrayEnum();
                    enumInfo.title = jsonObject.optString("title");
                    enumInfo.date = jsonObject.optString("createDate");
                    enumInfo.linkUrl = jsonObject.optString("linkUrl");
                    enumInfo.imageUrl = jsonObject.optString("picUrl");
                    enumInfo.strId = jsonObject.optString("infoId");
                    enumInfo.iType = jsonObject.optInt("linkType");
                    enumInfo.is = true;

                    adListData.add(enumInfo);

                } else {

                    ArrayEnum enumInfo = new ArrayEnum();
                    enumInfo.title = jsonObject.optString("title");
                    enumInfo.date = jsonObject.optString("createDate");
                    enumInfo.linkUrl = jsonObject.optString("linkUrl");
                    enumInfo.imageUrl = jsonObject.optString("picUrl");
                    enumInfo.strId = jsonObject.optString("infoId");
                    enumInfo.is = true;
                    enumInfo.iType = jsonObject.optInt("linkType");

                    adListData.add(enumInfo);

                    ArrayEnum enumInfo1 = new ArrayEnum();
                    String adInfo = jsonObject.optString("adInfo");
                    // Ad fields are read from the nested adInfo JSON under different key names
                    // (advertTitle instead of title), and ad rows carry no date or infoId.
                    enumInfo1.title = JsonUtil.getStringData(adInfo, "advertTitle");
                    enumInfo1.imageUrl = JsonUtil.getStringData(adInfo, "picUrl");
                    enumInfo1.linkUrl = JsonUtil.getStringData(adInfo, "linkUrl");
                    enumInfo1.is = false;
                    enumInfo1.iType = JsonUtil.getIntData(adInfo, "linkType");

                    adListData.add(enumInfo1);

                }

            }


        } catch (JSONException e) {
            // A parse failure is only logged. Rows added before the failure stay, and the adapter
            // below is still created or refreshed with them.
            e.printStackTrace();
        }

        // The adapter is created once over adListData, which is only cleared and refilled, so
        // later replies just notify it.
        if (adListAdapter == null) {
            adListAdapter = new AdListAdapter(this, adListData);
            adListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {

                    ArrayEnum arrayEnum = adListData.get(position);
                    // Both kinds of row open the row's linkUrl in WebActivity with the same title.
                    if (arrayEnum.is) {

                        Intent intent = new Intent(CommunityActivity.this, WebActivity.class);
                        intent.putExtra("Title", "详情");
                        intent.putExtra("Url", arrayEnum.linkUrl);
                        startActivity(intent);


                    } else {

                        Intent intent = new Intent(CommunityActivity.this, WebActivity.class);
                        intent.putExtra("Title", "详情");
                        intent.putExtra("Url", arrayEnum.linkUrl);
                        startActivity(intent);

                    }

                }
            });
            homeViewList.setAdapter(adListAdapter);

        } else {
            adListAdapter.notifyDataSetChanged();
        }

    }

}
