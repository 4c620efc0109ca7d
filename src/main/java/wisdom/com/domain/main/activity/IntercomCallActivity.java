/*
 * Drives the incoming-call screen for a video intercom: it rings and vibrates until the user
 * answers, then switches the audio to a call and lets the user take snapshots, toggle video and
 * speaker, unlock the door and hang up. IntercomManager calls back through the IntercomListener
 * methods, which only post message codes to mHandler. mHandler then updates the flags and views on
 * the thread that created the activity. The flags isConnect, enableVideo, isFirstOpenVideo,
 * enableSpeaker and mHangUpFlag are shared by the button handlers, the handler and onDestroy. They
 * decide which buttons show and whether teardown still has to terminate the call.
 */
package wisdom.com.domain.main.activity;

import android.Manifest;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import wisdom.com.domain.util.AudioPlayer;
import wisdom.com.domain.util.DialogUtils;
import wisdom.com.domain.util.FileUtils;
import wisdom.com.domain.util.SaveUtils;
import wisdom.com.domain.util.ToolsUtil;
import wisdom.com.util.LogUtil;

/**
 * @Description: 可视对讲通话界面
 */
public class IntercomCallActivity extends FragmentActivity implements SensorEventListener, AudioManager.OnAudioFocusChangeListener, IntercomListener, EasyPermissions.PermissionCallbacks {
    /**
     * Log tag; its value comes from the class's simple name.
     */
    private static final String TAG = IntercomCallActivity.class.getSimpleName();

    private static final int SUCCESS = 1;
    /**
     * Base delay in milliseconds; DelayTimer is built from it as 2 × 1000 ms total with a 500 ms
     * tick.
     */
    private static final int SHOW_DELAY = 1000;

    /**
     * Message codes that mHandler switches on; each IntercomListener callback maps its result onto
     * one of these.
     */
    private static final int OPEN_VIDEO = 1;           //开启视频
    private static final int CLOSE_VIDEO = 2;           //关闭视频
    private static final int OPEN_SUCCESS = 3;           //开门成功
    private static final int OPEN_FAIL = 4;           //开门失败
    private static final int ANSWER_SUCCESS = 5;           //连接/接听
    private static final int RECONNECT = 6;           //重连
    private static final int NET_ERROR = 7;           //网络异常
    private static final int NET_BAD = 8;             //网络极差
    /**
     * No case in mHandler handles NET_STATE, so netStateAck posts a message that reaches the
     * default branch and does nothing.
     */
    private static final int NET_STATE = 9;           //网络连接状态
    private static final int VIDEO_CLOSE = 10;           //围墙机回调（关闭视频异常）

    private Context mContext;
    private EventInfo eventInfo;
    private AudioManager mAudioManager;
    private Vibrator mVibrator;
    private SensorManager mSensorManager;
    private PowerManager.WakeLock mIncallWakeLock;
    private Button mAnswer;
    private Button mHangup;
    private Button mSnapShot;
    private Button mVideo;
    private Button mSpeaker;
    private Button mConnectHangup;
    private ImageView mDefaultImage;
    private TextView mTvNoWifi;
    private TextView mIntercomDeviceName;

    private VideoCallFragment videoCallFragment;
    /**
     * Set by hangup() before terminating; onDestroy reads it so a call the user already ended is
     * not terminated a second time.
     */
    private boolean mHangUpFlag;  //是否以进行挂断的标志
    private boolean isMicroOn;
    private boolean isSoundOn;
    private boolean isConnect;
    private boolean isVideoOn;
    private boolean enableSpeaker;
    /**
     * Starts true because onCreate opens the video stream; flipped only by onVideoStatusChange,
     * and read by changeView, DelayTimer and the NET_BAD and VIDEO_CLOSE cases.
     */
    private boolean enableVideo = true;
    /**
     * The first connectivity callback after registration only warns about missing Wi-Fi; later
     * callbacks trigger a reconnect.
     */
    private boolean isFirst = true;       //是否是网络变化的第一次回调
    private DelayTimer mDelayTimer;
    private Button unlock;        //开门按钮

