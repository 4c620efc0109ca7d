/*
 * Sends the payment module's requests through apiService: fee lists, order cancel and delete, fee
 * and record details, parking fees, recent records, and order creation. Every method takes the
 * same path: the caller's map goes through BasicNameValuePair.toNetMap, the result is logged, and
 * the call runs on the IO scheduler with its result delivered on the main thread. A BaseObserver
 * bound to the shared baseView passes the response string to baseView.onSuccess with a string tag,
 * so one view can route the replies of several requests.
 */
package wisdom.com.domain.pay.presenter;

import android.app.Activity;

import io.reactivex.Observable;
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
 * apiService and baseView are not declared here; the methods rely on the ones BasePresenter
 * provides.
 */
public class PayPresenter extends BasePresenter<BaseView> {



    /**
     * The view given here is the one every observer below reports results to.
     */
    public PayPresenter(BaseView baseView) {
        super(baseView);
    }

    //获取当前用户小区费用项列表
    public void queryCommunityFeeList(Activity mContext, HashMap<String, Object> data) {
        // The map actually sent is the one toNetMap returns from the Activity and data, not data
        // itself.
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        // Nothing runs until subscribe; subscribeOn moves the request off the caller's thread, and
        // observeOn brings the result back to the main thread so the view can update its widgets.
        apiService.queryCommunityFeeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The tag matches the method name, so a view handling several requests can
                        // tell this reply apart.
                        baseView.onSuccess("queryCommunityFeeList", data);
                    }
                });
    }

    //取消支付
    public void cancelPayOrder(Activity mContext, HashMap<String, Object> data) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        apiService.cancelPayOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // A view listening for cancellations must match the tag cancelPayOrder
                        // exactly.
                        baseView.onSuccess("cancelPayOrder", data);
                    }
                });
    }

    //删除费项订单
    public void deleteFeeOrder(Activity mContext, HashMap<String, Object> data) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        apiService.deleteFeeOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The reply comes under tag deleteFeeOrder; the same view instance
                        // receives every tag from this presenter.
                        baseView.onSuccess("deleteFeeOrder", data);
                    }
                });
    }

    //获取费项详情
    public void queryFeeDetail(Activity mContext, HashMap<String, Object> data) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        apiService.queryFeeDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("queryFeeDetail", data);
                    }
                });
    }

    //获取缴费记录详情
    public void getFeeRecordDetails(Activity mContext, HashMap<String, Object> data) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        apiService.getFeeRecordDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("getFeeRecordDetails", data);
                    }
                });
    }

    //车辆费用
    public void getParkFeeDetail(Activity mContext, HashMap<String, Object> data) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        apiService.getParkFeeDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // Parking fee details come back under tag getParkFeeDetail.
                        baseView.onSuccess("getParkFeeDetail", data);
                    }
                });
    }

    //获取支付首页最近缴费记录列表
    public void getFeeRecLis(Activity mContext, HashMap<String, Object> data) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        apiService.getFeeRecLis(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The tag keeps the method's spelling, getFeeRecLis, which the view must
                        // use to match it.
                        baseView.onSuccess("getFeeRecLis", data);
                    }
                });
    }

    /**
     * 生成各种类型的订单
     *
     * @param mContext
     * @param type     费项类型(1:物管费(周期付费) 2:停车(周期付费) 3:临时付费 4:水电卡缴费 5:水电抄表)
     * @param data
     */
    public void payFeeItemType(Activity mContext, int type, HashMap<String, Object> data) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(mContext, data);
        LogUtil.logMap(map);
        // Stays null until the switch picks an endpoint; type must be 1 to 5, since any other
        // value reaches the subscribe call below with null and throws NullPointerException.
        Observable<ResponseBody> observable = null;
        // Maps the type code to an order endpoint, e.g. type 2 sends map to createParkFeeOrder;
        // all five cases share the same map.
        switch (type) {
            case 1://物管费(周期付费)
                observable = apiService.createCycleFeeOrder(map);
                break;
            case 2://停车缴费（周期付费）
                observable = apiService.createParkFeeOrder(map);
                break;
            case 3://临时付费
                observable = apiService.createTemporaryFeeOrder(map);
                break;
            case 4://水电(缴费)
                observable = apiService.createWatAndEleCardOrder(map);
                break;
            case 5://水电(抄表)
                observable = apiService.createWatAndEleReadOrder(map);
                break;
        }
        // Subscribing after the switch lets all five order kinds share one threading and observer
        // setup.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(this.baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // All five order types report under the single tag PAY, so the view cannot
                        // tell from the tag which type was created.
                        baseView.onSuccess("PAY", data);
                    }
                });
    }
}
