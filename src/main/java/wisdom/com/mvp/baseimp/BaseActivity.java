package wisdom.com.mvp.baseimp;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.permiss.EasyPermissions;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.JsonUtil;
import wisdom.com.util.ScreenManager;
import wisdom.com.util.SystemUtil;

/**
 * Base for MVP activities. onCreate sets the layout from getLayoutId(), binds ButterKnife, builds
 * the presenter and then runs initView and initData. Request errors are shown as toasts.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected P presenter;//presenter对象
    protected Context context;

    //加载中对话框
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ScreenManager.getAppManager().addActivity(this);
        initContentView();
        // Bound before initView so the bound fields are set when initView reads them.
        ButterKnife.bind(this);
        presenter = createPresenter();//创建presenter对象
        initView();
        initData();
    }

    /**
     * Sets the layout; BaseBindingActivity sets its binding's root instead.
     */
    protected void initContentView() {
        setContentView(getLayoutId());
    }

    protected abstract P createPresenter();//创建presenter

    protected abstract int getLayoutId();//获取Activity布局

    public void initView() {
    }

    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenManager.getAppManager().removeActivity(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. A screen that is already closing shows nothing.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.DialogStyle);
            loadingDialog.setContentView(R.layout.lodin_dialog);
            // Back and outside touches cannot close it, so only hideLoading removes it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Also used by screens for their own messages, such as "操作成功".
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * BaseObserver calls both overloads on a failure; the message is already shown by
     * showError(msg), so this one does nothing unless a screen overrides it.
     */
    @Override
    public void showError(String code, String msg) {

    }

    public void showtoast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * The header's back button on screens that bind it with @OnClick(R.id.leftImage).
     */
    public void onViewClicked() {
    }

    @Override
    public void onSuccess(String requestCode, String data) {

    }

    @Override
    public void onFailing(String requestCode, String data) {

    }

    @Override
    public void startIntent(int type) {
        // Only type 0 does anything; BaseObserver sends 0 for its logout codes.
        if (type == 0) {
            SystemUtil.outLogin(this);
        }
    }

    @Override
    public void resultCamera(Bitmap bitmap, Uri uri, String path) {

    }

    @Override
    public void resultPhotoAlbum(Bitmap bitmap, Uri uri, String path) {

    }

    /**
     * 保存登录信息. loginData is the login reply's payload (the shape of
     * wisdom.com.domain.base.UserInfo); its houseInfo becomes the current house under the keys
     * HouseMessgeActivity writes. Without houseInfo those keys are emptied.
     */
    public void setUserData(String loginData) {
        AppDataUtils.putString(this, "USERID", JsonUtil.getStringData(loginData, "userId"));
        AppDataUtils.putString(this, "USER_MOBILE", JsonUtil.getStringData(loginData, "mobile"));
        AppDataUtils.putString(this, "nick", JsonUtil.getStringData(loginData, "nick"));
        AppDataUtils.putString(this, "USER_HEAD_PIC", JsonUtil.getStringData(loginData, "head_pic"));
        AppDataUtils.putString(this, "user_login_style", JsonUtil.getStringData(loginData, "loginType"));

        String house = JsonUtil.getStringData(loginData, "houseInfo");
        AppDataUtils.putString(this, "cityCode", JsonUtil.getStringData(house, "cityCode")); //城市编码
        AppDataUtils.putString(this, "cityName", JsonUtil.getStringData(house, "cityName")); //城市名称
        AppDataUtils.putString(this, "communityId", JsonUtil.getStringData(house, "communityId")); //小区ID
        AppDataUtils.putString(this, "communityName", JsonUtil.getStringData(house, "communityName")); //小区名称
        AppDataUtils.putString(this, "userHouseId", JsonUtil.getStringData(house, "userHouseId")); //用户房屋关联ID
        AppDataUtils.putString(this, "custHouseId", JsonUtil.getStringData(house, "custHouseId")); //客户房屋关联Id
        AppDataUtils.putString(this, "customerName", JsonUtil.getStringData(house, "customerName")); //客户名称
        AppDataUtils.putString(this, "houseId", JsonUtil.getStringData(house, "houseId")); //房屋ID
        AppDataUtils.putString(this, "housePath", JsonUtil.getStringData(house, "housePath"));
        AppDataUtils.putInt(this, "customerType", JsonUtil.getIntData(house, "customerType"));
        AppDataUtils.putString(this, "customerTypeName", JsonUtil.getStringData(house, "customerTypeName"));
    }

    /**
     * 图片选择结果转为文件
     */
    public ArrayList<File> analyticalSelectResults(ArrayList<LocalMedia> result) {
        ArrayList<File> files = new ArrayList<>();
        for (LocalMedia media : result) {
            files.add(new File(media.getRealPath()));
        }
        return files;
    }

    /**
     * 图片选择结果转为文件路径
     */
    public ArrayList<String> analyticalSelectPathResults(ArrayList<LocalMedia> result) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : result) {
            paths.add(media.getRealPath());
        }
        return paths;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Screens that implement EasyPermissions.PermissionCallbacks hear the result from here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
