/*
 * Sends the feedback request and reports its result to the view. saveReedback converts the map
 * with BasicNameValuePair.toNetMap and runs the apiService call on an IO thread. Results are
 * delivered on the main thread, where a successful response reaches the view's onSuccess tagged
 * saveReedback.
 */
package wisdom.com.domain.feed.presenter;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import wisdom.com.mvp.observer.BaseObserver;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.BasicNameValuePair;

public class FeedPresenter extends BasePresenter {
    public FeedPresenter(BaseView view) {
        super(view);
    }

    /**
     * 提交问题反馈意见
     */
    public void saveReedback(Context context, HashMap<String, Object> map) {
        HashMap<String, Object> netMap = BasicNameValuePair.toNetMap(context, map);
        apiService.saveReedback(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String json) {
                        // The tag lets a view that handles several requests tell this response
                        // apart, and the json string from the observer is passed on as received.
                        FeedPresenter.this.baseView.onSuccess("saveReedback", json);
                    }
                });
    }

}
