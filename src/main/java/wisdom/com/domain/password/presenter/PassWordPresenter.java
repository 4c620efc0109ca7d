/*
 * Sends the user-registration, mobile-existence and password-change requests for the password
 * screens. Each method merges the caller's params through BasicNameValuePair.toNetMap and logs the
 * merged map. It then subscribes on the io scheduler and delivers on the Android main thread.
 * Finally it passes the BaseObserver's success string to the attached view's onSuccess under a
 * fixed tag that the view switches on.
 */
package wisdom.com.domain.password.presenter;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import wisdom.com.mvp.observer.BaseObserver;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.LogUtil;

public class PassWordPresenter extends BasePresenter<BaseView> {
	
	public PassWordPresenter(BaseView baseView) {
		super(baseView);
	}
	
	/**
	 * 用户注册
	 *
	 * @param activity
	 * @param params
	 */
	public void userRegister(Activity activity, HashMap<String, Object> params) {
		HashMap<String, Object> paramsMap = BasicNameValuePair.toNetMap(activity, params);
		LogUtil.logMap(paramsMap);
		// BaseObserver also receives the view, so errors are handled there and only success
		// reaches the tag dispatch below.
		apiService.userRegister(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView) {
			@Override
			public void onSuccess(String optr) {
				PassWordPresenter.this.baseView.onSuccess("userRegister", optr);
			}
		});
	}
	
	/**
	 * 查询手机号是否已存在
	 *
	 * @param activity
	 * @param params
	 */
	public void isExistMobile(Activity activity, HashMap<String, Object> params) {
		HashMap<String, Object> paramsMap = BasicNameValuePair.toNetMap(activity, params);
		LogUtil.logMap(paramsMap);
		apiService.isExistMobile(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView) {
			@Override
			public void onSuccess(String optr) {
				// The tag here is "isExist", not the method name, so a view must match on that
				// exact string to receive this result.
				PassWordPresenter.this.baseView.onSuccess("isExist", optr);
			}
		});
	}
	
	/**
	 * 修改用户密码
	 *
	 * @param activity
	 * @param params
	 */
	public void chgUserPwd(Activity activity, HashMap<String, Object> params) {
		HashMap<String, Object> paramsMap = BasicNameValuePair.toNetMap(activity, params);
		LogUtil.logMap(paramsMap);
		apiService.chgUserPwd(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseBody>(baseView) {
			@Override
			public void onSuccess(String optr) {
				PassWordPresenter.this.baseView.onSuccess("chgUserPwd", optr);
			}
		});
	}
	
	

}
