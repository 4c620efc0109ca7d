/*
 * Shows the signed-in owner's profile (avatar, nickname, customer name, phone, sex) and routes
 * edits to the server through PersonInPresenter. loadMyData asks for the profile; onSuccess
 * dispatches on the reply type, filling the views for "getMyData" and reloading after "mypic" and
 * "updataMyData". Nickname and customer name are edited in separate activities, and onRestart
 * reloads the profile when the user comes back. A sex change comes back from UpSexDialog through
 * sexHandler. Avatar changes check camera and storage permissions, open PictureSelector with
 * request code 188, and upload the chosen file from onActivityResult.
 */
package wisdom.com.domain.message.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.message.presenter.PersonInPresenter;
import wisdom.com.domain.message.view.UpSexDialog;
import wisdom.com.domain.permiss.AppSettingsDialog;
import wisdom.com.domain.permiss.EasyPermissions;
import wisdom.com.domain.util.GlideEngine;
import wisdom.com.domain.util.ToolsUtil;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.LogUtil;

public class PersonInfoActivity extends BaseActivity<PersonInPresenter> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private Activity mActivity;

    private ImageView select_img;
    private LinearLayout inout_nickname_linear, sex_number_linear, paymentAcount_linear;
    private TextView nick_name_tv;
    private LinearLayout room_community_linear;
    private TextView phoneText;
    private TextView sexText;
    private String nickname = "";
    private String avatar = "";
    private String roomName = "";
    private String loginStyle;
    private TextView userNameText;
    /**
     * Filled from the getMyData reply and passed to UpdateCustomerNameActivity; it keeps its
     * previous value when a reply cannot be parsed.
     */
    private String customerId = "";


    /**
     * Both permissions are checked and requested together before the picker may open.
     */
    private String[] cameraPerssiom = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected PersonInPresenter createPresenter() {
        return new PersonInPresenter(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the profile each time the user returns to this screen, for instance from the
        // nickname or customer-name editor.
        loadMyData();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        // Upload and update replies both trigger a fresh profile load, so the screen shows what
        // the server now holds.
        if (type.equals("mypic")) {
            showError("头像上传成功！");
            loadMyData();
        } else if (type.equals("updataMyData")) {
            loadMyData();
        } else if (type.equals("getMyData")) {
            String nickname = "";
            String avatar = "";
            String sex = "";
            String phone = "";
            String cusName = "";
            if (!data.equals("")) {
                try {
                    // The profile is read from the first element of a JSON array; an empty array
                    // leaves all fields as empty strings.
                    JSONArray jsonArray = new JSONArray(data);

                    if (jsonArray.length() > 0) {
                        JSONObject user = jsonArray.optJSONObject(0);
                        nickname = user.optString("nick");
                        // Nickname and avatar URL are also stored in AppDataUtils under "nick" and
                        // "USER_HEAD_PIC" for use outside this screen.
                        AppDataUtils.putString(this,"nick",nickname);
                        avatar = user.optString("head_pic");
                        AppDataUtils.putString(this,"USER_HEAD_PIC",avatar);
                        cusName = user.optString("customerName");
                        customerId = user.optString("customerId");
                        int sexNumber = user.optInt("sex");
                        //性别：1男，2女
                        phone = user.optString("mobile");
                        // Any sex value other than 1 or 2, including a missing field that optInt
                        // reads as 0, leaves the label empty.
                        if (sexNumber == 1){
                            sex = "男";
                        }else if (sexNumber == 2){
                            sex = "女";
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON blanks every displayed field rather than leaving stale
                    // values.
                    nickname = "";
                    avatar= "";
                    sex = "";
                    phone = "";
                    cusName = "";
                }
            } else {
                nickname = "";
                avatar= "";
                sex = "";
                phone = "";
                cusName = "";

            }

            // Draws the avatar as a circle; if the load fails, default_head_icon is shown instead.
            Glide.with(context).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.default_head_icon).into(select_img);
            nick_name_tv.setText(nickname);
            userNameText.setText(cusName);
            phoneText.setText(phone);
            sexText.setText(sex);
        }
    }

    /**
     * 加载业主资料
     */
    private void loadMyData() {
        HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(PersonInfoActivity.this);
        String mCommunityID = AppDataUtils.getString(PersonInfoActivity.this, "communityId");
        // communityId is sent only when it is non-null, non-empty and not the literal string
        // "null".
        if (mCommunityID!=null&&!mCommunityID.equals("null")&&!mCommunityID.equals(""))
            fieldMaps.put("communityId", mCommunityID);
        fieldMaps.put("userId", AppDataUtils.getString(PersonInfoActivity.this, "USERID", ""));
        presenter.getMyData(PersonInfoActivity.this, fieldMaps);

    }

    JSONObject mJSONObject;

    @Override
    public void initView() {
        // loadMyData is started here, before the views below are looked up.
        loginStyle = AppDataUtils.getString(PersonInfoActivity.this, "user_login_style");
        loadMyData();
        ImageView mBack = findViewById(R.id.leftImage);
        mBack.setOnClickListener(this);
        TextView title = findViewById(R.id.titleText);
        title.setText("个人信息");
        select_img = findViewById(R.id.select_img);
        select_img.setOnClickListener(this);

        inout_nickname_linear = findViewById(R.id.inout_nickname_linear);
        inout_nickname_linear.setOnClickListener(this);

        nick_name_tv = findViewById(R.id.nick_name_tv);
        nick_name_tv.setOnClickListener(this);

        phoneText = findViewById(R.id.phoneText);
        // Shows the locally stored mobile number until the getMyData reply replaces it.
        phoneText.setText(AppDataUtils.getString(this, "USER_MOBILE", ""));
        //性别
        sex_number_linear = findViewById(R.id.sex_number_linear);
        sex_number_linear.setOnClickListener(this);

        sexText = findViewById(R.id.sexText);

        //业主姓名
        userNameText = findViewById(R.id.userNameText);


        // 房屋地址
        room_community_linear = findViewById(R.id.room_community_linear);
        room_community_linear.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void getupdateUser(String nike, String sex) {
        HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(PersonInfoActivity.this);
        // Only the sex value is added to the request; the nike argument is not put into the map.
        fieldMaps.put("sex", sex);//男：1；女，2
        presenter.updataMyData(PersonInfoActivity.this, fieldMaps);
    }

    @Override
    public void onClick(View v) {
        // The nickname currently on screen is what gets passed to the editor.
        String nickname = nick_name_tv.getText().toString();
        switch (v.getId()) {

            case R.id.nick_name_tv:
            case R.id.inout_nickname_linear:
                Intent updataName = new Intent(this, UpdateNameActivity.class);
                if (nickname.equals("") || nickname == null) {
                    updataName.putExtra("nickname", "");
                }
                updataName.putExtra("nickname", nickname);
                startActivity(updataName);
                break;

            case R.id.leftImage:
                finish();
                break;

            case R.id.room_community_linear:
                // A customerType of 0, which is also the default when none is stored, makes this
                // row do nothing.
                if (AppDataUtils.getInt(this, "customerType", 0) == 0){
                    return;
                }
                Intent upCusName = new Intent(this, UpdateCustomerNameActivity.class);
                upCusName.putExtra("customerId",customerId);
                startActivity(upCusName);

                break;
            case R.id.select_img:
                // Without both permissions, an explanation dialog is shown and a request is made
                // with code 1; onPermissionsGranted then runs this branch again.
                if (!EasyPermissions.hasPermissions(this, cameraPerssiom)) {
                    ToolsUtil.showTopDialog(this, "使用【相机、存储】权限说明：", "为了实现用户头像更换功能，需要访问您的【相机、存储】权限，您如果拒绝开启，将无法使用上述功能。");
                    EasyPermissions.requestPermissions(this, "请允许使用摄像头和存储权限，以便使用头像更换功能", 1, cameraPerssiom);

                } else {

                    // Opens the image picker with at most one selection and a camera entry; its
                    // result comes back to onActivityResult under code 188.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)//只能选择一张
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewImage(true)//是否可预览
                            .isDisplayCamera(true)//是否显示拍照按钮
                            .forResult(188);

                }
                break;
            case R.id.sex_number_linear:
                // The dialog receives sexHandler, which turns the chosen value into an update
                // request.
                UpSexDialog upSexDialog = new UpSexDialog(this, sexHandler);
                break;

            default:

                break;

        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 相机、存储都已授权后继续打开相册
        if (EasyPermissions.hasPermissions(this, cameraPerssiom)) {
            // Re-enters the select_img branch of onClick so the picker opens once both permissions
            // are held.
            onClick(select_img);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Points the user to app settings only when a permission was permanently denied; an
        // ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                .setRationale("更换头像需要相机和存储权限，请在应用设置界面中打开")
                .setTitle("权限申请")
                .build()
                .show();
        }
    }

    Handler sexHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String nick = "";
            // msg.obj is expected to be the sex code as a String, which getupdateUser sends as
            // "sex".
            String sex = (String) msg.obj;


            getupdateUser(nick, sex);

        }
    };

    @Override
    public void resultPhotoAlbum(Bitmap bitmap, Uri uri, String path) {
        super.resultPhotoAlbum(bitmap, uri, path);
        // Shows the picked bitmap at once, before the upload finishes.
        select_img.setImageBitmap(bitmap);//显示

        File file = new File(path);
        uploadPicture(file);
    }

    @Override
    public void resultCamera(Bitmap bitmap, Uri uri, String path) {
        // Updates the preview only; uploads in this class start from resultPhotoAlbum or
        // onActivityResult.
        super.resultCamera(bitmap, uri, path);
        select_img.setImageBitmap(bitmap);//显示

        File file = new File(path);
    }


    /**
     * 修改头像
     */
    private void uploadPicture(File file) {

        String USERID = AppDataUtils.getString(PersonInfoActivity.this, "USERID", "");
        HashMap<String, Object> fieldMaps = BasicNameValuePair.getFieldMap(PersonInfoActivity.this);
        fieldMaps.put("userId", USERID);
        // The reply comes back to onSuccess as type "mypic", which shows a message and reloads the
        // profile.
        presenter.mypic(PersonInfoActivity.this, fieldMaps, file);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Handles only a successful result with the picker's request code 188.
            if (requestCode == 188) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                ArrayList<File> files = analyticalSelectResults(selectList);
                LogUtil.logDubug(new Gson().toJson(selectList));
                // Uses the first selected file; the picker was limited to one image.
                File file = new File(files.get(0).getPath());
                uploadPicture(file);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_layout;
    }


}
