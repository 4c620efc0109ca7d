/*
 * Lets the user change one household member's name and role for the current house and send the
 * change to the server. initView reads a Personnel from the intent and fills the screen from it
 * and from stored app values such as the community name and house path. It also seeds customerType
 * from the person's numeric type. Tapping save checks the name and customerType, then
 * updatePersonnel builds the request map and passes it to HousePresenter.updateHouseMembers. Any
 * onSuccess callback closes the screen.
 */
package wisdom.com.domain.house.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.house.base.Personnel;
import wisdom.com.domain.house.presenter.HousePresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/***
 * 修改房屋人员
 */
public class UpdatePersonnelActivity extends BaseActivity<HousePresenter> implements View.OnClickListener {

    private ImageView head_left_image;
    private TextView head_title;
    private TextView commNmaeText;
    private TextView houseNameText;
    private TextView nameEdit;
    private TextView nameText;
    private TextView phoneText;
    private Button saveButton;
    private Intent intent;
    private RadioGroup radioGroup;
    /**
     * Role code sent as a string: "3" for the houseRadioBu choice, "2" for lesseeRadioBu, and
     * empty while nothing is chosen. Save refuses to proceed while it is empty.
     */
    private String customerType = "";
    /**
     * Member being edited, taken from the "Personnel" intent extra in initView. Its userHouseId,
     * customerId and custHouseId are copied into the request to identify the record.
     */
    private Personnel personnel;
    private String housePath;


    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_personnel_layout;
    }

    @Override
    public void onSuccess(String requestCode, String json) {
        super.onSuccess(requestCode, json);
        // Closes on any successful request code, because this screen only issues the update call.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.saveButton:
                // initView pre-fills nameEdit with the current customerName, so an untouched field
                // resends the existing name. The value is not trimmed, so only a truly empty field
                // is rejected.
                String name = nameEdit.getText().toString();
                if (name.equals("")) {
                    showError("请填写姓名");
                    return;
                }
                if (customerType.equals("")) {
                    showError("请选择房产身份");
                    return;
                }
                // houseId and the user id come from stored app data rather than from the
                // Personnel, so they follow whichever house was last stored.
                updatePersonnel(AppDataUtils.getString(this, "houseId", ""),
                        AppDataUtils.getString(this, "USERID", ""), name,
                        customerType, personnel);
                break;
        }
    }

    private void updatePersonnel(String houseId, String userId, String name, String customerType, Personnel person) {

        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("userId", userId);
        // Fixed operation type sent with every update from this screen.
        map.put("oprType", "2");
        map.put("userHouseId", person.userHouseId);//会员房屋ID

        map.put("customerId", person.customerId);
        map.put("customerName", name);
        map.put("customerType", customerType);
        map.put("houseId", houseId);
        map.put("custHouseId", person.custHouseId);
        // communityId also comes from stored app data, alongside houseId.
        map.put("communityId", AppDataUtils.getString(this, "communityId", ""));

        presenter.updateHouseMembers(this, map);
    }

    @Override
    public void initView() {
        intent = getIntent();
        personnel = (Personnel) intent.getSerializableExtra("Personnel");
        head_left_image = findViewById(R.id.leftImage);
        head_left_image.setOnClickListener(this);
        head_title = findViewById(R.id.titleText);
        head_title.setText("验证身份");

        commNmaeText = findViewById(R.id.commNmaeText);
        houseNameText = findViewById(R.id.houseNameText);
        String commName = AppDataUtils.getString(this,"communityName","");
        commNmaeText.setText(commName);
        String path = AppDataUtils.getString(this,"housePath","");
        houseNameText.setText(path);

        nameEdit = findViewById(R.id.nameEdit);

        nameEdit.setText(personnel.customerName);
        radioGroup = findViewById(R.id.radioGroup);
        // Keeps customerType in step with the radio selection. A checked id other than the two
        // buttons leaves the previous value in place.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.houseRadioBu:
                        customerType = "3";
                        break;
                    case R.id.lesseeRadioBu:
                        customerType = "2";
                        break;
                }
            }
        });


        // Pre-selects the radio from the person's numeric type. For example, customerType 3 checks
        // houseRadioBu and sets "3". Any other value leaves nothing selected and the code empty,
        // so the user must choose before saving. The listener is already attached, so check() also
        // triggers it with the same value.
        if (personnel.customerType == 3) {
            radioGroup.check(R.id.houseRadioBu);
            customerType = "3";
        } else if (personnel.customerType == 2) {
            radioGroup.check(R.id.lesseeRadioBu);
            customerType = "2";
        } else customerType = "";

        nameText = findViewById(R.id.nameText);
        // nick and mobile are shown for reference only; neither goes into the update request.
        nameText.setText(personnel.nick);
        phoneText = findViewById(R.id.phoneText);
        phoneText.setText(personnel.mobile);

        saveButton = findViewById(R.id.saveButton);
        saveButton.setOnClickListener(this);
    }
}
