/*
 * Shows talkback records split into three pages (last day, last week, last month), each a
 * TalkbackListFragment, in a ViewPager linked to a TabLayout. titles and mFragments are parallel
 * lists: page i takes title i and fragment i, and the pager adapter reads both. Both lists are
 * filled in initView before the adapter is attached. A tab-selection listener recolors a label
 * inflated from the custom tab layout, depending on whether the last tab is selected.
 */
package wisdom.com.domain.main.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.main.fragment.TalkbackListFragment;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;

/**
 * 对讲记录列表
 */
public class TalkbackAllListActivity extends BaseActivity<MainPresenter> {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_page)
    ViewPager vp_page;

    /**
     * Label from the custom_tab layout, recolored whenever a tab is selected.
     */
    private TextView tv_tab_name;
    private View view;

    /**
     * Parallel to mFragments. getCount uses this size, so mFragments must hold at least as many
     * entries.
     */
    private List<CharSequence> titles = new ArrayList<CharSequence>();
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private MyFragmentPagerAdapter mViewPgerAdapter;

    @Override
    protected MainPresenter createPresenter() { return new MainPresenter(this); }

    /**
     * 初始化函数入口
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 网络请求回调
     */
    @Override
    public void onSuccess(String market, String s) {
        super.onSuccess(market, s);

    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //设置title
        titleText.setText("对讲记录");

        tabLayout = findViewById(R.id.tabLayout);
        vp_page = findViewById(R.id.vp_page);

        view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tv_tab_name = view.findViewById(R.id.tv_tab_name);

        // The order here fixes both the tab order and the fragment that each tab shows.
        titles.add("近一天");
        titles.add("近一周");
        titles.add("近一月");

        // Arguments 1, 2 and 3 line up with the day, week and month titles above.
        mFragments.add(TalkbackListFragment.newInstance(1));
        mFragments.add(TalkbackListFragment.newInstance(2));
        mFragments.add(TalkbackListFragment.newInstance(3));

        mViewPgerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        vp_page.setAdapter(mViewPgerAdapter);

        // Builds one tab per pager page, labelled by getPageTitle.
        tabLayout.setupWithViewPager(vp_page);

        // A limit of 3 exceeds the two neighbours any of the three pages can have. All fragments
        // therefore stay alive and are not rebuilt when the user switches tabs.
        vp_page.setOffscreenPageLimit(titles.size());

        //设置tab_button选中的监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the last tab (index 2, the month page) turns the label white; the others
                // use tab_normal.
                if (tab.equals(tabLayout.getTabAt(titles.size()-1)) ){
                    tv_tab_name.setTextColor(getResources().getColor(R.color.white));
                }else{
                    tv_tab_name.setTextColor(getResources().getColor(R.color.tab_normal));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.leftImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_talkback_list;
    }

    /**
     * The inner class reads the activity's lists directly, so it sees them exactly as initView
     * filled them.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment. FragmentPagerAdapter calls this only when it has no
            // fragment for that position yet.
            return mFragments.get(position);
        }
        @Override
        public int getCount() {
            return titles.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
