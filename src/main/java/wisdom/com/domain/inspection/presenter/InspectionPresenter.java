/*
 * Sends inspection-related requests and hands each raw response string back to the view. Every
 * public method follows one path: the caller's map is passed with the activity through
 * BasicNameValuePair.toNetMap, the resulting map is logged, and the matching call on the inherited
 * apiService runs on the IO scheduler. The result is then observed on the Android main thread.
 * Each success goes to the shared baseView with a fixed tag string, so the view tells responses
 * apart by tag rather than by which method started the request.
 */
package wisdom.com.domain.inspection.presenter;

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

/**
 * Holds no fields of its own; the view given to the constructor is the one every success callback
 * below reports to.
 */
public class InspectionPresenter extends BasePresenter<BaseView> {
    public InspectionPresenter(BaseView baseView) {
        super(baseView);
    }


    public void getHouseInfo(Activity activity, HashMap<String, Object> stringObjectHashMap){
        // The request carries whatever toNetMap returns; the caller's map is only its input.
        stringObjectHashMap=BasicNameValuePair.toNetMap(activity,stringObjectHashMap);
        LogUtil.logMap(stringObjectHashMap);
        apiService.queryHouseInfo(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    // Only onSuccess is overridden; other outcomes are left to BaseObserver, which
                    // also receives baseView.
                    @Override
                    public void onSuccess(String res) {
                        // The tag is "queryHouseInfo", not this method's name, so a view that
                        // switches on the tag must match this string.
                        baseView.onSuccess("queryHouseInfo",res);
                    }
                });
    }

    public void getCheckTemplet(Activity activity, HashMap<String, Object> stringObjectHashMap){
        stringObjectHashMap=BasicNameValuePair.toNetMap(activity,stringObjectHashMap);
        LogUtil.logMap(stringObjectHashMap);
        apiService.getCheckTemplet(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String res) {
                        baseView.onSuccess("getCheckTemplet",res);
                    }
                });
    }
    public void getCheckUserInfo(Activity activity, HashMap<String, Object> stringObjectHashMap){
        stringObjectHashMap=BasicNameValuePair.toNetMap(activity,stringObjectHashMap);
        LogUtil.logMap(stringObjectHashMap);
        apiService.queryCheckUserInfo(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String res) {
                        // As above, the tag follows the API call name queryCheckUserInfo rather
                        // than getCheckUserInfo.
                        baseView.onSuccess("queryCheckUserInfo",res);
                    }
                });

    }
    public void queryCheckHouseInfo(Activity activity, HashMap<String, Object> stringObjectHashMap){
        stringObjectHashMap=BasicNameValuePair.toNetMap(activity,stringObjectHashMap);
        LogUtil.logMap(stringObjectHashMap);
        apiService.queryCheckHouseInfo(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String res) {
                        baseView.onSuccess("queryCheckHouseInfo",res);
                    }
                });

    }
    public void reportDetail(Activity activity, HashMap<String, Object> stringObjectHashMap){
        stringObjectHashMap=BasicNameValuePair.toNetMap(activity,stringObjectHashMap);
        LogUtil.logMap(stringObjectHashMap);
        apiService.reportDetail(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String res) {
                        // The view gets the unparsed response text under this tag; any parsing
                        // happens there.
                        baseView.onSuccess("reportDetail",res);
                    }
                });
    }

}
