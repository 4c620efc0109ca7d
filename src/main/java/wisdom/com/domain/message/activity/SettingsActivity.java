/*
 * Settings screen that routes four rows through one click handler. Two rows open other screens,
 * one builds the logout dialog, and one asks for confirmation before requesting account
 * cancellation from the server. The activity registers itself as the listener for all four views
 * in initView and tells them apart by identity in onClick. A cancelAccount reply shows a notice
 * and then calls SystemUtil.outLogin.
 */
package wisdom.com.domain.message.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import wisdom.com.domain.databinding.ActivitySettingsBinding;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.domain.message.view.LogoutDialog;
import wisdom.com.domain.password.activity.UserUpdateActivity;
import wisdom.com.domain.view.ShowDialog;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.SystemUtil;

/**
 * 设置：个人信息, 修改密码, 注销账号 and 退出登录 (LogoutDialog).
 */
public class SettingsActivity extends BaseBindingActivity<PersonInPresenter> {

    private ActivitySettingsBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.head.titleText.setText("设置");
        // The activity itself is the listener, and onClick compares the clicked view against these
        // four binding fields. A new row therefore needs both a registration here and a branch
        // there.
        binding.userInfo.setOnClickListener(this);
        binding.change.setOnClickListener(this);
        binding.exitTv.setOnClickListener(this);
        binding.cancelAccountText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super runs first for every click, including these four rows.
        super.onClick(v);
        if (v == binding.userInfo) {
            startActivity(new Intent(this, PersonInfoActivity.class));
        } else if (v == binding.change) {
            startActivity(new Intent(this, UserUpdateActivity.class));
        } else if (v == binding.exitTv) {
            // The created LogoutDialog is not kept, and nothing else happens in this branch.
            new LogoutDialog(this);
        } else if (v == binding.cancelAccountText) {
            new ShowDialog.Builder(this).setTitle("注销账号").setMessage("注销后账号信息将被清除且无法恢复，确定注销吗？")
                    .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The confirm dialog closes before the request goes out. The request
                            // carries only the common fields from getFieldMap, and the reply
                            // arrives in onSuccess as cancelAccount.
                            presenter.cancelAccount(SettingsActivity.this, BasicNameValuePair.getFieldMap(SettingsActivity.this));
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("cancelAccount")) {
            // showError is what displays the success notice here, and it runs before outLogin.
            showError("账号已注销");
            SystemUtil.outLogin(this);
        }
    }
}
