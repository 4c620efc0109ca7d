package wisdom.com.domain.application;

import android.app.Application;
import android.provider.Settings;

import com.telvozo.cloud.intercom.manager.IntercomManager;

import wisdom.com.domain.R;
import wisdom.com.domain.impl.IntercomListenerImpl;

/**
 * 应用入口
 */
public class WisdomApplication extends Application {
    private static WisdomApplication app;

    /**
     * Sent as device_token at login and registration: the device's ANDROID_ID, "" when it has
     * none.
     */
    public static String deviceToken = "";

    /**
     * Hears the intercom module's calls; one per application, so logging in again does not add it twice.
     */
    private final IntercomListenerImpl intercomListener = new IntercomListenerImpl();

    public static WisdomApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            deviceToken = androidId;
        }
    }

    /**
     * 初始化第三方模块. Called once the user has agreed to the user agreement (login button).
     */
    public void init() {
        // 云对讲: the module's server is the intercom_server setting; incoming calls open the call
        // screen through IntercomListenerImpl.
        IntercomManager.initIntercom(this, getString(R.string.intercom_server));
        IntercomManager.addListener(intercomListener);
    }
}
