/*
 * Edits the owner's name through UpdateMyDataActivity. It supplies the layout, the EditText, and
 * the request fields: customerId from the launching intent plus customerName. On a successful save
 * it also stores the trimmed name in app data under customerName, before the base class closes the
 * screen.
 */
package wisdom.com.domain.message.activity;

import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityUpdateCustomerNameLayoutBinding;
import wisdom.com.util.AppDataUtils;

/**
 * 修改业主姓名：saved as "customerName" of the customer in extra "customerId".
 */
public class UpdateCustomerNameActivity extends UpdateMyDataActivity {

    private ActivityUpdateCustomerNameLayoutBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityUpdateCustomerNameLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected EditText getEdit() {
        return binding.customerNameEdit;
    }

    @Override
    public void initView() {
        super.initView();
        binding.head.titleText.setText("修改业主姓名");
    }

    @Override
    protected void putFields(HashMap<String, Object> fieldMaps, String text) {
        fieldMaps.put("customerId", getIntent().getStringExtra("customerId"));
        fieldMaps.put("customerName", text);
    }

    @Override
    public void onSuccess(String type, String data) {
        // 抽屉里显示的业主姓名
        if (type.equals("updataMyData")) {
            // Stored before super.onSuccess, which calls finish. The text is re-read and trimmed
            // the same way the base class trimmed it for the request.
            AppDataUtils.putString(this, "customerName", binding.customerNameEdit.getText().toString().trim());
        }
        super.onSuccess(type, data);
    }
}
