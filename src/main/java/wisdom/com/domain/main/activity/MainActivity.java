/*
 * Hosts the home screen. getLayoutView inflates the main layout and fills its leftLinearView
 * drawer with main_left_layout. initView makes the activity the click listener for the drawer
 * button, the user area and six menu rows, and adds a HomeFragment to fragmentView. initData
 * requests the property phone and the coupon balance. onResume rereads the user's name, type,
 * house and avatar from AppDataUtils each time the screen shows. onSuccess stores the phone as
 * propertycenter or prints the balance, and onClick opens the drawer or starts the tapped row's
 * screen.
 */
package wisdom.com.domain.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityMainLayoutBinding;
import wisdom.com.domain.databinding.MainLeftLayoutBinding;
import wisdom.com.domain.feed.activity.FeedActivity;
import wisdom.com.domain.house.activity.HouseMessgeActivity;
import wisdom.com.domain.lift.activity.LiftActivity;
import wisdom.com.domain.main.fragment.HomeFragment;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.message.activity.ArrearageActivity;
import wisdom.com.domain.message.activity.PersonInfoActivity;
import wisdom.com.domain.message.activity.SettingsActivity;
import wisdom.com.domain.pay.activity.PayLogActivity;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * 首页：fragmentView holds the home screen; the drawer shows the user, the current house, the
 * coupon balance and the menu (main_left_layout).
 */
public class MainActivity extends BaseBindingActivity<MainPresenter> {

    private ActivityMainLayoutBinding binding;
    private MainLeftLayoutBinding leftBinding;
    private HomeFragment homeFragment;

    @Override
    protected View getLayoutView() {
        binding = ActivityMainLayoutBinding.inflate(getLayoutInflater());
        // Attaching to the root adds the menu into leftLinearView at once, so leftBinding's views
        // are already in the drawer when initView sets their listeners.
        leftBinding = MainLeftLayoutBinding.inflate(getLayoutInflater(), binding.leftLinearView, true);
        return binding.getRoot();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Each view registered here is handled in onClick below.
        binding.openDrawerLayout.setOnClickListener(this);
        binding.userRelative.setOnClickListener(this);
        leftBinding.homeMannageLinear.setOnClickListener(this);
        leftBinding.payLogLinear.setOnClickListener(this);
        leftBinding.shenhuoFromLinear.setOnClickListener(this);
        leftBinding.qianfeiLinear.setOnClickListener(this);
        leftBinding.yijianLinear.setOnClickListener(this);
        leftBinding.shezhiLinear.setOnClickListener(this);
        homeFragment = new HomeFragment();
        // homeFragment has to exist before onRestart, which calls into it.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentView, homeFragment).commit();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.queryTel(this);
        presenter.getUserCouponBalance(this, BasicNameValuePair.getFieldMap(this));
    }

    /**
     * Back from another screen (e.g. a house switch): the home screen shows the current community
     * and city again, and the property's phone is that of the current community.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the fragment and the phone, since the current house may have changed while
        // another screen was on top.
        homeFragment.onRestartFrament(this);
        presenter.queryTel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String name = AppDataUtils.getString(this, "customerName");
        // An empty customerName falls back to the nickname.
        binding.userNameText.setText(name.equals("") ? AppDataUtils.getString(this, "nick") : name);
        binding.userTypeText.setText(AppDataUtils.getString(this, "customerTypeName"));
        // The two values are joined with no separator: the community name is followed directly by
        // the house path.
        binding.housePathText.setText(AppDataUtils.getString(this, "communityName") + AppDataUtils.getString(this, "housePath"));
        // The avatar is cropped to a circle; a failed load shows default_head_icon.
        Glide.with(this).load(AppDataUtils.getString(this, "USER_HEAD_PIC")).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.default_head_icon).into(binding.userHeadImage);
    }

    @Override
    public void onSuccess(String requestCode, String data) {
        super.onSuccess(requestCode, data);
        if (requestCode.equals("queryTel")) {
            // The phone is saved under propertycenter rather than shown on this screen.
            AppDataUtils.putString(this, "propertycenter", JsonUtil.getStringData(data, "tel"));
        } else if (requestCode.equals("getUserCouponBalance")) {
            // A balance of 12.5 shows as 优惠券余额：12.5元.
            binding.houseCouponText.setText("优惠券余额：" + JsonUtil.getStringData(data, "balance") + "元");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views are matched by identity; a view not listed here gets only the base class handling.
        if (v == binding.openDrawerLayout) {
            binding.drawerView.openDrawer(GravityCompat.START);
        } else if (v == leftBinding.shenhuoFromLinear) {
            startActivity(new Intent(this, LiftActivity.class));
        } else if (v == binding.userRelative) {
            startActivity(new Intent(this, PersonInfoActivity.class));
        } else if (v == leftBinding.shezhiLinear) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (v == leftBinding.yijianLinear) {
            startActivity(new Intent(this, FeedActivity.class));
        } else if (v == leftBinding.qianfeiLinear) {
            startActivity(new Intent(this, ArrearageActivity.class));
        } else if (v == leftBinding.homeMannageLinear) {
            startActivity(new Intent(this, HouseMessgeActivity.class));
        } else if (v == leftBinding.payLogLinear) {
            startActivity(new Intent(this, PayLogActivity.class));
        }
    }
}
