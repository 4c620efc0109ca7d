package wisdom.com.domain.message.activity;

import android.view.View;

import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityUpdateCustomerNameLayoutBinding;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/**
 * 修改业主姓名：extra "customerId" names the customer; 保存 sends the new name through
 * updataMyData and closes the screen, and PersonInfoActivity reloads on its return.
 */
public class UpdateCustomerNameActivity extends BaseBindingActivity<PersonInPresenter> {

    private ActivityUpdateCustomerNameLayoutBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityUpdateCustomerNameLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.head.titleText.setText("修改业主姓名");
        binding.head.rightText.setText("保存");
        binding.head.rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.head.rightText) {
            String name = binding.customerNameEdit.getText().toString().trim();
            if (name.equals("")) {
                showtoast("请输入业主姓名");
                return;
            }
            HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(this);
            fieldMaps.put("customerId", getIntent().getStringExtra("customerId"));
            fieldMaps.put("customerName", name);
            presenter.updataMyData(this, fieldMaps);
        }
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("updataMyData")) {
            // 抽屉里显示的业主姓名
            AppDataUtils.putString(this, "customerName", binding.customerNameEdit.getText().toString().trim());
            finish();
        }
    }
}
