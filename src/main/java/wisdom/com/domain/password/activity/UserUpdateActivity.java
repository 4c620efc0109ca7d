/*
 * Password change screen: it validates the old password, the new password and its confirmation. It
 * then sends MD5 hashes of both, with the stored mobile number, through
 * PassWordPresenter.chgUserPwd, and closes itself on any success callback.
 */
package wisdom.com.domain.password.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.password.presenter.PassWordPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.MD5Utils;

public class UserUpdateActivity extends BaseActivity<PassWordPresenter> {
    @BindView(R.id.change_password_old)
    EditText changePasswordOld;
    @BindView(R.id.change_password_new)
    EditText changePasswordNew;
    @BindView(R.id.change_password_new_comm)
    EditText changePasswordNewComm;
    @BindView(R.id.change_password_next)
    TextView changePasswordNext;
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;


    @Override
    protected PassWordPresenter createPresenter() {
        return new PassWordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password_layout;
    }

    @Override
    public void initView() {
        titleText.setText("更改密码");
    }

    @Override
    public void onSuccess(String key, String obj) {
        super.onSuccess(key, obj);
        // Every success key closes the screen, since chgUserPwd is the only request this screen
        // sends.
        finish();
    }

    @OnClick({R.id.change_password_next, R.id.leftImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_password_next:
                String str = changePasswordOld.getText().toString();
                // An empty old password gets its own message before the length check, though the
                // length check alone would also reject it.
                if (!str.equals("")) {
                    // Length must be 6 to 15 inclusive (> 5 and < 16): "12345" fails and "123456"
                    // passes. No character-set check is made here, so "abc!@#" passes.
                    if (str.length() > 5 && str.length() < 16) {
                        String str2 = changePasswordNew.getText().toString();
                        if (!str2.equals("")) {
                            if (str2.length() > 5 && str2.length() < 16) {
                                String str3 = changePasswordNewComm.getText().toString();
                                // The confirmation must match the new password exactly. Checks
                                // stop at the first failure and show its toast without sending
                                // anything.
                                if (str2.equals(str3)) {
                                    HashMap<String, Object> param = new HashMap<>();
                                    // The mobile number comes from stored app data under
                                    // "USER_MOBILE", or an empty string when none is stored.
                                    param.put("mobile", AppDataUtils.getString(UserUpdateActivity.this, "USER_MOBILE",""));
                                    param.put("password", MD5Utils.MD5Encode(str2));
                                    param.put("oldpwd", MD5Utils.MD5Encode(str));
                                    param.put("oprtype", "1");
                                    presenter.chgUserPwd(this, param);

                                } else {
                                    Toast.makeText(UserUpdateActivity.this, "新密码和确认密码不一致", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(UserUpdateActivity.this, "请输入6到15位的数字或字母新密码", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(UserUpdateActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(UserUpdateActivity.this, "请输入6到15位的数字或字母密码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(UserUpdateActivity.this, "请输入旧密码", Toast.LENGTH_SHORT).show();
                }
                break;
            // The back arrow closes the screen without sending anything.
            case R.id.leftImage:
                finish();
                break;
        }
    }
}
