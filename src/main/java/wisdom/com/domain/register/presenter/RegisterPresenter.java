/*
 * Asks the backend whether a mobile number exists and hands the raw reply to the view. The
 * caller's map is first converted by BasicNameValuePair.toNetMap and logged. The request runs on
 * an IO thread, and its result is delivered on the Android main thread.
 */
package wisdom.com.domain.register.presenter;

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

public class RegisterPresenter extends BasePresenter<BaseView> {


    public RegisterPresenter(BaseView baseView) {
        super(baseView);
    }

    public void isExistMobile(Activity activity, HashMap<String, Object> map){
        HashMap<String,Object> m=BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(m);
        apiService.isExistMobile(m).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The "isExist" tag lets the view's single onSuccess callback tell this
                        // reply apart from replies to other requests.
                        baseView.onSuccess("isExist",data);
                    }
                });
    }
}
