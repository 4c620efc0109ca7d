/*
 * 云对讲 menu screen with two entries: callRelative opens TalkbackAllListActivity and monitorRelative
 * opens MonitorListActivity, while leftImage closes the screen. Views are bound with ButterKnife
 * in onCreate, initView sets the title text, and the network callbacks defer to the base class.
 */
package wisdom.com.domain.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import wisdom.com.domain.R;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;

/**
 * <p>
 * description：云对讲界面
 */

public class CloudTalkActivity extends BaseActivity<MainPresenter> {
    @BindView(R.id.callRelative)
    RelativeLayout callRelative;
    @BindView(R.id.monitorRelative)
    RelativeLayout monitorRelative;
    @BindView(R.id.titleText)
    TextView titleText;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_talk;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the layout already set, so it must follow super.onCreate.
        ButterKnife.bind(this); // activity 中绑定 view
    }

    @Override
    public void onSuccess(String type, String result) {
        super.onSuccess(type, result);
    }

    @Override
    public void initView() {
        titleText.setText("云对讲");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.callRelative, R.id.monitorRelative, R.id.leftImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.callRelative:
                startActivity(new Intent(this, TalkbackAllListActivity.class));
                break;
            case R.id.monitorRelative:
                startActivity(new Intent(this, MonitorListActivity.class));
                break;
            // leftImage has no field in this class and is bound only for this click.
            case R.id.leftImage:
                finish();
                break;
        }
    }
}
