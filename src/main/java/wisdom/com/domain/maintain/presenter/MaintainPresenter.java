/*
 * Sends repair requests for a BaseView and hands each reply back to it. Every request method
 * converts the caller's dataMap with BasicNameValuePair.toNetMap, logs it and calls the matching
 * apiService endpoint. It then subscribes a BaseObserver whose onSuccess calls baseView.onSuccess,
 * tagged with the method's own name. Nine methods send plain maps; addRepairInfo alone turns the
 * map into text parts and adds file parts for a multipart upload.
 */
package wisdom.com.domain.maintain.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import wisdom.com.mvp.observer.BaseObserver;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.LogUtil;

public class MaintainPresenter extends BasePresenter<BaseView> {

    public MaintainPresenter(BaseView view) {
        super(view);
    }

    public void getMyRepairList(Activity activity, HashMap<String,Object> dataMap) {
        // The activity goes to toNetMap together with the caller's fields; the returned map, not
        // dataMap, is what gets logged and sent.
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        // subscribeOn runs the request on the io scheduler and observeOn moves the callbacks to
        // the Android main thread, so onSuccess may touch views. Every method below keeps this
        // same order.
        apiService.getMyRepairList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    // BaseObserver hands over the response as a String. It is forwarded unparsed
                    // with the method name as tag, so the single view callback can tell the
                    // replies apart.
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("getMyRepairList",result);
                    }
                });
    }
    /**
     * Apart from the endpoint and the tag "withdrawRepair", this matches getMyRepairList step for
     * step.
     */
    public void withdrawRepair(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.withdrawRepair(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("withdrawRepair",result);
                    }
                });
    }
    /**
     * Tagged "deleteRepairInfo"; the fields sent are only those toNetMap produces from dataMap.
     */
    public void deleteRepairInfo(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.deleteRepairInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("deleteRepairInfo",result);
                    }
                });
    }
    public void getRepairRegion(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.getRepairRegion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("getRepairRegion",result);
                    }
                });
    }

    /**
     * getCommentInfo and getCommentDetailInfo reach different endpoints through the same pipeline;
     * only their tags separate the replies.
     */
    public void getCommentInfo(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.getCommentInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("getCommentInfo",result);
                    }
                });
    }

    public void getRepairDetailInfo(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.getRepairDetailInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("getRepairDetailInfo",result);
                    }
                });
    }

    public void commentRepair(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.commentRepair(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("commentRepair",result);
                    }
                });
    }

    public void getCommentDetailInfo(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.getCommentDetailInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("getCommentDetailInfo",result);
                    }
                });
    }

    public void toSendMessage(Activity activity, HashMap<String,Object> dataMap) {
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        LogUtil.logMap(map);
        apiService.toSendMessage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("toSendMessage",result);
                    }
                });
    }
    /**
     * Builds a multipart upload: every field of the converted map becomes its own text
     * RequestBody, and every entry of mFile becomes a file part named by its key.
     */
    public void addRepairInfo(Activity activity, HashMap<String,Object> dataMap,HashMap<String, File> mFile){
        HashMap<String, Object> map = BasicNameValuePair.toNetMap(activity, dataMap);
        // Logs the whole converted map as JSON before the loop below logs each key and value
        // separately.
        LogUtil.logDubug( new Gson().toJson(map));
        Map<String,RequestBody> body =new HashMap<>();
        for(String key :map.keySet()){
            // Every value must be non-null here, since toString is called on it both for this log
            // line and for the part below.
            LogUtil.logDubug("key:"+key+"***velou:"+map.get(key).toString());
            // Values are sent as their toString text, so an Integer 3 goes out as "3".
            body.put(key, toRequestBody(map.get(key).toString()));

        }
        List<MultipartBody.Part> list=new ArrayList<>();
        // An empty mFile sends no file parts. mFile itself must not be null, because entrySet is
        // called on it.
        for(Map.Entry<String, File> e: mFile.entrySet()) {
            // Every file part is declared as image/png. The map key becomes the form field name
            // and the file's own name the filename, so key "file1" with /x/a.png becomes field
            // file1 with filename a.png.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), e.getValue());
            list.add(MultipartBody.Part.createFormData(e.getKey(), e.getValue().getName(), fileBody));
        }
        // Text parts and file parts go out in one call, and the reply comes back tagged
        // "addRepairInfo".
        apiService.addRepairInfo(body,list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(baseView) {
                    @Override
                    public void onSuccess(String result) {
                        baseView.onSuccess("addRepairInfo",result);
                    }
                });
    }

}
