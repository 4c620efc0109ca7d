/*
 * Keeps a WAN connection up as a background service. onCreate starts a handler thread, schedules a
 * repeating wakeup alarm that sends a keepalive start intent back to this service, opens the
 * ConnectWan link and registers for connectivity broadcasts. Each start intent that carries a
 * message type becomes a Message for the handler thread, whose handleMessage only logs it.
 * Connectivity broadcasts open or close the link as mobile or Wi-Fi connectivity comes and goes,
 * with a filter against quick repeats. onDestroy undoes this in order: alarm, looper, receiver,
 * then the connection.
 */
package com.telvozo.cloud.intercom.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.telvozo.cloud.intercom.common.IntercomDemoType;
import com.telvozo.cloud.intercom.connect.ConnectWan;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

/**
 * 心跳服务，保证网络连接存活
 *
 */
public class HeartbeatService extends Service {

    private static final String TAG = "HeartbeatService";

    /**
     * Set to the running service in onCreate and read by getInstance.
     */
    private static HeartbeatService mInstance = null;
    private volatile Looper mServiceLooper;
    private volatile ServiceHandler mServiceHandler;

    private ConnectWan mConnectWan;

    /**
     * Elapsed-realtime of the previous connectivity broadcast; 0 means none has arrived yet, so
     * the receiver treats the next one as the first.
     */
    private long networkLastRcvTime = 0;
    private boolean networkLastConnected = false;
    /**
     * A broadcast that arrives within this window of the previous one and reports the same
     * connected state is ignored.
     */
    private static final long NETWORK_RCV_INTERVAL_FILTER = 1000;   // ms

    // Message types
    public final static int MSGTYPE_KEEPALIVE = 1;

    // Extra names
    public final static String EXTRA_NAME_TYPE = "msgType";
    public final static String EXTRA_NAME_STR_ARR = "msgStrArr";

    /**
     * Current service instance.
     */
    public static synchronized HeartbeatService getInstance() {
        // Before onCreate has run, this returns a plainly constructed object with no handler
        // thread, receiver or connection; onCreate later overwrites the field with the
        // system-created instance.
        if (null == mInstance) {
            mInstance = new HeartbeatService();
        }
        return mInstance;
    }

    @Override
    public void onCreate() {
        IntercomLogUtils.v(TAG, "onCreate");

        mInstance = this;

        // Start up the thread running the service.
        HandlerThread thread = new HandlerThread("HandlerThread[HeartbeatService]");
        thread.start();
        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);

        // The alarm's first trigger time is now, so the first keepalive intent arrives right after
        // creation.
        startKeepAlive();
        wanConnOpen();

        // register receiver for network connection change broadcast
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mBroadcastReceiver, networkFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IntercomLogUtils.v(TAG, "onStartCommand intent " + intent + ", flags " + flags + ", startId " + startId);

        // A null intent, as delivered when the system restarts a sticky service, takes the else
        // branch and only logs.
        if (null != intent && intent.hasExtra(EXTRA_NAME_TYPE)) {
            int msgType = intent.getIntExtra(EXTRA_NAME_TYPE, -1);
            String[] msgStrArr = null;
            if (intent.hasExtra(EXTRA_NAME_STR_ARR)) {
                msgStrArr = intent.getStringArrayExtra(EXTRA_NAME_STR_ARR);
            }

            // Work is handed to the handler thread so onStartCommand returns at once; the string
            // array, when present, travels in msg.obj.
            Message msg = mServiceHandler.obtainMessage();
            msg.what = msgType;
            if (null != msgStrArr) {
                msg.obj = msgStrArr;
            }
            msg.sendToTarget();

            IntercomLogUtils.i(TAG, "msgType " + msgType);
        } else {
            IntercomLogUtils.i(TAG, "intent has no extra 'msgType'");
        }

