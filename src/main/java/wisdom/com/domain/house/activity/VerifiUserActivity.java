/*
 * Verifies that the user belongs to a house by matching a name and the last four phone digits
 * against one of several candidate records passed in. initView takes the candidate list from the
 * intent and shows the first seven characters of the current candidate's mobile; the next button
 * cycles through the candidates. A full match opens UserHouseDialog with the handler. The handler
 * reads the entered name and role from each message and calls saveUserHome, which sends an
 * otherPeopleAuth request. On success, the returned house may be stored in app data, the
 * selection-flow screens are finished and the dialog is dismissed.
 */
package wisdom.com.domain.house.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.city.activity.CityActivity;
import wisdom.com.domain.city.activity.CitySortActivity;
import wisdom.com.domain.city.base.Comm;
import wisdom.com.domain.house.base.HouseEnum;
import wisdom.com.domain.house.presenter.HousePresenter;
import wisdom.com.domain.house.view.UserHouseDialog;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.ScreenManager;

/**
 * 非该房人员认证页面
 */

public class VerifiUserActivity extends BaseActivity<HousePresenter> implements View.OnClickListener {

    private ImageView head_Back;
    private TextView head_title;
    private TextView commNmaeText;
    private TextView houseNameText;
    private EditText verifiNameEdit;
    private EditText phoneEdit;
    private TextView phoneText;
    private Button nextButton;
    private Button verifiButton;
    private Intent intent;
    private Comm comm;
    private String housePath;
    private String houseId;

    /**
     * Candidate records from "HouseEnumArray". If this is null or empty, he stays null and
     * verification always fails.
     */
    private ArrayList<HouseEnum> list;
    /**
     * Candidate currently shown, set from list.get(page) in initView and on each next tap.
     */
    HouseEnum he;
    /**
     * Index into list, wrapping to 0 after the last item.
     */
    int page = 0;
    /**
     * Created only after a successful match in onClick. onSuccess dismisses it.
     */
    private UserHouseDialog houseDialog;

    /**
     * Reads msg.obj as the entered name and msg.arg1 as the numeric role, with 0 treated as no
     * choice. For example, obj "A" with arg1 3 sends customerName "A" and customerType "3".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj.toString().equals("")) {
                showError("请填写姓名");
                return;
            }
            if (msg.arg1 == 0) {
                showError("请选择房产身份");
                return;
            }
            String userId = AppDataUtils.getString(
                    VerifiUserActivity.this, "USERID");
            String mobile = AppDataUtils
                    .getString(VerifiUserActivity.this,
                            "USER_MOBILE");

            // Concatenating with "" turns the role number into the string customerType. housePath
            // is the intent's value, and the mobile is the logged-in user's.
            saveUserHome(userId, he.communityId, he.houseId,
                    msg.arg1 + "", msg.obj.toString(), mobile,
                    housePath, he.custHouseId);

        }
    };

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifi_user_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.nextButton:
                if (list != null && list.size() > 0) {

                    // With 3 candidates, page moves 0 → 1 → 2 → 0.
                    if ((page + 1) < list.size())
                        page = page + 1;
                    else page = 0;

                    he = list.get(page);
                    // Only the first seven characters are shown as a hint. The user must type the
                    // remaining digits that verify checks.
                    if (he.mobile != null && he.mobile.length() >= 7)
                        phoneText.setText(he.mobile.substring(0, 7));
                }
                break;
            case R.id.verifiButton:
                // he is null only when no candidate list was supplied.
                if (he == null) {
                    showError("认证失败，请核实信息！");
                    return;
                }
                String name = verifiNameEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();

                // A mobile shorter than 11 characters cannot give substring(7, 11), so the record
                // fails here instead of throwing.
                if (he.mobile == null || he.mobile.length() < 11) {
                    showError("认证失败，请核实信息！");
                    return;
                }
                // For an 11-digit mobile, indexes 7 to 10 are the last four digits. They are
                // compared with the trimmed phone field.
                String heMobile = he.mobile.substring(7, 11);

                // Both the name and the four digits must match exactly, including case.
                if (he.customerName.equals(name) && heMobile.equals(phone)) {
                    houseDialog = new UserHouseDialog(this, handler);

                } else {
                    showError("认证失败，请核实信息！");
                }
                break;
        }
    }


    @Override
    public void onSuccess(String requestCode, String json) {
        super.onSuccess(requestCode, json);
        // Other request codes get only the base class handling.
        if (requestCode.equals("otherPeopleAuth")) {

            int customerType = AppDataUtils.getInt(this, "customerType",
                    0);

            // The stored customerType of 0 or less (the default) marks that no house is stored
            // yet. Only then is the response saved as the current house.
            if (customerType <= 0) {
                Gson gson = new Gson();
                HouseEnum houseEnum = gson.fromJson(json,
                        new TypeToken<HouseEnum>() {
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
                    AppDataUtils.putInt(this, "customerType",
                            houseEnum.customerType);
                    AppDataUtils.putString(this, "customerTypeName",
                            houseEnum.customerTypeName);


                }
            }

            ScreenManager appManager = ScreenManager.getAppManager();
            appManager.finishActivity(CityActivity.class);
            appManager.finishActivity(HouseSeletActivity.class);
            appManager.finishActivity(CitySortActivity.class);
            // This activity is finished by class through ScreenManager and then again directly
            // below.
            appManager.finishActivity(VerifiUserActivity.class);

            // The handler that starts this request is given only to the dialog created on a match,
            // so houseDialog is set whenever this branch runs from this screen.
            houseDialog.dismiss();
            finish();
        }
    }

    private void saveUserHome(String userId, String communityId,
                              String houseId, String customerType, String customerName,
                              String mobile, String housePath, String custHouseId) {

        // Same seven fields as VerifeHouseActivity's request. The mobile is the user's stored one,
        // not the candidate's.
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
        comm = (Comm) intent.getSerializableExtra("Area");
        housePath = intent.getStringExtra("housePath");
        houseId = intent.getStringExtra("houseId");

        // A missing extra leaves list null, which the checks below handle.
        list = (ArrayList<HouseEnum>) intent
                .getSerializableExtra("HouseEnumArray");

        head_Back = findViewById(R.id.leftImage);
        head_Back.setOnClickListener(this);
        head_title = findViewById(R.id.titleText);
        head_title.setText("验证身份");

        commNmaeText = findViewById(R.id.commNmaeText);
        // comm is dereferenced here, so the "Area" extra must be present.
        commNmaeText.setText(comm.communityName);
        houseNameText = findViewById(R.id.houseNameText);
        houseNameText.setText("当前房屋信息:" + housePath);

        verifiNameEdit = findViewById(R.id.verifiNameEdit);

        phoneEdit = findViewById(R.id.phoneEdit);
        phoneText = findViewById(R.id.phoneText);

        nextButton = findViewById(R.id.nextButton);
        // nextButton is shown and given a listener only when there are two or more candidates.
        // Otherwise it is hidden and cycling never happens.
        if (list != null && list.size() > 0) {
            page = 0;

            he = list.get(page);
            if (he.mobile != null && he.mobile.length() >= 7)
                phoneText.setText(he.mobile.substring(0, 7));

            if (list.size() > 1) {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setOnClickListener(this);
            } else nextButton.setVisibility(View.GONE);
        } else nextButton.setVisibility(View.GONE);

        verifiButton = findViewById(R.id.verifiButton);
        verifiButton.setOnClickListener(this);

    }


}
