/*
 * Requests the lift order list. The caller's fields are converted by BasicNameValuePair.toNetMap,
 * logged, and sent through apiService on an IO thread. The raw success body is then handed back to
 * the view on the main thread under the tag "getLiftOrderList".
 */
package wisdom.com.domain.lift.presenter;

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

public class LiftPresenter extends BasePresenter {

    public LiftPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * @description: 获取电梯的订单列表
     */
    public void getLiftOrderList(Activity activity, HashMap<String, Object> fieldMap) {
        HashMap<String, Object> resultMap = BasicNameValuePair.toNetMap(activity, fieldMap);
        LogUtil.logMap(resultMap);
        apiService.getLiftOrderList(resultMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程

                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        // The tag string is how the view's onSuccess tells this response apart
                        // from others; only success is overridden here, and other outcomes are
                        // left to BaseObserver.
                        baseView.onSuccess("getLiftOrderList", result);
                    }
                });

    }
}
