/*
 * Subscriber for raw HTTP responses. It reads the body as JSON and takes the header through
 * JsonUtil. By the header code it then either logs the user out, passes the header data to
 * onSuccess, or calls onFailing and shows the error. Transport failures in onError are mapped to
 * one of four error codes and shown as fixed messages on the BaseView. The isOpen flag decides
 * whether onStart and onComplete show and hide the loading indicator; onError hides it in every
 * case.
 */
package wisdom.com.mvp.observer;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

import wisdom.com.mvp.base.Header;
import wisdom.com.mvp.view.BaseView;
import wisdom.com.util.JsonUtil;
import wisdom.com.util.LogUtil;

public abstract class BaseObserver<T> extends ResponseObserver<T> {

    protected BaseView view;
    //捕获异常
    public static final int PARSE_ERROR = 1001;//解析异常
    public static final int BAD_NETWORK = 1002;//HTTP错误
    public static final int CONNECT_ERROR = 1003;//连接错误
    public static final int CONNECT_TIMEOUT = 1004;//网络超时
    /**
     * The one-argument constructor leaves this true. Passing false suppresses the loading
     * indicator, as getServerTime does.
     */
    boolean isOpen = true;

    public BaseObserver(BaseView view, boolean isOpen) {
        this.view = view;
        this.isOpen = isOpen;
    }

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (!isOpen) {
            return;
        }
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T t) {

        try {
            // The cast expects the stream to emit ResponseBody, which every subscription in
            // BasePresenter uses. An OkHttp body can be read only once, so the text is kept in
            // json.
            ResponseBody s = (ResponseBody) t;
            String json = s.string();
            LogUtil.logDubug(json);
            Header header = JsonUtil.getReturnCode(json);

            // Codes E9965, E9998 and E9966 all call startIntent(0), which BaseFragment turns into
            // a logout.
            if (header != null && (header.code.equals("E9965") || header.code.equals("E9998"))) { //退出登录
                view.startIntent(0);
            } else if (header != null && header.code.equals("E9966")) { //退出登录
                view.startIntent(0);
            } else if (header == null) {
                onException(PARSE_ERROR);
            } else if (header.code.equals("0000") || header.code.equals("200")) {
                onSuccess(header.data);
            } else {
                // On failure the full raw JSON goes to onFailing, and then the header message is
                // shown through both showError overloads.
                onFailing(json);
                view.showError(header.message);
                view.showError(header.code, header.message);
            }
        } catch (Exception e) {
            // Any exception thrown while reading, parsing or running the callbacks ends here and
            // is shown as its toString text.
            e.printStackTrace();
            view.showError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        // The checks run in this order. SocketTimeoutException extends InterruptedIOException, so
        // socket timeouts fall into the timeout branch.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            //   连接错误
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            onException(PARSE_ERROR);
        } else {
            // A throwable outside the four groups is shown as its own text, and a null one as a
            // fixed unknown-error message.
            if (e != null) {
                view.showError(e.toString());
            } else {
                view.showError("未知错误");
            }
        }

    }

    private void onException(int unknownError) {
        switch (unknownError) {
            case CONNECT_ERROR:
                view.showError("连接错误");
                break;

            case CONNECT_TIMEOUT:
                view.showError("连接超时");
                break;

            case BAD_NETWORK:
                view.showError("网络问题");
                break;

            case PARSE_ERROR:
                view.showError("解析数据失败");
                break;

            // Codes not listed above show nothing.
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        if (!isOpen) {
            return;
        }
        if (view != null) {
            view.hideLoading();
        }

    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFailing(String data) {

    }
}
