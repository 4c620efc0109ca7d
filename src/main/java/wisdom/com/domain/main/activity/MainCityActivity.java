/*
 * Shows the city square screen: a ticker of notice titles, a three-column card grid and a
 * five-column highlight grid, all filled from server responses. initData sends two requests
 * through the presenter, and onSuccess receives each reply tagged with the request name, then
 * routes it to a parser that rebuilds the matching list. The four category views change
 * displayLable and query the home list again. The two "more" links open CityLifeActivity with the
 * current label. Tapping a grid item opens WebActivity on that item's href, and tapping the ticker
 * opens NoticeActivity.
 */
package wisdom.com.domain.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityMainCityLayoutBinding;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.main.adapter.MainCityCredAdapter;
import wisdom.com.domain.main.adapter.MainCitygridAdapter;
import wisdom.com.domain.main.base.Banners;
import wisdom.com.domain.main.base.CityCredInfo;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.message.activity.NoticeActivity;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * 城市广场
 */

public class MainCityActivity extends BaseBindingActivity<MainPresenter> {
    /**
     * The adapter keeps a reference to cardArray, so the list is cleared and refilled in place
     * rather than replaced. A new list would leave the adapter showing stale rows.
     */
    private MainCityCredAdapter credAdapter = null;
    /**
     * Backs the card grid and is null until the first queryHomeList reply arrives; the click
     * listener indexes it by adapter position.
     */
    private ArrayList<CityCredInfo> cardArray = null;

    private MainCitygridAdapter gridAdapter = null;
    /**
     * Backs the highlight grid and follows the same clear-and-refill rule as cardArray.
     */
    private ArrayList<CityCredInfo> gridArray = null;
    /**
     * Titles shown in the marquee, rebuilt from each banner reply.
     */
    private ArrayList<String> topList;

    /**
     * Current category, 1 to 4. It is sent with every home-list query and forwarded to
     * CityLifeActivity. It starts at 1, so the first load matches coxLinear1.
     */
    private int displayLable = 1;               //按类型查询信息用的

    private ActivityMainCityLayoutBinding binding;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        // Every other method reaches its views through this binding.
        binding = ActivityMainCityLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Each of these ids has a case in the onClick switch below.
        setClickListener(R.id.aboutDataText, R.id.aboutDataText2, R.id.coxLinear1, R.id.coxLinear2, R.id.coxLinear3, R.id.coxLinear4);
        setRecyclerView();
        // The same stored city name is also sent as the cityName parameter of queryHomeList.
        binding.reghtText.setText(AppDataUtils.getString(this, "cityName"));
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setRecyclerView() {
        // Three columns for the card list.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.cardRecyclerView.setLayoutManager(manager);

        // Five columns for the highlight list.
        GridLayoutManager manager2 = new GridLayoutManager(this, 5);
        binding.highLightRecycle.setLayoutManager(manager2);

    }

