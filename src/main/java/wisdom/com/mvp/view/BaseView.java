package wisdom.com.mvp.view;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * What presenters and BaseObserver call on a screen.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showError(String code, String msg);

    /**
     * requestCode is the tag of the request, data the payload's JSON text.
     */
    void onSuccess(String requestCode, String data);

    void onFailing(String requestCode, String data);

    /**
     * 0 = logged out by the server.
     */
    void startIntent(int type);

    void resultCamera(Bitmap bitmap, Uri uri, String path);

    void resultPhotoAlbum(Bitmap bitmap, Uri uri, String path);
}
