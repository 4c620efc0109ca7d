package wisdom.com.domain.message.activity;

import android.view.View;

import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityNickLayoutBinding;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.BasicNameValuePair;

/**
 * 修改昵称：extra "nickname" is the current nick; 保存 sends the new one through updataMyData
 * and closes the screen, and PersonInfoActivity reloads on its return.
 */
public class UpdateNameActivity extends BaseBindingActivity<PersonInPresenter> {

    private ActivityNickLayoutBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityNickLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.head.titleText.setText("修改昵称");
        binding.head.rightText.setText("保存");
        binding.head.rightText.setOnClickListener(this);
        binding.inputNickName.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.head.rightText) {
            String nick = binding.inputNickName.getText().toString().trim();
            if (nick.equals("")) {
                showtoast("请输入昵称");
                return;
            }
            HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(this);
            fieldMaps.put("nick", nick);
            presenter.updataMyData(this, fieldMaps);
        }
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("updataMyData")) {
            finish();
        }
    }
}