    @Override
    public void initData() {
        super.initData();
        getHomeBannerAdInfo();
        // The first load uses an empty keyVal and the initial label 1.
        queryHomeList("", displayLable);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.aboutDataText:                    //更多信息
                // Both "more" links send the current label. The first link sends busiClass 1 and
                // the second sends busiClass 2, so the target screen knows which section was
                // chosen.
                Intent credIntent = new Intent(this, CityLifeActivity.class);
                credIntent.putExtra("displayLable", displayLable);
                credIntent.putExtra("busiClass", 1);
                startActivity(credIntent);
                break;
            case R.id.aboutDataText2:
                Intent gridIntent = new Intent(this, CityLifeActivity.class);
                gridIntent.putExtra("displayLable", displayLable);
                gridIntent.putExtra("busiClass", 2);
                startActivity(gridIntent);
                break;
            case R.id.coxLinear1:
                // The label is stored before querying, so later "more" taps carry it. For example,
                // tapping coxLinear3 and then aboutDataText sends displayLable 3 with busiClass 1.
                displayLable = 1;
                queryHomeList("", 1);
                break;
            case R.id.coxLinear2:
                displayLable = 2;
                queryHomeList("", 2);
                break;
            case R.id.coxLinear3:
                displayLable = 3;
                queryHomeList("", 3);
                break;
            case R.id.coxLinear4:
                displayLable = 4;
                queryHomeList("", 4);
                break;
            default:
                break;
        }
    }

    /**
     * 接口请求
     */
    private void getHomeBannerAdInfo() {
        // Starts from the common field map and adds the community, the fixed positionId 2 and the
        // city code. The city code falls back to an empty string when it is not stored.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("communityId", AppDataUtils.getString(this, "communityId"));
        map.put("positionId", 2);
        map.put("cityId", AppDataUtils.getString(this, "cityCode", ""));
        presenter.getHomeBannerAdInfo(this, map);  //获取广告信息
    }

    /**
     * 接口请求
     */
    private void queryHomeList(String keyVal, int displayLable) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("cityName", AppDataUtils.getString(this, "cityName"));
        // Asks for 10 items with no page number, so only one page is loaded here.
        map.put("pageSize", 10);
        map.put("keyVal", keyVal);
        map.put("displayLable", displayLable);
        presenter.queryHomeList(this, map);  //查询首页内容
    }

    @Override
    public void onSuccess(String market, String s) {
        super.onSuccess(market, s);
        // The market string names the request that this payload answers. A queryMoreList reply is
        // accepted but changes nothing.
        switch (market) {
            case "getHomeBannerAdInfo":
                // The ticker lines are nested as tLines inside bannerAndTLines, so two lookups are
                // needed.
                String rollList = JsonUtil.getStringData(s, "bannerAndTLines");
                String homeLine = JsonUtil.getStringData(rollList, "tLines");
                updateMarqueeView(homeLine);
                break;
            case "queryHomeList":
                // A single home-list reply fills both grids, the cards from cardList and the
                // highlights from highLightList.
                String cardInfo = JsonUtil.getStringData(s, "cardList");
                setCardData(cardInfo);
                String listInfo = JsonUtil.getStringData(s, "highLightList");
                setGridData(listInfo);
                break;
            case "queryMoreList":
                break;
            default:
                break;
        }
    }

    /**
     * 业务列表显示
     */
    private void setCardData(String json) {
        Gson gs = new Gson();
        // Gson returns null for null or empty input. The null check below then leaves the list
        // empty instead of throwing.
        ArrayList<CityCredInfo> info = gs.fromJson(json, new TypeToken<ArrayList<CityCredInfo>>() {
        }.getType());

        if (cardArray == null)
            cardArray = new ArrayList<>();
        // The list is cleared even when the parse yields nothing, so a category without cards
        // shows an empty grid rather than the previous category's cards.
        cardArray.clear();

        if (info != null && info.size() > 0)
            cardArray.addAll(info);

        // The adapter is created only on the first response. Later responses only notify it,
        // because it already holds cardArray.
        if (credAdapter == null) {
            credAdapter = new MainCityCredAdapter(this, cardArray);
            credAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is read straight from cardArray, which is the same list the
                    // adapter draws, so index and item always agree.
                    CityCredInfo business = cardArray.get(position);
                    Intent intent = new Intent(MainCityActivity.this, WebActivity.class);
                    intent.putExtra("Url", business.href);
                    intent.putExtra("Title", business.title);
                    startActivity(intent);
                }
            };
            binding.cardRecyclerView.setAdapter(credAdapter);
        } else {
            credAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 业务列表显示
     */
    private void setGridData(String json) {
        // Mirrors setCardData for the highlight section, using gridArray, gridAdapter and the
        // five-column recycler.
        Gson gs = new Gson();
        ArrayList<CityCredInfo> info = gs.fromJson(json, new TypeToken<ArrayList<CityCredInfo>>() {
        }.getType());

        if (gridArray == null)
            gridArray = new ArrayList<>();
        gridArray.clear();

        if (info != null && info.size() > 0)
            gridArray.addAll(info);

        // The adapter is built once and bound to gridArray; later replies only refresh it.
        if (gridAdapter == null) {
            gridAdapter = new MainCitygridAdapter(this, gridArray);
            gridAdapter.onItemClickListener = new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes gridArray, the list the grid adapter displays.
                    CityCredInfo business = gridArray.get(position);
                    Intent intent = new Intent(MainCityActivity.this, WebActivity.class);
                    intent.putExtra("Url", business.href);
                    intent.putExtra("Title", business.title);
                    startActivity(intent);
                }
            };
            binding.highLightRecycle.setAdapter(gridAdapter);
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 首页公告
     */
    private void updateMarqueeView(String homeLine) {
        // A null or empty tLines returns early, so the marquee keeps whatever list it already had.
        if (homeLine == null || homeLine.equals(""))
            return;
        Gson gson = new Gson();
        ArrayList<Banners> info = gson.fromJson(homeLine, new TypeToken<ArrayList<Banners>>() {
        }.getType());
        if (topList == null)
            topList = new ArrayList<>();
        topList.clear();
        if (info != null && info.size() > 0) {
            for (Banners footNotice : info) {
                // Only each banner's title is kept for display.
                topList.add(footNotice.title);
            }
        }
        // The marquee restarts with the new list on every banner reply, sliding items in from the
        // bottom and out at the top.
        binding.marqueeView.startWithList(topList, R.anim.anim_bottom_in, R.anim.anim_top_out);
        // Every ticker item opens the same NoticeActivity; the position is not used.
        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent1 = new Intent(MainCityActivity.this, NoticeActivity.class);
                startActivity(intent1);
            }
        });
    }

}
