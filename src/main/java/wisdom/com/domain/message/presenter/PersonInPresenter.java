/*
 * Sends profile, account, fee, property, banner, feedback and upload requests, and reports each
 * reply to the BaseView given to the constructor. Each public method converts the caller's map
 * with BasicNameValuePair.toNetMap, logs it, and calls the matching apiService method. The request
 * runs on the RxJava io scheduler and its result is delivered on the Android main thread. The
 * observer's onSuccess then calls baseView.onSuccess with a tag equal to the method's name plus
 * the response text, so a view can tell the nine replies apart. mypic differs by sending a
 * multipart form: each map entry as a text part, plus the image file as one extra part.
 */
package wisdom.com.domain.message.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import wisdom.com.mvp.observer.BaseObserver;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.LogUtil;

public class PersonInPresenter extends BasePresenter<BaseView> {
    /**
     * The view is handed to BasePresenter, and each request later passes it as baseView to its
     * BaseObserver.
     */
    public PersonInPresenter(BaseView baseView) {
        super(baseView);
    }

    /**
     * 获取个人信息
     */
    public void getMyData(Activity activity, HashMap<String,Object> map){
        // The caller's map is converted together with the activity before anything is sent. The
        // log shows the converted map, which is the one passed to the service.
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        // subscribeOn runs the network call off the main thread, and observeOn brings the callback
        // back to the main thread, so onSuccess can update views directly.
        apiService.getMyData(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        // PersonInPresenter.this selects the presenter's baseView rather than any
                        // field with the same name inside the observer. The view matches the reply
                        // by the tag "getMyData".
                        PersonInPresenter.this.baseView.onSuccess("getMyData",text);
                    }
                });
    }

    /**
     * 注销账户
     */
    public void cancelAccount(Activity activity, HashMap<String,Object> map){
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        // Each call subscribes a fresh observer and keeps nothing from it, so two calls send two
        // requests and both reply under the same tag.
        apiService.cancelAccount(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PersonInPresenter.this.baseView.onSuccess("cancelAccount",text);
                    }
                });
    }
    /**
     * 修改个人信息
     */
    public void updataMyData(Activity activity, HashMap<String,Object> map){
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        apiService.updataMyData(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        // The tag string must match exactly on the view side, spelling included.
                        PersonInPresenter.this.baseView.onSuccess("updataMyData",text);
                    }
                });
    }

    /**
     * 获取欠费信息
     */
    public void getArrearageInfo(Activity activity, HashMap<String,Object> map){
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        apiService.getArrearageInfo(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        // The response text is passed on raw, and the presenter does no parsing
                        // for this or any other call.
                        PersonInPresenter.this.baseView.onSuccess("getArrearageInfo",text);
                    }
                });
    }
    /**
     * 获取个人房产
     */
    public void queryinfo(Activity activity, HashMap<String,Object> map){
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        apiService.queryinfo(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        // Reported as "queryinfo", all lower case after the first word, matching
                        // the method name.
                        PersonInPresenter.this.baseView.onSuccess("queryinfo",text);
                    }
                });
    }
    /**
     * 获取小区的banner
     */
    public void getHomeBannerList(Activity activity, HashMap<String,Object> map){
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        apiService.getHomeBannerList(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PersonInPresenter.this.baseView.onSuccess("getHomeBannerList",text);
                    }
                });
    }
    /**
     * 获取物业公司信息
     */
    public void queryPropmgntandList(Activity activity, HashMap<String,Object> map){
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        apiService.queryPropmgntandList(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        // The reply is tagged "queryPropmgntandList", so the view must compare
                        // against that exact text.
                        PersonInPresenter.this.baseView.onSuccess("queryPropmgntandList",text);
                    }
                });
    }
    /**
     * 反馈意见
     */
    public void saveReedback(Activity activity, HashMap<String,Object> map){
        HashMap<String,Object> netMap = BasicNameValuePair.toNetMap(activity,map);
        LogUtil.logMap(netMap);
        apiService.saveReedback(netMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        PersonInPresenter.this.baseView.onSuccess("saveReedback",text);
                    }
                });
    }
    /**
     * 上传图片
     */
    public void mypic(Activity activity, HashMap<String,Object> map, File mFile){
        // Converts the map the same way as the other calls, but here its entries become multipart
        // text parts instead of a plain request map.
        HashMap<String,Object> hashMap = BasicNameValuePair.toNetMap(activity,map);
        // Gson serializes the converted map only for this debug log; the serialized text is not
        // sent.
        LogUtil.logDubug("-----"+ new Gson().toJson(hashMap));
        Map<String, RequestBody> mapImg = new HashMap<>();
        Set<String> keys = hashMap.keySet();
        // Each value must be non-null, because toString is called on it. A number such as 12 is
        // sent as the text part "12".
        for (String key : keys) {
            LogUtil.logDubug("key:"+key+"***velou:"+hashMap.get(key));
            mapImg.put(key, toRequestBody(hashMap.get(key).toString()));
        }
        // The file part is labeled image/png whatever the file's real type, and mFile must be
        // readable when the request runs.
        RequestBody text = RequestBody.create(MediaType.parse("image/png"), mFile);
        // 文件以表单字段 filename0 上传
        MultipartBody.Part part = MultipartBody.Part.createFormData("filename0", mFile.getName(), text);
        // The text parts and the file part go out together in one multipart request, scheduled the
        // same way as the other calls.
        apiService.mypic(mapImg,part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String text) {
                        // The upload reply reaches the view under the tag "mypic".
                        PersonInPresenter.this.baseView.onSuccess("mypic",text);
                    }
                });
    }

}
