/*
 * Each of the nine public methods sends one server request in the same way. First it passes the
 * caller's map through BasicNameValuePair.toNetMap with the activity and logs the result. Then it
 * calls the same-named apiService method on the io scheduler and delivers the reply on the main
 * thread. On success it calls baseView.onSuccess with the method's name as a tag and the reply as
 * a String. A view that issues several of these calls tells the replies apart only by that tag.
 * Requests are not queued against each other, so replies can arrive in any order.
 */
package wisdom.com.domain.house.presenter;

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

public class HousePresenter extends BasePresenter<BaseView> {
    public HousePresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     *   id: queryHouseOwnerList
     */
    public void queryHouseOwnerList(Activity activity, HashMap<String, Object> map) {
        // The request uses whatever map toNetMap returns, not necessarily the object the caller
        // passed in.
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        // subscribeOn(io) keeps the network call off the main thread, while observeOn(mainThread)
        // lets onSuccess touch views.
        apiService.queryHouseOwnerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // This tag must match the string the view compares against, or the reply
                        // goes unhandled there.
                        baseView.onSuccess("queryHouseOwnerList", data);
                    }
                });
    }

    /**
     * id: getCommunitySubHouses
     */

    public void getCommunitySubHouses(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        apiService.getCommunitySubHouses(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // Same pattern as above; only the endpoint and the tag differ.
                        baseView.onSuccess("getCommunitySubHouses", data);
                    }
                });
    }

    /**
     * id: queryBindingHouseList
     */

    public void queryBindingHouseList(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        apiService.queryBindingHouseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The tag again repeats the method name, so each reply maps back to
                        // exactly one request type.
                        baseView.onSuccess("queryBindingHouseList", data);
                    }
                });
    }

    /**
     * 房屋设置默认房屋
     * id: updateHouseInfo
     */

    public void updateHouseInfo(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        // This call changes server state, and its reply arrives later, so a caller that reloads
        // lists should wait for the "updateHouseInfo" callback first.
        apiService.updateHouseInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("updateHouseInfo", data);
                    }
                });
    }

    /**
     *查询客户信息(电话号码绑定)
     *id: selectCustomerInfo
     */
    public void selectCustomerInfo(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        apiService.selectCustomerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // A view running this lookup alongside other calls must still dispatch on
                        // the tag, since the replies can interleave.
                        baseView.onSuccess("selectCustomerInfo", data);
                    }
                });
    }

    /**
     *  客户资料审核(除业主之外)
     *  id: otherPeopleAuth
     */
    public void otherPeopleAuth(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        // The caller's map goes through the same toNetMap step, so parameters added there are
        // present on every one of these requests.
        apiService.otherPeopleAuth(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("otherPeopleAuth", data);
                    }
                });
    }

    /**
     * 房主审核客户
     * id: houseOwnerAuth
     */

    public void houseOwnerAuth(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        apiService.houseOwnerAuth(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // The success path is the only one written here; any other outcome is left
                        // to BaseObserver.
                        baseView.onSuccess("houseOwnerAuth", data);
                    }
                });
    }

    /**
     * 房屋联系人列表
     * id: queryHouseMembersList
     */

    public void queryHouseMembersList(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        // Issuing this right after an update call does not guarantee it sees the update, because
        // the two requests run concurrently.
        apiService.queryHouseMembersList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        baseView.onSuccess("queryHouseMembersList", data);
                    }
                });
    }
    /**
     *  房屋设置次要联系人
     *  id: updateHouseMembers
     */

    public void updateHouseMembers(Activity activity, HashMap<String, Object> map) {
        map = BasicNameValuePair.toNetMap(activity, map);
        LogUtil.logMap(map);
        apiService.updateHouseMembers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String data) {
                        // Like the other updates, the result is only known when the
                        // "updateHouseMembers" tag reaches the view.
                        baseView.onSuccess("updateHouseMembers", data);
                    }
                });
    }
}
