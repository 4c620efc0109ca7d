/*
 * Feedback screen: the title bar shows a title and a submit label. Tapping submit reads the
 * feedback and phone fields, builds a request map and hands it to FeedPresenter.saveReedback. When
 * the activity's onSuccess is called it shows a toast and closes, whatever type string arrives.
 * The back image closes the screen without sending anything.
 */
package wisdom.com.domain.feed.activity;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.application.WisdomApplication;
import wisdom.com.domain.feed.presenter.FeedPresenter;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/**
 * 描述:反馈activity
 */

public class FeedActivity extends BaseActivity<FeedPresenter> {
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.feedEdit)
    EditText feedEdit;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_layout;
    }

    @Override
    protected FeedPresenter createPresenter() {
        return new FeedPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        titleText.setText("问题反馈");
        rightText.setText("提交");
        rightText.setVisibility(View.VISIBLE);
    }

    /**
     * Both the back image and the submit text route here, and views are told apart by ID.
     */
    @OnClick({R.id.leftImage,R.id.rightText})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.leftImage:
                finish();
                break;
            case R.id.rightText:
                String str = feedEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString();
                // Empty feedback (after trim) stops submission. The phone text is not trimmed.
                if (str==null||str.equals("")){
                    ToastUtil.showToast(this,"说点什么吧");
                    return;
                }
                // The map starts from the shared fields of BasicNameValuePair.getFieldMap. It adds
                // the stored user mobile, the application's device token, and the device brand and
                // model joined by an underscore, so brand A with model B gives A_B.
                HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
                map.put("userMobile", AppDataUtils.getString(this,"USER_MOBILE"));
                map.put("device_token", WisdomApplication.deviceToken);
                map.put("mobileModel", Build.BRAND + "_" + Build.MODEL);
                map.put("reedbackMsg",str);
                // The phone entry is sent under the key remark, while reedbackMsg carries the
                // trimmed feedback text.
                map.put("remark",phone);
                presenter.saveReedback(this,map);
                break;
        }
    }

    @Override
    public void onSuccess(String type, String json) {
        super.onSuccess(type, json);
        ToastUtil.showToast(this, "发送成功");
        finish();
    }
}
