/*
 * Static entry point that sets up and tears down the intercom client, configuration, call, timer
 * and preference singletons and turns app actions into call commands. Call actions go through
 * CallManager, which holds the call state and the current call's ids. Most of them queue a command
 * with createNewSendEvent, and some first require initCall to accept the event or the state to be
 * IDLE. Media, snapshot, recording and channel-status calls go straight to ClientManager, while
 * login, logout and watch-list requests go to HttpPostUtil. initIntercom sets up the singletons
 * that the other methods then use.
 */
package com.telvozo.cloud.intercom.manager;

import android.content.Context;

import com.telvozo.cloud.intercom.common.IntercomConfig;
import com.telvozo.cloud.intercom.common.IntercomDeviceType;
import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.SharedPreferencesModel;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.IntercomListener;
import com.telvozo.cloud.intercom.listener.IntercomResponseListener;
import com.telvozo.cloud.intercom.listener.OnResponseListener;
import com.telvozo.cloud.intercom.listener.WatchResponseListener;
import com.telvozo.cloud.intercom.utils.HttpPostUtil;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.PushManager;
import com.telvozo.cloud.intercom.utils.Utils;
import org.linphone.core.LinphoneCoreFactory;
import com.tutk.IOTC.IOTCAPIs;

import java.io.IOException;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * 描述：库管理(生命周期和状态)
 */

public class IntercomManager {
    private static final String TAG = "IntercomManager";

    /**
     * 初始化
     *
     * @param context 应用上下文
     */
    public static void initIntercom(Context context) {
        // Delegates to the two-argument overload with a built-in default server address.
        IntercomLogUtils.d(TAG, "initIntercom()");
        initIntercom(context, "rd.iot.intercom.example");
    }

    /**
     * 初始化
     *
     * @param context       应用上下文
     * @param serverAddress 服务器地址
     */
    public static void initIntercom(Context context, String serverAddress) {
        IntercomLogUtils.d(TAG, "initIntercom() serverAddress:" + serverAddress);
        // Setup runs in this order: the IOTC/AV client first, then the config with the server
        // address, then the call and timer managers, then shared preferences.
        ClientManager.getInstance().initIOTCAV(context);
        IntercomConfig.getInstance().initConfig(serverAddress);
        CallManager.getInstance().init(context);
        TimerManager.getInstance().init(context);
        SharedPreferencesModel.init(context);
    }

    /**
     * 反初始化
     *
     * @param context 应用上下文
     */
    public static void deInitIntercom(Context context) {
        IntercomLogUtils.d(TAG, "deInitIntercom()");
        // Only the timer and the IOTC/AV client are released here. The call manager, config,
        // preferences and registered listeners set up earlier are not touched.
        TimerManager.getInstance().releaseTimer();
        ClientManager.getInstance().deInitIOTCAV();
    }

    /**
     * 添加对讲监听
     */
    public static void addListener(IntercomListener listener) {
        IntercomLogUtils.d(TAG, "addListener()");
        // Listeners are kept by CallManager; pass the same instance to removeListener to take one
        // off.
        CallManager.getInstance().addListener(listener);
    }

    /**
     * 移除对讲监听
     */
    public static void removeListener(IntercomListener listener) {
        IntercomLogUtils.d(TAG, "removeListener()");
        CallManager.getInstance().removeListener(listener);
    }

    /**
     * 建立连接
     *
     * @param accountId 连接用的uid
     */
    private static int connectIntercom(String accountId) {
        IntercomLogUtils.d(TAG, "connectIntercom() uid:" + accountId);
        // Returns ClientManager's result unchanged; the uid and the fixed argument 15 are passed
        // as given.
        return ClientManager.getInstance().connectIOTCAV(accountId, 15);
    }

    /**
     * 断开连接
     */
    private static void disConnectIntercom() {
        IntercomLogUtils.d(TAG, "disConnectIntercom()");
        ClientManager.getInstance().disconnectIOTCAV();
    }

