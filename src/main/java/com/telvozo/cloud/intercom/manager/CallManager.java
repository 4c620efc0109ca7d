/*
 * Holds the state of one intercom call in a process-wide singleton and turns it into queued
 * events. initCall fills the call fields from an incoming EventInfo. createNewSendEvent copies
 * those fields onto outgoing requests, records each request's time-based id, and passes the event
 * to TimerManager. The receive methods parse a line-based SDP reply, match its RID against those
 * records to recover the request's event type, and queue it the same way. createTimeOutEvent
 * advances five countdown timers by a fixed tick on each call and emits timeout, keep-alive or
 * network notices when they expire, and results reach the app through the registered
 * IntercomListener objects in registration order.
 */
package com.telvozo.cloud.intercom.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomDeviceType;
import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.common.IntercomType.EventType;
import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.entity.EventRecord;
import com.telvozo.cloud.intercom.listener.IntercomListener;
import com.telvozo.cloud.intercom.utils.ConvertUtils;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <P>呼叫管理类</P>
 */
public class CallManager {

    private static final String TAG = "CallManager";

    /**
     * Selects the retry schedule in getConnectOutTime. openNewConnectTimeOut sets it and
     * connectTimeOutReset clears it. Because it is static, it is shared by every caller in the
     * process, not just the current call.
     */
    private static boolean isNewConnect;
    private Context mContext;                       //上下文
    /**
     * Starts as IDLE. initCall refuses monitor and media-play setup unless the state is IDLE, and
     * forceReset puts it back to IDLE.
     */
    private int currentState = CallState.IDLE;

    /**
     * Per-call routing data. initCall writes it, and both createNewSendEvent overloads copy it
     * onto every outgoing request, so these values must be set before the first send of a call.
     */
    private String from, to, cid, did, dstDid, dstNo, deviceName, uid, recordID; //呼叫数据
    /**
     * parseSDP overwrites this whenever a reply carries a MonitorHookSupport line. A value of
     * exactly "1" gives true, and any other value gives false.
     */
    private boolean monitorHookSupport = true;            // 监视时,门口机挂机是否挂断
    /**
     * Rewritten by parseSDP from a VideoDevice line: "1" means online and anything else means
     * offline. It keeps its last value across calls because initCall does not reset it.
     */
    private boolean cameraOnline = true;            // 门口机摄像头是否在线
    /**
     * initCall appends this after a "?" at the end of the from address. It must therefore be set
     * through setFromDeviceType before initCall, or the default is used.
     */
    public int fromDeviceType = 11;
    /**
     * Both values come only from parseSDP, as the text after "=" on the Resolution and HookStatus
     * lines of a reply.
     */
    private String resolution, hookStatus;                 //分辨率和门前主机挂机状态
    private String jiGuanToken, xiaoMiToken, huaWeiToken;
    /**
     * Static retry counter shared by the connect timer in createTimeOutEvent, getConnectOutTime
     * and isCanReconnect. It returns to 0 when the connect timer gives up or when
     * connectTimeOutReset runs.
     */
    private static int reconnectTime = 0;
    /**
     * Retry cap compared against reconnectTime. getConnectOutTime rewrites it to 6 when a new
     * connection is active and to 3 otherwise, so its value depends on the last schedule used.
     */
    private static int allReconnectTime = 3;
    private int cmdType;
    private String neighStructure;
    private String neighNo;
    public String groupId;
    public String groupDevNo;
    /**
     * Outstanding requests keyed by their rid. The senders add an entry only while fewer than 100
     * are held, and the receive methods remove an entry when a reply's RID matches it. The list is
     * a synchronized wrapper, but iterating it still requires holding its lock, which is why the
     * receive methods lock it.
     */
    private List<EventRecord> eventRecord = Collections.synchronizedList(new ArrayList<EventRecord>());  //结束记录表
    /**
     * Plain ArrayList, read by every dispatch method below. addListener keeps it free of
     * duplicates.
     */
    private List<IntercomListener> mListeners = new ArrayList<>();
    /**
     * Each of the five timers below uses only timeOut and runTime: a timeOut of 0 means stopped,
     * and createTimeOutEvent adds TIME_TICK to runTime until it reaches timeOut. Access to each
     * timer is guarded by synchronizing on that timer's own object.
     */
    private EventInfo mTimerConnect = new EventInfo();    //连接超时服务定时器
    private EventInfo mTimerA = new EventInfo();          //IO控制发送响应的超时触发时间定时器
    private EventInfo mTimerB = new EventInfo();          //等待一次通话周期中通话结束响应的超时触发时间定时器
    private EventInfo mHeartTimer = new EventInfo();      //连接后保持在线定时器
    private EventInfo mRateTimer = new EventInfo();       //网络信息检测定时器
    /**
     * Default limit, replaced by initCall from the incoming event and by parseSDP whenever a reply
     * has a TalktimeLimit line. It is then copied onto every outgoing and incoming event.
     */
    private int talkTimeLimit = 90;
    private int deviceType;
    /**
     * The rate check in createTimeOutEvent reads both frame counters through their getters and
     * sets them back to 0 after each check. stopRateTimer also sets them to 0.
     */
    private int videoFrameSize;                     //音视频帧速率

    private int audioFrameSize;                     //音视频帧速率
    private int videoOpen;                          //是否开视频（1：开，0：关）

    /**
     * initCall resets this to 0 at the start of every call setup, so a value from a previous call
     * does not carry over.
     */
    private long openDoorAutoCancelMillisecond;     //首次开锁自动取消的时间戳
    /**
     * Amount createTimeOutEvent adds to each running timer per call. A timer started with 5000
     * therefore expires on the 250th call.
     */
    private static final int TIME_TICK = 20;        //定时器 tick 间隔 ms
    /**
     * Compared against videoFrameSize / 5 at each rate check. For example, 35 video frames gives
     * 7, which is below 8 and triggers networkBadAck.
     */
    private static final int VIDEO_FRAME_LIMIT = 8;   //视频帧率下限，低于此值判定网络差
    /**
     * Compared against audioFrameSize / 5, and only when that quotient is positive. For example,
     * 100 audio frames gives 20, which is below 25 and counts as a bad network.
     */
    private static final int AUDIO_FRAME_LIMIT = 25;//音频帧率下限

    /**
     * 私有构造、防止外部实例化。
     */
    private CallManager() {
    }

