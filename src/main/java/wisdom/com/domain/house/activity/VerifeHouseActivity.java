/*
 * Lets the user claim a role in a house passed in as a HouseEnum extra by entering a name and
 * picking a role, then submits the claim through HousePresenter.otherPeopleAuth.
 * VerifeHouseActivity_ViewBinding binds nameEdit and verifiButton, while initView looks up
 * radioGroup. The radio listener sets customerType, which onClick checks together with the name
 * before sending. On an "otherPeopleAuth" success, the returned house is copied into stored app
 * data if no role was stored yet. It then asks ScreenManager to finish the city, house-selection
 * and user-verification screens, and finishes itself.
 */
package wisdom.com.domain.house.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.city.activity.CityActivity;
import wisdom.com.domain.city.activity.CitySortActivity;
import wisdom.com.domain.city.base.Comm;
import wisdom.com.domain.house.base.HouseEnum;
import wisdom.com.domain.house.presenter.HousePresenter;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.ScreenManager;

public class VerifeHouseActivity extends BaseActivity<HousePresenter> implements View.OnClickListener {


    /**
     * Assigned by VerifeHouseActivity_ViewBinding, which must run before initView attaches the
     * click listener to verifiButton.
     */
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    private TextView commNmaeText;
    private TextView houseNameText;
    private TextView nameText;
    private TextView phoneText;
    @BindView(R.id.verifiButton)
    Button verifiButton;
    private Intent intent;
    private Comm comm;
    private String housePath;
    private String houseId;
    /**
     * House being claimed, read from the "HouseEnum" extra. Its communityId, houseId and housePath
     * feed the request, so the extra must be present before the button is tapped.
     */
    private HouseEnum he;

    private RadioGroup radioGroup;
    /**
     * Role code: null until a radio button is picked, then "3" or "2". onClick treats null and
     * empty the same way.
     */
    private String customerType = null;

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_verife_home_dialog_layout;
    }

    @Override
    public void onSuccess(String requestCode, String json) {
        super.onSuccess(requestCode, json);

        // Other request codes get only the base class handling.
        if (requestCode.equals("otherPeopleAuth")) {

            // The stored customerType acts as a flag. A value of 0 or less (0 is the default when
            // absent) means no house is stored yet, so this response becomes the current house. A
            // positive value keeps the existing one.
            int customerType = AppDataUtils.getInt(this, "customerType",
                    0);

            if (customerType <= 0) {
                Gson gson = new Gson();
                // The response json is parsed as a single HouseEnum. A null result leaves the
                // stored data unchanged.
                HouseEnum houseEnum = gson
                        .fromJson(json, new TypeToken<HouseEnum>() {
                        }.getType());
                if (houseEnum != null) {

                    AppDataUtils.putString(this, "cityCode",
                            houseEnum.cityCode);
                    AppDataUtils.putString(this, "cityName",
                            houseEnum.cityName);
                    AppDataUtils.putString(this, "communityId",
                            houseEnum.communityId);
                    AppDataUtils.putString(this, "communityName",
                            houseEnum.communityName);

                    AppDataUtils.putString(this, "userHouseId",
                            houseEnum.userHouseId);
                    AppDataUtils.putString(this, "custHouseId",
                            houseEnum.custHouseId);
                    AppDataUtils.putString(this, "customerName",
                            houseEnum.customerName);
                    AppDataUtils.putString(this, "houseId",
                            houseEnum.houseId);
                    AppDataUtils.putString(this, "housePath",
                            houseEnum.housePath);
                    // Once a positive customerType is stored here, later successes on any of these
                    // screens skip this block.
                    AppDataUtils.putInt(this, "customerType",
                            houseEnum.customerType);
                    AppDataUtils.putString(this, "customerTypeName",
                            houseEnum.customerTypeName);
                }
            }

            // Finishes the earlier screens of the flow by class, then this one, so the user does
            // not return to them.
            ScreenManager appManager = ScreenManager.getAppManager();
            appManager.finishActivity(CityActivity.class);
            appManager.finishActivity(HouseSeletActivity.class);
            appManager.finishActivity(CitySortActivity.class);
            appManager.finishActivity(VerifiUserActivity.class);

            finish();


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verifiButton:
                // The user id and mobile come from stored login data, not from the form.
                String userId = AppDataUtils.getString(this,
                        "USERID");
                // trim makes a name of only spaces count as empty.
                String name = nameEdit.getText().toString().trim();
                String mobile = AppDataUtils.getString(this,
                        "USER_MOBILE");

                if (name.equals("")) {
                    showError("请填写姓名");
                    return;
                }
                if (customerType == null || customerType.equals("")) {
                    showError("请选择房产身份");
                    return;
                }

                // communityId, houseId, housePath and custHouseId are taken from he rather than
                // entered by the user.
                OtherPeopleAuth(userId, he.communityId, he.houseId,
                        customerType, name, mobile, he.housePath,
                        he.custHouseId);
                break;
        }

    }


    /**
     * Builds the request on top of the base map from BasicNameValuePair.getFieldMap and sends it
     * as otherPeopleAuth. onSuccess matches that request code.
     */
    private void OtherPeopleAuth(String userId, String communityId,
                                 String houseId, String customerType, String customerName,
                                 String mobile, String housePath, String custHouseId) {

        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);

        map.put("userId", userId);
        map.put("mobile", mobile);
        map.put("communityId", communityId);
        map.put("houseId", houseId);
        map.put("customerName", customerName);
        map.put("housePath", housePath);
        map.put("customerType", customerType);

        presenter.otherPeopleAuth(this, map);
    }

    @Override
    public void initView() {
        intent = getIntent();
        he = (HouseEnum) intent.getSerializableExtra("HouseEnum");

        // verifiButton is already bound at this point, unlike radioGroup, which is looked up just
        // below.
        verifiButton.setOnClickListener(this);

        radioGroup = findViewById(R.id.radioGroup);

        // Same mapping as the other role screens: houseRadioBu gives "3" and lesseeRadioBu gives
        // "2". Other ids leave the value unchanged.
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


    }


}
