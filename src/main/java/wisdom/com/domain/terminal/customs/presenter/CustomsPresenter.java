package wisdom.com.domain.terminal.customs.presenter;

import android.app.Activity;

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

/**
 * Sends three parking requests through the inherited apiService and hands each raw result to the
 * view given at construction. Every method converts its parameters with
 * BasicNameValuePair.toNetMap and logs the converted map. It then runs the call on the RxJava io
 * scheduler and delivers the result on the Android main thread, so the view's onSuccess can update
 * the UI directly. The view tells the results apart by the first argument of onSuccess, a tag
 * equal to the calling method's name. Only getParkingId builds its own parameters; the other two
 * send whatever map the caller supplies.
 */
public class CustomsPresenter extends BasePresenter<BaseView> {
    public CustomsPresenter(BaseView baseView) {
        super(baseView);
    }


    public void getParkingId(Activity context) {
        // Starts from the base field map for this context and adds the stored communityId before
        // conversion. If nothing is stored under that key, the value sent is whatever getString
        // returns for a missing key.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        map.put("communityId", AppDataUtils.getString(context, "communityId"));
        HashMap<String, Object> stringObjectMap  = BasicNameValuePair.toNetMap(context, map);
        LogUtil.logMap(stringObjectMap);
        apiService.getParkingId(stringObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String responseObject) {
                        CustomsPresenter.this.baseView.onSuccess("getParkingId", responseObject);
                    }
                });
    }



    /**
     * @param context
     * @param map
     */
    public void queryHuaXiaFee(Activity context, HashMap<String, Object> map) {
        // Sends the caller's map as given, without the base field map or the communityId that
        // getParkingId adds.
        HashMap<String, Object> stringObjectMap  = BasicNameValuePair.toNetMap(context, map);
        LogUtil.logMap(stringObjectMap);
        apiService.queryHuaXiaFee(stringObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String responseObject) {
                        CustomsPresenter.this.baseView.onSuccess("queryHuaXiaFee", responseObject);
                    }
                });
    }

    /**
     * 创建停车费支付订单
     *
     * @param context
     * @param map
     */
    public void createParkFeeOrder(Activity context, HashMap<String, Object> map) {
        HashMap<String, Object> stringObjectMap  = BasicNameValuePair.toNetMap(context, map);
        LogUtil.logMap(stringObjectMap);
        // The API method is createCarParkFeeOrder but the result tag is createParkFeeOrder, so the
        // view must match on the tag.
        apiService.createCarParkFeeOrder(stringObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String responseObject) {
                        CustomsPresenter.this.baseView.onSuccess("createParkFeeOrder", responseObject);
                    }
                });
    }
}
