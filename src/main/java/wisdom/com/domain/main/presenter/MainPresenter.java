/*
 * Builds parameter maps for home-screen server calls, sends each through the inherited apiService,
 * and hands the raw response text back to the shared view. Every method subscribes on the RxJava
 * IO scheduler and observes on the Android main thread, so the request runs off the UI thread and
 * the view callback runs on it. Each success reaches baseView.onSuccess(tag, body), so a view
 * serving several of these calls must branch on the tag string. Context-taking methods assemble
 * their own map from getFieldMap plus stored values; Activity-taking methods send a map the caller
 * supplies.
 */
package wisdom.com.domain.main.presenter;

import android.app.Activity;
import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import wisdom.com.mvp.observer.BaseObserver;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.LogUtil;

public class MainPresenter extends BasePresenter<BaseView> {

    /**
     * The view given here is the one every response callback below reports to, read through
     * MainPresenter.this.baseView.
     */
    public MainPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * Sends the city name on top of the base fields from getFieldMap; this map is sent without
     * passing through toNetMap.
     */
    public void getCityInfo(Context context, String ctiy) {

        HashMap<String, Object> parms = BasicNameValuePair.getFieldMap(context);
        parms.put("cityName", ctiy);

        LogUtil.logMap(parms);
        // Subscribing starts the request and nothing is returned to the caller, so the result
        // arrives only through the view callback.
        apiService.getCityInfo(parms)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        // The tag is getCityCodeInfo rather than the method name, so the view must
                        // match on that string to receive this result.
                        MainPresenter.this.baseView.onSuccess("getCityCodeInfo", e);
                    }
                });
    }

    /**
     * Takes the caller's map, runs it through toNetMap and sends the returned map; the caller
     * decides which query fields go in.
     */
    public void getHomeBannerList(Activity mActivity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(mActivity, map);
        LogUtil.logMap(map);
        apiService.getHomeBannerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getHomeBannerList", e);
                    }
                });
    }

    public void queryTel(Context context) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        // Reads the stored communityId through AppDataUtils, passing an empty string as the
        // default argument, and adds it under the key commid before toNetMap so toNetMap receives
        // it along with the base fields.
        map.put("commid", AppDataUtils.getString(context, "communityId", ""));
        map = BasicNameValuePair.toNetMap(context, map);
        LogUtil.logMap(map);
        apiService.queryTel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("queryTel", e);
                    }
                });
    }

    public void getHomeNoticer(Context context) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        // Adds commType 0 and the stored cityCode to the base fields; toNetMap is applied inline
        // in the call, so the logged map is the one before that conversion.
        map.put("commType", 0);
        map.put("cityId", AppDataUtils.getString(context, "cityCode"));
        LogUtil.logMap(map);
        apiService.getHomeNoticer(BasicNameValuePair.toNetMap(context, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getHomeNoticer", e);
                    }
                });
    }


    //获取硬件设备列表
    public void queryHardwareList(Context context) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        // Scopes the request to the stored communityId, read with no explicit default, unlike
        // queryTel.
        map.put("communityId", AppDataUtils.getString(context, "communityId"));
        LogUtil.logMap(map);
        apiService.queryHardwareList(BasicNameValuePair.toNetMap(context, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("queryHardwareList", e);
                    }
                });
    }

    /**
     * Calls the same getHomeNoticer endpoint as getHomeNoticer, but sends communityId instead of
     * commType and cityId, and reports under its own tag getHomeNoticeSafely so the view can tell
     * the two results apart.
     */
    public void getHomeNoticeSafely(Context context) {
        HashMap<String,Object> map = BasicNameValuePair.getFieldMap(context);
        map.put("communityId", AppDataUtils.getString(context, "communityId"));
        LogUtil.logMap(map);
        apiService.getHomeNoticer(BasicNameValuePair.toNetMap(context, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getHomeNoticeSafely", e);
                    }
                });
    }

    /**
     * Sends only the base fields from getFieldMap, with no request-specific keys added.
     */
    public void queryBnrsAndTLines(Context context) {
        HashMap<String,Object> map = BasicNameValuePair.getFieldMap(context);
        LogUtil.logMap(map);
        apiService.queryBnrsAndTLines(BasicNameValuePair.toNetMap(context, map))
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("queryBnrsAndTLines", e);
                    }
                });
    }

    /**
     * Same flow as getHomeBannerList: the caller's map goes through toNetMap and the returned map
     * is the one sent.
     */
    public void getHomeBannerAdInfo(Activity mActivity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(mActivity, map);
        LogUtil.logMap(map);
        apiService.getHomeBannerAdInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getHomeBannerAdInfo", e);
                    }
                });
    }

    public void getHomeCommunityInfo(Activity mActivity, HashMap<String, Object> map) {
        BasicNameValuePair.toNetMap(mActivity, map);
        LogUtil.logMap(map);
        apiService.getHomeCommunityInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getHomeCommunityInfo", e);
                    }
                });
    }


    /**
     * The parameter is replaced by toNetMap's result before logging, so here the log shows the
     * converted map, unlike the Context methods above.
     */
    public void getUserCouponBalance(Activity mActivity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(mActivity, map);
        LogUtil.logMap(map);
        apiService.getUserCouponBalance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getUserCouponBalance", e);
                    }
                });
    }

    public void getAdCommunityInfo(Activity mActivity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(mActivity, map);
        LogUtil.logMap(map);
        apiService.getAdCommunityInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getAdCommunityInfo", e);
                    }
                });
    }

    /**
     * This request also reports failures to the view under its tag.
     */
    public void intelligenceLifeList(Activity mActivity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(mActivity, map);
        LogUtil.logMap(map);
        apiService.intelligenceLifeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("intelligenceLifeList", e);
                    }

                    // Calls super first so BaseObserver's own failure handling still runs, then
                    // passes the failure text to the view with the same tag as success, so the
                    // view can pair both outcomes by tag.
                    @Override
                    public void onFailing(String e) {
                        super.onFailing(e);
                        MainPresenter.this.baseView.onFailing("intelligenceLifeList", e);
                    }
                });
    }

    /**
     * The parameter named generalSettings is the caller's request map and is replaced by
     * toNetMap's result before it is logged and sent.
     */
    public void queryHomeList(Activity mActivity, HashMap<String, Object> generalSettings) {
        generalSettings = BasicNameValuePair.toNetMap(mActivity,generalSettings);
        LogUtil.logMap(generalSettings);
        apiService.queryHomeList(generalSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("queryHomeList", e);
                    }
                });
    }

    /**
     * Same flow as queryHomeList against the queryMoreList endpoint; the view tells the two
     * results apart only by tag.
     */
    public void queryMoreList(Activity mActivity, HashMap<String, Object> generalSettings) {
        generalSettings = BasicNameValuePair.toNetMap(mActivity,generalSettings);
        LogUtil.logMap(generalSettings);
        apiService.queryMoreList(generalSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("queryMoreList", e);
                    }
                });
    }

    /**
     * Sends the caller's map after toNetMap; failures are left to BaseObserver, with no tagged
     * onFailing call to the view.
     */
    public void getMonitorEquipmentList(Activity mActivity, HashMap<String, Object> generalSettings) {

        generalSettings = BasicNameValuePair.toNetMap(mActivity,generalSettings);
        LogUtil.logMap(generalSettings);
        apiService.getMonitorEquipmentList(generalSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getMonitorEquipmentList", e);
                    }
                });
    }

    /**
     * Same flow as getMonitorEquipmentList; both report to the same view and are told apart by
     * tag.
     */
    public void getMonitorParam(Activity mActivity, HashMap<String, Object> generalSettings) {

        generalSettings = BasicNameValuePair.toNetMap(mActivity,generalSettings);
        LogUtil.logMap(generalSettings);
        apiService.getMonitorParam(generalSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getMonitorParam", e);
                    }
                });
    }

    public void getInterComRecordList(Activity mActivity, HashMap<String, Object> generalSettings) {

        generalSettings = BasicNameValuePair.toNetMap(mActivity,generalSettings);
        LogUtil.logMap(generalSettings);
        apiService.getInterComRecordList(generalSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {

                    @Override
                    public void onSuccess(String e) {
                        MainPresenter.this.baseView.onSuccess("getInterComRecordList", e);
                    }

                    // As in intelligenceLifeList, runs the base failure handling via super and
                    // then reports the failure to the view under this request's tag; these are the
                    // only two methods here that do so.
                    @Override
                    public void onFailing(String e) {
                        super.onFailing(e);
                        MainPresenter.this.baseView.onFailing("getInterComRecordList", e);
                    }
                });
    }

}
