/*
 * Base observer whose onNext, onError and onComplete do nothing, so subclasses override only what
 * they need. It adds the onSuccess and onFailing callbacks that BaseObserver calls with response
 * data.
 */
package wisdom.com.mvp.observer;

import io.reactivex.observers.DisposableObserver;

public abstract class ResponseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T json) {
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(String data);

    /**
     * 失败
     */
    public abstract void onFailing(String data);

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
