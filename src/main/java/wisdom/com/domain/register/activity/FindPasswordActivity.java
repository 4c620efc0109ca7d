/*
 * Resets an account password by phone in three server round trips: request a captcha, verify it,
 * then submit the new password. Requests go through PassWordPresenter, and each reply arrives in
 * onSuccess by type string. A successful verifyCaptcha triggers chgUserPwd, and a successful
 * chgUserPwd shows a message and closes the screen. The phone and password are read from the edit
 * texts again at each step.
 */
package wisdom.com.domain.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.password.presenter.PassWordPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AESUtil;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.CountDownUtil;
import wisdom.com.util.MD5Utils;
import wisdom.com.util.MobileUtil;

public class FindPasswordActivity extends BaseActivity<PassWordPresenter> {
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.verificode_edit)
    EditText codeEdit;
    @BindView(R.id.codeText)
    TextView codeText;
    @BindView(R.id.newPasswordEdit)
    EditText newPasswordEdit;
    @BindView(R.id.registerLinear)
    LinearLayout registerLinear;
    @BindView(R.id.commitText)
    TextView commitText;
    /**
     * Countdown on the code text, started when the captcha request reports success.
     */
    private CountDownUtil count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password_layout;
    }

    @Override
    protected PassWordPresenter createPresenter() {
        return new PassWordPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        count = new CountDownUtil(codeText);
        titleText.setText("忘记密码");
    }

    @OnClick({R.id.leftImage, R.id.codeText, R.id.commitText})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.commitText:
                // Only a blank new password is rejected here; phone format and code are left to
                // the server check.
                if (newPasswordEdit.getText().toString().trim().isEmpty()) {
                    showtoast("请输入新密码");
                    return;
                }
                String phoneString = phoneEdit.getText().toString();
                String codeString = codeEdit.getText().toString();
                HashMap<String, Object> params2 = BasicNameValuePair.getFieldMap(this);
                // operationType "0" is sent with both the captcha request and its verification.
                params2.put("operationType", "0");
                params2.put("mobile", phoneString);
                params2.put("captcha", codeString);
                presenter.verifyCaptcha(this, params2);
                break;
            case R.id.codeText:
                String phoneString1 = phoneEdit.getText().toString();
                if (MobileUtil.isCellphone(phoneString1)) {
                    HashMap<String, Object> params = BasicNameValuePair.getFieldMap(this);
                    params.put("operationType", "0");
                    // The phone is AES-encrypted for the captcha request but sent plain when
                    // verifying.
                    params.put("mobile", AESUtil.Encrypt(phoneString1, "AES_KEY_16_BYTES"));
                    presenter.getCaptcha(this, params);
                } else {
                    showtoast("手机号码不合格");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String type, String result) {
        super.onSuccess(type, result);
        if (type.equals("getCaptcha")) {
            count.startCount();
        } else if (type.equals("verifyCaptcha")) {
            // The trimmed value is hashed, so a password typed with surrounding spaces is stored
            // without them, matching the blank check above.
            String newPassword = newPasswordEdit.getText().toString().trim();
            String phoneString = phoneEdit.getText().toString();
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", phoneString);
            map.put("password", MD5Utils.MD5Encode(newPassword));
            // Sent as a plain HashMap, not one built by getFieldMap.
            map.put("oprtype", "2");
            presenter.chgUserPwd(this, map);
        } else if (type.equals("chgUserPwd")) {
            // showError is used here to display the success text before closing.
            showError("设置成功");
            finish();
        }

    }
}
