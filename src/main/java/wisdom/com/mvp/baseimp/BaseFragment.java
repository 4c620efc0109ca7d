/*
 * Base fragment for screens driven by a presenter. In onCreate it asks the subclass for its
 * presenter. In onCreateView it inflates the subclass layout, binds ButterKnife fields and then
 * calls initView. The fragment is also the BaseView its presenter reports to: showLoading and
 * hideLoading toggle a lazily created, non-cancelable Dialog, and the result, error and photo
 * callbacks are empty hooks for subclasses. On onDetach and onDestroy the presenter is detached,
 * so later replies no longer reach this fragment.
 */
package wisdom.com.mvp.baseimp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import wisdom.com.domain.util.ToastUtil;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.mvp.view.UpdateFramentImp;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.SystemUtil;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, UpdateFramentImp {
    /**
     * Set once in onCreate from createPresenter. A subclass may return null, and the teardown
     * methods check for that before detaching.
     */
    protected P presenter;//presenter对象

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();//创建presenter对象
    }

    @Override
    public void startIntent(int type) {
        // Only type 0 is handled, and BaseObserver sends it for its logout response codes. It
        // passes the host activity to SystemUtil.outLogin; any other value does nothing.
        if (type == 0) {
            SystemUtil.outLogin(getActivity());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutId(), container, false);//创建视图
        // Binding must come after inflation and before initView, so the annotated fields are
        // already set when the subclass sets up its controls.
        ButterKnife.bind(this, view);//绑定ButterKnife
        initView(view);//初始化控件
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void initView(View view) {
    }

    /**
     * 判断该用户是否已经绑定了房产
     */
    public boolean isCommunity(Context context) {
        String communityId = AppDataUtils.getString(context, "communityId");
        // A non-empty stored community id means a property is bound and the caller may go on. An
        // empty one shows the toast and returns false.
        if (!communityId.equals("")) {
            return true;
        } else {
            ToastUtil.showToast(context, "请先绑定房产");
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a fragment destroyed during a request from leaving the dialog on
        // screen.
        closeLoadingDialog();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract P createPresenter();//创建presenter

    protected abstract int getLayoutId();//获取Fragment布局

    //加载中对话框
    private Dialog dialog;

    private void showLoadingDialog() {
        // The dialog is created once and reused. With no attached activity none can be created, so
        // the call returns without showing anything.
        if (dialog == null && getActivity() != null) {
            dialog = new Dialog(getActivity());
        }
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void closeLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void onSuccess(String requestCode, String data) {

    }

    @Override
    public void onFailing(String requestCode, String data) {

    }

    @Override
    public void resultCamera(Bitmap bitmap, Uri uri, String path) {

    }

    @Override
    public void resultPhotoAlbum(Bitmap bitmap, Uri uri, String path) {

    }

    @Override
    public void onRestartFrament(Activity activity) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // detachView only clears the presenter's view reference, so running it here and again in
        // onDestroy is harmless.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void showError(String code, String msg) {

    }
}
