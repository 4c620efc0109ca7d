/*
 * Edits the nickname through UpdateMyDataActivity. It supplies the layout and EditText, pre-fills
 * the field from the launching intent's nickname extra, and sends the trimmed text as nick.
 */
package wisdom.com.domain.message.activity;

import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import wisdom.com.domain.databinding.ActivityNickLayoutBinding;

/**
 * 修改昵称：extra "nickname" is the current nick, saved as "nick".
 */
public class UpdateNameActivity extends UpdateMyDataActivity {

    private ActivityNickLayoutBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityNickLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected EditText getEdit() {
        return binding.inputNickName;
    }

    @Override
    public void initView() {
        super.initView();
        binding.head.titleText.setText("修改昵称");
        // A missing extra leaves the field empty, so pressing 保存 then shows the hint instead of
        // saving.
        binding.inputNickName.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    protected void putFields(HashMap<String, Object> fieldMaps, String text) {
        fieldMaps.put("nick", text);
    }
}
