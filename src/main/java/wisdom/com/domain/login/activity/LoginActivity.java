/*
 * Login screen. The login button checks the agreement checkbox, builds a request map from the
 * typed mobile and password, and passes it to presenter.login; the screen then reacts to the
 * tagged presenter callbacks. Results tagged login, loginAutaWX or loginAutaQQ store the user
 * data, open MainActivity and close this screen. Failures either show the server message or route
 * to BindingActivity. Other taps open the agreement page, registration or password recovery.
 */
package wisdom.com.domain.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.application.WisdomApplication;
import wisdom.com.domain.login.presenter.LoginPresenter;
import wisdom.com.domain.main.activity.MainActivity;
import wisdom.com.domain.register.activity.BindingActivity;
import wisdom.com.domain.register.activity.FindPasswordActivity;
import wisdom.com.domain.register.activity.RegisterActivity;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;
import wisdom.com.util.MD5Utils;

public class LoginActivity extends BaseActivity<LoginPresenter> {
    @BindView(R.id.userEdit)
    EditText userEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBu)
    Button loginBu;
    @BindView(R.id.registerText)
    TextView registerText;
    @BindView(R.id.updatePassText)
    TextView updatePassText;
    @BindView(R.id.wxLoginImage)
    ImageView wxLoginImage;
    @BindView(R.id.qqloginImage)
    ImageView qqloginImage;
    @BindView(R.id.protocolText)
    TextView protocolText;
    @BindView(R.id.hiltViewText)
    CheckBox hiltViewText;
    /**
     * Passed to BindingActivity as the "openId" extra; it starts as an empty string, so that extra
     * is never null.
     */
    private String openId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @OnClick({R.id.loginBu, R.id.protocolText, R.id.registerText,
            R.id.updatePassText, R.id.wxLoginImage, R.id.qqloginImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBu:
                // The agreement box must be ticked first; returning here sends no request and
                // leaves the inputs untouched.
                if (!hiltViewText.isChecked()) {
                    ToastUtil.showToast(this, "请先同意用户协议");
                    return;
                }
                // The application-wide init runs only after the agreement check passes and before
                // the request map is built.
                WisdomApplication.getApp().init();

                // Both inputs are trimmed, so surrounding spaces never reach the server; empty
                // input is not rejected here and is sent as is.
                String userName = userEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();

                // Starts from the common fields of getFieldMap and adds the login fields; the
                // whole map then goes through toNetMap before reaching the presenter.
                HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
                fieldMap.put("mobile", userName);

                // The password is sent as the MD5Encode result, not as the typed text.
                fieldMap.put("password", MD5Utils.MD5Encode(password));
                // login_type and is_user_login are fixed to "0" on this mobile-and-password path.
                fieldMap.put("login_type", "0");
                fieldMap.put("is_user_login", "0");
                fieldMap.put("device_token", WisdomApplication.deviceToken);
                presenter.login(BasicNameValuePair.toNetMap(this, fieldMap));
                break;
            case R.id.protocolText:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("Title", "");
                intent.putExtra("Url", "http://www.appvendor.example/service.html");
                startActivity(intent);
                break;
            case R.id.registerText:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.updatePassText:
                startActivity(new Intent(this, FindPasswordActivity.class));
                break;

        }
    }

    @Override
    public void onSuccess(String type, String result) {
        // type is the tag the presenter reports. All three success branches do the same thing:
        // store the result with setUserData, open MainActivity, and finish so that Back does not
        // return to the login screen.
        if (type.equals("login")) {
            setUserData(result);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (type.equals("loginAutaWX")) {
                // 再次微信登录
            setUserData(result);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (type.equals("loginAutaQQ")) {
                // 再次qq登录
            setUserData(result);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onFailing(String type, String result) {
        // For loginAutaWX only return code "0007" leads anywhere: it opens BindingActivity with
        // loginType 1 and the current openId, and this screen stays open. Any other code does
        // nothing.
        if (type.equals("loginAutaWX")) {
            final String code = JsonUtil.getReturnCode(result).code;
            if (code.equals("0007")) {
                Intent intent = new Intent(this, BindingActivity.class);
                intent.putExtra("loginType", 1);
                intent.putExtra("openId", openId);
                startActivity(intent);
            }
        } else if (type.equals("login")) {
            // For a plain login failure, the message parsed by JsonUtil.getReturnCode is shown as
            // a toast.
            ToastUtil.showToast(this, JsonUtil.getReturnCode(result).message);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