    /**
     * 断开连接后重新连接
     */
    public static int reconnectIntercom() {
        IntercomLogUtils.d(TAG, "reconnectIntercom()");
        /*关闭媒体流*/
        try {
            // Step one of a fixed sequence: close media, drop the connection, reconnect with
            // CallManager's current uid, then queue RECONNECT. An IOException from closing media
            // is only printed, and the reconnect carries on.
            closeMedia();
        } catch (IOException e) {
            e.printStackTrace();
        }
        disConnectIntercom();
        // The connect result is discarded, so the method returns 0 whether or not the connection
        // came back.
        connectIntercom(CallManager.getInstance().getUid());
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_RECONNECT);
        return 0;
    }

    public static int reconnectHangUpIntercom() {
        // Runs the steps in a different order from reconnectIntercom: disconnect, wait, connect,
        // then close media and queue CANCEL instead of RECONNECT. It always returns 0.
        IntercomLogUtils.d(TAG, "reconnectIntercom()");
        disConnectIntercom();
        try {
            // Pauses 50 ms between disconnect and connect; an interrupt only prints the stack
            // trace, and the sequence continues.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        connectIntercom(CallManager.getInstance().getUid());
        /*关闭媒体流*/
        try {
            closeMedia();
        } catch (IOException e) {
            e.printStackTrace();
        }
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
        return 0;
    }

    /**
     * 设置采样率和通道数
     *
     * @param sampleRate   采样率
     * @param audioChannel 通道数
     */
    public static void setAudioRateAndChannel(int sampleRate, int audioChannel) {
        IntercomLogUtils.d(TAG, "setAudioRateAndChannel() rate:" + sampleRate + " channel:" + audioChannel);
        // Both values are stored in IntercomConfig as given, with no range check.
        IntercomConfig.getInstance().setRate(sampleRate);
        IntercomConfig.getInstance().setChannel(audioChannel);
    }

    private static boolean invite(EventInfo event) {
        IntercomLogUtils.d(TAG, "invite()");
        // The INVITE command is queued only when initCall accepts the event; otherwise nothing is
        // sent and false is returned.
        if (CallManager.getInstance().initCall(CallCmd.IOTYPE_USER_VOIP_INVITE, event)) {
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_INVITE);
            return true;
        }
        return false;
    }

    public static boolean startCall(EventInfo event) {
        int callState = CallManager.getInstance().getCurrentState();
        IntercomLogUtils.d(TAG, "startCall() state:" + callState);
        // A new call can start only from the IDLE state; in any other state the event is ignored
        // and false is returned.
        if (callState == CallState.IDLE) {
            return invite(event);
        }
        return false;
    }

    /**
     * 呼叫(家圈平台用)
     *
     * @param pushMsg     推送过来的callParam
     * @param plantNumber 账号id
     */
    public static boolean startCall(String pushMsg, String plantNumber) {
        try {
            IntercomLogUtils.d(TAG, "startCall() callParam:" + pushMsg + " phoneNumber:" + plantNumber);
            // Invalid JSON, a non-numeric plantNumber or any other exception ends in a logged
            // error and false rather than a thrown exception.
            JSONObject obj = new JSONObject(pushMsg);
            String pid = obj.optString("pid");
            int validTime = obj.optInt("validTime");
            //此次推送不处理
            if (!PushManager.getInstance().isHandlePush(pid, validTime)) {
                return false;
            }
            EventInfo eventInfo = new EventInfo();
            // accountId comes from plantNumber: for example, "1001" gives 1001, while "abc" throws
            // NumberFormatException, which is caught and returns false. Video is always requested
            // with videoOpen = 1, and the device type is derived from the caller field.
            eventInfo.accountId = Long.valueOf(plantNumber);
            eventInfo.timeOut = obj.optInt("timeOut");
            eventInfo.neighNo = obj.optString("neighNo");
            eventInfo.neighStructure = obj.optString("neighStructure");
            eventInfo.deviceMark = obj.optString("deviceMark");
            eventInfo.sn = obj.optString("sn");
            eventInfo.videoOpen = 1;
            eventInfo.deviceNo = obj.optString("deviceNo");
            eventInfo.deviceType = IntercomDeviceType.getDeviceType(obj.optString("caller"));
            eventInfo.cid = obj.optString("callId");
            // Goes through the EventInfo overload, so the IDLE check still applies to push-started
            // calls.
            return startCall(eventInfo);
        } catch (Exception e) {
            IntercomLogUtils.e(TAG, "startCall Exception:" + e.getMessage());
            return false;
        }
    }

    private static boolean appInvite(EventInfo event) {
        IntercomLogUtils.d(TAG, "appInvite()");
        // Same pattern as invite, but initCall and the queued command both use APP_INVITE.
        if (CallManager.getInstance().initCall(CallCmd.IOTYPE_USER_VOIP_APP_INVITE, event)) {
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_APP_INVITE);
            return true;
        }
        return false;
    }

    // 从家圈平台来的呼叫
    public static boolean startCallManager(EventInfo event) {
        int callState = CallManager.getInstance().getCurrentState();
        IntercomLogUtils.d(TAG, "startCallManager() state:" + callState);
        // Same IDLE guard as startCall, but the call is placed through appInvite.
        if (callState == CallState.IDLE) {
            return appInvite(event);
        }
        return false;
    }

    /**
     * 监听/添加设备
     */
    public static boolean startMonitor(EventInfo event) {
        IntercomLogUtils.d(TAG, "startMonitor()");
        // Unlike startCall, no call-state check is made here; the MONITOR command is queued only
        // if initCall accepts the event.
        if (CallManager.getInstance().initCall(CallCmd.IOTYPE_USER_VOIP_MONITOR, event)) {
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_MONITOR);
            return true;
        }
        return false;

    }

    /**
     * 监听/添加设备
     *
     * @param monitorParam 监听参数,推送中发过来的monitorParam
     * @param plantNumber  平台账号id
     */
    public static boolean startMonitor(String monitorParam, String plantNumber) {
        try {
            IntercomLogUtils.d(TAG, "startMonitor() monitorParam:" + monitorParam + " phoneNumber:" + plantNumber);
            JSONObject obj = new JSONObject(monitorParam);
            EventInfo eventInfo = new EventInfo();
            eventInfo.accountId = Long.valueOf(plantNumber);
            // houseNo is filled from the JSON's neighStructure key, and videoOpen from isOpened,
            // which is 0 when absent. The device type comes from deviceAddr.
            eventInfo.houseNo = obj.optString("neighStructure");
            eventInfo.deviceMark = obj.optString("deviceMark");
            eventInfo.sn = obj.optString("sn");
            eventInfo.videoOpen = obj.optInt("isOpened");
            eventInfo.deviceName = obj.optString("deviceName");
            eventInfo.deviceNo = obj.optString("deviceNo");
            eventInfo.deviceType = IntercomDeviceType.getDeviceType(obj.optString("deviceAddr"));
            return startMonitor(eventInfo);
        } catch (Exception e) {
            IntercomLogUtils.e(TAG, "startMonitor Exception:" + e.getMessage());
            return false;
        }
    }


    /**
     * 播放记录
     */
    public static boolean startPlay(EventInfo event) {
        // Same initCall-then-send pattern as startMonitor, for PLAY_MEDIA, with no logging and no
        // state check.
        if (CallManager.getInstance().initCall(CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA, event)) {
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA);
            return true;
        }
        return false;
    }

    /**
     * 打开视频窗口
     */
    public static void openVideoCall() {
        IntercomLogUtils.d(TAG, "openVideoCall() -- openVideoLabialSound");
        ClientManager.getInstance().openVideoLabialSound();
    }

    public static void openVideoCall(EventInfo eventInfo){
        ClientManager.getInstance().openVideoLabialSound(eventInfo);
    }

    /**
     * 通话期间继续打开音频窗口
     */
    public static void openAudioCall() {
        IntercomLogUtils.d(TAG, "openAudioCall() -- openAudioLabialSound");
        // Always passes true as the flag; the overload below lets the caller choose the flag and
        // also supply event info.
        ClientManager.getInstance().openAudioLabialSound(true);
    }

    public  static void openAudioCall(boolean sdOpen,EventInfo eventInfo){
        IntercomLogUtils.d(TAG, "openAudioCall() -- openAudioLabialSound info");
        ClientManager.getInstance().openAudioLabialSound(sdOpen,eventInfo);
    }

    public static void closeMedia() throws IOException {
        IntercomLogUtils.d(TAG, "closeMedia()");
        // An IOException from ClientManager is passed on to the caller, while both reconnect
        // methods catch it themselves.
        ClientManager.getInstance().closeMedia();
    }


    public static void videoChange(boolean isOpen) {
        IntercomLogUtils.d(TAG, "videoChange() isOpen:" + isOpen);
        // true queues OPEN_VIDEO and false queues CLOSE_VIDEO; the call state is not checked.
        if (isOpen) {
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_OPEN_VIDEO);
        } else {
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CLOSE_VIDEO);
        }
    }

    /**
     * app接听
     */
    public static void answerCall() {
        IntercomLogUtils.d(TAG, "answerCall()");
        // Answering queues a HOOK command with no check of the call state.
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_HOOK);
    }

    @Deprecated
    public static void terminateCall() {
        int callState = CallManager.getInstance().getCurrentState();
        IntercomLogUtils.d(TAG, "terminateCall() state:" + callState);
        // A hang-up is sent only while a call is in progress; from IDLE this does nothing. This
        // deprecated form sends no reason.
        if (callState != CallState.IDLE) {
            // 进行挂断操作
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
        }
    }

    public static void terminateCall(int reason) {
        int callState = CallManager.getInstance().getCurrentState();
        IntercomLogUtils.d(TAG, "terminateCall() state:" + callState + " reason:" + reason);
        // Same guard as the deprecated form, but the reason code travels with the CANCEL command.
        if (callState != CallState.IDLE) {
            // 进行挂断操作
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL, reason);
        }
    }

    /**
     * 主动推送挂断
     *
     * @param callId 呼叫ID
     */
    public static void rcvHangUp(String callId) {
        IntercomLogUtils.d(TAG, "rcvHangUp() callId:" + callId);
        // callId must not be null because equals is called on it. A push for a different call id,
        // or any push while IDLE, is ignored.
        if (callId.equals(CallManager.getInstance().getCallId())) {
            int callState = CallManager.getInstance().getCurrentState();
            IntercomLogUtils.d(TAG, "rcvHangUp() state:" + callState);
            if (callState != CallState.IDLE) {
                String toStr = CallManager.getInstance().getTo();
                String fromStr = CallManager.getInstance().getFrom();
                // Builds a CANCEL as if it had arrived from the other side: it wraps an SDP from
                // the current to and from values with a null third argument and feeds its bytes
                // and byte length to createNewRcvEvent, so the hang-up runs through the receive
                // path.
                String sdpStr = CallManager.getInstance().wrapNormalSdp(toStr, fromStr, null);
                CallManager.getInstance().createNewRcvEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL, sdpStr.getBytes(), sdpStr.getBytes().length);
            }
        }
    }

    /**
     * 开门成功后会直接关闭该次对讲
     */
    public static void openDoor() {
        IntercomLogUtils.d(TAG, "openDoor()");
        // This static flag is the only difference from openDoorNoClose, and it keeps this value
        // after the call until something else sets it.
        Utils.isOpenCloseVideo = true;
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR);
    }

    /**
     * 开门成功后不关闭该次对讲
     */
    public static void openDoorNoClose() {
        IntercomLogUtils.d(TAG, "openDoor()");
        Utils.isOpenCloseVideo = false;
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR);
    }

    /**
     * 开始留言
     */
    public static void leaveWord() {
        IntercomLogUtils.d(TAG, "leaveWord()");
        CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_RECORD);
    }

    /**
     * 截图
     *
     * @param fileName 文件路径（包含文件名）
     */
    public static void snapShot(String fileName) {
        IntercomLogUtils.d(TAG, "snapShot() fileName:" + fileName);
        // The path, including the file name, is passed to ClientManager as given.
        ClientManager.getInstance().snapShot(fileName);
    }

    /**
     * 开始录屏
     *
     * @param fileName      文件路径（包含文件名）
     * @param type          文件类型
     */
    public static void startMediaRecorder(String fileName, int type) {
        IntercomLogUtils.d(TAG, "startMediaRecorder() fileName:" + fileName);
        // The file path and type are passed through unchanged; stopMediaRecorder below ends the
        // recording.
        ClientManager.getInstance().startMediaRecorder(fileName, type);
    }

    /**
     * 停止录屏
     */
    public static void stopMediaRecorder() {
        IntercomLogUtils.d(TAG, "stopMediaRecorder()");
        ClientManager.getInstance().stopMediaRecorder();
    }

    /**
     * 获取监听摘挂机状态
     */
    public static String getMonitorHookStatus() {
        IntercomLogUtils.d(TAG, "getMonitorHookStatus()");
        return CallManager.getInstance().getHookStatus();
    }

    /**
     * 查询通道状态
     */
    public static String getNetStatus() {
        IntercomLogUtils.d(TAG, "getNetStatus()");
        // This and the two queries below return status strings built by ClientManager.
        return ClientManager.getInstance().getStInfo();
    }

    /**
     * 查询设备端通道状态
     */
    public static String getDeviceStSinfo() {
        IntercomLogUtils.d(TAG, "getDeviceStSinfo()");
        return ClientManager.getInstance().getDeviceStSinfo();
    }

    /**
     * 查询APP端通道状态
     */
    public static String getAppStSinfo() {
        IntercomLogUtils.d(TAG, "getAppStSinfo()");
        return ClientManager.getInstance().getAppStSinfo();
    }

    /**
     * 登录
     */
    public static void login(Context mContext, String param, final IntercomResponseListener responseListener) {
        // The login result is reported through responseListener by HttpPostUtil.
        HttpPostUtil.login(mContext, param, responseListener);
    }

    /**
     * 注销
     */
    public static void logout(Context mContext, final IntercomResponseListener responseListener) {
        HttpPostUtil.logout(mContext, responseListener);
    }

    /**
     * 获取设备监视列表
     */
    public static void getWatchList(WatchResponseListener listener, String url, String param) {
        HttpPostUtil.getWatchList(listener, url, param);
    }

    public static void setJiguanToken(String token) {
        // Each token setter hands the token to its own CallManager setter, and none of them
        // validates it.
        CallManager.getInstance().setJiGuanToken(token);
    }

    public static void setXiaomiToken(String token) {
        CallManager.getInstance().setXiaoMiToken(token);
    }

    public static void setHuaweiToken(String token) {
        CallManager.getInstance().setHuaWeiToken(token);
    }

    /**
     * 返回底层tutk版本号
     *
     * @return 底层tutk版本号
     */
    private static String getTutkVersion() {
        // IOTC_Get_Version writes the version number into this one-element array, which acts as an
        // out parameter; Utils.verN2Str then formats that number as text.
        int[] jimVersion = new int[1];
        IOTCAPIs.IOTC_Get_Version(jimVersion);
        return Utils.verN2Str(jimVersion[0]);
    }

    /**
     * 设置ndk库的log是否打印
     * <p>
     * isDebug 为 true 则打印
     *
     * @param isDebug 是否打印
     */
    public static void setNDKDebugMode(boolean isDebug) {
        // Passes the flag and a fixed log tag to the Linphone core factory.
        LinphoneCoreFactory.instance().setDebugMode(isDebug, "IntercomCloudNDK");
    }

    /**
     * 登录(不建立TCP连接)
     *
     * @param context  上下文
     * @param postJson 登录参数json
     */
    public static void loginNoTcp(@Nullable Context context, @Nullable String postJson, @Nullable OnResponseListener responseListener) {
        // The parameters are annotated nullable and are passed to HttpPostUtil unchecked.
        HttpPostUtil.loginNoTcp(context, postJson, responseListener);
    }

    public static void logoutNoTcp() {
        HttpPostUtil.logoutNoTcp();
    }

    /**
     * 重置连接超时计时
     */
    public static void setConnectTimeOutReset() {
        CallManager.getInstance().connectTimeOutReset();
    }

    public static void openNewConnectTimeOut(){
        CallManager.getInstance().openNewConnectTimeOut();
    }

    public static void setReStartState() {
        int callState = CallManager.getInstance().getCurrentState();
        IntercomLogUtils.d(TAG, "terminateCall() state:" + callState);
        // Only a CONNECTING call is stopped, and the state is set to TERMINATING before CANCEL is
        // queued. Any other state leaves everything unchanged.
        if (CallState.CONNECTING == callState) {
            CallManager.getInstance().setCurrentState(CallState.TERMINATING);
            CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_CANCEL);
        }
    }

    /**
     * 当前状态是否是空闲状态
     * @return 是否是空闲
     */
    public static boolean isIdleState(){
        // Uses the same IDLE test that startCall and startCallManager use as their guard.
        return CallManager.getInstance().getCurrentState() == CallState.IDLE;
    }

    public static String getSDKVersion(){
        // Returns a fixed string and does not query the native library, unlike getTutkVersion.
        return "1.1.20";
    }
}
