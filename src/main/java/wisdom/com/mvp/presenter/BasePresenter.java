/*
 * Presenter that holds a view reference and sends the app's network requests through APIService.
 * Each request method builds or passes on a parameter map and logs it. It then runs the call on
 * the IO scheduler, observes on the main thread and subscribes a BaseObserver, which handles
 * loading, error display and logout. The overriding onSuccess calls baseView.onSuccess with a
 * fixed tag string the view uses to tell replies apart. detachView clears the view reference.
 */
package wisdom.com.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import wisdom.com.mvp.observer.BaseObserver;
import wisdom.com.mvp.retrofit.APIRetrofit;
import wisdom.com.mvp.service.APIService;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.domain.util.DateUtil;
import wisdom.com.util.JsonUtil;
import wisdom.com.util.LogUtil;

public class BasePresenter<V extends BaseView> {
    protected APIService apiService = APIRetrofit.getInstance().getApiService();
    /**
     * The anonymous observers read this field when a reply arrives, not when the request is made,
     * so they see the value set by detachView.
     */
    public V baseView;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 解除view的绑定
     */
    public void detachView() {
        // BaseFragment calls this from both onDetach and onDestroy; repeat calls just leave the
        // field null.
        this.baseView = null;
    }

    /**
     * 获得view
     */
    public V getBaseView() {
        return baseView;
    }

