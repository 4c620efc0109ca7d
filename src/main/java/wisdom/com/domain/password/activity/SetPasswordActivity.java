/*
 * Final registration step: it shows the mobile number passed in the launching Intent, collects a
 * captcha and the password twice, and registers through PassWordPresenter. Results come back
 * through onSuccess keyed by operation. A captcha result restarts the countdown, and a
 * registration result starts an automatic login with the same MD5-hashed password. Any other key
 * is treated as the login result, which stores the user data, closes the login and registration
 * screens and opens MainActivity.
 */
package wisdom.com.domain.password.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import wisdom.com.domain.register.activity.RegisterActivity;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AESUtil;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.CountDownUtil;
import wisdom.com.util.MD5Utils;
import wisdom.com.util.ScreenManager;

public class SetPasswordActivity extends BaseActivity<PassWordPresenter> {
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.verificode_edit)
    EditText verificodeEdit;
    @BindView(R.id.verificodeText)
    TextView getVerificode;
    @BindView(R.id.password_new)
    EditText passwordNew;
    @BindView(R.id.password_new_confirm)
    EditText passwordNewConfirm;
    @BindView(R.id.settion_finish)
    TextView settionFinish;
    private String mobile;
    private Intent intent;
    private CountDownUtil count;

    @Override
    protected PassWordPresenter createPresenter() {
        return new PassWordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password_layout;
    }


    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        titleText.setText("注册");
        phoneText.setText(mobile);
        count = new CountDownUtil(getVerificode);
        // The countdown on the resend control starts as soon as the screen opens, and it restarts
        // after each successful captcha request in onSuccess.
        count.startCount();
    }

    @OnClick({R.id.leftImage, R.id.settion_finish, R.id.verificodeText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.verificodeText:
                HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
                // The resend request encrypts the mobile number with AESUtil and adds
                // operationType "0" to the common field map.
                map.put("operationType", "0");
                map.put("mobile", AESUtil.Encrypt(mobile, "YOUR_AES_KEY_16B"));
                presenter.getCaptcha(this, map);
                break;
            case R.id.settion_finish:
                String str = verificodeEdit.getText().toString();
                // Checks run in order: captcha, length, character set, confirmation. The first
                // failure shows its toast and nothing is sent. Example: "abc12" fails length (5 <
                // 6), and "abc12!" passes length but fails the character check.
                if (str.length()>0) {
                    String str1 = passwordNew.getText().toString();
                    if (str1.length() >= 6 &&
                            str1.length() <= 15) {
                        if (isLetterDigitOrChinese(str1)) {
                            String str2 = passwordNewConfirm.getText().toString();
                            if (str1.equals(str2)) {
                                HashMap<String, Object> param = new HashMap<>();
                                param.put("mobile", mobile);
                                // Only the MD5 hash of the password is sent, and this map is a
                                // plain HashMap, not built from BasicNameValuePair.getFieldMap
                                // like the captcha and login maps.
                                param.put("password", MD5Utils.MD5Encode(str1));
                                param.put("captcha", str);
                                param.put("device_token", WisdomApplication.deviceToken);
                                presenter.userRegister(SetPasswordActivity.this, param);
                            } else {
                                Toast.makeText(SetPasswordActivity.this, "密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SetPasswordActivity.this, "密码规则为6-15位字母或数字", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SetPasswordActivity.this, "密码规则为6-15位字母或数字", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(SetPasswordActivity.this, "请输入验证码!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns true only for a non-empty string made entirely of ASCII letters and digits, so
     * Chinese characters, spaces and symbols are rejected: "Ab12" gives true, "ab 12" gives false.
     */
    public static boolean isLetterDigitOrChinese(String str) {
        String regex = "^[a-z0-9A-Z]+$";
        return str.matches(regex);
    }

    @Override
    public void onSuccess(String key, String obj) {
        super.onSuccess(key, obj);
        if (key.equals("getCaptcha")) {//获取验证码
            count.startCount();
        } else if (key.equals("userRegister")) {//注册成功
            // Re-reads the password field instead of keeping the value sent at registration, so an
            // edit between the two requests would change the login password.
            String str1 = passwordNew.getText().toString();
            HashMap<String, Object> loginParam = BasicNameValuePair.getFieldMap(this);
            loginParam.put("mobile", mobile);
            loginParam.put("password", MD5Utils.MD5Encode(str1));
            loginParam.put("loginType", "0");
            loginParam.put("device_token", WisdomApplication.deviceToken);
            presenter.login(BasicNameValuePair.toNetMap(this, loginParam));
        }else {//登录成功
            // Every key other than the two above reaches this branch, so the result is taken to be
            // from presenter.login.
            setUserData(obj);
            ScreenManager.getAppManager().finishActivity(LoginActivity.class);
            ScreenManager.getAppManager().finishActivity(RegisterActivity.class);
            startActivity(new Intent(SetPasswordActivity.this, MainActivity.class));
            finish();
        }
    }

}
