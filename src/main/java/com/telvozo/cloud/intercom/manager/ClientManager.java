/*
 * Runs one intercom session with a remote device as a process-wide singleton, over the native
 * IOTC/AV library, with decoding and playback done by the Linphone core. initIOTCAV must run
 * first, because connectIOTCAV reads the stored Context. startConnect launches ConnectThread,
 * which retries the session and AV client setup and then starts IoCtrlThread and queues the first
 * SDP message. IoCtrlThread alternates between receiving signalling for CallManager and sending
 * one queued SDP per pass. The open* methods start receive threads that fill VideoQueue and
 * AudioQueue, plus scheduled executors that drain those queues into the decoder. All of these
 * threads share the session handles, run flags and sync timestamps held in this object, and
 * closeAll tears everything down.
 */
package com.telvozo.cloud.intercom.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomConfig;
import com.telvozo.cloud.intercom.common.IntercomConstant;
import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.entity.FrameData;
import com.telvozo.cloud.intercom.entity.SdpBean;
import com.telvozo.cloud.intercom.utils.AudioQueue;
import com.telvozo.cloud.intercom.utils.ConvertUtils;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.NetSpeed;
import com.telvozo.cloud.intercom.utils.SdpQueue;
import com.telvozo.cloud.intercom.utils.SignalProtocol;
import com.telvozo.cloud.intercom.utils.Utils;
import com.telvozo.cloud.intercom.utils.VideoQueue;
import org.linphone.LinphoneManager;
import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.St_SInfo;
import com.tutk.IOTC.St_SInfoEx;
import com.tutk.IOTC.TUTKGlobalAPIs;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ClientManager {

    private static final String TAG = "ClientManager";
    /**
     * Base gap in milliseconds between decoded frames in openVideo and in the lagging branch of
     * openVideoLabialSound; 66 ms is about 15 frames a second before queue-depth adjustments.
     */
    private static final int VIDEO_TIME = 66;
    /**
     * Sleep in milliseconds after AudioThread sees -20012.
     */
    private static final int TASK_TIME_5 = 5;
    /**
     * Used as the executor period for both video tasks, the AudioThread loop sleep, the
     * VideoThread retry sleep and the timeout argument of avServStart3; doubled, it is the audio
     * playback period.
     */
    private static final int TASK_TIME_10 = 10;
    /**
     * Timeout passed to avRecvIOCtrl, so each IoCtrlThread pass blocks for at most this long
     * before it tries to send.
     */
    private static final int TASK_TIME_20 = 20;
    private static final String AMR_FILE_HEAD = "#!AMR\n";
    private ScheduledThreadPoolExecutor mAudioExecutor;
    private ScheduledThreadPoolExecutor mVideoExecutor;
    private ConnectThread mConnectRunnable;
    private Context mContext;
    private Thread mAudioThread;
    private Thread mConnectThread;
    private Thread mVideoThread;
    private Thread mIoCtrlThread;
    /**
     * Static counter bumped by every disconnectIOTCAV; connectIOTCAV only snapshots and logs it.
     */
    private static int seq = 0;
    /**
     * IOTC session id; -1 means no session, and disconnectIOTCAV resets it to that.
     */
    private int mSid = -1;
    /**
     * AV client channel index from avClientStart2; a value of -1 makes connectIOTCAV proceed and
     * keeps ConnectThread retrying.
     */
    private int mAvIndex = -1;
    /**
     * AV server index from startAudioServer, used only to send local audio; -1 when no server is
     * running.
     */
    private int mServerIndex = -1;
    /**
     * Free IOTC channel cached by getServerChannel and passed to avServStart3; reset to -1 on
     * disconnect.
     */
    private int mChannel = -1;
    /**
     * elapsedRealtime of the last video frame pulled by a video executor, used to space decoder
     * feeds.
     */
    private long mLastVideoClock = 0L;
    /**
     * Loop flags polled by IoCtrlThread, VideoThread and AudioThread; the stop and close methods
     * clear them so the loops end after their current pass.
     */
    private boolean mIoCtrlRun = false;
    private boolean mVideoRun = false;
    private boolean mAudioRun = false;
    /**
     * Set false at VideoThread start so CallManager.rcvFirstVideo fires once per video thread.
     */
    private boolean mFirstVideo = false;
    /**
     * Health flags set true by the receive threads when a frame arrives and cleared periodically
     * by their loop counters; isVideoOK and isAudioOK report them.
     */
    private boolean mIsVideoOK = false;
    private boolean mIsAudioOK = false;
    /**
     * True only while sendIoCtrl is inside avSendIOCtrl, so isIoCtrlRunning reports a send in
     * progress.
     */
    private boolean mIoCtrlRunning = false;
    private long lastSendTime = 0;
    /**
     * Values that parseFrameInfo extracts from the latest decoded video frame and the latest
     * played audio frame; openVideoLabialSound compares them, and the close methods reset them to
     * 0.
     */
    private int videoTimestamp = 0;
    private int audioTimestamp = 0;
    /**
     * Ensures CallManager.playFirstVideo is called only for the first decoded I-frame, until
     * closeVideo clears it.
     */
    private boolean playFirstVideo = false;
    private boolean amrFirstFrameFlag = true;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this nested class.
     */
    private static class SingletonHolder {
        private static final ClientManager INSTANCE = new ClientManager();
    }

    private ClientManager() {

    }

    public static synchronized ClientManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 初始化IOTC和AV库
     */
    protected void initIOTCAV(Context context) {
        // Order matters: the license key, then IOTC_Initialize2, then avInitialize. A nonzero
        // result from either of the first two returns early, so the AV layer stays uninitialized
        // and mContext stays unset.
        IntercomLogUtils.i(TAG, "initIOTCAV()");
        // Licence Key 校验
        if (TUTKGlobalAPIs.TUTK_SDK_Set_License_Key("YOUR_TUTK_LICENSE_KEY") != 0) {
            IntercomLogUtils.i(TAG, "TUTK_SDK_Set_License_Key exit...!!");
            return;
        }
        // IOTC 初始化
        int ret = IOTCAPIs.IOTC_Initialize2(0);
        IntercomLogUtils.i(TAG, "initIOTCAV():" + ret);
        if (ret != 0) {
            IntercomLogUtils.i(TAG, "IOTCAPIs_Device exit...!!");
            return;
        }
        // AV 初始化
        AVAPIs.avInitialize(32);
        // Stored only after every step succeeds; connectIOTCAV reads the app uid from it for its
        // speed log.
        mContext = context;
    }

    /**
     * 去初始化IOTC和AV库
     */
    protected void deInitIOTCAV() {
        IntercomLogUtils.i(TAG, "deInitIOTCAV()");
        // Shuts down the AV layer before IOTC, the reverse of the order used by initIOTCAV.
        AVAPIs.avDeInitialize();
        IOTCAPIs.IOTC_DeInitialize();
    }

    /**
     * 与设备建立IOTC/AV连接
     */
    protected int connectIOTCAV(String uid, int timeout) {
        // Gets a session id, connects to the device UID on it, then starts the AV client with the
        // given timeout. It returns the new AV index, or -1 or a library error code. Interrupt
        // checks between the blocking steps let stopConnect abort a connect in progress.
        IntercomLogUtils.i(TAG, "connectIOTCAV() Thread " + Thread.currentThread().getName());
        IntercomLogUtils.i(TAG, "------ connectIOTCAV start ------ Thread " + Thread.currentThread().getName());
        // A client is already running, so return -1 without touching the session; ConnectThread's
        // loop also stops because mAvIndex is non-negative.
        if (mAvIndex >= 0) {
            IntercomLogUtils.i(TAG, "AVAPIs.avClientStart-1 --  mAvIndex = " + mAvIndex + " Thread " + Thread.currentThread().getName());
            return -1;
        }

        int ret;
        // 检测是否中断连接
        if (Thread.currentThread().isInterrupted()) {
            IntercomLogUtils.i(TAG, "connectIOTCAV isInterrupted Thread " + Thread.currentThread().getName());
            return -1;
        }

        // Get SessionID
        mSid = IOTCAPIs.IOTC_Get_SessionID();
        if (mSid < 0) {
            IntercomLogUtils.i(TAG, "------ sid 请求失败------ Thread " + Thread.currentThread().getName());
            return -1;
        }
        // Taken before the blocking connect, so the log shows which connect generation this was if
        // a disconnect bumps seq meanwhile.
        int tempSeq = seq;
        IntercomLogUtils.i(TAG, "mSid : " + mSid + ",uid=" + uid + "seq=" + tempSeq + " Thread " + Thread.currentThread().getName());
        NetSpeed netSpeed = NetSpeed.getInstance();
        IntercomLogUtils.e(TAG, "current speed = " + netSpeed.getNetSpeed(mContext.getApplicationInfo().uid) + " Thread " + Thread.currentThread().getName());

        // Blocks until the device is reached or the library gives up, with the result in ret.
        ret = IOTCAPIs.IOTC_Connect_ByUID_Parallel(uid, mSid);
        IntercomLogUtils.i(TAG, "IOTCAPIs.IOTC_Connect_ByUID_Parallel -- result = " + ret + " Thread " + Thread.currentThread().getName());
        // On -90 the whole call is abandoned: timer A stops, the state returns to IDLE, the error
        // is reported, timers are released and the session is torn down. That teardown sets mSid
        // to -1, so the check below returns -1.
        if (ret == -90) {
            CallManager.getInstance().stopTimerA();
            CallManager.getInstance().setCurrentState(CallState.IDLE);
            CallManager.getInstance().onError(String.valueOf(-90));
            TimerManager.getInstance().releaseTimer();
            disconnectIOTCAV();
        }
        // A second interrupt check, because stopConnect may have fired during the blocking
        // connect.
        if (Thread.currentThread().isInterrupted()) {
            IntercomLogUtils.i(TAG, "AVAPIs isInterruptedseq=" + tempSeq + " Thread " + Thread.currentThread().getName());
            IntercomLogUtils.i(TAG, "------ connectIOTCAV end ------ Thread " + Thread.currentThread().getName());
            return -1;
        }

        if (mSid < 0) {
            IntercomLogUtils.i(TAG, "------ connectIOTCAV end ------ Thread " + Thread.currentThread().getName());
            return -1;
        }
        // Single-element arrays that receive outputs from the native call.
        int[] servType = new int[1];
        int[] resend = new int[1];

        IntercomLogUtils.i(TAG, "avClientStart1 mSid =" + mSid + "seq =" + seq + " Thread " + Thread.currentThread().getName());

        // Checked again after the blocking connect, since mAvIndex is shared with other threads.
        if (mAvIndex >= 0) {
            IntercomLogUtils.i(TAG, "已连上index " + mAvIndex + " Thread " + Thread.currentThread().getName());
            IntercomLogUtils.i(TAG, "------ connectIOTCAV end ------ Thread " + Thread.currentThread().getName());
            return -1;
        }

        IntercomLogUtils.i(TAG, "------ avClientStart ------ timeOut: " + timeout + " Thread " + Thread.currentThread().getName());
        // Blocks for up to timeout; a non-negative result is the AV channel index.
        ret = AVAPIs.avClientStart2(mSid, "admin", "YOUR_AV_PASSWORD", timeout, servType, 0, resend);

        // A negative result leaves mAvIndex at -1, so ConnectThread's loop disconnects and tries
        // again.
        if (ret >= 0) {
            mAvIndex = ret;
        }
        IntercomLogUtils.i(TAG, "avClientStart2 mSid =" + mSid + "seq =" + seq + " Thread " + Thread.currentThread().getName());
        IntercomLogUtils.i(TAG, "AVAPIs.avClientStart2 --  mAvIndex = " + mAvIndex + " index" + ret + " Thread " + Thread.currentThread().getName());
        IntercomLogUtils.i(TAG, "------ connectIOTCAV end ------ Thread " + Thread.currentThread().getName());

        return ret;
    }

    /**
     * Does nothing without a session; the second argument selects channel 0.
     */
    public void avClientExit() {
        if (mSid >= 0) {
            AVAPIs.avClientExit(mSid, 0);
            IntercomLogUtils.i(TAG, "------ avClientExit------");
        }
    }

    /**
     * 与设备断开IOTC/AV连接
     */
    protected void disconnectIOTCAV() {
        // Tears down in order: AV client exit, IOCtrl exit and client stop, server stop, then
        // session close and connect stop. Every handle is then reset to -1 so the next connect
        // starts fresh. With all handles already at -1 this only logs and bumps seq, so repeated
        // calls are harmless.
        avClientExit();
        IntercomLogUtils.i(TAG, "disconnectIOTCAV()");
        seq++;
        if (mAvIndex >= 0) {
            int ret = AVAPIs.avSendIOCtrlExit(mAvIndex);
            AVAPIs.avClientStop(mAvIndex);
            IntercomLogUtils.i(TAG, "disconnectIOTCAV(): AVclient:" + ret);
        }
        if (mServerIndex >= 0) {
            AVAPIs.avServStop(mServerIndex);
            IntercomLogUtils.i(TAG, "disconnectIOTCAV(): AVserver");
        }
        if (mSid >= 0) {
            IOTCAPIs.IOTC_Session_Close(mSid);
            IntercomLogUtils.i(TAG, "disconnectIOTCAV(): IOTCsid");

            // Called after the session close; its result is only logged.
            IntercomLogUtils.i(TAG, "disconnectIOTCAV(): BySID:" + IOTCAPIs.IOTC_Connect_Stop_BySID(mSid));
        }
        IntercomLogUtils.i(TAG, "disconnectIOTCAV(): mSid=" + mSid + " mAvIndex=" + mAvIndex);
        mSid = -1;
        mAvIndex = -1;
        mServerIndex = -1;
        mChannel = -1;
    }

    public void avSendIOCtrlExit() {
        if (mAvIndex >= 0) {
            IntercomLogUtils.i(TAG, "avSendIOCtrlExit" + AVAPIs.avSendIOCtrlExit(mAvIndex));
        }
    }

    /**
     * 开始连接对端
     */
    public synchronized void startConnect() {
        // Restarts a connection with the command and SDP of the last ConnectThread; does nothing
        // if startConnect(short, String) has never run.
        IntercomLogUtils.i(TAG, "startConnect()");
        if (mConnectRunnable != null) {
            startConnect(mConnectRunnable.getCmdType(), mConnectRunnable.getSdp());
        }
    }

    public synchronized void startConnect(short cmdType, String sdp) {
        IntercomLogUtils.i(TAG, "startConnect()");
        // An existing connect thread is interrupted and its session torn down before the
        // replacement starts.
        if (mConnectThread != null) {
            stopConnect();
            IntercomLogUtils.i(TAG, "ConnectAbnormal");
        }
        // The runnable keeps cmdType and sdp so the no-argument startConnect can replay them.
        mConnectRunnable = new ConnectThread(cmdType, sdp);
        mConnectThread = new Thread(mConnectRunnable, "Connect Thread");
        mConnectThread.setPriority(Thread.MAX_PRIORITY);
        mConnectThread.start();
    }

    /**
     * 停止连接
     */
    protected synchronized void stopConnect() {
        // Interrupting makes connectIOTCAV's checks return -1. The session is torn down here on
        // the caller's thread even when no connect thread exists.
        IntercomLogUtils.i(TAG, "stopConnect()");
        if (mConnectThread != null) {
            mConnectThread.interrupt();
            mConnectThread = null;
        }
        disconnectIOTCAV();
    }

    /**
     * 获取连接类型
     */
    protected String getStInfo() {
        // Maps the session Mode to "P2P" (0), "RLY" (1) or "LAN" (2). It returns null when there
        // is no session, when IOTC_Session_Check fails, or for any other mode. The open* methods
        // treat null like any non-LAN mode and wait longer before playback.
        IntercomLogUtils.i(TAG, "getStInfo()");
        St_SInfo strVsInfo = new St_SInfo();
        int n = -1;
        if (mSid >= 0) {
            n = IOTCAPIs.IOTC_Session_Check(mSid, strVsInfo);
        }
        if (n >= 0) {  // Session is ready
            if (strVsInfo.Mode == 0) {
                // P2P mode
                return "P2P";
            } else if (strVsInfo.Mode == 1) {
                // Relay mode
                return "RLY";
            } else if (strVsInfo.Mode == 2) {
                // LAN mode
                return "LAN";
            }
        }
        return null;
    }

    /**
     * 获取本端NAT类型
     */
    protected String getAppStSinfo() {
        // Maps LocalNatType 1 to 4 to a label; returns null without a session, on a failed check,
        // or for any other value.
        IntercomLogUtils.i(TAG, "getAppStSinfo()");
        St_SInfoEx strVsInfo = new St_SInfoEx();
        int n = -1;
        if (mSid >= 0) {
            n = IOTCAPIs.IOTC_Session_Check_Ex(mSid, strVsInfo);
        }
        if (n >= 0) {
            if (strVsInfo.LocalNatType == 1) {
                return "FCNAT";
            } else if (strVsInfo.LocalNatType == 2) {
                return "ARCNAT";
            } else if (strVsInfo.LocalNatType == 3) {
                return "PRCNAT ";
            } else if (strVsInfo.LocalNatType == 4) {
                return "SNAT";
            }
        }
        return null;
    }

    /**
     * 获取对端NAT类型
     */
    protected String getDeviceStSinfo() {
        // Same mapping as getAppStSinfo but for RemoteNatType, from the same IOTC_Session_Check_Ex
        // call.
        IntercomLogUtils.i(TAG, "getDeviceStSinfo()");
        St_SInfoEx strVsInfo = new St_SInfoEx();
        int n = -1;
        if (mSid >= 0) {
            n = IOTCAPIs.IOTC_Session_Check_Ex(mSid, strVsInfo);
        }
        if (n >= 0) {
            if (strVsInfo.RemoteNatType == 1) {
                return "FCNAT";
            } else if (strVsInfo.RemoteNatType == 2) {
                return "ARCNAT";
            } else if (strVsInfo.RemoteNatType == 3) {
                return "PRCNAT ";
            } else if (strVsInfo.RemoteNatType == 4) {
                return "SNAT";
            }
        }
        return null;
    }

    /**
     * 获取空闲AV Channel
     */
    protected int getServerChannel() {
        // Asks the library only while the cache is -1. For example, if the first call gets channel
        // 2, later calls return 2 without a native call until disconnectIOTCAV resets the cache.
        IntercomLogUtils.i(TAG, "getServerChannel()");
        if (mChannel == -1)
            mChannel = IOTCAPIs.IOTC_Session_Get_Free_Channel(mSid);
        return mChannel;
    }

    /**
     * 启动AV Server
     */
    private void startAudioServer() {
        // Starts an AV server on the current mSid and cached mChannel, so getServerChannel must
        // have run first. The index it returns is what sendAudioToDevice sends on, and
        // disconnectIOTCAV stops the server.
        IntercomLogUtils.i(TAG, "startAudioServer()");
        int[] outResend = new int[1];
        mServerIndex = AVAPIs.avServStart3(mSid, "admin", "YOUR_AV_PASSWORD", TASK_TIME_10, 0, mChannel, outResend);
        IntercomLogUtils.i(TAG, "startServer() mServerIndex : " + mServerIndex + ",Channel=" + mChannel);
    }

    public int sendSdpInfo(short cmdType, String sdpStr) {
        // Only queues the message and always returns 0; IoCtrlThread sends it on a later pass, and
        // stopIoCtrl drops it if called first.
        IntercomLogUtils.i(TAG, "sendSdpInfo(): " + cmdType);
        SdpBean sdpBean = new SdpBean();
        sdpBean.cmdType = cmdType;
        sdpBean.sdpStr = sdpStr;
        SdpQueue.getInstance().pushSdp(sdpBean);
        return 0;
    }


    /**
     * 向设备发送IOCtrl信息
     */
    private int sendIoCtrl() throws Exception {
        // Sends at most one queued SDP per call. An empty queue, or a null or empty string,
        // returns -1 without sending. The length counts the default-charset bytes plus the
        // terminator: for "abc", bodyLength is 4 and the body buffer is 8 bytes, the 4-byte length
        // followed by 'a', 'b', 'c' and 0.
        SdpBean sdpBean = SdpQueue.getInstance().pullSdp();
        int ret = -1;
        if (sdpBean != null && !TextUtils.isEmpty(sdpBean.sdpStr)) {

            IntercomLogUtils.i(TAG, "ioCtrlSendBuf: cmd=" + sdpBean.cmdType);
            IntercomLogUtils.i(TAG, "\n" + sdpBean.sdpStr);
            // 数据格式加上4字节头
            int bodyLength = sdpBean.sdpStr.getBytes().length + 1;

            // 前四个字节为数据长度，中间为数据，最后以\0结尾
            ByteBuffer bodyBuffer = ByteBuffer.allocate(bodyLength + 4);
            bodyBuffer.put(ConvertUtils.toBytes(bodyLength));
            bodyBuffer.put(sdpBean.sdpStr.getBytes());
            bodyBuffer.put(new byte[]{0});
            // 这几类信令按空包处理
            boolean isEmptyMsg = sdpBean.cmdType == CallCmd.IOTYPE_USER_VOIP_ACKOK || sdpBean.cmdType == CallCmd.IOTYPE_USER_VOIP_ACKBUSY || sdpBean.cmdType == CallCmd.IOTYPE_USER_VOIP_ACKNO;
            // Head, body and tail are concatenated in that order into one buffer, which goes out
            // as a single IOCtrl message typed with cmdType.
            byte[] body = SignalProtocol.getInstance().buildBody(bodyBuffer.array(), isEmptyMsg);
            byte[] head = SignalProtocol.getInstance().buildHead(sdpBean.cmdType, isEmptyMsg);
            byte[] tail = SignalProtocol.getInstance().buildTail();
            ByteBuffer buffer = ByteBuffer.allocate(head.length + body.length + tail.length);
            buffer.put(head);
            buffer.put(body);
            buffer.put(tail);

            // The flag and timestamp bracket the native send so that isIoCtrlRunning can see a
            // send in progress.
            mIoCtrlRunning = true;
            lastSendTime = System.currentTimeMillis();
            IntercomLogUtils.i("开始发送信令", "sendIoCtrlRet =" + sdpBean.cmdType + " ret=" + ret);

            IntercomLogUtils.i(TAG, "requestData(" + buffer.array().length + ") " + ConvertUtils.bytesToHex(buffer.array(), ' '));
            // Uses the current mAvIndex; IoCtrlThread ignores the returned value and only catches
            // exceptions.
            ret = AVAPIs.avSendIOCtrl(mAvIndex, sdpBean.cmdType, buffer.array(), buffer.array().length);

            IntercomLogUtils.i("发送信令完成", " ret=" + ret + " send sdp :\n" + sdpBean);

            lastSendTime = System.currentTimeMillis();
            mIoCtrlRunning = false;
        }
        return ret;
    }

    private int rcvIoCtrl(int[] ioType, byte[] ioBuf) {
        // Waits up to 20 ms. On success it returns the byte count written into ioBuf, and
        // ioType[0] holds the message type; otherwise it returns a negative library code.
        return AVAPIs.avRecvIOCtrl(mAvIndex, ioType, ioBuf, ioBuf.length, TASK_TIME_20);
    }

    /**
     * 发送停止连接通知
     */
    public int exitIoCtrl() {
        // Returns -1 without a native call when no AV client is running.
        IntercomLogUtils.i(TAG, "exitIoCtrl()");
        int ret = -1;
        if (mAvIndex >= 0) {
            ret = AVAPIs.avSendIOCtrlExit(mAvIndex);
        }
        return ret;
    }

    /**
     * 开始通信控制
     */
    public synchronized void startIoCtrl() {
        // Replacing a running thread calls stopIoCtrl, which empties SdpQueue. That is why
        // ConnectThread starts IoCtrl before it queues the first SDP.
        IntercomLogUtils.i(TAG, "startIoCtrl()");
        if (mIoCtrlThread != null) {
            // IoCtrlThread已存在，停止
            stopIoCtrl();
            IntercomLogUtils.i(TAG, "IoCtrlAbnormal");
        }
        // 创建IoCtrlThread
        mIoCtrlThread = new Thread(new IoCtrlThread(), "IoCtrl Thread");
        // 启动IoCtrlThread
        mIoCtrlThread.setPriority(Thread.MAX_PRIORITY);
        mIoCtrlThread.start();
    }

    /**
     * 停止通信控制
     */
    private synchronized void stopIoCtrl() {
        IntercomLogUtils.i(TAG, "stopIoCtrl()");
        // Clearing the flag and interrupting together stop the old loop, as the comment in
        // IoCtrlThread explains.
        mIoCtrlRun = false;
        if (mIoCtrlThread != null) {
            // 停止IoCtrlThread
            mIoCtrlThread.interrupt();
            mIoCtrlThread = null;
        }
        // Any SDP not yet sent is discarded.
        SdpQueue.getInstance().cleanSdpData();
    }

    /**
     * 视频快照
     */
    protected void snapShot(String filePath) {
        IntercomLogUtils.i(TAG, "snapShot() fileName:" + filePath);
        // Snapshot, recording start and recording stop all delegate directly to the Linphone core.
        LinphoneManager.getLc().intercomSnapShot(filePath);
    }

    /**
     * 开始录制
     */
    protected void startMediaRecorder(String filePath, int videoQuality) {
        IntercomLogUtils.i(TAG, "startMediaRecorder() fileName:" + filePath);
        LinphoneManager.getLc().intercomStartMediaRecord(filePath, videoQuality);
    }

    /**
     * 停止录制
     */
    protected void stopMediaRecorder() {
        IntercomLogUtils.i(TAG, "stopMediaRecorder");
        LinphoneManager.getLc().intercomStopMediaRecord();
    }

    /**
     * Reads a little-endian 16-byte frame header: type in bytes 0-1, version, key and channel in
     * bytes 2-4, reserved bytes 5-7, a field at 8-11 and an index at 12-15. Only the bytes 12-15
     * value reaches the caller, which stores it as FrameData.timestamp. For example, bytes 10 27
     * 00 00 return 10000, and an array shorter than 16 bytes throws.
     */
    private int parseFrameInfo(String threadName, byte[] frameInfo) {
        byte[] type = new byte[2];
        System.arraycopy(frameInfo, 0, type, 0, 2);
        short typeValue = getShort(type);
        byte[] version = new byte[1];
        System.arraycopy(frameInfo, 2, version, 0, 1);
        String versionValue = new String(version);
        byte[] key = new byte[1];
        System.arraycopy(frameInfo, 3, key, 0, 1);
        String keyValue = new String(key);
        byte[] channel = new byte[1];
        System.arraycopy(frameInfo, 4, channel, 0, 1);
        String channelValue = new String(channel);
        byte[] reserved = new byte[3];
        System.arraycopy(frameInfo, 5, reserved, 0, 3);
        String reservedValue = new String(reserved);
        byte[] timestamp = new byte[4];
        System.arraycopy(frameInfo, 8, timestamp, 0, 4);
        int valueForTimestamp = bytesToInt3(timestamp, 0);
        byte[] index = new byte[4];
        System.arraycopy(frameInfo, 12, index, 0, 4);
        return bytesToInt3(index, 0);
    }

    public short getShort(byte[] value) {
        // Little-endian: value[0] is the low byte and value[1] the high byte, so {0x34, 0x12}
        // gives 0x1234. Sign extension of value[1] affects only bits that the short cast drops.
        return (short) (((value[1] << 8) | value[0] & 0xff));
    }

    /**
     * Little-endian, identical to bytesToInt3: {1, 0, 0, 0} gives 1. Reads bytes offset to
     * offset+3, which must exist.
     */
    public int bytesToInt(byte[] bytes, int offset) {
        int value = 0;
        value = ((bytes[offset] & 0xFF)
                | ((bytes[offset + 1] & 0xFF) << 8)
                | ((bytes[offset + 2] & 0xFF) << 16)
                | ((bytes[offset + 3] & 0xFF) << 24));
        return value;
    }

    /**
     * byte[]转换为Int 大端转换
     */
    public int bytesToInt2(byte[] bytes, int offset) {
        // Big-endian: {0, 0, 0, 1} gives 1.
        int addr = ((bytes[offset] & 0xFF) << 24)
                | ((bytes[offset + 1] & 0xFF) << 16)
                | ((bytes[offset + 2] & 0xFF) << 8)
                | (bytes[offset + 3] & 0xFF);
        return addr;
    }

    /**
     * byte[]转换为Int 小端转换
     */
    public int bytesToInt3(byte[] src, int offset) {
        int value = (int) ((src[offset] & 0xFF)
                | ((src[offset + 1] & 0xFF) << 8)
                | ((src[offset + 2] & 0xFF) << 16)
                | ((src[offset + 3] & 0xFF) << 24));
        return value;
    }

    /**
     * 打开视频
     */
    @Deprecated
    public synchronized void openVideo() {
        // Restarts video: it starts the decoder, spawns VideoThread, and schedules a 10 ms task
        // that paces decoding by queue depth. A depth below 5 allows a frame every 116 ms, below 8
        // every 96 ms, above 30 every 36 ms, and otherwise every 66 ms. With 3 frames queued, a
        // tick pulls only when 116 ms have passed since the last pull.
        IntercomLogUtils.i(TAG, "openVideo");
        int interval = 500;
        if (mVideoThread != null && !mVideoThread.isInterrupted()) {
            // VideoThread已存在，停止视频
            closeVideo();
            IntercomLogUtils.e(TAG, "VIDEO_ABNORMAL");
        }

        if (LinphoneManager.getLc() != null) {
            LinphoneManager.getLc().intercomVideoStart("8888-8888", "8888-8888");
        }
        // 创建VideoThread
        mVideoThread = new Thread(new VideoThread(mAvIndex), "Video Thread");
        // 启动VideoThread
        mVideoThread.setPriority(9);
        mVideoThread.start();

        // Playback starts 500 ms after scheduling on a LAN link and 1000 ms otherwise, including
        // when getStInfo returns null.
        if (!TextUtils.equals(getStInfo(), "LAN")) {
            interval = 1000;
        }
        // Replaces any executor that closeVideo did not already stop.
        if (mVideoExecutor != null && !mVideoExecutor.isShutdown()) {
            mVideoExecutor.shutdownNow();
            mVideoExecutor = null;
        }
        mVideoExecutor = new ScheduledThreadPoolExecutor(1);
        mVideoExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                FrameData frameData = null;
                try {
                    int size = VideoQueue.getInstance().getFrameDataSize();
                    long vclock = SystemClock.elapsedRealtime();
                    int sleep = VIDEO_TIME;
                    if (size < 5) {
                        sleep = VIDEO_TIME + 50;
                    } else if (size < 8) {
                        sleep = VIDEO_TIME + 30;
                    } else if (size > 30) {
                        sleep = VIDEO_TIME - 30;
                    }
                    // mLastVideoClock moves only when a slot is used, so the interval is measured
                    // between pulls.
                    if (vclock - mLastVideoClock >= sleep) {
                        mLastVideoClock = vclock;
                        frameData = VideoQueue.getInstance().pullFrameData();
                    }
                    if (frameData != null && frameData.frameData != null && frameData.frameData.length > 0) {
                        // A frame pulled before VideoThread sets mVideoRun, or after closeVideo
                        // clears it, is dropped without being decoded.
                        if (mVideoRun) {
                            LinphoneManager.getLc().intercomVideoDecode(frameData.frameData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, interval, TASK_TIME_10, TimeUnit.MILLISECONDS);
    }

    /**
     * 打开视频和播放音频帧同步
     */
    public synchronized void openVideoLabialSound(final EventInfo info) {
        // Like openVideo, but with lip sync. info supplies the codec, resolution and fps, and null
        // falls back to the default start. Each 10 ms tick plays at most one frame, chosen by
        // comparing videoTimestamp with audioTimestamp, which the audio executor of
        // openAudioLabialSound updates.
        IntercomLogUtils.i(TAG, "openVideoLabialSound");
        int interval = 500;
        if (mVideoThread != null && !mVideoThread.isInterrupted()) {
            // VideoThread已存在，停止视频
            closeVideo();
            IntercomLogUtils.e(TAG, "VIDEO_ABNORMAL");
        }

        if (LinphoneManager.getLc() != null) {
            if (null != info) {
                LinphoneManager.getLc().intercomVideoStart1(info.video, info.resolution, info.fps);
            } else {
                LinphoneManager.getLc().intercomVideoStart("8888-8888", "8888-8888");
            }

        }
        // 创建VideoThread
        mVideoThread = new Thread(new VideoThread(mAvIndex), "Video Thread");
        // 启动VideoThread
        mVideoThread.setPriority(9);
        mVideoThread.start();

        if (!TextUtils.equals(getStInfo(), "LAN")) {
            interval = 1000;
        }
        if (mVideoExecutor != null && !mVideoExecutor.isShutdown()) {
            mVideoExecutor.shutdownNow();
            mVideoExecutor = null;
        }

        mVideoExecutor = new ScheduledThreadPoolExecutor(1);
        mVideoExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    int size = VideoQueue.getInstance().getFrameDataSize();
                    // Nothing is queued, so the tick leaves mLastVideoClock unchanged.
                    if (size < 1) {
                        return;
                    }
                    long vclock = SystemClock.elapsedRealtime();
                    // Frames are never fed closer than 30 ms apart, whichever branch runs below.
                    if (vclock - mLastVideoClock < 30) {
                        return;
                    }
                    // Until both streams pass 220 in frame-info units, frames play as fast as the
                    // 30 ms floor allows, with no sync.
                    if (videoTimestamp < 220 && audioTimestamp < 220) {
                        FrameData frameData = VideoQueue.getInstance().pullFrameData();
                        if (frameData != null) {
                            mLastVideoClock = vclock;
                            playVideo(frameData);
                        }
                    } else {
                        // If audio is still 0 (no audio played, or closeAudio reset it), or the
                        // gap is at most 250, frames play freely in the final else.
                        if (Math.abs(videoTimestamp - audioTimestamp) > 250 && audioTimestamp != 0) {
                            int sleep = VIDEO_TIME;
                            if ((videoTimestamp - audioTimestamp) > 250) {//视频太快 丢帧 只超过250ms
                                // Video is ahead, but a backlog of 30 or more frames overrides the
                                // wait, so the queue drains at the 30 ms floor.
                                if (size >= 30) {
                                    FrameData frameData = VideoQueue.getInstance().pullFrameData();
                                    if (frameData != null) {
                                        mLastVideoClock = vclock;
                                        playVideo(frameData);
                                    }
                                    return;
                                }
                                // Otherwise video slows to one frame per 116 ms. For example,
                                // video 1000 and audio 600 with 12 frames queued wait 116 ms
                                // between frames until audio catches up.
                                sleep = VIDEO_TIME + 50;
                                if (vclock - mLastVideoClock < sleep) {
                                    return;
                                }
                                FrameData frameData = VideoQueue.getInstance().pullFrameData();
                                if (frameData != null) {
                                    mLastVideoClock = vclock;
                                    playVideo(frameData);
                                }
                            } else {
                                // Audio is ahead, so frames play at the 30 ms floor to let video
                                // catch up.
                                if ((audioTimestamp - videoTimestamp) > 250) {//视频太慢 只超过250ms
                                    FrameData frameData = VideoQueue.getInstance().pullFrameData();
                                    if (frameData != null) {
                                        mLastVideoClock = vclock;
                                        playVideo(frameData);
                                    }
                                }
                            }
                        } else {
                            FrameData frameData = VideoQueue.getInstance().pullFrameData();
                            if (frameData != null) {
                                mLastVideoClock = vclock;
                                playVideo(frameData);
                            }
                        }
                    }
                } catch (Exception e) {
                    IntercomLogUtils.e(TAG, "mVideoExecutor Exception:" + e.getMessage());
                }
            }
        }, interval, TASK_TIME_10, TimeUnit.MILLISECONDS);
    }

    /**
     * 打开视频和播放音频帧同步
     */
    public void openVideoLabialSound() {
        // Passing null selects the default decoder start.
        openVideoLabialSound(null);
    }

    private void playVideo(FrameData frameData) {
        // Decodes only while mVideoRun is set. Recording videoTimestamp after each decode is what
        // feeds the sync logic in openVideoLabialSound.
        if (frameData.frameData != null && frameData.frameData.length > 0) {
            if (mVideoRun) {
                LinphoneManager.getLc().intercomVideoDecode(frameData.frameData);
                videoTimestamp = frameData.timestamp;
                if (!playFirstVideo) {
                    // Frames before the first I-frame still decode, but only an I-frame triggers
                    // the one-time playFirstVideo notice.
                    boolean isIFrame = Utils.isIFrame(frameData.frameData);
                    if (isIFrame) {
                        playFirstVideo = true;
                        CallManager.getInstance().playFirstVideo();
                    }
                }
            }
        }
    }

    /**
     * 关闭视频
     */
    private synchronized void closeVideo() {
        // Clears mVideoRun first so that VideoThread's loop and playVideo's decoding stop, then
        // interrupts the thread and shuts down the executor.
        IntercomLogUtils.i(TAG, "closeVideo() stopHeartBeatTimer");
        mVideoRun = false;
        if (mVideoThread != null) {
            // 停止VideoThread
            mVideoThread.interrupt();
            mVideoThread = null;
        }
        if (mVideoExecutor != null && !mVideoExecutor.isShutdown()) {
            mVideoExecutor.shutdownNow();
            mVideoExecutor = null;
        }
        IntercomLogUtils.i(TAG, "closeVideo() LinphoneManager.getLc()");
        if (LinphoneManager.getLc() != null) {
            IntercomLogUtils.i(TAG, "closeVideo() Thread " + Thread.currentThread().getName());
            // intercomVideoStop is posted to the main looper, so it runs after this method returns
            // rather than inline.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    IntercomLogUtils.i(TAG, "call intercomVideoStop() in Thread " + Thread.currentThread().getName());
                    LinphoneManager.getLc().intercomVideoStop();
                }
            });
        }
        // Resets the sync timestamp, the queue and the first-frame flag so that a reopened video
        // starts from a clean state.
        videoTimestamp = 0;
        VideoQueue.getInstance().cleanFrameData();
        playFirstVideo = false;
    }

    public boolean isVideoOK() {
        IntercomLogUtils.i(TAG, "isVideoOK " + mIsVideoOK);
        return mIsVideoOK;
    }

    private void sendAudioToDevice(byte[] audio, int dataLen) {
        // Tags each local audio chunk with the AMR codec id and flags byte 0x02, then sends it on
        // the AV server index. Sending therefore relies on startAudioServer having run for this
        // session.
        FrameInfo frameInfo = new FrameInfo();
        frameInfo.codec_id = IntercomConstant.MEDIA_CODEC_AUDIO_AMR;
        byte[] bflags = new byte[1];
        bflags[0] = (byte) 0x02;
        frameInfo.flags = bflags[0];
        byte[] frameInfoBytes = frameInfo.parseContent(frameInfo.codec_id, frameInfo.flags);
        AVAPIs.avSendAudioData(mServerIndex, audio, dataLen, frameInfoBytes, frameInfoBytes.length);
    }

    /**
     * 打开音频
     */
    @Deprecated
    public synchronized void openAudio() {
        // Always starts the AV server. It then restarts AudioThread and starts AMR audio with the
        // configured rate and channel. A 20 ms task plays queued audio, but only while mVideoRun
        // is set, so audio is dropped unless video is running.
        IntercomLogUtils.i(TAG, "openAudio()");
        int interval = 1000;
        // 启动AV Server
        startAudioServer();

        // When no video thread exists, the core's default video start is still called here.
        if (mVideoThread == null) {
            LinphoneManager.getLc().intercomVideoStart("8888-8888", "8888-8888");
        }

        if (mAudioThread != null && !mAudioThread.isInterrupted()) {
            // AudioThread已存在，停止音频
            closeAudio();
            IntercomLogUtils.e(TAG, "AUDIO_ABNORMAL");
        }
        // Playback starts after 1000 ms on LAN and 2000 ms otherwise.
        if (!TextUtils.equals(getStInfo(), "LAN")) {
            interval = 2000;
        }
        LinphoneManager.getLc().intercomAudioStart("AMR", IntercomConfig.getInstance().getRate(), IntercomConfig.getInstance().getChannel());
        // 创建AudioThread
        mAudioThread = new Thread(new AudioThread(mAvIndex), "AudioRcv Thread");
        // 启动AudioThread
        mAudioThread.setPriority(9);
        mAudioThread.start();

        // 创建音频播放任务
        if (mAudioExecutor != null && !mAudioExecutor.isShutdown()) {
            mAudioExecutor.shutdownNow();
            mAudioExecutor = null;
        }
        mAudioExecutor = new ScheduledThreadPoolExecutor(1);
        mAudioExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    FrameData frameData = AudioQueue.getInstance().pullFrameData();
                    if (frameData != null && frameData.frameData != null && frameData.frameData.length > 0) {
                        int frameSize = AudioQueue.getInstance().getFrameDataSize();
                        IntercomLogUtils.i(TAG, "AudioFrameData: " + frameData.frameData.length + " size=" + frameSize + " outAudio=" + frameData.frameNum + ",timestamp=" + frameData.timestamp);
                        if (mVideoRun) {
                            LinphoneManager.getLc().intercomSetAudioData(frameData.frameData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, interval, TASK_TIME_10 * 2, TimeUnit.MILLISECONDS);
    }

    /**
     * 打开音频
     */
    public synchronized void openAudioLabialSound(boolean isInstanceCall, final EventInfo info) {
        // The AV server for sending local audio is started only when isInstanceCall is true;
        // otherwise any server already running is used. Unlike openAudio, playback does not depend
        // on mVideoRun, and each played frame updates audioTimestamp for lip sync.
        IntercomLogUtils.i(TAG, "openAudioLabialSound()");
        int interval = 1000;
        if (isInstanceCall) {
            // 启动AV Server
            startAudioServer();
        }

        if (mVideoThread == null) {
            if (null != info) {
                LinphoneManager.getLc().intercomVideoStart1(info.video, info.resolution, info.fps);
            } else {
                LinphoneManager.getLc().intercomVideoStart("8888-8888", "8888-8888");
            }
        }

        if (mAudioThread != null && !mAudioThread.isInterrupted()) {
            // AudioThread已存在，停止音频
            closeAudio();
            IntercomLogUtils.e(TAG, "AUDIO_ABNORMAL");
        }
        if (!TextUtils.equals(getStInfo(), "LAN")) {
            interval = 2000;
        }
        if (null != info) {
            IntercomLogUtils.e(TAG, "info audio:" + info.audio);
            // An empty codec on info is overwritten in the caller's object with "AMR/8000" before
            // use.
            if (TextUtils.isEmpty(info.audio)) {
                info.audio = "AMR/8000";
            }
            LinphoneManager.getLc().intercomAudioStart(info.audio, IntercomConfig.getInstance().getRate(), IntercomConfig.getInstance().getChannel());
        } else {
            IntercomLogUtils.e(TAG, "info == null");
            LinphoneManager.getLc().intercomAudioStart("AMR", IntercomConfig.getInstance().getRate(), IntercomConfig.getInstance().getChannel());
        }
        // 创建AudioThread
        mAudioThread = new Thread(new AudioThread(mAvIndex), "AudioRcv Thread");
        // 启动AudioThread
        mAudioThread.setPriority(9);
        mAudioThread.start();

        // 创建音频播放任务
        if (mAudioExecutor != null && !mAudioExecutor.isShutdown()) {
            mAudioExecutor.shutdownNow();
            mAudioExecutor = null;
        }
        mAudioExecutor = new ScheduledThreadPoolExecutor(1);
        mAudioExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    FrameData frameData = AudioQueue.getInstance().pullFrameData();
                    if (frameData != null && frameData.frameData != null && frameData.frameData.length > 0) {
                        int frameSize = AudioQueue.getInstance().getFrameDataSize();
                        LinphoneManager.getLc().intercomSetAudioData(frameData.frameData);
                        // Records the played frame's value so the video executor can compare
                        // against it.
                        audioTimestamp = frameData.timestamp;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, interval, TASK_TIME_10 * 2, TimeUnit.MILLISECONDS);
    }

    public int getAvIndex() {
        return mAvIndex;
    }

    @Deprecated
    public void openAudioLabialSound(boolean isInstanceCall) {
        // Passing null selects the default codec and video start.
        openAudioLabialSound(isInstanceCall, null);
    }

    /**
     * 关闭音频
     */
    private synchronized void closeAudio() {
        // Clearing mAudioRun and interrupting end AudioThread, because its loop sleep returns on
        // interrupt. Resetting audioTimestamp to 0 makes openVideoLabialSound stop waiting on
        // audio. The AV server keeps running until disconnectIOTCAV.
        IntercomLogUtils.i(TAG, "closeAudio()");
        mAudioRun = false;
        if (mAudioThread != null) {
            // 停止AudioThread
            mAudioThread.interrupt();
            mAudioThread = null;
        }
        if (mAudioExecutor != null && !mAudioExecutor.isShutdown()) {
            mAudioExecutor.shutdownNow();
            mAudioExecutor = null;
        }
        AudioQueue.getInstance().cleanFrameData();
        audioTimestamp = 0;
    }

    public boolean isAudioOK() {
        IntercomLogUtils.i(TAG, "isAudioOK " + mIsAudioOK);
        return mIsAudioOK;
    }

    public boolean isMediaRun() {
        // True while either receive loop's run flag is set.
        return mVideoRun || mAudioRun;
    }

    /**
     * 关闭通话
     */
    protected void closeMedia() throws IOException {
        // Video is closed before audio; both closes are synchronized on this instance.
        IntercomLogUtils.i(TAG, "closeMedia()");
        closeVideo();
        closeAudio();
    }

    public void closeAll() {
        // Teardown order: the session is closed first, then the IoCtrl thread is stopped and its
        // queued messages dropped, and finally the media threads and executors are closed.
        IntercomLogUtils.i(TAG, "closeAll()");
        stopConnect();
        stopIoCtrl();
        try {
            closeMedia();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isIoCtrlRunning() {
        return mIoCtrlRunning;
    }

    /**
     * 连接线程（建立IOTC/AV连接后发送信令）
     */
    private class ConnectThread implements Runnable {

        private static final String TAG = "ConnectThread";

        private short cmdType;
        private String sdp;

        /**
         * Keeps the command and SDP for run() and for a later no-argument startConnect.
         */
        protected ConnectThread(short cmdType, String sdpInfo) {
            IntercomLogUtils.i(TAG, "ConnectThread(): cmd type = " + cmdType + ",sdp = " + sdpInfo);
            this.cmdType = cmdType;
            sdp = sdpInfo;
        }

        public short getCmdType() {
            return cmdType;
        }

        public String getSdp() {
            return sdp;
        }

        @Override
        public void run() {
            // Only these four command types connect; for any other type run() returns without
            // doing anything.
            if (cmdType == CallCmd.IOTYPE_USER_VOIP_INVITE
                    || cmdType == CallCmd.IOTYPE_USER_VOIP_APP_INVITE
                    || cmdType == CallCmd.IOTYPE_USER_VOIP_MONITOR
                    || cmdType == CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA) {

                // Each attempt first clears leftover state and then connects with CallManager's
                // uid and timeout. It repeats while no AV index exists and CallManager allows
                // reconnecting.
                while (mAvIndex < 0 && CallManager.isCanReconnect()) {
                    disconnectIOTCAV();
                    int ret = connectIOTCAV(CallManager.getInstance().getUid(), CallManager.getConnectOutTime());
                    IntercomLogUtils.i(TAG, "mAvIndex==" + mAvIndex);

                    if (Thread.currentThread().isInterrupted()) {
                        // An interrupt ends the thread; a connection made during the same attempt
                        // is closed first so that no session is left open.
                        if (ret >= 0) {
                            disconnectIOTCAV();
                        }
                        IntercomLogUtils.i(TAG, "ConnectThread.isInterrupted Thread " + Thread.currentThread().getName());
                        return;
                    }
                }

                IntercomLogUtils.i(TAG, "ConnectThread Thread " + Thread.currentThread().getName());
                // On success the connect timer stops and timer A starts with 3000. IoCtrl starts
                // before the SDP is queued, because startIoCtrl may clear the queue.
                if (mAvIndex >= 0) {
                    CallManager.getInstance().stopTimerConnect();
                    CallManager.getInstance().startTimerA(3000);
                    // 启动通信控制
                    startIoCtrl();
                    int ret = ClientManager.getInstance().sendSdpInfo(cmdType, sdp);
                    IntercomLogUtils.i(TAG, "sendIoCtrlType=" + cmdType + ",ret=" + ret);
                } else {
                    // On failure the session is torn down and CallManager receives a timeout
                    // event.
                    stopConnect();
                    CallManager.getInstance().createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_TIME_OUT);
                }
            }
        }
    }

    /**
     * 通信控制线程（信令收发）
     */
    private class IoCtrlThread implements Runnable {

        private static final String TAG = "IoCtrlThread";

        @Override
        public void run() {
            // Receives the reply path and sends queued requests on one thread, alternating each
            // pass. A receive waits at most 20 ms, so a queued SDP waits about that long before
            // going out.
            int ret;
            int[] ioType = new int[1];
            byte[] ioBuf = new byte[1024];
            // The loop ends when mIoCtrlRun is cleared or this thread is interrupted, so a thread
            // replaced by startIoCtrl stops even after the new one has set mIoCtrlRun again.
            mIoCtrlRun = true;
            while (mIoCtrlRun && !Thread.currentThread().isInterrupted()) {
                ret = rcvIoCtrl(ioType, ioBuf);
                if (ret >= 0) {
                    IntercomLogUtils.e(TAG, "rcvIoCtrl ret:" + ret);
                    // Only the ret received bytes are fed into SignalProtocol. A null from
                    // pullSdpInfo means nothing is ready yet, and a complete message goes to
                    // CallManager tagged with ioType[0].
                    SignalProtocol.getInstance().pushSignal(ioBuf, ret);
                    byte[] sdpInfoByte = SignalProtocol.getInstance().pullSdpInfo();
                    if (sdpInfoByte != null) {
                        IntercomLogUtils.i("信令应答", "rcvIoCtrl ret:" + ret + " cmd =" + ioType[0] + " rcvState:" + CallManager.getInstance().getCurrentState());
                        CallManager.getInstance().sendNewRcvEvent(ioType[0], sdpInfoByte, sdpInfoByte.length);
                    }
                } else if (CallManager.getInstance().getCurrentState() == CallState.TRYING && ret == -20015) {
                    IntercomLogUtils.e("信令", " rcvIoCtrl ret:" + ret);
                    String to = CallManager.getInstance().getTo();
                    String from = CallManager.getInstance().getFrom();
                    String sdp = CallManager.getInstance().wrapNormalSdp(to, from, null);
                    if (!TextUtils.isEmpty(sdp)) {
                        if (CallManager.getInstance().getCmdType() == CallCmd.IOTYPE_USER_VOIP_MONITOR) {
                            CallManager.getInstance().createNewRcvEvent(CallCmd.IOTYPE_USER_VOIP_ACKBUSY, sdp.getBytes(), sdp.getBytes().length, EventType.MONITOR);
                        } else {
                            CallManager.getInstance().createNewRcvEvent(CallCmd.IOTYPE_USER_VOIP_ACKBUSY, sdp.getBytes(), sdp.getBytes().length);
                        }
                        try {
                            // A short pause before the next pass; an interrupt here ends the
                            // thread.
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            IntercomLogUtils.e(TAG, "InterruptedException:" + (TextUtils.isEmpty(e.getMessage())
                                    ? "no detail exception message" : e.getMessage()));
                            return;
                        }
                    }
                }
                try {
                    // Runs after every receive attempt, whether it succeeded or not, sending at
                    // most one queued SDP.
                    sendIoCtrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 音频收发线程（AVAPIs_Client）
     */
    private class AudioThread implements Runnable {

        private static final String TAG = "AudioThread";
        private static final int FRAME_INFO_SIZE = 16;
        private static final int AUDIO_BUF_SIZE = 1024;
        private int audioIndex;
        private int count;

        protected AudioThread(int avIndex) {
            audioIndex = avIndex;
        }

        @Override
        public void run() {
            int ret;
            // Buffer for captured local audio; intercomGetAudioData reports how many bytes it
            // filled.
            byte[] sendArray = new byte[32];
            byte[] frameInfo = new byte[FRAME_INFO_SIZE];
            byte[] audioBuffer = new byte[AUDIO_BUF_SIZE];
            int dataLen;
            // The first pass reads count 0, so the modulo check sets count to 5 and capture begins
            // on the second pass. After that, count climbs from 5 to 300 and is reset to 5 again,
            // which clears mIsAudioOK about every 296 passes.
            count = 0;
            mAudioRun = true;

            while (mAudioRun) {
                // 前几轮不采集本地音频
                if (count >= 5) {
                    dataLen = LinphoneManager.getLc().intercomGetAudioData(sendArray);
                } else {
                    dataLen = 0;
                }
                if (dataLen != 0) {
                    sendAudioToDevice(sendArray, dataLen);
                }
                try {
                    Thread.sleep(TASK_TIME_10);
                } catch (InterruptedException e) {
                    IntercomLogUtils.e(TAG, "InterruptedException:" + (TextUtils.isEmpty(e.getMessage())
                            ? "no detail exception message" : e.getMessage()));
                    return;
                }
                if (count++ % 300 == 0) {
                    count = 5;
                    mIsAudioOK = false;
                }
                int[] outAudioFrmNo = new int[1];
                // Fills frameInfo with the 16-byte header that parseFrameInfo reads, and
                // outAudioFrmNo with the frame number.
                ret = AVAPIs.avRecvAudioData(audioIndex, audioBuffer, AUDIO_BUF_SIZE, frameInfo, FRAME_INFO_SIZE, outAudioFrmNo);
                // 会话被关闭、超时断开或设备未监听时退出
                if (ret == -20015 || ret == -20016 || ret == -20010) {
                    break;
                }
                // Retried at once without a sleep.
                if (ret == -20014) {
                    continue;
                }
                // 数据未就绪
                if (ret == -20012) {
                    try {
                        Thread.sleep(TASK_TIME_5);
                        continue;
                    } catch (InterruptedException e) {
                        IntercomLogUtils.e(TAG, "InterruptedException:" + (TextUtils.isEmpty(e.getMessage())
                                ? "Audio data no ready sleep InterruptedException" : e.getMessage()));
                        // An interrupt during this sleep is absorbed and the loop continues, so
                        // the thread ends only when mAudioRun is false or an exit code arrives.
                        continue;
                    }
                }

                // Any result not handled above, including 0, bumps CallManager's audio frame
                // counter and sets mIsAudioOK; only positive results are queued.
                int frameSize = CallManager.getInstance().getAudioFrameSize() + 1;
                CallManager.getInstance().setAudioFrameSize(frameSize);
                mIsAudioOK = true;
                if (ret > 0) {
                    FrameData frameData = new FrameData();
                    // Copies exactly ret bytes, because audioBuffer is reused on the next pass.
                    frameData.frameData = Arrays.copyOfRange(audioBuffer, 0, ret);
                    frameData.frameNum = outAudioFrmNo[0];
                    frameData.timestamp = parseFrameInfo("audio", frameInfo);
                    AudioQueue.getInstance().pushFrameData(frameData);
                }
            }
        }
    }

    /**
     * 视频接收线程（AVAPIs_Client）
     */
    private class VideoThread implements Runnable {

        private static final String TAG = "VideoThread";
        /**
         * A 100 KB receive buffer.
         */
        static final int VIDEO_BUF_SIZE = 102400;
        static final int FRAME_INFO_SIZE = 16;
        private int videoIndex;
        private int count;

        protected VideoThread(int avIndex) {
            videoIndex = avIndex;
        }

        @Override
        public void run() {
            int ret;
            byte[] frameInfo = new byte[FRAME_INFO_SIZE];
            byte[] videoBuffer = new byte[VIDEO_BUF_SIZE];
            int[] outBufSize = new int[1];
            int[] outFrameSize = new int[1];
            int[] outFrmInfoBufSize = new int[1];
            // Reset for each new thread so CallManager is told about the first frame of this
            // session.
            mFirstVideo = false;
            mVideoRun = true;

            while (mVideoRun) {
                int[] frameNumber = new int[1];
                ret = AVAPIs.avRecvFrameData2(videoIndex, videoBuffer, VIDEO_BUF_SIZE,
                        outBufSize, outFrameSize, frameInfo, FRAME_INFO_SIZE, outFrmInfoBufSize, frameNumber);
                if (ret < 0) {
                    int remainder = count % 10;
                }
                if (count++ % 500 == 0) {
                    count = 0;
                    mIsVideoOK = false;
                }
                if (ret == -20012) {
                    // 数据未就绪，稍后重试；休眠被中断则退出
                    try {
                        Thread.sleep(TASK_TIME_10);
                        continue;
                    } catch (InterruptedException e) {
                        IntercomLogUtils.e(TAG, "InterruptedException:"
                                + (TextUtils.isEmpty(e.getMessage()) ? "no detail exception message" : e.getMessage()));
                    }
                } else {
                    // Retried at once without a sleep.
                    if (ret == -20014 || ret == -20013) {
                        continue;
                    }
                    // 会话被关闭、超时断开或设备未监听时退出
                    if (ret != -20015 && ret != -20016 && ret != -20010) {
                        // The first result that is not an exit code triggers rcvFirstVideo, even
                        // when ret is 0.
                        if (!mFirstVideo) {
                            mFirstVideo = true;
                            CallManager.getInstance().rcvFirstVideo();
                        }
                        mIsVideoOK = true;
                        int frameSize = CallManager.getInstance().getVideoFrameSize() + 1;
                        CallManager.getInstance().setVideoFrameSize(frameSize);
                        if (ret > 0) {
                            FrameData frameData = new FrameData();
                            // The copy length is the frame size reported in outFrameSize[0], not
                            // ret.
                            frameData.frameData = Arrays.copyOfRange(videoBuffer, 0, outFrameSize[0]);
                            frameData.frameNum = frameNumber[0];
                            frameData.timestamp = parseFrameInfo("video", frameInfo);
                            // The queued frame is drained by whichever video executor was
                            // scheduled.
                            VideoQueue.getInstance().pushFrameData(frameData);
                        }
                        continue;
                    }
                }
                // Reached for the exit codes and after an interrupted retry sleep, ending the
                // thread.
                break;
            }
        }
    }
}