    public RequestBody toRequestBody(String v) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), v);
    }


    //获取服务器时间
    public void getServerTime(final Context context) {
        // Passing false to BaseObserver means this time check shows no loading indicator. The
        // reply's timestamp becomes a server-minus-client offset, stored under SYSTEM_TIME through
        // the application context, which outlives the caller.
        apiService.getServerTime()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView, false) {

                    @Override
                    public void onSuccess(String data) {
                        String timestamp = JsonUtil.getStringData(data, "timestamp");
                        AppDataUtils.putLong(context.getApplicationContext(), "SYSTEM_TIME", getDeltaBetweenServerAndClientTime("" + timestamp));
                    }

                });
    }

    /**
     * 查询当前二维码/蓝牙门禁等对应设备编号
     */
    public void getAuthQrCodeEquipmentInfoList(final Context context) {
        // The base map from BasicNameValuePair gets the stored community id added. toNetMap then
        // turns it into the map actually sent.
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(context);
        fieldMap.put("communityId", AppDataUtils.getString(context, "communityId"));

        LogUtil.logMap(fieldMap);
        apiService.getAuthQrCodeEquipmentInfoList(BasicNameValuePair.toNetMap(context, fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // This callback and the one in openDoorRemote check for a detached view
                        // before forwarding the reply under their tag.
                        if (baseView != null) {
                            baseView.onSuccess("getAuthQrCodeEquipmentInfoList", data);
                        }
                    }
                });
    }

    /**
     * 当前小区设备远程开门
     */
    public void openDoorRemote(final Context context, String deviceSn) {
        // The door request carries the device serial plus the user's stored mobile, user id and
        // community id, all read from AppDataUtils at call time.
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(context);
        fieldMap.put("deviceSn", deviceSn);
        fieldMap.put("mobile", AppDataUtils.getString(context, "USER_MOBILE"));
        fieldMap.put("userId", AppDataUtils.getString(context, "USERID"));
        fieldMap.put("communityId", AppDataUtils.getString(context, "communityId"));

        LogUtil.logMap(fieldMap);
        apiService.openDoorRemote(BasicNameValuePair.toNetMap(context, fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        if (baseView != null) {
                            baseView.onSuccess("openDoorRemote", data);
                        }
                    }
                });
    }

    //计算服务器时间和本地的相差时间
    public static long getDeltaBetweenServerAndClientTime(String ServerDateLong) {
        // Long.parseLong throws NumberFormatException for non-numeric text, and nothing here
        // catches it. The value goes through DateUtil's string form and is parsed back with a
        // seconds pattern, so the result holds whole seconds only.
        String stringFronLong = DateUtil.getStringFromLong(Long.parseLong(ServerDateLong));
        if (stringFronLong != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // This changes the default time zone of the whole process, not just of this formatter.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));

            Date appBirthDate = null;

            try {
                appBirthDate = sdf.parse(stringFronLong);
                // The result is positive when the server clock is ahead. Server 12:00:05 against
                // client 12:00:00.000 gives 5000.
                return appBirthDate.getTime() - System.currentTimeMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Zero, meaning no offset, is returned when DateUtil gives null or when the string does
        // not match the pattern.
        return 0;
    }

    /**
     * 获取验证码
     */
    public void getCaptcha(Activity context, HashMap<String, Object> fieldMap) {
        // Here the caller supplies the field map. It is converted by toNetMap, and the converted
        // map is both logged and sent.
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        apiService.getCaptcha(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getCaptcha", data);
                    }

                });
    }

    /**
     * 登录
     */
    public void login(HashMap<String, Object> fieldMap) {
        LogUtil.logMap(fieldMap);
        // login sends the caller's map unchanged, without toNetMap.
        apiService.login(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("login", data);
                    }

                });
    }


    /**
     * 登录微信
     */
    public void loginAutaWX(HashMap<String, Object> fieldMap) {
        LogUtil.logMap(fieldMap);
        // Uses the same login endpoint as login and loginAutaQQ; only the tag differs. This
        // variant also forwards failures, with the raw response JSON, under the same tag.
        apiService.login(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("loginAutaWX", data);
                    }

                    @Override
                    public void onFailing(String data) {
                        // The super call reaches the empty BaseObserver hook. BaseObserver still
                        // shows the error message itself after onFailing returns.
                        super.onFailing(data);
                        baseView.onFailing("loginAutaWX", data);
                    }
                });
    }

    /**
     * 登录QQ
     */
    public void loginAutaQQ(HashMap<String, Object> fieldMap) {
        LogUtil.logMap(fieldMap);
        // Same login endpoint again. Here failures are only shown through showError and are not
        // forwarded under the tag.
        apiService.login(fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("loginAutaQQ", data);
                    }


                });
    }

    /**
     * 获取广告
     */
    public void getPositionAd(Context context, int positiontype) {
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(context);
        // Ads are scoped by position type, stored city code and community id. The community id
        // uses the three-argument getString with "" as its fallback.
        fieldMap.put("positionId", positiontype);
        fieldMap.put("cityId", AppDataUtils.getString(context, "cityCode"));
        fieldMap.put("communityId", AppDataUtils.getString(context, "communityId", ""));
        LogUtil.logMap(fieldMap);
        apiService.getPositionAd(BasicNameValuePair.toNetMap(context, fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getPositionAd", data);
                    }

                });
    }

    /**
     * 验证码校验
     */
    public void verifyCaptcha(Activity context, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        apiService.verifyCaptcha(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("verifyCaptcha", data);
                    }

                });
    }

    /**
     * 查询当前订单微信支付结果
     */
    public void queryWxPayState(Activity context, HashMap<String, Object> fieldMap) {
        // This method and the payment and plate methods after it follow the getCaptcha flow:
        // caller map, toNetMap, log, request, then forward under a tag.
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        apiService.queryWxPayState(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("queryWxPayState", data);
                    }

                });
    }

    /**
     * 查询当前订单支付状态
     */
    public void feeOrderPayed(Activity context, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        apiService.feeOrderPayed(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The tag here is "feeOrderPayeds", with a trailing s, so the view must
                        // compare against that exact string.
                        baseView.onSuccess("feeOrderPayeds", data);
                    }

                });
    }

    /**
     * 查询物业支持支付方式描述
     */
    public void getPayType(Activity context, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        apiService.getPayType(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getPayType", data);
                    }

                });
    }

    /**
     * 微信支付
     */
    public void wxAppPay(Activity context, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        apiService.wxAppPay(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("wxAppPay", data);
                    }

                });
    }

    /**
     * 微信支付
     */
    public void propertyWxAppPay(Activity context, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        // Same flow as wxAppPay, but against the propertyWxAppPay endpoint and tag.
        apiService.propertyWxAppPay(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("propertyWxAppPay", data);
                    }

                });
    }

    /**
     * 获取车牌列表
     */
    public void getPlateNoList(Activity context, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, fieldMap);
        LogUtil.logMap(netMap);
        apiService.getPlateNoList(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // Replies arrive under getPlateNoList. Failures are left to BaseObserver's
                        // error display.
                        baseView.onSuccess("getPlateNoList", data);
                    }

                });
    }


}