    /**
     * 内部类实现单例模式 延迟加载，减少内存开销
     *
     * @return instance
     */
    public static synchronized CallManager getInstance() {
        // SingletonHolder creates the instance the first time it is referenced, so the first call
        // here builds the only CallManager.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 初始化
     *
     * @param mContext context
     */
    protected void init(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取门前主机挂机状态
     *
     * @return 门前主机挂机状态
     */
    public String getHookStatus() {
        return hookStatus;
    }

    /**
     * 设置门前主机挂机状态
     *
     * @param hookStatus 门前主机挂机状态
     */
    protected void setHookStatus(String hookStatus) {
        // Called from parseSDP whenever a reply carries a HookStatus line.
        this.hookStatus = hookStatus;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public long getOpenDoorAutoCancelMillisecond() {
        return openDoorAutoCancelMillisecond;
    }

    /**
     * 设置首次开锁自动取消的时间戳
     *
     * @param openDoorAutoCancelMillisecond 时间戳
     */
    public void setOpenDoorAutoCancelMillisecond(long openDoorAutoCancelMillisecond) {
        this.openDoorAutoCancelMillisecond = openDoorAutoCancelMillisecond;
    }

    public boolean getMonitorHookSupport() {
        return monitorHookSupport;
    }

    public void setMonitorHookSupport(boolean monitorHookSupport) {
        this.monitorHookSupport = monitorHookSupport;
    }

    public boolean isCameraOnline() {
        return cameraOnline;
    }

    public void setCameraOnline(boolean cameraOnline) {
        this.cameraOnline = cameraOnline;
    }

    /**
     * 获取分辨率
     *
     * @return 分辨率
     */
    protected String getResolution() {
        return resolution;
    }

    /**
     * 设置分辨率
     *
     * @param resolution 分辨率
     */
    protected void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * 获取发送主体
     *
     * @return 消息主体
     */
    protected String getFrom() {
        return from;
    }

    /**
     * 设置消息主体
     *
     * @param from 消息主体
     */
    protected void setFrom(String from) {
        this.from = from;
    }

    /**
     * 获取消息对象
     *
     * @return to
     */
    protected String getTo() {
        return to;
    }

    /**
     * 设置消息对象
     *
     * @param to 消息返回对象
     */
    protected void setTo(String to) {
        this.to = to;
    }

    /**
     * 获取对讲设备号
     *
     * @return 对讲设备号
     */
    protected String getDstNo() {
        return dstNo;
    }

    /**
     * 设置对讲设备号
     *
     * @param dstNo 对讲设备号
     */
    protected void setDstNo(String dstNo) {
        this.dstNo = dstNo;
    }

    /**
     * 获取当前状态
     *
     * @return 当前状态
     */
    public int getCurrentState() {
        // initCall compares this with IDLE before accepting a monitor or media-play setup.
        return currentState;
    }

    /**
     * 设置当前状态
     *
     * @param currentState 当前状态
     */
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    /**
     * 获取CID
     *
     * @return cid
     */
    public String getCallId() {
        return cid;
    }

    /**
     * 设置CID
     *
     * @param cid cid
     */
    protected void setCallId(String cid) {
        // Only the two invite cases of initCall set the call id. Monitor and media-play setups
        // keep the id left from the previous call.
        this.cid = cid;
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    protected String getDeviceId() {
        return did;
    }

    /**
     * 设置设备ID
     *
     * @param did 设备ID
     */
    protected void setDeviceId(String did) {
        this.did = did;
    }

    /**
     * 获取对讲设备ID
     *
     * @return 对讲设备
     */
    protected String getDstDid() {
        return dstDid;
    }

    /**
     * 设置对讲设备ID
     *
     * @param dstDid 对讲设备ID
     */
    protected void setDstDid(String dstDid) {
        this.dstDid = dstDid;
    }

    /**
     * 获取设备名称（门前主机）
     *
     * @return 设备名称
     */
    protected String getDeviceName() {
        return deviceName;
    }

    protected void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 获取APP的UID
     *
     * @return APP的UID
     */
    protected String getUid() {
        return uid;
    }

    protected void setUid(String uid) {
        this.uid = uid;
    }

    public String getRecordID() {
        return recordID;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }

    /**
     * 获取结束记录tab
     *
     * @return 结束记录tab
     */
    protected List<EventRecord> getEventRecord() {
        return eventRecord;
    }

    /**
     * 添加一条新的结束记录
     *
     * @param record 结束记录
     */
    protected void addEventRecord(EventRecord record) {
        // Performs no size check itself. The 100-entry cap is applied by the callers in
        // createNewSendEvent.
        this.eventRecord.add(record);
    }

    public int getVideoFrameSize() {
        return videoFrameSize;
    }

    public void setVideoFrameSize(int videoFrameSize) {
        this.videoFrameSize = videoFrameSize;
    }

    public int getAudioFrameSize() {
        return audioFrameSize;
    }

    public void setAudioFrameSize(int audioFrameSize) {
        this.audioFrameSize = audioFrameSize;
    }

    public int getVideoOpen() {
        return videoOpen;
    }

    public void setVideoOpen(int videoOpen) {
        this.videoOpen = videoOpen;
    }

    public String getJiGuanToken() {
        return jiGuanToken;
    }

    public void setJiGuanToken(String jiGuanToken) {
        this.jiGuanToken = jiGuanToken;
    }

    public String getXiaoMiToken() {
        return xiaoMiToken;
    }

    public void setXiaoMiToken(String xiaoMiToken) {
        this.xiaoMiToken = xiaoMiToken;
    }

    public String getHuaWeiToken() {
        return huaWeiToken;
    }

    public void setHuaWeiToken(String huaWeiToken) {
        this.huaWeiToken = huaWeiToken;
    }

    public int getTalkTimeLimit() {
        return talkTimeLimit;
    }

    public void setTalkTimeLimit(int talkTimeLimit) {
        this.talkTimeLimit = talkTimeLimit;
    }

    public int getCmdType() {
        return cmdType;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupDevNo() {
        return groupDevNo;
    }

    public void setGroupDevNo(String groupDevNo) {
        this.groupDevNo = groupDevNo;
    }

    /**
     * 设置正在呼叫的设备类型
     *
     * @param deviceType 设置当前调用的设备类型
     */
    public void setFromDeviceType(int deviceType) {
        // Writes the public field that initCall appends to the from address. Call it before
        // initCall for the new type to take effect.
        fromDeviceType = deviceType;
    }

    // Call Control Method
//======================================================================================================================

    /**
     * <P>初始化呼叫参数，必须保证从响应的Event中获取数据！ [锁定参数]</P>
     *
     * @param callType 呼叫类型
     * @param event    EVENT
     * @return 初始化呼叫参数失败返回false
     */
    public boolean initCall(int callType, EventInfo event) {
        // Returns false for an unknown callType, for a monitor or media-play request made while
        // not IDLE, and for a monitor whose device number cannot be formatted. The first two steps
        // below run before the switch, so they change state even when false is returned.
        IntercomLogUtils.e(TAG, "initCall(): event info = " + event);
        // Clears any open-door auto-cancel time left from the previous call.
        setOpenDoorAutoCancelMillisecond(0L);
        setCmdType(callType);
        setTalkTimeLimit(event.talkTimeLimit);

        String from;                //事件发送者
        String to;                  //事件接收者
        String deviceNo;            //格式化后的设备号

        switch (callType) {
            case CallCmd.IOTYPE_USER_VOIP_INVITE:
            case CallCmd.IOTYPE_USER_VOIP_APP_INVITE:
                // Invites always start from a clean state. Any existing connection is closed and
                // the state is set back to IDLE, whatever the current state is.
                forceReset();
                // Uses authorizedId when present. Otherwise it takes the hex form of accountId
                // produced by ConvertUtils, drops that string's last four characters and appends
                // the fixed "0100".
                from = TextUtils.isEmpty(event.authorizedId) ? ConvertUtils.bytesToHex(ConvertUtils.toBytes(event.accountId)).
                        substring(0, (ConvertUtils.bytesToHex(ConvertUtils.toBytes(event.accountId)).length() - 4)) + "0100" : event.authorizedId;
                // A house number of at least eight characters adds a "/" segment in the form
                // four-dash-four. For example, "12345678" appends "/1234-5678". Shorter values add
                // nothing.
                if (!TextUtils.isEmpty(event.houseNo) && event.houseNo.length() >= 8) {
                    from += "/" + event.houseNo.substring(0, 4) + "-" + event.houseNo.substring(4, 8);
                }
                from += "?" + getInstance().fromDeviceType;
                setFrom(from);

                // Formats the first eight characters as four-dash-four, for example "01020304"
                // becomes "0102-0304". Shorter or empty input gives null.
                deviceNo = !TextUtils.isEmpty(event.deviceNo) && event.deviceNo.length() >= 8
                        ? event.deviceNo.substring(0, 4) + "-" + event.deviceNo.substring(4, 8) : null;
                // The part after "?" comes from IntercomDeviceType.getDeviceTypeTail for the
                // event's device type.
                to = deviceNo + "?" + IntercomDeviceType.getDeviceTypeTail(event.deviceType);
                // When both groupId and groupDevNo are non-empty, groupDevNo replaces the computed
                // address verbatim.
                to = TextUtils.isEmpty(event.groupId) || TextUtils.isEmpty(event.groupDevNo) ? to : event.groupDevNo;
                IntercomLogUtils.i(TAG, "event deviceType : " + event.deviceType);
                // For this device type, the address computed above is replaced. The result is
                // "0000-0000?19" without a group, or "0000-" + groupDevNo + "?19" when both group
                // fields are set.
                if (IntercomDeviceType.DEVICE_TYPE_XIAO_LI_HEX == event.deviceType) {
                    String deviceId = "0000-0000?";
                    String groupDevNo1 = event.groupDevNo;
                    if (!TextUtils.isEmpty(event.groupId) && !TextUtils.isEmpty(event.groupDevNo)) {
                        to = groupDevNo1;
                        deviceId = "0000-" + groupDevNo1 + "?";
                    }

                    to = deviceId + "19";
                }
                setTo(to);

                // Only the invite cases take the call id from the event. The other two setups
                // reuse the stored one.
                setCallId(event.cid);
                setDeviceId(event.deviceMark);
                setDstDid(event.dstDid);
                setDeviceType(event.deviceType);
                setUid(event.sn);
                setVideoOpen(event.videoOpen);
                setGroupId(event.groupId);
                setGroupDevNo(event.groupDevNo);
                // Falls back to the formatted device number when the event has no name, so an
                // invite always replaces the stored name.
                if (TextUtils.isEmpty(event.deviceName)) {
                    setDeviceName(deviceNo);
                } else {
                    setDeviceName(event.deviceName);
                }

                // Stored here so that every received event created later carries these values.
                neighStructure = event.neighStructure;
                neighNo = event.neighNo;

                // Records of requests sent during the previous call are dropped so that their RIDs
                // cannot match replies in the new call.
                getEventRecord().clear();
                break;

            case CallCmd.IOTYPE_USER_VOIP_MONITOR:
                // A monitor is rejected while any call is in progress. The connection is reset and
                // false is returned, so the caller must retry once the state is IDLE.
                if (getCurrentState() != CallState.IDLE) {
                    forceReset();
                    return false;
                }
                // Builds the from address with the same rules as the invite case: authorizedId, or
                // the converted accountId with its last four characters replaced by "0100", then
                // the optional house segment and the "?type" suffix.
                from = TextUtils.isEmpty(event.authorizedId) ? ConvertUtils.bytesToHex(ConvertUtils.toBytes(event.accountId)).
                        substring(0, (ConvertUtils.bytesToHex(ConvertUtils.toBytes(event.accountId)).length() - 4)) + "0100" : event.authorizedId;
                if (!TextUtils.isEmpty(event.houseNo) && event.houseNo.length() >= 8) {
                    from += "/" + event.houseNo.substring(0, 4) + "-" + event.houseNo.substring(4, 8);
                }
                from += "?" + getInstance().fromDeviceType;
                setFrom(from);

                // Unlike the invite case, a missing or short device number makes the monitor fail.
                // At that point the from address has already been stored.
                deviceNo = !TextUtils.isEmpty(event.deviceNo) && event.deviceNo.length() >= 8
                        ? event.deviceNo.substring(0, 4) + "-" + event.deviceNo.substring(4, 8) : null;
                if (TextUtils.isEmpty(deviceNo)) {
                    return false;
                }
                to = deviceNo + "?" + IntercomDeviceType.getDeviceTypeTail(event.deviceType);
                to = TextUtils.isEmpty(event.groupId) || TextUtils.isEmpty(event.groupDevNo) ? to : event.groupDevNo;
                IntercomLogUtils.i(TAG, "event deviceType : " + event.deviceType);
                if (IntercomDeviceType.DEVICE_TYPE_XIAO_LI_HEX == event.deviceType) {
                    String deviceId = "0000-0000?";
                    String groupDevNo1 = event.groupDevNo;
                    if (!TextUtils.isEmpty(event.groupId) && !TextUtils.isEmpty(event.groupDevNo)) {
                        to = groupDevNo1;
                        deviceId = "0000-" + groupDevNo1 + "?";
                    }

                    to = deviceId + "19";
                }
                setTo(to);

                setDeviceId(event.deviceMark);
                setDstDid(event.dstDid);
                setDeviceType(event.deviceType);
                setUid(event.sn);
                setVideoOpen(event.videoOpen);
                setGroupId(event.groupId);
                setGroupDevNo(event.groupDevNo);
                // Keeps a name left from an earlier call. The formatted number is used only when
                // no name is stored at all.
                if (getDeviceName() == null) {
                    setDeviceName(deviceNo);
                }

                getEventRecord().clear();
                break;

            case CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA:
                // Media playback follows the same rule as a monitor: any non-IDLE state resets the
                // connection and rejects the request.
                if (getCurrentState() != CallState.IDLE) {
                    forceReset();
                    return false;
                }
                from = TextUtils.isEmpty(event.authorizedId) ? ConvertUtils.bytesToHex(ConvertUtils.toBytes(event.accountId)).
                        substring(0, (ConvertUtils.bytesToHex(ConvertUtils.toBytes(event.accountId)).length() - 4)) + "0100" : event.authorizedId;
                // No house segment is added here. The from address is only the id plus "?" and
                // fromDeviceType.
                from += "?" + getInstance().fromDeviceType;
                setFrom(from);
                // Default address when no group is given. The group and device-type checks below
                // can replace it.
                to = "0000-0000?" + "1";

                // A group replaces the default address with groupDevNo verbatim, as in the other
                // cases.
                if (!TextUtils.isEmpty(event.groupId) && !TextUtils.isEmpty(event.groupDevNo)) {
                    to = event.groupDevNo;
                    IntercomLogUtils.i(TAG, "event.groupId " + event.groupId + "  event.groupDevNo： " + event.groupDevNo);
                }
                IntercomLogUtils.i(TAG, "event deviceType : " + event.deviceType);
                // The same device-type override as in the other cases. It yields "0000-0000?19" or
                // "0000-" + groupDevNo + "?19".
                if (IntercomDeviceType.DEVICE_TYPE_XIAO_LI_HEX == event.deviceType) {
                    String deviceId = "0000-0000?";
                    String groupDevNo1 = event.groupDevNo;

                    if (!TextUtils.isEmpty(event.groupId) && !TextUtils.isEmpty(event.groupDevNo)) {
                        to = groupDevNo1;
                        deviceId = "0000-" + groupDevNo1 + "?";
                    }

                    to = deviceId + "19";
                }
                setTo(to);

                setDeviceId(event.deviceMark);
                setDeviceType(event.deviceType);
                setUid(event.sn);
                setVideoOpen(event.videoOpen);
                setGroupId(event.groupId);
                setGroupDevNo(event.groupDevNo);
                // Here the fallback name is the raw event.deviceNo, not a formatted one. It is
                // applied only when no name is stored.
                if (getDeviceName() == null) {
                    setDeviceName(event.deviceNo);
                }
                // Only media playback takes a record id from the event. It is then copied onto
                // every outgoing and incoming event.
                setRecordID(event.recordID);

                getEventRecord().clear();
                break;

            // Any other command leaves the call fields unchanged, apart from the open-door time,
            // command type and talk limit already set above.
            default:
                return false;
        }

        return true;
    }
    //======================================================================================================================

    /**
     * <P>创建一条用于发送的信息</P>
     *
     * @param cmdType 要发送的信息的命令代码
     */
    public void createNewSendEvent(int cmdType) {
        // Builds a request from the stored call fields and queues it on TimerManager. Requests
        // whose command maps to an event type are also recorded, so that a later reply can be
        // matched to them.
        IntercomLogUtils.i(TAG, "createNewSendEvent(): " + cmdType);
        EventInfo event = new EventInfo();
        // The send time in milliseconds serves as the request id. Two sends in the same
        // millisecond get equal ids, and a reply then matches only the first record found.
        long rid = System.currentTimeMillis();

        event.cmdType = cmdType;
        event.isRequest = true;
        event.from = getFrom();
        event.to = getTo();
        event.sn = getUid();
        event.rid = String.valueOf(rid);
        event.cid = getCallId();
        // getEventType maps the command to an event type. Commands not listed there give NONE, and
        // such requests are never recorded.
        event.eventType = getEventType(cmdType);
        event.deviceMark = getDeviceId();
        event.dstDid = getDstDid();
        event.deviceName = getDeviceName();
        event.deviceType = getDeviceType();
        event.recordID = getRecordID();
        event.talkTimeLimit = getTalkTimeLimit();
        IntercomLogUtils.i(TAG, "createNewSendEvent(): eventInfo.deviceName:" + event.deviceName);

        // With no stored name, the to address becomes the name, both on this event and in the
        // stored field, so later events reuse it.
        if (event.deviceName == null) {
            event.deviceName = getTo();
            setDeviceName(event.deviceName);
        }

        event.timeOut = 0;
        event.videoOpen = getVideoOpen();

        if (event.eventType != EventType.NONE) {
            // Adds nothing once 100 requests are outstanding, so replies to requests sent after
            // that point are not matched and keep the event type NONE.
            if (getEventRecord().size() < 100) {
                EventRecord record = new EventRecord();
                record.eventType = event.eventType;
                record.rid = rid;
                addEventRecord(record);
            }
        }

        // Hook and record requests carry the server channel reported by ClientManager. Other
        // requests leave the channel unset.
        if (cmdType == CallCmd.IOTYPE_USER_VOIP_HOOK || cmdType == CallCmd.IOTYPE_USER_VOIP_RECORD) {
            event.channel = ClientManager.getInstance().getServerChannel();
        }

        // A timeout request takes the event type of what timed out rather than its own mapping. A
        // 5000 ms timer A sets type 10. Otherwise the type of the most recently recorded request
        // is used, if any record exists.
        if (cmdType == CallCmd.IOTYPE_USER_VOIP_TIME_OUT) {
            // When timer A fires, createTimeOutEvent clears its timeOut only after this method
            // returns, so the timer's start value is still visible here.
            if (mTimerA.timeOut == 5000) {
                event.eventType = 10;
            } else {
                try {
                    // The size check and the read below are not one atomic step. The catch
                    // keeps a failed read from stopping the send.
                    int i2 = getEventRecord().size();
                    if (i2 > 0) {
                        event.eventType = getEventRecord().get(i2 - 1).eventType;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            IntercomLogUtils.i(TAG, "createNewSendEvent(): TimeoutEventType = " + event.eventType);
        }

        IntercomLogUtils.i(TAG, "createNewSendEvent(): sendState = " + getCurrentState() + ",eventType = " + event.eventType);

        TimerManager.getInstance().addEventInfo(event);
    }

    /**
     * <P>创建一条用于发送的呼叫信息</P>
     *
     * @param cmdType 要发送的信息的命令代码
     * @param i       操作的类型
     */
    public void createNewSendEvent(int cmdType, int i) {
        // Same as the single-argument overload, plus a reason code chosen by i. The values 1, 2
        // and 3 give the reasons "6", "5" and "0", and any other value sends no reason.
        IntercomLogUtils.i(TAG, "createNewSendEvent(): cmd type = " + cmdType + ",flag = " + i);
        EventInfo event = new EventInfo();
        long rid = System.currentTimeMillis();

        event.cmdType = cmdType;
        event.isRequest = true;
        event.from = getFrom();
        event.to = getTo();
        event.sn = getUid();
        event.rid = String.valueOf(rid);
        event.cid = getCallId();
        event.eventType = getEventType(cmdType);
        event.deviceMark = getDeviceId();
        event.dstDid = getDstDid();
        event.deviceName = getDeviceName();
        event.deviceType = getDeviceType();
        event.recordID = getRecordID();
        event.talkTimeLimit = getTalkTimeLimit();

        switch (i) {
            case 1:
                event.reason = "6";
                break;

            case 2:
                event.reason = "5";
                break;

            case 3:
                event.reason = "0";
                break;

            default:
                break;
        }
        IntercomLogUtils.i(TAG, "createNewSendEvent(): eventInfo.deviceName:" + event.deviceName);

        // Same name fallback as the other overload: the to address is used and stored as the name.
        if (event.deviceName == null) {
            event.deviceName = getTo();
            setDeviceName(event.deviceName);
        }

        event.timeOut = 0;
        event.videoOpen = getVideoOpen();

        // Recording and the 100-entry cap work as in the other overload.
        if (event.eventType != EventType.NONE) {
            if (getEventRecord().size() < 100) {
                EventRecord record = new EventRecord();
                record.eventType = event.eventType;
                record.rid = rid;
                addEventRecord(record);
            }
        }

        if (cmdType == CallCmd.IOTYPE_USER_VOIP_HOOK || cmdType == CallCmd.IOTYPE_USER_VOIP_RECORD) {
            event.channel = ClientManager.getInstance().getServerChannel();
        }


        // Timeout typing follows the same two rules: 10 when timer A runs at 5000, otherwise the
        // type of the newest record.
        if (cmdType == CallCmd.IOTYPE_USER_VOIP_TIME_OUT) {
            if (mTimerA.timeOut == 5000) {
                event.eventType = 10;
            } else {
                try {
                    int i2 = getEventRecord().size();
                    if (i2 > 0) {
                        event.eventType = getEventRecord().get(i2 - 1).eventType;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            IntercomLogUtils.i(TAG, "createNewSendEvent(): TimeoutEventType = " + event.eventType);
        }

        IntercomLogUtils.i(TAG, "createNewSendEvent(): sendState = " + getCurrentState() + ",eventType = " + event.eventType);

        TimerManager.getInstance().addEventInfo(event);

    }


    /**
     * <P>创建一条接收事件</P>
     *
     * @param cmdType     命令代码
     * @param rcvBuf      要解析的SDP包
     * @param rcvBuf_size 包长度
     */
    public void createNewRcvEvent(int cmdType, byte[] rcvBuf, int rcvBuf_size) {
        // Turns a reply buffer into a queued, non-request event. Its event type is NONE unless its
        // RID matches an outstanding request.
        IntercomLogUtils.i(TAG, "createNewRcvEvent(): " + cmdType);
        EventInfo eventInfo = new EventInfo();
        // Parsing runs first, because the RID it extracts drives the record lookup below. Parsing
        // also updates shared state such as hook status and talk limit, and it notifies listeners
        // of any Reason line.
        parseSDP(cmdType, rcvBuf, rcvBuf_size, eventInfo);  //解析该SDP包到后续变量中

        eventInfo.isRequest = false;
        eventInfo.cmdType = cmdType;
        eventInfo.eventType = EventType.NONE;
        eventInfo.deviceName = getDeviceName();
        eventInfo.channel = ClientManager.getInstance().getServerChannel();
        eventInfo.cid = getCallId();
        eventInfo.videoOpen = getVideoOpen();
        eventInfo.neighStructure = neighStructure;
        eventInfo.neighNo = neighNo;
        eventInfo.deviceType = getDeviceType();
        eventInfo.deviceMark = getDeviceId();
        eventInfo.talkTimeLimit = getTalkTimeLimit();

        // A non-numeric RID makes Long.parseLong throw out of this method before the event is
        // queued.
        if (eventInfo.rid != null) {
            long rid = Long.parseLong(eventInfo.rid);
            List<EventRecord> recordList = getEventRecord();
            // Iterating a Collections.synchronizedList requires holding its lock, or senders
            // adding records at the same time could disturb the loop.
            synchronized (recordList) {
                for (EventRecord record : recordList) {
                    if (rid == record.rid) {
                        eventInfo.eventType = record.eventType;
                        // The break right after the removal ends the loop before the iterator
                        // advances, so removing during the for-each does not fail. Only the first
                        // matching record is consumed.
                        recordList.remove(record);
                        break;
                    }
                }
            }
        }

        IntercomLogUtils.i(TAG, "createNewRcvEvent(): rcvState:" + getCurrentState() + " eventType:" + eventInfo.eventType);

        TimerManager.getInstance().addEventInfo(eventInfo);
    }

    /**
     * Same as createNewRcvEvent, except that a reply whose From equals this side's own from
     * address is dropped without being queued.
     */
    public void sendNewRcvEvent(int cmdType, byte[] rcvBuf, int rcvBuf_size) {
        IntercomLogUtils.i(TAG, "sendNewRcvEvent(): " + cmdType);
        EventInfo eventInfo = new EventInfo();
        parseSDP(cmdType, rcvBuf, rcvBuf_size, eventInfo);  //解析该SDP包到后续变量中


        // A message carrying this side's own address is treated as an echo of its own request and
        // ignored.
        if (eventInfo.from != null && eventInfo.from.equals(CallManager.getInstance().getFrom())) {
            IntercomLogUtils.i(TAG, "get error cmd type");
            return;
        }

        eventInfo.isRequest = false;
        eventInfo.cmdType = cmdType;
        eventInfo.eventType = EventType.NONE;
        eventInfo.deviceName = getDeviceName();
        eventInfo.channel = ClientManager.getInstance().getServerChannel();
        eventInfo.cid = getCallId();
        eventInfo.videoOpen = getVideoOpen();
        eventInfo.neighStructure = neighStructure;
        eventInfo.neighNo = neighNo;
        eventInfo.deviceType = getDeviceType();
        eventInfo.deviceMark = getDeviceId();
        eventInfo.talkTimeLimit = getTalkTimeLimit();

        if (eventInfo.rid != null) {
            long rid = Long.parseLong(eventInfo.rid);
            List<EventRecord> recordList = getEventRecord();
            synchronized (recordList) {
                for (EventRecord record : recordList) {
                    if (rid == record.rid) {
                        eventInfo.eventType = record.eventType;
                        recordList.remove(record);
                        break;
                    }
                }
            }
        }

        IntercomLogUtils.i(TAG, "sendNewRcvEvent(): rcvState:" + getCurrentState() + " eventType:" + eventInfo.eventType);

        TimerManager.getInstance().addEventInfo(eventInfo);
    }


    /**
     * <P>创建一条接收事件</P>
     *
     * @param cmdType     命令代码
     * @param rcvBuf      要解析的SDP包
     * @param rcvBuf_size 包长度
     * @param timeoutType 默认事件类型
     */
    public void createNewRcvEvent(int cmdType, byte[] rcvBuf, int rcvBuf_size, int timeoutType) {
        // Variant whose fallback event type is timeoutType instead of NONE. A matching RID still
        // overrides it with the recorded type.
        IntercomLogUtils.i(TAG, "createNewRcvEvent(): " + cmdType);
        EventInfo eventInfo = new EventInfo();
        parseSDP(cmdType, rcvBuf, rcvBuf_size, eventInfo);  //解析该SDP包到后续变量中

        eventInfo.isRequest = false;
        eventInfo.cmdType = cmdType;
        // Set before the lookup so that it remains the type when no record matches.
        eventInfo.eventType = timeoutType;
        eventInfo.deviceName = getDeviceName();
        eventInfo.channel = ClientManager.getInstance().getServerChannel();
        eventInfo.cid = getCallId();
        eventInfo.videoOpen = getVideoOpen();
        eventInfo.neighStructure = neighStructure;
        eventInfo.neighNo = neighNo;
        eventInfo.deviceType = getDeviceType();
        eventInfo.deviceMark = getDeviceId();
        eventInfo.talkTimeLimit = getTalkTimeLimit();

        if (eventInfo.rid != null) {
            long rid = Long.parseLong(eventInfo.rid);
            List<EventRecord> recordList = getEventRecord();
            synchronized (recordList) {
                for (EventRecord record : recordList) {
                    if (rid == record.rid) {
                        eventInfo.eventType = record.eventType;
                        recordList.remove(record);
                        break;
                    }
                }
            }
        }

        IntercomLogUtils.i(TAG, "createNewRcvEvent(): rcvState:" + getCurrentState() + " eventType:" + eventInfo.eventType);

        TimerManager.getInstance().addEventInfo(eventInfo);
    }

    /**
     * <P>产生一个超时回应</P>
     */
    public void createTimeOutEvent() {

        //connect connect
        synchronized (mTimerConnect) {
            // Connect timer. On each expiry it either restarts the connection and counts down
            // again from 0, or gives up. For example, with reconnectTime 0 and a cap of 3, the
            // first three expiries reconnect and the fourth sends a timeout request.
            if (mTimerConnect.timeOut > 0) {
                mTimerConnect.runTime += TIME_TICK;
                if (mTimerConnect.runTime >= mTimerConnect.timeOut) {
                    if (reconnectTime < allReconnectTime) {
                        reconnectTime++;
                        // Only runTime is reset while timeOut is kept, so the same countdown
                        // starts again after each reconnect attempt.
                        mTimerConnect.runTime = 0;
                        IntercomLogUtils.i(TAG, "createTimeOutEvent(): connect time out,reconnect time = " + reconnectTime);
                        ClientManager.getInstance().startConnect();
                    } else {
                        IntercomLogUtils.i(TAG, "createTimeOutEvent(): reconnect time over 3,stop reconnect");
                        // Giving up clears the retry counter and stops the timer, so a later
                        // startTimerConnect begins with a full set of retries.
                        reconnectTime = 0;
                        mTimerConnect.runTime = 0;
                        mTimerConnect.timeOut = 0;
                        ClientManager.getInstance().stopConnect();
                        createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_TIME_OUT);
                    }
                }
            } else {
                mTimerConnect.runTime = 0;
            }
        }

        //定时器A到时间
        synchronized (mTimerA) {
            // Timer A is one-shot. On expiry it sends a single timeout request and then sets
            // timeOut to 0, which stops it until startTimerA is called again.
            if (mTimerA.timeOut > 0) {
                mTimerA.runTime += TIME_TICK;
                if (mTimerA.runTime >= mTimerA.timeOut) {
                    IntercomLogUtils.i(TAG, "createTimeOutEvent(): io ctrl send time out");
                    createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_TIME_OUT);
                    mTimerA.timeOut = 0;
                }
            } else {
                mTimerA.runTime = 0;
            }
        }

        //定时器B到时间
        synchronized (mTimerB) {
            // Timer B is one-shot in the same way, sending a timeout request when the whole call
            // period runs out.
            if (mTimerB.timeOut > 0) {
                mTimerB.runTime += TIME_TICK;
                if (mTimerB.runTime >= mTimerB.timeOut) {
                    IntercomLogUtils.i(TAG, "createTimeOutEvent(): full time out");
                    createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_TIME_OUT);
                    mTimerB.timeOut = 0;
                }
            } else {
                mTimerB.runTime = 0;
            }
        }

        // 需要发送Keep Alive
        synchronized (mHeartTimer) {
            // The heartbeat repeats. Only runTime is reset on expiry, so startHeartBeatTimer(1000)
            // sends a keep-alive on every 50th call.
            if (mHeartTimer.timeOut > 0) {
                mHeartTimer.runTime += TIME_TICK;
                if (mHeartTimer.runTime >= mHeartTimer.timeOut) {
                    IntercomLogUtils.i(TAG, "createTimeOutEvent(): send heart keep alive");
                    createNewSendEvent(CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE);
                    mHeartTimer.runTime = 0;
                }
            } else {
                mHeartTimer.runTime = 0;
            }
        }

        // 网络信息检测定时器
        synchronized (mRateTimer) {
            // Periodic network check. Listeners first receive netStateAck, then the frame counts
            // divided by 5 are tested. A video result of 0 or less reports videoStopAck, below 8
            // reports networkBadAck, and a positive audio result below 25 also reports
            // networkBadAck. Both counters are then reset.
            if (mRateTimer.timeOut > 0) {
                mRateTimer.runTime += TIME_TICK;
                if (mRateTimer.runTime >= mRateTimer.timeOut) {
                    IntercomLogUtils.i(TAG, "createTimeOutEvent(): net rate check");

                    // 要通知APP了
                    netStateAck();

                    // For example, 50 video frames and 100 audio frames give 10 and 20. Video
                    // passes the limit of 8 but audio fails the limit of 25, so networkBadAck is
                    // sent.
                    int videoSizeLimit = getVideoFrameSize() / 5;
                    int audioSizeLimit = getAudioFrameSize() / 5;
                    IntercomLogUtils.i(TAG, "createTimeOutEvent(): getVideoFrameSize -> :" + getVideoFrameSize());

                    IntercomLogUtils.i(TAG, "createTimeOutEvent(): videoFrameSize:" + videoSizeLimit);
                    IntercomLogUtils.i(TAG, "createTimeOutEvent(): audioFrameSize:" + audioSizeLimit);

                    if (videoSizeLimit <= 0) {
                        videoStopAck();
                        setVideoFrameSize(0);
                        setAudioFrameSize(0);
                        mRateTimer.runTime = 0;
                        // The return leaves the whole method, which is harmless only because this
                        // block is the last timer handled.
                        return;
                    } else if (videoSizeLimit < VIDEO_FRAME_LIMIT) {
                        networkBadAck();
                        setVideoFrameSize(0);
                        setAudioFrameSize(0);
                        mRateTimer.runTime = 0;
                        return;
                    } else if (audioSizeLimit > 0) {
                        if (audioSizeLimit < AUDIO_FRAME_LIMIT) {
                            networkBadAck();
                            setAudioFrameSize(0);
                            setVideoFrameSize(0);
                            mRateTimer.runTime = 0;
                            return;
                        }
                    }

                    setVideoFrameSize(0);
                    setAudioFrameSize(0);
                    mRateTimer.runTime = 0;
                }
            } else {
                mRateTimer.runTime = 0;
            }
        }

    }

    /**
     * Arms the connect countdown with a time in milliseconds. Resetting runTime makes a second
     * call restart the countdown rather than extend it.
     */
    public void startTimerConnect(int time) {
        synchronized (mTimerConnect) {
            IntercomLogUtils.i(TAG, "startTimerConnect() - mill second = " + time);
            mTimerConnect.cmdType = CallCmd.IOTYPE_USER_VOIP_TIMER;
            mTimerConnect.timeOut = time;
            mTimerConnect.runTime = 0;
            IntercomLogUtils.i(TAG, "startTimerConnect() - timer connect = " + mTimerConnect);
        }
    }

    /**
     * Returns the next wait value and always counts one more attempt. With a new connection,
     * counts 0 and 1 return 1, counts 2 and 3 return 2, and later counts return 3, with a cap of
     * 6. Otherwise count 2 returns 10 and every other count returns 15, with a cap of 3.
     */
    public static int getConnectOutTime() {
        int time = 1;
        if (isNewConnect) {
            allReconnectTime = 6;
            if (reconnectTime >= 0 && reconnectTime < 2) {
                time = 1;
                reconnectTime++;
            } else if (reconnectTime >= 2 && reconnectTime < 4) {
                time = 2;
                reconnectTime++;
            } else {
                time = 3;
                reconnectTime++;
            }
        } else {
            allReconnectTime = 3;
            if (reconnectTime == 2) {
                time = 10;
            } else {
                time = 15;
            }
            reconnectTime++;
        }
        return time;
    }

    /**
     * True while the attempt count has not gone past the cap. With a cap of 3 it remains true up
     * to and including the third counted attempt, and becomes false at four.
     */
    public static boolean isCanReconnect() {
        IntercomLogUtils.i("jsfdsdf", "重试次数 allReconnectTime ：" + allReconnectTime + "reconnectTime：" + reconnectTime);
        return allReconnectTime >= reconnectTime;
    }

    /**
     * Stops the connect countdown by clearing timeOut. runTime is reset on the next tick, when
     * createTimeOutEvent sees timeOut at 0.
     */
    public void stopTimerConnect() {
        synchronized (mTimerConnect) {
            IntercomLogUtils.i(TAG, "stopTimerConnect()");
            mTimerConnect.timeOut = 0;
        }
    }

    /**
     * Arms timer A in milliseconds. A value of exactly 5000 also changes the event type that
     * timeout requests carry.
     */
    public void startTimerA(int time) {
        synchronized (mTimerA) {
            IntercomLogUtils.i(TAG, "startTimerA() - mill second = " + time);
            mTimerA.cmdType = CallCmd.IOTYPE_USER_VOIP_TIMER;
            mTimerA.timeOut = time;
            mTimerA.runTime = 0;
            IntercomLogUtils.i(TAG, "startTimerA() - timer A = " + mTimerA);
        }
    }

    public void stopTimerA() {
        synchronized (mTimerA) {
            IntercomLogUtils.i(TAG, "stopTimerA()");
            mTimerA.timeOut = 0;
        }
    }

    public void startTimerB(int time) {
        synchronized (mTimerB) {
            IntercomLogUtils.i(TAG, "startTimerB() - mill second = " + time);
            mTimerB.cmdType = CallCmd.IOTYPE_USER_VOIP_TIMER;
            mTimerB.timeOut = time;
            mTimerB.runTime = 0;

            IntercomLogUtils.i(TAG, "startTimerB() - timer B = " + mTimerB);
        }
    }

    public void stopTimerB() {
        synchronized (mTimerB) {
            IntercomLogUtils.i(TAG, "stopTimerB()");
            mTimerB.timeOut = 0;
        }
    }

    public void startHeartBeatTimer(int time) {
        synchronized (mHeartTimer) {
            IntercomLogUtils.i(TAG, "startHeartBeatTimer() - mill second = " + time);
            mHeartTimer.cmdType = CallCmd.IOTYPE_USER_VOIP_TIMER;
            mHeartTimer.timeOut = time;
            mHeartTimer.runTime = 0;
            IntercomLogUtils.i(TAG, "startHeartBeatTimer() - heart timer = " + mHeartTimer);
        }
    }

    public void stopHeartBeatTimer() {
        synchronized (mHeartTimer) {
            IntercomLogUtils.i(TAG, "stopHeartBeatTimer()");
            mHeartTimer.timeOut = 0;
        }
    }

    public void startRateTimer(int time) {
        synchronized (mRateTimer) {
            IntercomLogUtils.i(TAG, "startRateTimer() - mill second = " + time);
            mRateTimer.cmdType = CallCmd.IOTYPE_USER_VOIP_TIMER;
            mRateTimer.timeOut = time;
            mRateTimer.runTime = 0;

            IntercomLogUtils.i(TAG, "startRateTimer() - rate timer = " + mRateTimer);
        }
    }


    /**
     * Besides stopping the timer, clears both frame counters so that a later startRateTimer
     * measures from zero.
     */
    public void stopRateTimer() {
        synchronized (mRateTimer) {
            IntercomLogUtils.i(TAG, "stopRateTimer()");
            setVideoFrameSize(0);
            setAudioFrameSize(0);
            mRateTimer.timeOut = 0;
        }
    }

    /**
     * Ignores a listener that is already registered, so no listener receives a callback twice.
     */
    protected void addListener(IntercomListener listener) {
        IntercomLogUtils.i(TAG, "addListener()");
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Removes the given listener if present. When the list is empty, nothing is done.
     */
    protected void removeListener(IntercomListener listener) {
        IntercomLogUtils.i(TAG, "removeListener()");
        if (mListeners.size() > 0) {
            mListeners.remove(listener);
        }
    }

    //======================================================================================================================

    /**
     * <P>解析SDP包</P>
     * 把相应的数据放到传进来的EventInfo类中去
     *
     * @param cmdType 命令代码
     * @param buf     SDP包
     * @param size    包长度
     * @param event   相应的数据（回调变量）
     */

    private void parseSDP(int cmdType, byte[] buf, int size, EventInfo event) {
        // Reads "Key=value" lines into the given event or into shared call state. Any exception
        // stops parsing of the remaining lines but keeps what was already read.
        IntercomLogUtils.i(TAG, "parseSDP(): ioCtrlRcvBuf: cmd=" + cmdType);
        // Decodes with the platform default charset. Only the first size bytes are used.
        String sdp = new String(buf, 0, size);
        IntercomLogUtils.i("信令应答", "parseSDP(): \n" + sdp);
        try {
            // Each line is checked with contains, and the first matching branch wins, so order
            // matters. A VideoDevice line must be tested before the broader Video check, or it
            // would land in event.video.
            String[] strings = sdp.split("\n");
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].contains("From=")) {
                    // Only the text between the first and second "=" is kept. A line with a key
                    // but no "=" throws, and parsing stops there.
                    event.from = strings[i].split("=")[1];
                } else if (strings[i].contains("To=")) {
                    event.to = strings[i].split("=")[1];
                } else if (strings[i].contains("RID")) {
                    event.rid = strings[i].split("=")[1];
                } else if (strings[i].contains("CID")) {
                    // The CID value is copied into both the call id and the resolution field of
                    // the event.
                    event.cid = strings[i].split("=")[1];
                    event.resolution = strings[i].split("=")[1];
                } else if (strings[i].contains("Resolution")) {
                    setResolution(strings[i].split("=")[1]);
                } else if (strings[i].contains("HookStatus")) {
                    setHookStatus(strings[i].split("=")[1]);
                } else if (strings[i].contains("MonitorHookSupport")) {
                    setMonitorHookSupport(
                            TextUtils.equals("1", strings[i].split("=")[1]));
                } else if (strings[i].contains("VideoDevice")) {
                    setCameraOnline(TextUtils.equals("1", strings[i].split("=")[1]));
                } else if (strings[i].contains("Transfer")) {
                    event.transfer = strings[i].split("=")[1];
                } else if (strings[i].contains("Reason")) {
                    // Listeners receive the reason immediately during parsing, before the event is
                    // queued.
                    event.reason = strings[i].split("=")[1];
                    hangupReasonAck(cmdType, event.reason);
                } else if (strings[i].contains("Audio")) {
                    event.audio = strings[i].split("=")[1];
                } else if (strings[i].contains("Video")) {
                    event.video = strings[i].split("=")[1];
                } else if (strings[i].contains("Fps")) {
                    event.fps = strings[i].split("=")[1];
                } else if (strings[i].contains("LockList")) {
                    event.lockList = strings[i].split("=")[1];
                } else if (strings[i].contains("FrameSize")) {
                    event.frameSize = strings[i].split("=")[1];
                } else if (strings[i].contains("TalktimeLimit")) {
                    // An empty value leaves the limit unchanged. A non-numeric value throws
                    // NumberFormatException, which the outer catch absorbs, ending the parse.
                    String tmp = strings[i].split("=")[1];
                    if (!TextUtils.isEmpty(tmp)) {
                        setTalkTimeLimit(Integer.parseInt(tmp));
                        event.talkTimeLimit = Integer.parseInt(tmp);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //======================================================================================================================

    /**
     * <P>取相应事件的EventType</P>
     *
     * @param cmdType 命令代码
     * @return eventType
     */
    private int getEventType(int cmdType) {
        // Decides which requests are recorded for reply matching. Any command not listed,
        // including the timeout command, maps to NONE.
        switch (cmdType) {
            case CallCmd.IOTYPE_USER_VOIP_INVITE:
                return EventType.DEVICE_CALL;

            case CallCmd.IOTYPE_USER_VOIP_MONITOR:
                return EventType.MONITOR;

            case CallCmd.IOTYPE_USER_VOIP_RECONNECT:
                return EventType.RECONNECT;

            case CallCmd.IOTYPE_USER_VOIP_CANCEL:
                return EventType.CANCEL;

            case CallCmd.IOTYPE_USER_VOIP_APP_INVITE:
                return EventType.APP_CALL;

            case CallCmd.IOTYPE_USER_VOIP_RECORD:
                return EventType.LEAVE_WORD;

            case CallCmd.IOTYPE_USER_VOIP_OPEN_VIDEO:
                return EventType.OPEN_VIDEO;

            case CallCmd.IOTYPE_USER_VOIP_CLOSE_VIDEO:
                return EventType.CLOSE_VIDEO;

            case CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR:
                return EventType.OPEN_DOOR;

            case CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE:
                return EventType.KEEP_LIVE;

            case CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA:
                return EventType.PLAY_MEDIA;
            default:
                return EventType.NONE;
        }
    }

    //======================================================================================================================

    /**
     * <P>拼装request命令</P>
     *
     * @param from 消息主体
     * @param to   回复对象
     * @param rid  RID
     * @param cid  cid
     * @param did  设备ID
     * @return sdp
     */
    public String wrapReconnectSdp(String from, String to, String rid, String cid, String did) {
        // Builds the reconnect request as newline-terminated "Key=value" lines, with each argument
        // written as passed.
        IntercomLogUtils.i(TAG, "wrapReconnectSdp()");
        StringBuilder sbSdp = new StringBuilder();
        sbSdp.append("From=").append(from).append("\n")
                .append("To=").append(to).append("\n")
                .append("CID=").append(cid).append("\n")      //呼叫标识符
                .append("DID=").append(did).append("\n")      //设备串码
                .append("RID=").append(String.valueOf(rid)).append("\n");

        // The audio back channel is always included, taken from ClientManager at build time.
        sbSdp.append("AudioBackChannel=").append(ClientManager.getInstance().getServerChannel()).append("\n");

        // GroupID is added only when both the group id and the group device number are non-empty,
        // which is the same condition initCall uses for group routing.
        if (!TextUtils.isEmpty(getInstance().getGroupId()) && !TextUtils.isEmpty(getInstance().getGroupDevNo())) {
            sbSdp.append("GroupID=").append(getInstance().getGroupId()).append("\n");
        }

        String sdp = sbSdp.toString();
        IntercomLogUtils.i(TAG, "wrapReconnectSdp() sdp : " + sdp);
        return sdp;
    }

    /**
     * <P>拼装request命令</P>
     *
     * @param from 消息主体
     * @param to   回复对象
     * @param rid  RID
     * @return sdp
     */
    public String wrapNormalSdp(String from, String to, String rid) {
        // Builds the basic request with From, To and RID, plus GroupID under the same two-field
        // condition.
        IntercomLogUtils.i(TAG, "wrapNormalSdp()");
        StringBuilder sbSdp = new StringBuilder();
        sbSdp.append("From=").append(from).append("\n")
                .append("To=").append(to).append("\n");

        long currentTime;
        // An empty or null rid is replaced by the current time in milliseconds, so every request
        // carries an RID.
        if (TextUtils.isEmpty(rid)) {
            currentTime = System.currentTimeMillis();
            sbSdp.append("RID=").append(String.valueOf(currentTime)).append("\n");
        } else {
            sbSdp.append("RID=").append(rid).append("\n");     //响应标识符
        }

        if (!TextUtils.isEmpty(getInstance().getGroupId()) && !TextUtils.isEmpty(getInstance().getGroupDevNo())) {
            sbSdp.append("GroupID=").append(getInstance().getGroupId()).append("\n");
        }

        String sdp = sbSdp.toString();
        IntercomLogUtils.i(TAG, "wrapNormalSdp(): sdp = " + sdp);
        return sdp;
    }

    /**
     * <P>拼装带原因的request命令</P>
     *
     * @param from   消息主体
     * @param to     回复对象
     * @param rid    RID
     * @param reason 原因
     * @return sdp
     */
    public String wrapNormalSdp(String from, String to, String rid, String reason) {
        // Same as the three-argument form, with a Reason line inserted before GroupID when the
        // reason is non-empty.
        IntercomLogUtils.i(TAG, "wrapNormalSdp()");
        StringBuilder sbSdp = new StringBuilder();
        sbSdp.append("From=").append(from).append("\n")
                .append("To=").append(to).append("\n");

        long currentTime;
        if (TextUtils.isEmpty(rid)) {
            currentTime = System.currentTimeMillis();
            sbSdp.append("RID=").append(String.valueOf(currentTime)).append("\n");
        } else {
            sbSdp.append("RID=").append(rid).append("\n");     //响应标识符
        }
        if (!TextUtils.isEmpty(reason)) {
            sbSdp.append("Reason=").append(reason).append("\n");
        }

        if (!TextUtils.isEmpty(getInstance().getGroupId()) && !TextUtils.isEmpty(getInstance().getGroupDevNo())) {
            sbSdp.append("GroupID=").append(getInstance().getGroupId()).append("\n");
        }

        String sdp = sbSdp.toString();

        IntercomLogUtils.i(TAG, "wrapNormalSdp() sdp : " + sdp);
        return sdp;
    }

    //======================================================================================================================

    /***
     * <P>判断Service是不是在运行</P>
     * @param mContext context
     * @param className class name
     * @return 服务是不是在运行
     */
    public boolean isServiceRunning(Context mContext, String className) {
        // An empty class name never matches, so false is returned without querying the system.
        if (TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services reported by ActivityManager are compared.
        List<ActivityManager.RunningServiceInfo> info = am.getRunningServices(30);
        for (int i = 0; i < info.size(); i++) {
            if (TextUtils.equals(info.get(i).service.getClassName(), className)) {
                return true;
            }
        }

        return false;

    }

    //======================================================================================================================

    /**
     * <P>强制重置</P>
     * <P>关闭所有服务</P>
     * <P>把当前事件都设置为没有在进行</P>
     */
    private void forceReset() {
        // Closes every connection held by ClientManager and marks the call IDLE. The call fields
        // are not cleared here.
        IntercomLogUtils.i(TAG, "forceReset()");
        ClientManager.getInstance().closeAll();
        setCurrentState(CallState.IDLE);
    }
    //======================================================================================================================


    public void deviceCallSuccess(EventInfo eventInfo) {
        // Each dispatch method below calls the same-named callback on every registered listener,
        // in the order they were added.
        for (IntercomListener mListener : mListeners) {
            mListener.deviceCallSuccess(eventInfo);
        }
    }

    public void appCallSuccess(int reconnect, EventInfo t) {
        for (IntercomListener mListener : mListeners) {
            mListener.appCallSuccess(reconnect, t);
        }
    }

    public void transferCall(String transferUrl) {
        for (IntercomListener mListener : mListeners) {
            mListener.transferCall(transferUrl);
        }
    }

    /**
     * Sends both callback forms to each listener. The newer form receives true for both flags and
     * a null event.
     */
    @Deprecated
    public void monitorSuccess(int requestCode) {
        for (IntercomListener mListener : mListeners) {
            mListener.monitorSuccess(requestCode);
            mListener.monitorSuccess(requestCode, true, true, null);
        }
    }

    /**
     * Each listener receives the old one-argument callback first and then the full form.
     */
    public void monitorSuccess(int requestCode, boolean monitorHookSupport, boolean cameraOnline, EventInfo info) {
        for (IntercomListener mListener : mListeners) {
            mListener.monitorSuccess(requestCode);
            mListener.monitorSuccess(requestCode, monitorHookSupport, cameraOnline, info);
        }
    }

    public void deviceHookSuccess(String eventInfo) {
        for (IntercomListener mListener : mListeners) {
            mListener.deviceHookSuccess(eventInfo);
        }
    }

    public void openVideoAck(int requestCode) {
        for (IntercomListener mListener : mListeners) {
            mListener.openVideoAck(requestCode);
        }
    }

    public void closeVideoAck(int requestCode) {
        for (IntercomListener mListener : mListeners) {
            mListener.closeVideoAck(requestCode);
        }
    }

    public void answerAck(int requestCode, EventInfo eventInfo) {
        for (IntercomListener mListener : mListeners) {
            mListener.answerAck(requestCode, eventInfo);
        }
    }

    public void openAck(int requestCode) {
        for (IntercomListener mListener : mListeners) {
            mListener.openAck(requestCode);
        }
    }

    public void willHangUp() {
        for (IntercomListener mListener : mListeners) {
            mListener.willHangUp();
        }
    }

    public void rcvHangUp(int hangUpType) {
        for (IntercomListener mListener : mListeners) {
            mListener.rcvHangUp(hangUpType);
        }
    }

    public void onError(String err) {
        for (IntercomListener mListener : mListeners) {
            mListener.onError(err);
        }
    }

    public void rcvHookNotify(String hookStatus) {
        for (IntercomListener mListener : mListeners) {
            mListener.rcvHookNotify(hookStatus);
        }
    }

    protected void rcvFirstVideo() {
        for (IntercomListener mListener : mListeners) {
            mListener.rcvFirstVideo();
        }
    }

    protected void playFirstVideo() {
        for (IntercomListener mListener : mListeners) {
            mListener.playFirstVideo();
        }
    }
    //======================================================================================================================

    public void leaveWordAck(int requestCode) {
        for (IntercomListener mListener : mListeners) {
            mListener.leaveWordAck(requestCode);
        }
    }

    public void reconnectAck(int requestCode) {
        for (IntercomListener mListener : mListeners) {
            mListener.reconnectAck(requestCode);
        }
    }

    public void networkErr(int errCode) {
        for (IntercomListener mListener : mListeners) {
            mListener.networkErr(errCode);
        }
    }

    private void networkBadAck() {
        for (IntercomListener mListener : mListeners) {
            mListener.networkBadAck();
        }
    }

    public void cameraOffline() {
        for (IntercomListener mListener : mListeners) {
            mListener.cameraOffline();
        }
    }

    private void netStateAck() {
        for (IntercomListener mListener : mListeners) {
            mListener.netStateAck();
        }
    }

    private void videoStopAck() {
        for (IntercomListener mListener : mListeners) {
            mListener.videoStopAck();
        }
    }

    public void wanLoginoutAck() {
        for (IntercomListener mListener : mListeners) {
            mListener.wanLoginoutAck();
        }
    }

    /**
     * Called from parseSDP for every Reason line, with the command the reply belongs to.
     */
    private void hangupReasonAck(int cmd, String reason) {
        for (IntercomListener mListener : mListeners) {
            mListener.hangupReasonAck(cmd, reason);
        }
    }

    public void houseChangeAck(byte[] data) {
        for (IntercomListener mListener : mListeners) {
            mListener.houseChangeAck(data);
        }
    }

    /**
     * The JVM initializes this holder only when getInstance first references it, which gives one
     * lazily built instance.
     */
    private static class SingletonHolder {
        private static final CallManager INSTANCE = new CallManager();
    }

    private void forceResetX() {
        IntercomLogUtils.i(TAG, "forceReset()");
        ClientManager.getInstance().closeAll();
        setCurrentState(CallState.IDLE);
    }

    /**
     * Clears the shared retry counter and falls back to the schedule that is not for new
     * connections.
     */
    public void connectTimeOutReset() {
        reconnectTime = 0;
        isNewConnect = false;
    }

    /**
     * Switches getConnectOutTime to the short schedule with a cap of 6 until connectTimeOutReset
     * is called.
     */
    public void openNewConnectTimeOut() {
        isNewConnect = true;
    }

}
