/*
 * Binds a phone number to an account and then logs in, optionally attaching a third-party open id
 * passed in the starting intent. Requests go through PassWordPresenter, and each reply arrives in
 * onSuccess keyed by a type string that drives the next step. isExist leads to getCaptcha,
 * getCaptcha starts the countdown, verifyCaptcha leads to the login call, and any other type is
 * taken as the login result. Field values are read again from the edit texts at each step, so
 * edits made between steps change what is sent.
 */
package wisdom.com.domain.register.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.application.WisdomApplication;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.password.presenter.PassWordPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AESUtil;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.CountDownUtil;
import wisdom.com.util.MD5Utils;
import wisdom.com.util.MobileUtil;
import wisdom.com.util.ScreenManager;

public class BindingActivity extends BaseActivity<PassWordPresenter> {
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.verificode_edit)
    EditText verificodeEdit;
    @BindView(R.id.verificodeText)
    TextView verificodeText;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.registerLinear)
    LinearLayout registerLinear;
    @BindView(R.id.commitText)
    TextView commitText;
    @BindView(R.id.userBox)
    CheckBox userBox;
    Intent intent;
    /**
     * Countdown attached to the verification-code text, started only once the captcha request
     * reports success.
     */
    private CountDownUtil count;
    /**
     * 0 means no open id is sent, 1 sends it as wechat_openid, and any other value sends it as
     * qq_openid.
     */
    private int loginType = 0;
    private String openId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usre_register_layout;
    }

    @Override
    protected PassWordPresenter createPresenter() {
        return new PassWordPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        count = new CountDownUtil(verificodeText);
        titleText.setText("绑定手机");
        intent = getIntent();
        loginType = intent.getIntExtra("loginType", 0);
        // getStringExtra returns null when the extra is missing, replacing the empty default.
        openId = intent.getStringExtra("openId");
        commitText.setText("绑定");
    }

    @OnClick({R.id.leftImage, R.id.verificodeText, R.id.commitText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.verificodeText:
                String phoneString1 = phoneEdit.getText().toString();
                // The existence check is sent with the plain number; the later captcha request
                // encrypts it.
                if (MobileUtil.isCellphone(phoneString1)) {
                    HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
                    map.put("mobile", phoneString1);
                    presenter.isExistMobile(this, map);
                } else {
                    showtoast("手机号码不合格");
                }
                break;
            case R.id.commitText:
                String phoneString = phoneEdit.getText().toString();
                String mobileCode = verificodeEdit.getText().toString();
                // Checks run in order: agreement box, then non-empty code, then password length;
                // the first failure shows its toast and nothing is sent.
                if (!userBox.isChecked()) {
                    Toast.makeText(this, "请确定用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mobileCode.length() > 0) {
                    String newPassword = passwordEdit.getText().toString();
                    // Only length is checked, 6 to 15 inclusive: a 5-character password shows the
                    // toast, a 6-character one passes.
                    if (newPassword.length() >= 6 && newPassword.length() <= 15) {
                        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
                        map.put("operationType", 1);
                        map.put("mobile", phoneString);
                        map.put("captcha", mobileCode);
                        presenter.verifyCaptcha(this, map);
                    } else {
                        Toast.makeText(this, "密码规则为6-15位字母或数字", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "请输入验证码!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String type, String result) {
        super.onSuccess(type, result);
        if (type.equals("getCaptcha")) {
            count.startCount();
        } else if (type.equals("isExist")) {
            String mobile = phoneEdit.getText().toString();
            HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
            map.put("operationType", "1");
            // Encrypted with AESUtil under a fixed key before sending, unlike the other requests
            // here.
            map.put("mobile", AESUtil.Encrypt(mobile, "AES_KEY_16_BYTES"));
            presenter.getCaptcha(this, map);
        } else if (type.equals("verifyCaptcha")) {
            //登录
            String phoneString = phoneEdit.getText().toString();
            String newPassword = passwordEdit.getText().toString();
            // A fresh map rather than one from getFieldMap, since toNetMap wraps it when the login
            // call is made.
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", phoneString);
            map.put("password", MD5Utils.MD5Encode(newPassword));
            map.put("login_type", loginType);
            map.put("device_token", WisdomApplication.deviceToken);
            if(loginType!=0){
                if(loginType==1){
                    map.put("wechat_openid", openId);
                }else {
                    map.put("qq_openid", openId);
                }
            }
            presenter.loginAutaWX(BasicNameValuePair.toNetMap(this, map));
        } else {
            setUserData(result);
            ScreenManager.getAppManager().finishActivity(LoginActivity.class);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
