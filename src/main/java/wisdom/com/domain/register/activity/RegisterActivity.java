/*
 * Registration screen that collects a phone number, a verification code, a password and acceptance
 * of the user agreement, and drives a chain of presenter calls keyed by response tag. Tapping the
 * code text checks the phone format and asks the presenter whether the number exists. The
 * "isExist" response triggers a captcha request, and the "getCaptcha" response starts the
 * countdown on the code text. Submitting sends the registration, the "userRegister" response
 * triggers a login, and any other tag finishes the flow by storing the user data and opening the
 * main screen.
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
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AESUtil;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.CountDownUtil;
import wisdom.com.util.MD5Utils;
import wisdom.com.util.MobileUtil;
import wisdom.com.util.ScreenManager;

public class RegisterActivity extends BaseActivity<PassWordPresenter> {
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
    @BindView(R.id.userSericeText)
    TextView userSericeText;
    /**
     * Created in initView around verificodeText and started only when the "getCaptcha" response
     * arrives, so initView must have run before any response comes in.
     */
    private CountDownUtil count;
    @Override
    protected PassWordPresenter createPresenter() {
        return new PassWordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usre_register_layout;
    }
    @Override
    public void initView() {
        super.initView();
        // Needs verificodeText to be bound already, which is why the countdown is built here after
        // super.initView rather than at field declaration.
        count=new CountDownUtil(verificodeText);
        titleText.setText("注册");
    }


    /**
     * One handler serves all four clickable views; the generated binding routes each click here
     * through a debouncing listener.
     */
    @OnClick({R.id.commitText, R.id.leftImage, R.id.userSericeText,R.id.verificodeText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commitText:
                String username = phoneEdit.getText().toString();
                String codeStr=verificodeEdit.getText().toString();
                // The checks run in order, agreement box first, then a non-empty code, then
                // password length, and the first failure shows its toast and stops.
                if(!userBox.isChecked()){
                    Toast.makeText(this,"请确定用户协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (codeStr.length() > 0) {
                    String password = passwordEdit.getText().toString();
                    // Only the length is tested and both ends are inclusive: 5 characters is
                    // refused, while 6 and 15 pass.
                    if(password.length()<6||password.length()>15){
                        Toast.makeText(this,"密码规则为6-15位字母或数字",Toast.LENGTH_SHORT).show();
                    }else{
                        // A fresh HashMap holds only these four entries, unlike the other
                        // requests, which start from BasicNameValuePair.getFieldMap.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("mobile", username);
                        map.put("password", MD5Utils.MD5Encode(password));
                        map.put("captcha", codeStr);
                        map.put("device_token", WisdomApplication.deviceToken);
                        presenter.userRegister(this,map);
                    }

                }else{
                    Toast.makeText(this,"请输入验证码!",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.leftImage:
                finish();
                break;
            case R.id.userSericeText:
                // Opens WebActivity with an empty "Title" extra and a fixed "Url" extra.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("Title", "");
                intent.putExtra("Url", "http://www.app-service.example/service.html");
                startActivity(intent);
                break;
            case R.id.verificodeText:
                String phone = phoneEdit.getText().toString();
                // The existence check runs first; a captcha is requested only later, from the
                // "isExist" branch of onSuccess.
                if (MobileUtil.isCellphone(phone)) {
                    HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
                    map.put("mobile", phone);
                    presenter.isExistMobile(this,map);
                } else showtoast("手机号码不合格");
                break;
        }
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        // Tags are compared with equals on tag itself, so a null tag would throw here.
        if(tag.equals("getCaptcha")){
            count.startCount();
        }else if(tag.equals("isExist")){
            // The phone is re-read from the field when the response arrives, so an edit made after
            // the tap is what gets sent.
            String phone=phoneEdit.getText().toString();
            HashMap<String , Object>  codeMap= BasicNameValuePair.getFieldMap(this);
            codeMap.put("operationType","3");
            // Only this request encrypts the mobile with AESUtil.Encrypt; the existence check,
            // registration and login send it as typed.
            codeMap.put("mobile", AESUtil.Encrypt(phone,"YOUR_AES_KEY_16B"));
            presenter.getCaptcha(this,codeMap);
        } else if(tag.equals("userRegister")){
            // Login reuses the current field contents and the same MD5Encode hashing as
            // registration, so the submitted credentials match the new account; this map also goes
            // through toNetMap.
            String password = passwordEdit.getText().toString();
            String username = phoneEdit.getText().toString();
            // 登录
            HashMap<String, Object> loginMap = BasicNameValuePair.getFieldMap(this);
            loginMap.put("mobile", username);
            loginMap.put("password", MD5Utils.MD5Encode(password));
            loginMap.put("loginType", "0");
            loginMap.put("device_token",WisdomApplication.deviceToken);
            presenter.login(BasicNameValuePair.toNetMap(this, loginMap));
        }else {
            // Every tag other than the three above counts as a finished sign-in: the data is
            // stored, LoginActivity is closed through ScreenManager, MainActivity is started, and
            // this screen finishes.
            setUserData(data);
            ScreenManager.getAppManager().finishActivity(LoginActivity.class);
            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
            finish();
        }
    }

}
