/*
 * Runs a monitor session with an intercom device, from the start request through video, talk,
 * unlock and snapshot to teardown. onCreate reads the intent extras and asks IntercomManager to
 * start monitoring. The library reports back through IntercomListener callbacks, and each one
 * sends a message code to mHandler, which changes the buttons, shows dialogs or finishes the
 * screen. startMonitor sets a 15 s timeout, and monitorSuccess replaces it with a 65 s session
 * limit. The talk button leads through answerCall, answerAck and startTalking. isTalk decides
 * whether onStop hangs up, and the saved audio mode is restored in onDestroy.
 */
package wisdom.com.domain.main.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.IntercomListener;
import com.telvozo.cloud.intercom.manager.IntercomManager;
import org.linphone.VideoCallFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.permiss.AppSettingsDialog;
import wisdom.com.domain.permiss.EasyPermissions;
import wisdom.com.domain.util.DialogUtils;
import wisdom.com.domain.util.FileUtils;
import wisdom.com.domain.util.SaveUtils;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.domain.util.ToolsUtil;
import wisdom.com.util.LogUtil;

/**
 * Acts as the IntercomManager listener once onResume registers it, and as the EasyPermissions
 * callback for the microphone and storage requests started in onClick.
 */
public class IntercomMonitorActivity extends FragmentActivity implements View.OnClickListener, AudioManager.OnAudioFocusChangeListener, IntercomListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = IntercomMonitorActivity.class.getSimpleName();
    private static final String OTHER_PICK_UP = "1";//mcu返回的其他有人接听呼叫
    private static final String NO_ONE_PICK_UP = "0";//mcu返回的最后一个端接听，代表其他模块和MCU都已挂断
    private static final int SUCCESS = 1;//操作成功
    private static final int FAIL = 2;//操作失败
    private static final int UNLOCK_SUCCESS = 0x2;//开锁成功
    private static final int UNLOCK_FAIL = 0x3;//开锁失败
    private static final int MESSAGE_HANGUP = 1001;//通话时长限制
    private static final int MESSAGE_DEVICE_BUSY = 1002;//监视连接超时
    private static final int REMOTE_BUSY = 0x5;//设备正忙
    private static final int OTHER_HOOK = 0x4;//其他模块摘机
    private static final int NO_ONE_HOOK = 0x5;//无人接听
    private static final int ANSWER_SUCCESS = 0x7;//接听成功
    private static final int MONITOR_SUCCESS = 0x8;//监视成功
    private static final int RECONNECT = 0x9;//重新连接成功
    private static final int NET_ERROR = 10;//网络错误
    private static final int NET_BAD = 11;//网络差
    private static final int MONITOR_BUSY = 12;//监视忙
    /**
     * Sent by netStateAck; mHandler handles it as a no-op.
     */
    private static final int NET_STATE = 13;
    private static final int VIDEO_CLOSE = 14;//视频关闭
    private Context mContext;
    private ImageView mBack;//后退
    private Button mUnlock;//开锁
    private Button mCapture;//拍照
    private Button mTalk;//通话
    private TextView titleText;
    private TextView mConnectingTv;
    private VideoCallFragment videoCallFragment;
    private DelayTimer mDelayTimer;
    private ImageView mDefaultImage;
    /**
     * Marks the first connectivity broadcast after registration. That one only warns when Wi-Fi is
     * absent, and only later broadcasts can trigger a reconnect.
     */
    private boolean isFirstNetChange = true;
    /**
     * True after the talk button answers. While true, onStop does not hang up, and a second tap on
     * talk finishes the screen.
     */
    private boolean isTalk = false;//接听状态
    private AudioManager mAudioManager;
    /**
     * MODE_INVALID means nothing has been saved yet. startTalking fills this and mSavedSpeakerOn
     * once, and onDestroy restores them only when it is no longer MODE_INVALID.
     */
    private int mSavedAudioMode = AudioManager.MODE_INVALID;
    private boolean mSavedSpeakerOn;
    /**
     * Paths of snapshots taken on this screen; onSnapImage refuses a new one once 5 are stored.
     */
    private ArrayList<String> mSnapList = new ArrayList<>();//照片存放地址
    private RelativeLayout intercomMonitorTopRl;

    /**
     * 网络变化时，如果有网络，重新连接
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Later broadcasts reconnect when either mobile data or Wi-Fi is connected; a
            // broadcast showing both down does nothing.
            if (!isFirstNetChange) {
                String action = intent.getAction();
                Log.e(TAG, "onReceive, action " + action);
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobNetInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiNetInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isMobConn = mobNetInfo != null && mobNetInfo.isConnected();
                    boolean isWifiConn = wifiNetInfo != null && wifiNetInfo.isConnected();
                    boolean isNetConn = isMobConn || isWifiConn;
                    if (isNetConn) {
                        // Each qualifying broadcast starts a new thread so reconnectIntercom runs
                        // off the main thread; its result returns through reconnectAck.
                        new Thread(reconnectRunnable).start();
                    }
                }
            } else {
                // Clearing the flag here means only this first delivery takes the Wi-Fi-only
                // warning path.
                isFirstNetChange = false;
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifiNetInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isWifiConn = wifiNetInfo != null && wifiNetInfo.isConnected();
                    if (!isWifiConn) {
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.video_intercom_without_wifi);

                    }
                }
            }
        }
    };

    Runnable reconnectRunnable = new Runnable() {

        @Override
        public void run() {
            //重新建立对讲连接
            IntercomManager.reconnectIntercom();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and lets the activity appear over the lock screen during monitoring.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_intercom_monitor);
        mContext = IntercomMonitorActivity.this;
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        initView();
        initBroadcast();
        // Must follow initView, because startMonitor writes titleText and may finish the activity
        // right away.
        startMonitor();
        //请求短暂聚焦
        mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Result of IntercomManager.answerCall. SUCCESS (1) leads to startTalking on the handler
     * thread; any other code shows the network error dialog.
     */
    public void answerAck(int resultCode, EventInfo eventInfo) {
        if (SUCCESS == resultCode) {
            mHandler.sendEmptyMessage(ANSWER_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void reconnectAck(int resultCode) {
        if (SUCCESS == resultCode) {
            mHandler.sendEmptyMessage(RECONNECT);
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }

    }

    @Override
    public void networkErr(int reason) {
        Log.i(TAG, "networkErr:" + reason);
        // Only reason 2 is acted on; any other reason is just logged.
        if (2 == reason) {
            mHandler.sendEmptyMessage(NET_ERROR);
            // NET_ERROR is queued before this delayed finish, so the error dialog is handled about
            // 1000 ms before the screen closes.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTalk = false;
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void openAck(int resultCode) {
        if (SUCCESS == resultCode) {
            mHandler.sendEmptyMessage(UNLOCK_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(UNLOCK_FAIL);
        }
    }

    @Override
    public void rcvHangUp(int reasion) {
        // Finishes directly, not through mHandler; onDestroy then removes pending messages, the
        // receiver and the listener.
        finish();
    }

    @Override
    public void networkBadAck() {
        mHandler.sendEmptyMessage(NET_BAD);
    }

    @Override
    public void videoStopAck() {
        mHandler.sendEmptyMessage(VIDEO_CLOSE);
    }

    @Override
    public void netStateAck() {
        mHandler.sendEmptyMessage(NET_STATE);
    }

    @Override
    public void wanLoginoutAck() {
        ToastUtil.showToast(getApplicationContext(),"被其他账号登录");
    }

    @Override
    public void houseChangeAck(byte[] topic) {
        ToastUtil.showToast(getApplicationContext(),"长连接推送消息");
    }

    @Override
    public void monitorSuccess(int reason, boolean result, boolean state, EventInfo eventInfo) {
        // reason is compared with SUCCESS (1) and REMOTE_BUSY (5). Any other value sends nothing,
        // so the 15 s timeout from startMonitor stays pending.
        if (SUCCESS == reason) {
            mHandler.sendEmptyMessage(MONITOR_SUCCESS);
        } else if (REMOTE_BUSY == reason) {
            mHandler.sendEmptyMessage(MONITOR_BUSY);
        }
    }

    @Override
    public void rcvHookNotify(String status) {
        //摄像头来了如下消息，提示正在接听状态
        if (OTHER_PICK_UP.equals(status)) {
            // Status "1" disables the talk button and status "0" re-enables it; any other status
            // changes nothing.
            mHandler.sendEmptyMessage(OTHER_HOOK);
        } else if (NO_ONE_PICK_UP.equals(status)) {
            mHandler.sendEmptyMessage(NO_ONE_HOOK);
        }
    }

    /**
     * Created as a field with no Looper argument, so it binds to the thread that builds the
     * activity. Every UI change from the listener callbacks goes through this handler.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted 65 s after monitorSuccess, which caps how long a session stays open.
                case MESSAGE_HANGUP:
                    Log.v(TAG, "======MESSAGE_HANGUP挂断");
                    isTalk = false;
                    finish();
                    break;
                // Posted 15 s after a successful start request and removed by monitorSuccess, so
                // it fires only when no monitor success arrives in time.
                case MESSAGE_DEVICE_BUSY:
                    Log.i(TAG, "error_network_unreachable");
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.error_network_unreachable);
                    Log.v(TAG, "======MESSAGE_DEVICEBUSY挂断");
                    isTalk = false;
                    finish();
                    break;
                case MONITOR_SUCCESS:
                    monitorSuccess();
                    break;
                case MONITOR_BUSY:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.call_state_leelenrembusy);
                    break;
                case NET_STATE:
                    break;
                case NET_BAD:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_bad);
                    break;
                case NET_ERROR:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_error);
                    break;
                case RECONNECT:
                    // videoCallFragment exists only after monitorSuccess, so a reconnect before
                    // the video starts does nothing here.
                    if (videoCallFragment != null) {
                        videoCallFragment.onResume();
                    }
                    break;
                case VIDEO_CLOSE:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_stop);
                    break;
                case ANSWER_SUCCESS:
                    startTalking();
                    break;
                case UNLOCK_SUCCESS:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_talk_unlock_success);
                    break;
                case UNLOCK_FAIL:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.unlock_failed);
                    // unLock disabled the button, and only a failure re-enables it here.
                    mUnlock.setEnabled(true);
                    break;
                case OTHER_HOOK:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_monitor_other_pick_up);
                    mTalk.setEnabled(false);
                    break;
                case NO_ONE_HOOK:
                    mTalk.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps a repeated onResume from leaving a second registration of this
        // listener.
        IntercomManager.removeListener(this);
        IntercomManager.addListener(this);
    }

    /**
     * 开启视频通话
     */
    private void initMedia() {
        IntercomManager.openVideoCall();
    }

    /**
     * 监听网络状态变化
     */
    private void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(networkReceiver, intentFilter);
    }

    private void startMonitor() {
        String name = getIntent().getStringExtra("equipmentName");
        titleText.setText(name);
        String message = getIntent().getStringExtra("monitorParam");
        String deviceNo = getIntent().getStringExtra("phoneNumber");
        Log.i(TAG, "启动参数monitorParam=" + message + " phoneNumber=" + deviceNo);
        // The monitorParam and phoneNumber extras go straight to the library. A false return shows
        // the busy dialog and ends the screen; true arms the 15 000 ms timeout.
        boolean flag = IntercomManager.startMonitor(message, deviceNo);
        if (!flag) {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.call_state_leelenbusy);
            finish();
        }else {
            mHandler.sendEmptyMessageDelayed(MESSAGE_DEVICE_BUSY,15*1000);
        }
    }

    private void initView() {
        mBack = findViewById(R.id.leftImage);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                isTalk=false;
                finish();
            }
        });
        titleText = findViewById(R.id.titleText);
        // 3000 ms total with 500 ms ticks; only onFinish matters, and it re-enables capture 3 s
        // after a snapshot.
        mDelayTimer = new DelayTimer(3000, 500);
        mUnlock = findViewById(R.id.unlock_button);
        mDefaultImage = findViewById(R.id.defaultimage);
        mUnlock.setOnClickListener(this);
        // Unlock, capture and talk start disabled. monitorSuccess enables unlock and capture, and
        // the hook status decides talk.
        mUnlock.setEnabled(false);
        mCapture = findViewById(R.id.intercom_monitor_portrait_capture);
        mTalk = findViewById(R.id.intercom_monitor_portrait_talk);
        mCapture.setEnabled(false);
        mCapture.setOnClickListener(this);
        mTalk.setOnClickListener(this);
        mTalk.setEnabled(false);
        mConnectingTv = findViewById(R.id.intercom_monitor_connecting);
        intercomMonitorTopRl = findViewById(R.id.intercom_monitor_top_rl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Clearing isTalk makes onStop hang up even when a talk session is active.
            isTalk=false;
            finish();
            return  true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void unLock() {
        // Stays disabled until openAck reports; only UNLOCK_FAIL re-enables it.
        mUnlock.setEnabled(false);
        DialogUtils.showIntercomMsgCenter(mContext, R.string.unlocking);
        IntercomManager.openDoor();
    }

    /**
     * 挂断
     */
    private void hangup() {
        Log.d(TAG, "hangup");
        // Ends the call in the library before finishing, so leaving the screen also ends the
        // session.
        IntercomManager.terminateCall();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 65 s hang-up, the 15 s timeout and the delayed finish from networkErr,
        // so none of them runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(networkReceiver);
        IntercomManager.removeListener(this);
        mDelayTimer.cancel();
        isTalk = false;
        isFirstNetChange = true;
        mAudioManager.abandonAudioFocus(this);
        // Restores audio only when startTalking saved it, so monitoring without talking leaves the
        // audio mode untouched.
        if (mSavedAudioMode != AudioManager.MODE_INVALID) {
            mAudioManager.setMode(mSavedAudioMode);
            mAudioManager.setSpeakerphoneOn(mSavedSpeakerOn);
        }
        DialogUtils.dismissDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unlock_button://开锁
                unLock();
                break;
            case R.id.intercom_monitor_portrait_capture://拍照
                //没有存储权限时先申请
                if (!(PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED)) {
                    ToolsUtil.showTopDialog(this,"使用【存储】权限说明：","为了实现拍照存图功能，需要访问您的【存储】权限，您如果拒绝开启，将无法使用上述功能。");
                    EasyPermissions.requestPermissions(this, "请允许使用存储权限，以便使用拍照存图功能", 2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.no_storage_permission);
                } else {
                    onSnapImage();
                }
                break;
            case R.id.intercom_monitor_portrait_talk:
                //没有录音权限时先申请
                if (!(PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_GRANTED)) {
                    ToolsUtil.showTopDialog(this,"使用【麦克风】权限说明：","为了实现接听对讲功能，需要访问您的【麦克风】权限，您如果拒绝开启，将无法使用上述功能。");
                    EasyPermissions.requestPermissions(this, "请允许使用麦克风录音权限，以便使用对讲功能", 1, Manifest.permission.RECORD_AUDIO);
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.no_record_permission);
                } else {
                    answerCall();
                }
                break;
            default:
                break;
        }
    }

    private void answerCall() {
        // The same button toggles: the first tap answers and sets isTalk, and the second tap
        // clears it and finishes.
        if (!isTalk) {
            mUnlock.setEnabled(true);
            isTalk = true;
            mTalk.setText(R.string.intercom_close_talk);
            Drawable drawable = getResources().getDrawable(R.drawable.selector_bg_btn_cancel);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTalk.setCompoundDrawables(null, drawable, null, null);
            // The result comes back through answerAck, then ANSWER_SUCCESS, then startTalking.
            IntercomManager.answerCall();
        } else {
            isTalk = false;
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any code other than 1 is treated as the storage request and takes a snapshot.
        if (requestCode == 1) {
            answerCall();
        } else {
            onSnapImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing; only a permanent denial offers the app settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置界面以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
        // Leaving the foreground without an answered call hangs up. While talking, the call stays
        // open when the screen stops.
        if (!isTalk) {
            hangup();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    @Override
    public void onError(String errMsg) {
    }

    /**
     * 保存照片
     */
    private void onSnapImage() {
        // Allows at most 5 snapshots per screen; a sixth attempt only shows the limit dialog.
        if (mSnapList.size() >= 5) {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_max);
            return;
        }
        // Builds the name from the current milliseconds, for example <dir>/<millis>.jpg, so
        // snapshots taken apart in time get different names.
        String imagePath = FileUtils.getDir().getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        LogUtil.logDubug("照片存放imagePath===" + imagePath);
        IntercomManager.snapShot(imagePath);
        // Capture stays disabled until DelayTimer finishes 3000 ms later.
        mCapture.setEnabled(false);
        mDelayTimer.start();
        if (imagePath != null) {
            mSnapList.add(imagePath);
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_success);
            // The image is handed to the album before the next line clears every file in the same
            // directory.
            SaveUtils.saveImgFileToAlbum(mContext, imagePath);
            FileUtils.deleteFilesByDirectory(FileUtils.getDir());
        } else {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_failed);
        }
    }

    /**
     * Re-enables the capture button once it finishes; ticks do nothing.
     */
    private class DelayTimer extends CountDownTimer {

        public DelayTimer(long millisUntilFinished, long countDownInterval) {

            super(millisUntilFinished, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            mCapture.setEnabled(true);
        }
    }

    /**
     * 监视成功，播放视频流
     */
    private void monitorSuccess() {
        // 65 * 1000 = 65 000 ms session limit; the next line removes the 15 s timeout because
        // monitoring has succeeded.
        mHandler.sendEmptyMessageDelayed(MESSAGE_HANGUP, 65 * 1000);
        mHandler.removeMessages(MESSAGE_DEVICE_BUSY);
        mUnlock.setEnabled(true);
        mCapture.setEnabled(true);
        //监视时需要传回呼叫状态
        String monitopStatus=IntercomManager.getMonitorHookStatus();
        Log.e(TAG, "HookStatus1:" + monitopStatus);
        // "1" means another device is on the call, so talk stays disabled; "0" enables it. Any
        // other value leaves the talk button as it was.
        if ("1".equals(monitopStatus)) {
            mTalk.setEnabled(false);
        } else if ("0".equals(monitopStatus)) {
            mTalk.setEnabled(true);
        }
        mConnectingTv.setVisibility(View.GONE);
        intercomMonitorTopRl.setVisibility(View.VISIBLE);
        // Opens the video call in the library before the fragment that shows it is added to
        // displayFl.
        initMedia();
        videoCallFragment = new VideoCallFragment();
        FragmentTransaction videoFragment = getSupportFragmentManager().beginTransaction();
        videoFragment.add(R.id.displayFl, videoCallFragment);
        videoFragment.commit();
        mDefaultImage.setVisibility(View.GONE);
        Log.i(TAG, "MONITOR-Back");
    }

    private void startTalking() {
        IntercomManager.openAudioCall();
        // Saves only the first time, so answering again does not overwrite the original mode with
        // the in-call mode.
        if (mSavedAudioMode == AudioManager.MODE_INVALID) {
            mSavedAudioMode = mAudioManager.getMode();
            mSavedSpeakerOn = mAudioManager.isSpeakerphoneOn();
        }
        if (!mAudioManager.isSpeakerphoneOn()) {
            mAudioManager.setSpeakerphoneOn(true);
        }
        mAudioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
        this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        // API 21 (LOLLIPOP) and later use MODE_IN_COMMUNICATION; older devices use MODE_IN_CALL.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            mAudioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * The remaining IntercomListener callbacks from here to the end of the class have no effect on
     * this screen.
     */
    @Override
    public void monitorSuccess(int resultCode) {

    }

    @Override
    public void appCallSuccess(int resultCode, EventInfo eventInfo) {

    }

    @Override
    public void deviceHookSuccess(String result) {

    }

    @Override
    public void deviceCallSuccess(EventInfo eventInfo) {

    }

    @Override
    public void rcvFirstVideo() {

    }

    @Override
    public void playFirstVideo() {

    }

    @Override
    public void cameraOffline() {

    }

    @Override
    public void openVideoAck(int resultCode) {

    }

    @Override
    public void closeVideoAck(int resultCode) {

    }

    @Override
    public void hangupReasonAck(int reason, String appNum) {

    }

    @Override
    public void leaveWordAck(int resultCode) {

    }

    @Override
    public void willHangUp() {

    }

    @Override
    public void transferCall(String phoneNumber) {

    }
}
