package wisdom.com.domain.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.util.BasicNameValuePair;

/**
 * One field of the profile, on a layout with the header head_view_layout: the header's 保存
 * sends the typed text through updataMyData and the screen closes on success; PersonInfoActivity
 * reloads on its return. An empty field shows the field's hint instead.
 */
public abstract class UpdateMyDataActivity extends BaseBindingActivity<PersonInPresenter> {

    /** The field being edited. */
    protected abstract EditText getEdit();

    /** Puts the typed text into the updataMyData request. */
    protected abstract void putFields(HashMap<String, Object> fieldMaps, String text);

    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.rightText)).setText("保存");
        setClickListener(R.id.rightText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rightText) {
            String text = getEdit().getText().toString().trim();
            if (text.equals("")) {
                showtoast(getEdit().getHint().toString());
                return;
            }
            HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(this);
            putFields(fieldMaps, text);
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
