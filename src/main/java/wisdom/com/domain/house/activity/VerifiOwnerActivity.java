/*
 * Shows an existing record for a chosen house and lets the user submit an owner check through
 * HousePresenter.houseOwnerAuth. initView reads the community, house path, house id and a
 * HouseEnum from the intent and fills the screen. The verify button sends ids from the HouseEnum
 * together with the intent's path. On a "houseOwnerAuth" success, it stores the returned house in
 * app data when no role is stored yet, then opens ShowUserVerifiHomeDialog instead of closing.
 */
package wisdom.com.domain.house.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.city.base.Comm;
import wisdom.com.domain.house.base.HouseEnum;
import wisdom.com.domain.house.presenter.HousePresenter;
import wisdom.com.domain.house.view.ShowUserVerifiHomeDialog;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

public class VerifiOwnerActivity extends BaseActivity<HousePresenter> implements View.OnClickListener {

    private ImageView head_Back;
    private TextView head_title;
    private TextView commNmaeText;
    private TextView houseNameText;
    private TextView nameText;
    private TextView phoneText;
    private Button verifiButton;
    private Intent intent;
    /**
     * Community from the "Area" extra. Only its communityName is used, for display.
     */
    private Comm comm;
    /**
     * Path from the "housePath" extra. It is both displayed and sent in the request, in place of
     * hEnum.housePath.
     */
    private String housePath;
    private String houseId;
    /**
     * Record from the "HouseEnum" extra. Its customerId, mobile, custHouseId and userHouseId are
     * sent unchanged, so the user types nothing on this screen.
     */
    private HouseEnum hEnum;


    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verife_owner_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.verifiButton:

                String userid = AppDataUtils.getString(this,
                        "USERID");
                // No input check is done: the request uses only intent data and the stored user
                // id.
                postHouseOwnerAuth(userid, hEnum.communityId,
                        hEnum.houseId, hEnum.customerId, hEnum.mobile,
                        housePath , hEnum.custHouseId, hEnum.userHouseId);
                break;
        }
    }

    @Override
    public void onSuccess(String requestCode, String json) {
        super.onSuccess(requestCode, json);

        if (requestCode.equals("houseOwnerAuth")) {

            // A stored type of 0 or less (the default) means no house is stored yet, so the
            // returned house is saved. A positive type keeps the current one.
            int customerType = AppDataUtils.getInt(this,
                    "customerType", 0);

            if (customerType <= 0) {
                Gson gson = new Gson();
                // The json is parsed as one HouseEnum. A null result skips storing, but the dialog
                // below still opens.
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

            // The screen stays open after success. The dialog is created with this activity passed
            // to it.
            new ShowUserVerifiHomeDialog(this);
        }
    }

    /**
     * Base fields come from getFieldMap, plus eight values that include both custHouseId and
     * userHouseId. The mobile is the record's, not the logged-in user's.
     */
    private void postHouseOwnerAuth(String userId, String communityId,
                                    String houseId, String customerId,
                                    String mobile, String housePath,
                                    String custHouseId, String userHouseId) {

        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("houseId", houseId);
        map.put("communityId", communityId);
        map.put("userId", userId);
        map.put("customerId", customerId);
        map.put("custHouseId", custHouseId);
        map.put("userHouseId", userHouseId);
        map.put("mobile", mobile);
        map.put("housePath", housePath);

        presenter.houseOwnerAuth(this, map);
    }

    @Override
    public void initView() {
        intent = getIntent();
        comm = (Comm) intent.getSerializableExtra("Area");
        housePath = intent.getStringExtra("housePath");
        houseId = intent.getStringExtra("houseId");
        hEnum = (HouseEnum) intent
                .getSerializableExtra("HouseEnum");

        head_Back = findViewById(R.id.leftImage);
        head_Back.setOnClickListener(this);
        head_title = findViewById(R.id.titleText);
        head_title.setText("房屋认证");

        commNmaeText = findViewById(R.id.commNmaeText);
        // comm and hEnum are dereferenced here, so the "Area" and "HouseEnum" extras must be
        // present.
        commNmaeText.setText(comm.communityName);
        houseNameText = findViewById(R.id.houseNameText);
        // The house text is a fixed prefix followed by the intent's path.
        houseNameText.setText("当前房屋信息:" + housePath);

        nameText = findViewById(R.id.nameText);
        nameText.setText(hEnum.customerName);
        phoneText = findViewById(R.id.phoneText);
        phoneText.setText(hEnum.mobile);
        verifiButton = findViewById(R.id.verifiButton);
        verifiButton.setOnClickListener(this);

    }


}