        // run until explicitly stopped.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // no need to support binding
        return null;
    }

    @Override
    public void onDestroy() {
        IntercomLogUtils.v(TAG, "onDestroy");

        // Cancelling the alarm first stops the keepalive intents that would otherwise keep
        // starting the service after it is torn down.
        stopKeepAlive();
        mServiceLooper.quit();

        unregisterReceiver(mBroadcastReceiver);

        wanConnClose();
    }

    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            IntercomLogUtils.i(TAG, "handleMessage");

            int msgType = msg.what;
            switch (msgType) {
                // No message type has its own case, so every message, MSGTYPE_KEEPALIVE included,
                // ends here after the log.
                default:
                    break;
            }
        }
    }

    /**
     * Start keep alive method.
     */
    private void startKeepAlive() {
        IntercomLogUtils.v(TAG, "start KeepAlive");

        // set repeating task
        Intent i = new Intent(this, HeartbeatService.class);
        i.putExtra(HeartbeatService.EXTRA_NAME_TYPE, HeartbeatService.MSGTYPE_KEEPALIVE);
        // Request code 0 and this intent must match the ones in stopKeepAlive so both resolve to
        // the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime(), IntercomDemoType.HEARTBEAT_INTERVAL_SERVICE, pendingIntent);
    }

    /**
     * Stop keep alive method.
     */
    private void stopKeepAlive() {
        IntercomLogUtils.v(TAG, "stop KeepAlive");

        Intent i = new Intent(this, HeartbeatService.class);
        i.putExtra(HeartbeatService.EXTRA_NAME_TYPE, HeartbeatService.MSGTYPE_KEEPALIVE);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
        // Cancel only finds the alarm because the PendingIntent above was rebuilt with the same
        // component and request code as in startKeepAlive.
        am.cancel(pendingIntent);
    }

    /**
     * Open connect to wan.
     */
    private void wanConnOpen() {
        IntercomLogUtils.v(TAG, "wanConnOpen");

        // The field caches the ConnectWan singleton; wanConnClose clears it, so the next open
        // fetches it again, and each connected broadcast calls open on the cached object.
        if (null == mConnectWan) {
            mConnectWan = ConnectWan.getInstance();
        }

        if (null != mConnectWan) {
            mConnectWan.open();
        }
    }

    /**
     * Close connect to wan.
     */
    private void wanConnClose() {
        IntercomLogUtils.v(TAG, "wanConnClose");

        if (null != mConnectWan) {
            mConnectWan.close();
            // Clearing the field makes a second close a no-op.
            mConnectWan = null;
        }
    }

    /**
     * Broadcast receiver to receive network connection change broadcast.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            IntercomLogUtils.v(TAG, "onReceive, action " + action);

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // 获得网络连接服务
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // 获取mobile网络信息
                NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // 获取wifi网络信息
                NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                boolean mobConnected = (mobNetInfo != null && mobNetInfo.isConnected());
                boolean wifiConnected = (wifiNetInfo != null && wifiNetInfo.isConnected());
                boolean connected = mobConnected || wifiConnected;
                // The first broadcast only records time and state. Example: previous broadcast at
                // 5000 ms, connected; one at 5600 ms still connected is ignored, one at 5600 ms
                // disconnected closes the link, one at 6200 ms connected reopens it.
                if (0 == networkLastRcvTime) {
                    IntercomLogUtils.i(TAG, "First receive network change broadcast, do nothing.");
                } else if ((SystemClock.elapsedRealtime() - networkLastRcvTime < NETWORK_RCV_INTERVAL_FILTER)
                        && networkLastConnected == connected) {
                    IntercomLogUtils.i(TAG, "With the last receive broadcast interval < 1s and the connection state is unchanged, do nothing.");
                } else {
                    if (connected) {
                        IntercomLogUtils.i(TAG, "network connected");

                        wanConnOpen();
                    } else {
                        IntercomLogUtils.w(TAG, "network disconnected");

                        wanConnClose();
                    }
                }

                // Time and state are stored after every broadcast, filtered or not, so in a burst
                // of same-state broadcasts each under 1 s apart, every one after the first is
                // ignored.
                networkLastRcvTime = SystemClock.elapsedRealtime();
                networkLastConnected = connected;
            }
        }
    };
}
