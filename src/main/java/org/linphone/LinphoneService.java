/*
 * Android service that starts LinphoneManager in onCreate, passing itself as context and listener.
 * It then publishes itself through instance(), which throws before onCreate and again after
 * onDestroy.
 */
package org.linphone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.linphone.LinphoneSimpleListener.LinphoneServiceListener;
import org.linphone.core.LinphoneCall;

public final class LinphoneService extends Service implements LinphoneServiceListener{
    private static LinphoneService instance =null;

    public static LinphoneService instance(){
        if (instance != null) return instance;
        throw new RuntimeException("LinphoneService not instantiated yet");
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCallStateChanged(LinphoneCall call, LinphoneCall.State state, String message) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is set only after LinphoneManager.createAndStart returns, so code
        // that createAndStart triggers cannot yet reach instance().
        LinphoneManager.createAndStart(LinphoneService.this,this);
        LinphoneService.instance = this;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and restarts the manager.
        return Service.START_STICKY;
    }


    @Override
    public synchronized void onDestroy() {
        LinphoneService.instance = null;
        LinphoneManager.destroy();
        super.onDestroy();
    }

}
