/*
 * Shows a single talkback record passed in as a Serializable "talkbackInfo" extra. It loads the
 * snapshot when the photo value is an http(s) URL and fills the caller device, formatted call
 * time, answer state and unlock state with fixed prefixes. No request is sent, and onSuccess only
 * defers to the base class.
 */
package wisdom.com.domain.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import wisdom.com.domain.R;
import wisdom.com.domain.application.WisdomApplication;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.main.widget.RoundAngle15ImageView;
import wisdom.com.domain.terminal.door.base.TalkbackInfo;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.domain.util.DateUtil;

/**
 * 记录详情
 */
public class TalkbackRecordDetailsActivity extends BaseActivity<MainPresenter> {

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.talkbackImage)
    RoundAngle15ImageView talkbackImage;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.isLock)
    TextView isLock;

    @Override
    protected MainPresenter createPresenter() { return new MainPresenter(this); }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_talkback_record_details;
    }

    /**
     * 初始化函数入口
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initView and initData write to.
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
        titleText.setText("记录详情");
    }


    @Override
    public void initData() {
        super.initData();
        // The extra is null when it is missing, and the views then keep their layout defaults.
        TalkbackInfo talkbackInfo = (TalkbackInfo) getIntent().getSerializableExtra("talkbackInfo");
        if (talkbackInfo != null) {
            // The image loads only when photoValue is non-empty and starts with "http", which also
            // covers "https". Otherwise the view is left untouched.
            if (!TextUtils.isEmpty(talkbackInfo.photoValue) && talkbackInfo.photoValue.startsWith("http")) {
                // Glide is bound to the application rather than this activity, so the load is not
                // tied to this screen's lifecycle.
                Glide.with(WisdomApplication.getApp()).load(talkbackInfo.photoValue).into(talkbackImage);
            }
            location.setText("呼入：" + talkbackInfo.srcDeviceName);
            // talkTime is a long value that DateUtil turns into display text.
            time.setText("时间：" + DateUtil.getStringFromLong(talkbackInfo.talkTime));
            // isAnswer and isUnlock are appended as they are, so their string form appears
            // directly after the prefix.
            details.setText("详情：" + talkbackInfo.isAnswer);
            isLock.setText("开锁：" + talkbackInfo.isUnlock);

        }
    }

    @OnClick({R.id.leftImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
        }
    }
}
