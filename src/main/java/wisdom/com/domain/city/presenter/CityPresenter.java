/*
 * Requests city data from the server for a BaseView. Each method turns a field map into a request
 * map with BasicNameValuePair.toNetMap, runs the apiService call on an IO thread and delivers the
 * result on the main thread. It then hands the body string to baseView.onSuccess with the method's
 * name as a tag, so one view can tell the two replies apart.
 */
package wisdom.com.domain.city.presenter;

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

public class CityPresenter extends BasePresenter {

    public CityPresenter(BaseView baseView) {
        super(baseView);
    }


    /**
     * Uses the caller's field map and logs the converted map.
     */
    public void getCityCommunityInfo(Activity activity, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(activity, fieldMap);
        LogUtil.logMap(netMap);
        apiService.getCityCommunityInfo(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String response) {
                        CityPresenter.this.baseView.onSuccess("getCityCommunityInfo", response);
                    }
                });
    }

    public void getCityInfos(Activity activity) {
        // Builds the field map from the activity itself, and logs it before conversion rather than
        // after.
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(activity);
        LogUtil.logMap(fieldMap);
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(activity, fieldMap);
        apiService.getCityInfos(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String response) {
                        CityPresenter.this.baseView.onSuccess("getCityInfos", response);
                    }
                });

    }
}