    /**
     * Bounded by onSnap to five entries per call, and cleared in onDestroy.
     */
    private ArrayList<String> mSnaplist = new ArrayList<String>();  //保存截图路径的集合
    private boolean isTalk = false;               //是否处于通话状态

    /**
     * Read by changeView, answerCall and onVideoStatusChange, so the first-open branch in each
     * runs once per activity; each of them clears it.
     */
    private boolean isFirstOpenVideo = true;      //是否是第一次开启视频


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Showing over the lock screen and keeping the screen on lets an incoming ring be seen
        // without unlocking the device.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mContext = this;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The call description is passed in as a Serializable extra under the key "eventInfo";
        // everything below depends on it.
        eventInfo = (EventInfo) bundle.getSerializable("eventInfo");
        if (eventInfo == null) {
            // Returning before any setup means onDestroy must bail out early too, because the
            // timer, receiver and sensor listener were never created.
            finish();
            return;
        }
        Log.i(TAG, "onCreate");
        isVideoOn = true;
        IntercomManager.openVideoCall();
        initView();
        initBroadcast();  //注册视频对讲网络状态监听广播
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Register for the sensor service.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The activity registers itself for proximity events, but onSensorChanged is empty; screen
        // blanking near the ear comes from the wake lock that screenChange takes.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        enableSpeaker = true;
        // Wakes the screen once; this has to run before startRinging so the ring is visible.
        screenOn();
        startRinging();
        // isConnect is still false here, so changeView shows Answer and Hangup, hides the
        // connected-hangup button and disables the speaker.
        changeView();
        mAudioManager.requestAudioFocus(IntercomCallActivity.this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        Toast.makeText(IntercomCallActivity.this,"呼叫住家号:" + eventInfo.neighStructure + "\n" +
                "小区号:" + eventInfo.neighNo, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before adding keeps repeated resumes from registering this listener more than
        // once, provided the manager deduplicates by removal; it is removed for good in onDestroy.
        IntercomManager.removeListener(this);
        IntercomManager.addListener(this);
    }

    /**
     * Binds the views, sets up the optional action bar, and adds the VideoCallFragment into
     * R.id.display. The speaker stays disabled until changeView runs with isConnect true.
     */
    public void initView() {
        setContentView(R.layout.activity_intercom_call);
        findViewById(R.id.leftImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the title bar's left image only finishes the activity; onDestroy
                // then terminates the call because mHangUpFlag is still false.
                isTalk = false;
                finish();
            }
        });
        mAnswer = findViewById(R.id.answer);
        mHangup = findViewById(R.id.hangup);
        mSnapShot = findViewById(R.id.captureImage);
        mVideo = findViewById(R.id.video);
        mSpeaker = findViewById(R.id.speaker);
        mConnectHangup = findViewById(R.id.connecthangup);
        mDefaultImage = findViewById(R.id.defaultimage);
        mTvNoWifi = findViewById(R.id.tv_no_wifi);
        mIntercomDeviceName = findViewById(R.id.titleText);
        unlock = findViewById(R.id.unlock);
        mSpeaker.setEnabled(false);
        // Used after a snapshot: the capture button is re-enabled 2000 ms later, and only if video
        // is still on.
        mDelayTimer = new DelayTimer(2 * SHOW_DELAY, SHOW_DELAY / 2);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setCustomView(R.layout.ui_actionbar);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ImageButton mBack = actionBar.getCustomView()
                    .findViewById(R.id.actionbar_back);
            // The back button is hidden but still wired to hangup; the hardware back key reaches
            // hangup through onKeyDown.
            mBack.setVisibility(View.INVISIBLE);
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hangup();
                }
            });
            ((TextView) actionBar.getCustomView().findViewById(
                    R.id.actionbar_title_textview)).setText(R.string.visualIntercom);
        }

        videoCallFragment = new VideoCallFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.display, videoCallFragment);
        transaction.commit();
    }

    /**
     * 注册视频对讲网络状态监听广播
     */
    private void initBroadcast() {

        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
        // once; networkReceiver treats that first delivery specially through isFirst.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    //改变界面内容
    private void changeView() {
        // Swaps the pre-answer controls for the in-call ones: before connecting, Answer and Hangup
        // show; after connecting, only the connected-hangup button shows and the speaker is
        // enabled.
        mConnectHangup.setVisibility(isConnect ? View.VISIBLE : View.INVISIBLE);
        mHangup.setVisibility(isConnect ? View.INVISIBLE : View.VISIBLE);
        mAnswer.setVisibility(!isConnect ? View.VISIBLE : View.INVISIBLE);
        mSpeaker.setEnabled(isConnect);
        if (isConnect) {
            // The speaker icon is refreshed only once connected, because before that the button is
            // disabled and its icon stays as laid out.
            Drawable topDrawable = getResources().getDrawable(enableSpeaker ? R.mipmap.btn_speaker_on : R.mipmap.btn_speaker_off);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            mSpeaker.setCompoundDrawables(null, topDrawable, null, null);
        }
        mSnapShot.setEnabled(enableVideo);

        if (!enableVideo) {
            mDefaultImage.setVisibility(View.VISIBLE);
        } else {
            // On the first pass the placeholder image is hidden after a 1000 ms delay, which gives
            // the first video frame time to arrive. Later passes resume the fragment and hide it
            // at once.
            if (isFirstOpenVideo) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mDefaultImage.setVisibility(View.GONE);
                    }
                    //延时1s后隐藏默认图片
                }, 1000);

                isFirstOpenVideo = false;
            } else {
                //点击待接通界面和通话界面视频按钮时,显示视频窗口
                videoCallFragment.onResume();
                mDefaultImage.setVisibility(View.GONE);
            }

        }
        Drawable topDrawable = getResources().getDrawable(enableVideo ? R.mipmap.btn_video_on : R.mipmap.btn_video_off);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        mVideo.setCompoundDrawables(null, topDrawable, null, null);
    }

    //扬声器
    public void onSpeakerChange(View view) {
        // Toggles the flag and icon, then applies the routing. When the speaker goes off, audio
        // moves to the earpiece and the volume keys control the voice-call stream. Lollipop and
        // later use MODE_IN_COMMUNICATION, older releases MODE_IN_CALL.
        enableSpeaker = !enableSpeaker;
        Drawable topDrawable = getResources().getDrawable(enableSpeaker ? R.mipmap.btn_speaker_on : R.mipmap.btn_speaker_off);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        mSpeaker.setCompoundDrawables(null, topDrawable, null, null);
        mAudioManager.setSpeakerphoneOn(enableSpeaker);
        if (!enableSpeaker) {
            mAudioManager.setRouting(AudioManager.MODE_NORMAL,
                    AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
            }
        }
    }

    //拍照
    public void onSnapImage(View view) {
        // Without storage permission, the user sees a rationale and the request goes out with code
        // 2. onPermissionsGranted later sends any code other than 1 to onSnap.
        boolean hasStoragePermission = (PermissionChecker.checkSelfPermission(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasStoragePermission) {
            ToolsUtil.showTopDialog(this, "使用【存储】权限说明：", "为了实现拍照存图功能，需要访问您的【存储】权限，您如果拒绝开启，将无法使用上述功能。");
            EasyPermissions.requestPermissions(this, "请允许使用存储权限，以便使用拍照存图功能", 2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            DialogUtils.showIntercomMsgCenter(mContext, R.string.no_storage_permission);
            return;
        }
        onSnap();
    }

    private void onSnap() {
        // Caps snapshots at five per call; the sixth tap only shows the limit message.
        if (mSnaplist.size() >= 5) {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_max);
            return;
        }
        // The file name is the current epoch milliseconds plus ".jpg" inside FileUtils.getDir(),
        // for example <dir>/123456.jpg, so taps in different milliseconds get distinct names.
        String strDate = FileUtils.getDir().getPath()+ File.separator + System.currentTimeMillis() + ".jpg";
        LogUtil.logDubug("照片存放imagePath===" + strDate);
        IntercomManager.snapShot(strDate);
        // The capture button stays disabled while DelayTimer runs, so snapshots are spaced at
        // least about two seconds apart.
        mSnapShot.setEnabled(false);
        mDelayTimer.start();
        if (strDate != null) {
            // The path is recorded and the album copy is made right after requesting the snapshot;
            // the directory is then emptied, so only the album copy is kept.
            mSnaplist.add(strDate);
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_success);
            SaveUtils.saveImgFileToAlbum(mContext,strDate);
            FileUtils.deleteFilesByDirectory(FileUtils.getDir());  // 每次保存完照片清除父目录下的所有文件
        } else {
            DialogUtils.showIntercomMsgCenter(mContext, R.string.snapimage_failed);
        }
    }

    //开门
    public void onUnlock(View view) {
        Log.i(TAG, "unlock");
        // The button stays disabled until openAck reports failure (OPEN_FAIL re-enables it) or
        // answerCall enables it.
        unlock.setEnabled(false);
        DialogUtils.showIntercomMsgCenter(mContext, R.string.unlocking);
        IntercomManager.openDoor();

    }

    //接听
    public void onAnswer(View view) {
        // Request code 1 marks the microphone request; on grant, onPermissionsGranted calls
        // answerCall directly.
        boolean hasRecordPermission = (PermissionChecker.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
        if (!hasRecordPermission) {
            ToolsUtil.showTopDialog(this, "使用【麦克风】权限说明：", "为了实现接听对讲功能，需要访问您的【麦克风】权限，您如果拒绝开启，将无法使用上述功能。");
            EasyPermissions.requestPermissions(this, "请允许使用麦克风录音权限，以便使用对讲功能", 1, Manifest.permission.RECORD_AUDIO);
            DialogUtils.showIntercomMsgCenter(mContext, R.string.no_record_permission);
            return;
        }
        answerCall();
    }

    private void answerCall() {
        // Answering enables unlock and marks the call as talking and video as on. The UI switches
        // to the connected layout only when answerAck reports status 1 and ANSWER_SUCCESS reaches
        // startTalking.
        unlock.setEnabled(true);
        Log.d(TAG, "onAnswer");
        isTalk = true;               // 设置处于通话状态
        enableVideo = true;   //处于视频播放状态
        isVideoOn = true;
        if (isFirstOpenVideo) {
            IntercomManager.openVideoCall();
            isFirstOpenVideo = false;
        }
        IntercomManager.answerCall();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 1 comes only from onAnswer and code 2 only from onSnapImage, so the else branch
        // covers the storage request.
        if (requestCode == 1) {
            answerCall();
        } else {
            onSnap();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission was denied with "don't ask again", a dialog points the user to the app
        // settings; a plain denial does nothing further.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置界面以修改应用权限")
                .setTitle("必需权限")
                .build()
                .show();
        }
    }


    //挂断
    private void hangup() {
        Log.d(TAG, "hangup");
        // The flag is set before finish() so that onDestroy, which runs afterwards, skips its own
        // terminateCall.
        mHangUpFlag = true;             //以进行挂断操作标志
        IntercomManager.terminateCall(2);   // 挂断
        finish();
    }

    //挂断
    public void onHangUp(View view) {
        hangup();
    }

    //接通后挂断
    public void onAnswerHangUp(View view) {
        hangup();
    }

    //视频
    public void onVideoChange(View view) {
        // Only asks the manager to switch; isVideoOn and the UI change when openVideoAck or
        // closeVideoAck posts OPEN_VIDEO or CLOSE_VIDEO.
        if (!isVideoOn) {
            IntercomManager.videoChange(true);
        } else {
            IntercomManager.videoChange(false);
        }
    }

    //视频状态切换
    private void onVideoStatusChange() {
        // Flips rather than sets enableVideo, so it stays in step with isVideoOn only while each
        // ack matches a toggle. On the first enable it also opens the stream and resumes the
        // fragment.
        enableVideo = !enableVideo;
        if (enableVideo) { //点击时
            if (isFirstOpenVideo) {
                IntercomManager.openVideoCall();
                videoCallFragment.onResume();
                isFirstOpenVideo = false;
            }
        }
        Drawable topDrawable = getResources().getDrawable(enableVideo ? R.mipmap.btn_video_on : R.mipmap.btn_video_off);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        mVideo.setCompoundDrawables(null, topDrawable, null, null);
        if (!enableVideo) {
            mDefaultImage.setVisibility(View.VISIBLE);
        } else {
            mDefaultImage.setVisibility(View.GONE);
        }
        // Snapshots are allowed only while video shows; DelayTimer.onFinish applies the same rule
        // after its delay.
        mSnapShot.setEnabled(enableVideo);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the early return in onCreate; none of the resources released below exist in that
        // case.
        if (eventInfo == null) {
            return;
        }
        // Stops a pending re-enable of the capture button from firing after the views are gone.
        mDelayTimer.cancel();
        // Terminate if not hanged up
        if (!mHangUpFlag) {
            // Covers exits that did not go through hangup(), such as rcvHangUp or the title bar's
            // left image.
            hangup();
        }

        // stopRinging sets the audio mode back to MODE_NORMAL, and the speaker that startTalking
        // turned on goes off. screenOff releases the proximity lock taken in startTalking, if
        // there is one.
        stopRinging();
        mAudioManager.setSpeakerphoneOn(false);
        screenOff();
        IntercomManager.removeListener(this);
        // The sensor listener and the receiver must be unregistered here, because the activity
        // registered both on itself in onCreate.
        mSensorManager.unregisterListener(this);

        unregisterReceiver(networkReceiver);    //反注册网络监听广播
        mSnaplist.clear();      //清除保存的图片路径

        DialogUtils.dismissDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and ends the call, so the user cannot leave the screen with the call
        // still open; other keys keep their default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                hangup();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void screenOn() {
        // The lock is built with ACQUIRE_CAUSES_WAKEUP and released right after acquiring, which
        // turns the screen on once without holding it. The field is nulled so screenChange later
        // builds its own proximity lock.
        if (mIncallWakeLock == null) {
            mIncallWakeLock = ((PowerManager)getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                            | PowerManager.FULL_WAKE_LOCK, "incall");
        }
        mIncallWakeLock.acquire();
        mIncallWakeLock.release();
        mIncallWakeLock = null;
    }

    private void screenOff() {
        // Releases only a lock still held, which by now can only be the proximity lock from
        // screenChange(true).
        if (mIncallWakeLock != null) {
            mIncallWakeLock.release();
            mIncallWakeLock = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * @var PROXIMITY_SCREEN_OFF_WAKE_LOCK wake lock的屏幕熄灭和靠近传感器被关注。
     * 这种锁一般是通话时才使用的，因为在通话的时候，为了用户的方便
     * android会自动监视和响应近距离传感器，当它的值为近的时候，屏幕就会熄灭。
     */

    private void screenChange(boolean isOpen) {
        // true creates a PROXIMITY_SCREEN_OFF_WAKE_LOCK if none exists and acquires it; false
        // releases and clears it. startTalking uses true once the call connects.
        if (isOpen) {
            if (mIncallWakeLock == null) {
                mIncallWakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                        .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "leelencloud");
            }

            if (mIncallWakeLock != null) {
                mIncallWakeLock.acquire();
            }
        } else {
            if (mIncallWakeLock == null) {
                return;
            }
            mIncallWakeLock.release();
            mIncallWakeLock = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    private void startRinging() {
        Log.i(TAG, "eventInfo.deviceName:" + eventInfo.deviceName);
        // The title shows the caller device's name only when one was supplied; startTalking hides
        // it again.
        if (eventInfo.deviceName != null) {
            mIntercomDeviceName.setVisibility(View.VISIBLE);
            mIntercomDeviceName.setText(eventInfo.deviceName);
        }
        int mode = mAudioManager.getRingerMode();
        Log.d(TAG, "startRinging mode is " + mode);
        switch (mode) {
            // In silent mode there is neither ringtone nor vibration.
            case AudioManager.RINGER_MODE_SILENT:
                break;
            default:
                // Silent was already handled above, so this vibrates in vibrate and normal mode.
                if (mode == AudioManager.RINGER_MODE_VIBRATE || mode == AudioManager.RINGER_MODE_NORMAL) {
                    if (mVibrator != null) {
                        long[] patter = {0, 1000, 1000};
                        mVibrator.vibrate(patter, 1);
                    }
                }
                // Vibrate mode stops here, so only normal mode switches to MODE_RINGTONE and plays
                // the system default ringtone on the ring stream.
                if (mode == AudioManager.RINGER_MODE_VIBRATE) {
                    break;
                }
                mAudioManager.setMode(AudioManager.MODE_RINGTONE);
                String ringtoneuri = Settings.System.DEFAULT_RINGTONE_URI.toString();
                AudioPlayer.getInstance().start(this, ringtoneuri, AudioManager.STREAM_RING, true);
                break;
        }
    }

    private void stopRinging() {
        AudioPlayer.getInstance().stop();
        // The vibrator is cancelled and nulled, so the second stopRinging call (from onDestroy
        // after startTalking) skips it; the player stop and the mode reset still run both times.
        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }

        // Leaves ringtone mode; startTalking overrides this right after with a call mode, and
        // onDestroy's call leaves the device in normal mode.
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
        Log.d(TAG, "stopRinging");
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }


    private void startTalking() {
        // isConnect must be set before changeView so the connected controls show; ringing stops
        // first so the ringtone mode does not persist into the call.
        isConnect = true;
        stopRinging();
        mIntercomDeviceName.setVisibility(View.GONE);
        changeView();
        screenChange(true);

        // Opens the audio stream once per activity; isSoundOn is never reset, so a second
        // ANSWER_SUCCESS does not reopen it.
        if (!isSoundOn) {
            IntercomManager.openAudioCall();
            isSoundOn = true;
        }
        if (!isMicroOn) {
            isMicroOn = true;
        }
        // The call starts on the speaker, matching enableSpeaker's initial true, while the volume
        // keys are pointed at the voice-call stream.
        if (!mAudioManager.isSpeakerphoneOn()) {
            mAudioManager.setSpeakerphoneOn(true);
        }
        mAudioManager.setRouting(AudioManager.MODE_NORMAL,
                AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
        this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            mAudioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // On the sticky first delivery only Wi-Fi counts; without it the user sees a no-Wi-Fi
            // notice and nothing reconnects.
            if (isFirst) {
                String action = intent.getAction();
                isFirst = false;
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean isHaveNetwork = (wifiNetInfo != null) && (wifiNetInfo.isConnected());
                    if (!isHaveNetwork) {
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.video_intercom_without_wifi);
                    }
                }
            } else {
                String action = intent.getAction();
                Log.e(TAG, "onReceive, action " + action);
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    //获取WIFI网络的连接情况
                    NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // Later deliveries treat either mobile or Wi-Fi being connected as having a
                    // network, and only then start a reconnect.
                    boolean isHaveNetwork = (mobNetInfo != null) && (mobNetInfo.isConnected());
                    if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
                        isHaveNetwork = true;
                    }
                    if (isHaveNetwork) {
                        // Reconnecting runs on a new thread, off the main thread; its outcome
                        // returns later through reconnectAck.
                        new Thread(reconnectRunnable).start();
                    }
                }
            }

        }
    };

    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // The return value is only logged; success or failure is acted on in reconnectAck,
            // which posts RECONNECT or NET_ERROR.
            int rel = IntercomManager.reconnectIntercom();
            Log.i(TAG, "reconnectIntercom+Ret:" + rel);
        }
    };


    /**
     * Created while the activity is built, so the messages the listener callbacks post are handled
     * on that thread, where the views can be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_VIDEO:
                    // isVideoOn follows the reported state, while onVideoStatusChange flips
                    // enableVideo and updates the icon, placeholder and capture button.
                    isVideoOn = true;
                    mTvNoWifi.setVisibility(View.GONE);
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_open);
                    onVideoStatusChange();
                    break;

                case CLOSE_VIDEO:
                    isVideoOn = false;
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_close);
                    onVideoStatusChange();
                    break;

                case OPEN_SUCCESS:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_talk_unlock_success);
                    break;

                case OPEN_FAIL:
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.unlock_failed);
                    // Only failure re-enables unlock; after success the button stays disabled.
                    unlock.setEnabled(true);
                    break;

                case ANSWER_SUCCESS:
                    startTalking();
                    break;

                case RECONNECT:
                    // A successful reconnect resumes the video fragment so the stream is shown
                    // again.
                    videoCallFragment.onResume();
                    break;

                case NET_ERROR:    // 网络异常
                    DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_error);
                    break;

                case NET_BAD:    // 网络极差
                    // The poor-network notice is suppressed when neither video nor talk is active,
                    // so a call that is only ringing without video shows nothing.
                    if (enableVideo || isTalk) {  //视频播放或者通话状态
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_net_bad);
                    }

                    break;

                case VIDEO_CLOSE:  //围墙机回调（关闭视频异常）
                    // The video-stopped notice appears only while the UI still believes video is
                    // on.
                    if (enableVideo) {
                        DialogUtils.showIntercomMsgCenter(mContext, R.string.intercom_video_stop);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Counts down for the requested duration and ignores ticks; onFinish sets the capture button
     * from enableVideo.
     */
    private class DelayTimer extends CountDownTimer {

        public DelayTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (enableVideo) {
                mSnapShot.setEnabled(true);
            } else {
                mSnapShot.setEnabled(false);
            }
        }
    }


    @Override
    public void transferCall(String destAddress) {

    }


    @Override
    public void appCallSuccess(int interCallType, EventInfo eventInfo) {

    }

    @Override
    public void willHangUp() {

    }

    @Override
    public void rcvFirstVideo() {

    }

    @Override
    public void playFirstVideo() {

    }

    @Override
    public void deviceHookSuccess(String neighUnitCode) {

    }

    @Override
    public void rcvHookNotify(String neighUnitCode) {

    }

    @Override
    public void cameraOffline() {

    }

    @Override
    public void wanLoginoutAck() {

    }

    @Override
    public void rcvHangUp(int code) {
        // The remote side ended the call. mHangUpFlag is still false, so onDestroy runs hangup(),
        // which calls terminateCall and then finish again on an activity that is already
        // finishing.
        finish();
    }

    @Override
    public void deviceCallSuccess(EventInfo eventInfo) {

    }

    @Override
    public void onError(String errorCode) {

    }

    @Override
    public void openVideoAck(int loginRet) {
        // A status of 1 counts as success in this and the following acks; any other value is shown
        // as a network error.
        if (loginRet == 1) {
            mHandler.sendEmptyMessage(OPEN_VIDEO);
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void closeVideoAck(int loginRet) {
        if (loginRet == 1) {
            mHandler.sendEmptyMessage(CLOSE_VIDEO);
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void reconnectAck(int retCode) {
        Log.i(TAG, "reconnectAck:" + retCode);
        if (retCode == 1) {
            mHandler.sendEmptyMessage(RECONNECT);
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void openAck(int openRet) {
        if (openRet == 1) {
            mHandler.sendEmptyMessage(OPEN_SUCCESS);   //开门成功
        } else {
            mHandler.sendEmptyMessage(OPEN_FAIL);      //开门失败
        }
    }

    @Override
    public void leaveWordAck(int status) {

    }

    @Override
    public void answerAck(int status, EventInfo eventInfo) {
        if (status == 1) {
            // Only a status of 1 moves the screen to the connected layout through startTalking;
            // otherwise the answer controls stay visible.
            mHandler.sendEmptyMessage(ANSWER_SUCCESS);   //将已经处于接通的界面显示
        } else {
            mHandler.sendEmptyMessage(NET_ERROR);
        }
    }

    @Override
    public void hangupReasonAck(int status, String statuReason) {

    }

    @Override
    public void networkErr(int status) {
        Log.i(TAG, "networkErr:" + status);
        // The status is only logged; every value produces the same network-error notice.
        mHandler.sendEmptyMessage(NET_ERROR);    //网络错误（请检查网络，连接对端失败）
    }

    @Override
    public void monitorSuccess(int status) {

    }

    @Override
    public void networkBadAck() {
        mHandler.sendEmptyMessage(NET_BAD);   //网络极差时
    }

    @Override
    public void houseChangeAck(byte[] bts) {

    }

    @Override
    public void monitorSuccess(int status, boolean firstFlag, boolean secondFlag, EventInfo eventInfo) {

    }

    @Override
    public void videoStopAck() {
        mHandler.sendEmptyMessage(VIDEO_CLOSE);  //围墙机回调异常（关闭视频异常）
    }

    @Override
    public void netStateAck() {
        // Posted, but mHandler has no case for NET_STATE, so nothing changes on screen.
        mHandler.sendEmptyMessage(NET_STATE);
    }
}
