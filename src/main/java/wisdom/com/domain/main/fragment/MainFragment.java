/*
 * Builds the home screen: a pull container, a horizontal row of eight fixed service entries, a
 * banner pager and a scrolling marquee of headlines. initView sets up the widgets first and then
 * sends three presenter requests. Replies come back through onSuccess, which dispatches on the
 * request name, refills the adList or topList field and then refreshes the matching widget.
 * Tapping any service entry posts a status-bar notification that opens the login screen. The grid
 * entries are built locally and are never fetched.
 */
package wisdom.com.domain.main.fragment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.GridItemDecoration;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.main.adapter.BannersAdapter;
import wisdom.com.domain.main.adapter.TableAdapter;
import wisdom.com.domain.main.base.Banners;
import wisdom.com.domain.main.base.ViewBase;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.mvp.baseimp.BaseFragment;
import wisdom.com.util.JsonUtil;

public class MainFragment extends BaseFragment<MainPresenter> {


    @BindView(R.id.adImage)
    ImageView adImage;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.homeViewList)
    RecyclerView homeViewList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springview;
    @BindView(R.id.bannersPager)
    ViewPager2 bannersPager;
    private BannersAdapter bannersAdapter;
    private TableAdapter tableAdapter;
    /**
     * setPagerData fills this list just before initTable builds the TableAdapter with this same
     * instance, so the entries are already in place when the adapter is attached and no change
     * notification is needed.
     */
    ArrayList<ViewBase> gridList = new ArrayList<ViewBase>();
    /**
     * Headline titles for the marquee; created on the first non-empty tLines reply and cleared and
     * refilled on each later one.
     */
    private ArrayList<String> topList;
    /**
     * Banner items for the pager; created on the first getHomeNoticer reply and afterwards only
     * cleared and refilled, never replaced. The instance handed to BannersAdapter on that first
     * reply is therefore the one that later replies update.
     */
    private ArrayList<Banners> adList;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Dispatches presenter replies by request name: getHomeNoticer feeds the banner pager from the
     * notices array, queryBnrsAndTLines feeds the marquee from the tLines array, and any other
     * name is ignored here.
     */
    @Override
    public void onSuccess(String url, String jsonData) {
        if (url.equals("getHomeNoticer")) {
            if (null == adList) {
                adList = new ArrayList<Banners>();
            }
            // Cleared before parsing, so an empty or missing notices array leaves the pager with
            // no banners rather than stale ones.
            adList.clear();
            String adListStr = JsonUtil.getStringData(jsonData, "notices");
            Gson gs = new Gson();
            ArrayList<Banners> data = gs.fromJson(adListStr, new TypeToken<ArrayList<Banners>>() {
            }.getType());
            if (null != data && data.size() > 0) {
                adList.addAll(data);
            }
            // Runs even when nothing was parsed, so the pager is created or refreshed on every
            // reply.
            updateBannersViewpage(adList);
        } else if (url.equals("queryBnrsAndTLines")) {
            String topListStr = JsonUtil.getStringData(jsonData, "tLines");
            updateMarqueeView(topListStr);
        } else if (url.equals("queryBnrsAndTLines")) {
            String topListStr = JsonUtil.getStringData(jsonData, "tLines");
            updateMarqueeView(topListStr);
        }
    }

    /**
     * The pull container, service grid and pager are set up before any request goes out, so the
     * widgets onSuccess touches are configured when replies arrive.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        setSpringView();
        initTable();
        setBannersPager();
        presenter.getPositionAd(getActivity(), 2);
        presenter.getHomeNoticer(getActivity());
        presenter.queryBnrsAndTLines(getActivity());
    }

    /**
     * Both pull directions call onFinishFreshAndLoad at once, so pulling only plays the header or
     * footer animation and never reloads data.
     */
    private void setSpringView() {
        springview.setType(SpringView.Type.FOLLOW);
        springview.setGive(SpringView.Give.TOP);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
            }
        });

        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));
    }

    private void setBannersPager() {
        bannersPager.setUserInputEnabled(true);//设置用户是否可一滑动
        bannersPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        bannersPager.setCurrentItem(1, true);
    }

    /**
     * The first call creates the adapter and attaches it. Later calls only notify, relying on
     * adList being the same list instance the adapter was built with.
     */
    private void updateBannersViewpage(ArrayList<Banners> adList) {
        if (null == bannersAdapter) {
            bannersAdapter = new BannersAdapter(getActivity(), adList);
            bannersPager.setAdapter(bannersAdapter);
        } else {
            bannersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty text leaves the marquee untouched. Otherwise each parsed item's title becomes
     * one marquee line; for example, a tLines array of three objects yields three lines. An array
     * that parses to nothing restarts the marquee with an empty list.
     */
    private void updateMarqueeView(String topListStr) {
        if (null != topListStr && !topListStr.equals("")) {
            Gson gs = new Gson();
            ArrayList<Banners> data = gs.fromJson(topListStr, new TypeToken<ArrayList<Banners>>() {
            }.getType());
            if (null == topList) {
                topList = new ArrayList<String>();
            }
            topList.clear();
            if (null != data && data.size() > 0) {
                for (Banners banners : data) {
                    topList.add(banners.title);
                }
            }
            marqueeView.startWithList(topList, R.anim.anim_bottom_in, R.anim.anim_top_out);
        }
    }

    /**
     * setPagerData runs first, so gridList holds its eight entries before the adapter is built
     * around it.
     */
    private void initTable() {
        setPagerData();
        GridItemDecoration.Builder itemBuilder = new GridItemDecoration.Builder(getActivity());
        recyclerView.addItemDecoration(new GridItemDecoration(itemBuilder.size(10)));
        // One span laid out horizontally with reverseLayout set, so the eight entries form a
        // single scrolling row that starts from the end edge. In a left-to-right layout, the first
        // entry sits at the far right.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, true);
        recyclerView.setLayoutManager(layoutManager);

        tableAdapter = new TableAdapter(getActivity(), (ArrayList<ViewBase>) gridList);
        tableAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every tap, whatever its position, posts under the same notification ID 1, so a
                // later tap replaces the earlier notification instead of adding another.
                NotificationManager manager = (NotificationManager) getActivity().getSystemService(getActivity().NOTIFICATION_SERVICE);
                manager.notify(1, createNotification("8686886"));
            }
        });
        recyclerView.setAdapter(tableAdapter);
    }

    /**
     * From Android O a notification needs a channel, so the message argument doubles as the
     * channel ID; older versions build the notification without one. The content intent reopens
     * LoginActivity.
     */
    private Notification createNotification(String push_msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager)getActivity().getSystemService(getActivity().NOTIFICATION_SERVICE);
            // The channel is registered on every call with the same ID and name. Registering an
            // existing ID again keeps a single channel rather than creating a second one.
            NotificationChannel channel = new NotificationChannel(push_msg,
                    "app service", NotificationManager.IMPORTANCE_LOW);
            nm.createNotificationChannel(channel);
            builder = new Notification.Builder(getActivity().getApplicationContext(), push_msg);
        } else {
            builder = new Notification.Builder(getActivity().getApplicationContext());
        }
        Intent nfIntent = new Intent(getActivity(), LoginActivity.class);
        // SINGLE_TOP together with CLEAR_TOP reuses an existing LoginActivity in the task and
        // closes the activities above it, instead of stacking a new copy.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.setContentIntent(PendingIntent.getActivity(getActivity(), 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("猎鹰sdk运行中")
                .setContentText("猎鹰sdk运行中");

        return builder.build();
    }

    /**
     * Clearing first means a repeat call rebuilds exactly eight entries instead of appending
     * duplicates. Each entry pairs a title with the same drawable and an iId from 1 to 8.
     */
    private void setPagerData() {
        if (null == gridList) {
            gridList = new ArrayList<ViewBase>();
        }
        gridList.clear();
        ViewBase gridEntity1 = new ViewBase();
        gridEntity1.title = "物业缴费";
        gridEntity1.icgImage = R.drawable.main_jiaofei_image;
        gridEntity1.iId = 1;

        ViewBase gridEntity2 = new ViewBase();
        gridEntity2.title = "报事报修";
        gridEntity2.icgImage = R.drawable.main_jiaofei_image;
        gridEntity2.iId = 2;

        ViewBase gridEntity3 = new ViewBase();
        gridEntity3.title = "投诉建议";
        gridEntity3.icgImage = R.drawable.main_jiaofei_image;
        gridEntity3.iId = 3;

        ViewBase gridEntity4 = new ViewBase();
        gridEntity4.title = "交房验房";
        gridEntity4.icgImage = R.drawable.main_jiaofei_image;
        gridEntity4.iId = 4;

        ViewBase gridEntity5 = new ViewBase();
        gridEntity5.title = "物业通知";
        gridEntity5.icgImage = R.drawable.main_jiaofei_image;
        gridEntity5.iId = 5;

        ViewBase gridEntity6 = new ViewBase();
        gridEntity6.title = "业主须知";
        gridEntity6.icgImage = R.drawable.main_jiaofei_image;
        gridEntity6.iId = 6;

        ViewBase gridEntity7 = new ViewBase();
        gridEntity7.title = "小区风采";
        gridEntity7.icgImage = R.drawable.main_jiaofei_image;
        gridEntity7.iId = 7;

        ViewBase gridEntity8 = new ViewBase();
        gridEntity8.title = "我的劵包";
        gridEntity8.icgImage = R.drawable.main_jiaofei_image;
        gridEntity8.iId = 8;

        // Insertion order sets adapter positions 0 to 7, which are the positions the click handler
        // receives.
        gridList.add(gridEntity1);
        gridList.add(gridEntity2);
        gridList.add(gridEntity3);
        gridList.add(gridEntity4);
        gridList.add(gridEntity5);
        gridList.add(gridEntity6);
        gridList.add(gridEntity7);
        gridList.add(gridEntity8);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_fagment_layout;
    }
}
