/*
 * Issues three door-related API requests and hands each raw reply to the view under a string tag.
 * Every method starts from BasicNameValuePair.getFieldMap and adds values stored through
 * AppDataUtils. It logs the map, converts it with toNetMap, and subscribes on the io scheduler
 * with results observed on the Android main thread. BaseObserver's onSuccess receives the reply as
 * a String and forwards it tagged "getQrCode", "getBluetooth" or "getQrCodeStr", so a single view
 * callback can tell the replies apart.
 */
package wisdom.com.domain.terminal.door.presenter;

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

public class DoorPresenter extends BasePresenter<BaseView> {
    public DoorPresenter(BaseView baseView) {
        super(baseView);
    }

    public void getQrCode(Context context) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        // The community comes from AppDataUtils storage under the key communityId, not from a
        // parameter.
        map.put("communityId", AppDataUtils.getString(context, "communityId"));
        LogUtil.logMap(map);
        apiService.getQrCode(BasicNameValuePair.toNetMap(context, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // Only onSuccess is overridden, so errors go through BaseObserver's
                        // inherited handling.
                        DoorPresenter.this.baseView.onSuccess("getQrCode", data);
                    }
                });
    }

    public void getBluetooth(Context context) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        map.put("communityId", AppDataUtils.getString(context, "communityId"));
        LogUtil.logMap(map);
        // Same map and threading as getQrCode, differing only in endpoint and tag.
        apiService.getBluetooth(BasicNameValuePair.toNetMap(context, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        DoorPresenter.this.baseView.onSuccess("getBluetooth", data);
                    }
                });
    }

    /**
     * Start and end time are only sent when greater than zero.
     */
    public void getQrCodeStr(Context context, String deviceSn, long startTime, long endTime) {
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        // The mobile number is read from stored app data under USER_MOBILE.
        map.put("mobile", AppDataUtils.getString(context, "USER_MOBILE"));
        map.put("deviceSn", deviceSn);
        // A non-positive bound is left out of the request; for example, startTime 0 with endTime
        // 1700 sends only endTime.
        if (startTime > 0) {
            map.put("startTime", startTime);
        }
        if (endTime > 0) {
            map.put("endTime", endTime);
        }
        map.put("communityId", AppDataUtils.getString(context, "communityId"));
        LogUtil.logMap(map);
        apiService.getQrCodeStr(BasicNameValuePair.toNetMap(context, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // Unlike the other two requests, this callback checks for a null view
                        // before forwarding.
                        if (DoorPresenter.this.baseView != null) {
                            DoorPresenter.this.baseView.onSuccess("getQrCodeStr", data);
                        }
                    }
                });
    }
}
