/*
 * Groups the call-signalling constants into nested interfaces: short command codes, string keys
 * and reason codes, and int states, events and results. The file holds no behaviour; every member
 * is an implicitly public static final constant. Values repeat across groups, so a bare number or
 * string only has meaning together with its group.
 */
package com.telvozo.cloud.intercom.common;

public interface IntercomType {

    /**
     * Codes 256 to 263 are 0x0100 to 0x0107; the rest fall in 0x0110–0x0112, 0x0120–0x0129 and
     * 0x0200–0x0201, all within short's range. MONITOR_LIST (0x0129) is declared before PLAY_MEDIA
     * and ALARM_LIST, so declaration order is not numeric order; for example, KEEP_ALIVE is
     * 0x0125, which is 293.
     */
    interface CallCmd {
        /**
         * 应用呼叫命令
         */
        short IOTYPE_USER_VOIP_INVITE = 256;

        /**
         * 应用请求监控命令
         */
        short IOTYPE_USER_VOIP_MONITOR = 257;

        /**
         * 应用请求摘机命令
         */
        short IOTYPE_USER_VOIP_HOOK = 258;

        /**
         * 应用摘机通知命令
         */
        short IOTYPE_USER_VOIP_HOOK_NOTIFY = 259;

        /**
         * 设备通知应用呼叫
         */
        short IOTYPE_USER_VOIP_RECONNECT = 260;

        /**
         * 应用取消召唤
         */
        short IOTYPE_USER_VOIP_CANCEL = 261;

        /**
         * 应用呼叫分机命令
         */
        short IOTYPE_USER_VOIP_APP_INVITE = 262;

        /**
         * 发起录像
         */
        short IOTYPE_USER_VOIP_RECORD = 263;

        /**
         * 视频过期
         */
        short IOTYPE_USER_VOIP_TIME_OUT = 0x0200;

        /**
         * 计时
         */
        short IOTYPE_USER_VOIP_TIMER = 0x0201;

        /**
         * 被叫呼叫esponse 接收
         */
        short IOTYPE_USER_VOIP_ACKOK = 0x0110;

        /**
         * busy 被叫呼叫Response 忙
         */
        short IOTYPE_USER_VOIP_ACKBUSY = 0x0111;

        /**
         * 被叫呼叫Response 拒收
         */
        short IOTYPE_USER_VOIP_ACKNO = 0x0112;

        /**
         * 打开远程观察视频
         */
        short IOTYPE_USER_VOIP_OPEN_VIDEO = 0x0120;

        /**
         * 关闭远程观察视频
         */
        short IOTYPE_USER_VOIP_CLOSE_VIDEO = 0x0121;

        /**
         * 开锁
         */
        short IOTYPE_USER_VOIP_OPEN_DOOR = 0x0122;

        /**
         * 视频数据类型切换(IPC切换分辨率)
         */
        short IOTYPE_USER_VOIP_SWITCH_IPC = 0x0123;

        /**
         * 视频源类型切换
         */
        short IOTYPE_USER_VOIP_SWITCH_CAM = 0x0124;

        /**
         * 设备向APP发送keep存活确定消息
         */
        short IOTYPE_USER_VOIP_KEEP_ALIVE = 0X0125;

        /**
         * 获取录像文件列表（录像通话方式特有协议）
         */
        short IOTYPE_USER_VOIP_RECORD_LIST = 0X0126;

        /**
         * callExt 边门机 获取服务器监视器列表
         */
        short IOTYPE_USER_VOIP_MONITOR_LIST = 0X0129;

        /**
         * 播放音频文件
         */
        short IOTYPE_USER_VOIP_PLAY_MEDIA = 0X0127;

        /**
         * 服务器告警列表
         */
        short IOTYPE_USER_VOIP_ALARM_LIST = 0x0128;
    }

    /**
     * String values, unrelated to the one-byte actionType field in BaseProtocol's head.
     */
    interface ActionType {
        /**
         * 通话开始
         */
        String NEW_EVENT = "newEvent";
        /**
         * 获取摄像头的起名
         */
        String MONITOR_NAME = "monitorName";
    }

    /**
     * Decimal codes stored as Strings: 0 to 9, then 14, 12 and 13 in that declaration order, with
     * 10 and 11 absent; match received text with equals, not ==.
     */
    interface NoCancelReason {
        /**
         * 不能取消的原因: 指定号码未收到INVITE请求
         */
        String ACK_REASON_EXCEED_MAX_NUMBER = "0";

        /**
         * 不能取消的原因: 阻塞态收到INVITE请求
         */
        String ACK_REASON_SESSION_IN_WHEN_BLOCKING_INVMON = "1";

        /**
         * 不能取消的原因: 阻塞态收到INVITE请求后没有收到监控请求
         */
        String ACK_REASON_NO_VALID_INVMON_RECEIVED = "2";

        /**
         * 不能取消的原因: 鉴权失败
         */
        String ACK_REASON_AUTHENTICATION_FAILED = "3";

        /**
         * 不能取消的原因: 请求超时
         */
        String ACK_REASON_OUT_OF_TIME = "4";

        /**
         * 不能取消的原因: 状态错误 对端已经ACK，收到cancel
         */
        String ACK_REASON_STATE_IS_WRONG = "5";

        /**
         * 不能取消的原因: 收到cancel后没视频流
         */
        String ACK_REASON_NO_VALID_VIDEO_SDP = "6";

        /**
         * 不能取消的原因: 收到cancel后没音频流
         */
        String ACK_REASON_NO_VALID_AUDIO_SDP = "7";

        /**
         * 不能取消的原因: 其他设备已摘机
         */
        String ACK_REASON_OTHER_DEVICE_HOOK = "8";

        /**
         * 不能取消的原因: 收到重连消息待sId不存在
         */
        String ACK_REASON_RECONNECT_OLD_SESSION_NOT_EXISTS = "9";

        /**
         * 不能取消的原因:腾讯云在录像
         */
        String ACK_REASON_APP_RECORDING = "14";

        /**
         * 不能取消的原因: 转接的时200OK
         */
        String ACK_REASON_CALL_TRANSFER = "12";

        /**
         * 不能取消的原因: 腾讯云自动转接
         */
        String ACK_REASON_CALL_AUTO_TRANSFER = "13";
    }

    /**
     * Codes 0 to 6 and 10, also as Strings. The same strings appear in NoCancelReason with other
     * meanings: "1" here is another device answering, but there it is an INVITE received while
     * blocking.
     */
    interface CancelReason {
        /**
         * 取消请求原因: 超时
         */
        String CANCEL_REASON_OUT_OF_TIME = "0";
        /**
         * 取消请求原因: 其他设备接听
         */
        String CANCEL_REASON_OTHER_DEVICE_HOOK = "1";

        /**
         * 取消请求原因: 其他设备呼叫
         */
        String CANCEL_REASON_OTHER_DEVICE_INVITE = "2";
        /**
         * 取消请求原因: 室内机录像
         */
        String CANCEL_REASON_INDOOR_UNIT_RECORD = "3";
        /**
         * 取消请求原因: 室内机取消
         */
        String CANCEL_REASON_INDOOR_UNIT_CANCEL = "4";
        /**
         * 取消请求原因: 手机端取消
         */
        String CANCEL_REASON_USER_CANCEL = "5";
        /**
         * 取消请求原因: 手机端开锁
         */
        String CANCEL_REASON_OPEN_DOOR = "6";
        /**
         * 取消请求原因: 手机端呼叫转接
         */
        String CANCEL_REASON_CALL_TRANSFER = "10";
    }

    /**
     * Plain int constants rather than an enum, so any int compiles where a state is expected and
     * values must be checked by hand.
     */
    interface CallState {
        /**
         * IDLE is 0, so an int state field that was never assigned already reads as IDLE.
         */
        int IDLE = 0;
        int TRYING = 1;
        int RING = 2;
        int MONITORING = 3;
        int PLAY_MEDIA = 4;
        int CONNECTING = 5;
        int STREAMRUNING = 6;
        int TERMINATING = 7;
        int ERROR = 8;
        /**
         * States run from 0 to 9 with no gaps.
         */
        int END = 9;
    }

    /**
     * Event codes run from 0 to 12 with no gaps; NONE is 0, the value an unset int field holds.
     */
    interface EventType {
        /**
         * 无效
         */
        int NONE = 0;
        /**
         * 设备测发起
         */
        int DEVICE_CALL = 1;
        /**
         * app端呼叫
         */
        int APP_CALL = 2;
        /**
         * 分机发起
         */
        int MONITOR = 3;
        /**
         * 取消
         */
        int CANCEL = 4;
        /**
         * 开锁
         */
        int OPEN_DOOR = 5;
        /**
         * 打开视频
         */
        int OPEN_VIDEO = 6;
        /**
         * 关闭视频
         */
        int CLOSE_VIDEO = 7;
        /**
         * 视频保活，web程序向设备发送保活消息
         */
        int KEEP_LIVE = 8;
        /**
         * APP检测需要重连时,发出重连消息
         */
        int RECONNECT = 9;
        /**
         * 开启自由摘机
         */
        int OPEN_HANGUP = 10;
        /**
         * 留言
         */
        int LEAVE_WORD = 11;
        /**
         * 播放音频
         */
        int PLAY_MEDIA = 12;
    }

    /**
     * Key names as plain strings; a misspelled key is not caught at compile time, so use these
     * constants rather than literals.
     */
    interface TransmitData {
        /**
         * app 与设备类型
         */
        String NAME = "name";
        /**
         * 设备号
         */
        String DEVICE_NO = "deviceNo";
        /**
         * 设备名称
         */
        String DEVICE_NAME = "deviceName";
        /**
         * 事件信息
         */
        String EVENT_INFO = "eventInfo";
        /**
         * 用于在 did连接成功后 判断是否来自login
         */
        String ISFROMLOGIN = "isFromLogin";
    }

    /**
     * 检测是否允许呼叫结果
     */
    interface Result {
        /**
         * 成功
         */
        int SUCCESS = 1;
        /**
         * 验证登录失败
         */
        int FAIL = 2;
        /**
         * 超时
         */
        int OVER_TIME = 3;
        /**
         * 本地忙
         */
        int LOCAL_BUSY = 4;
        /**
         * 对方忙
         */
        int REMOTE_BUSY = 5;
        /**
         * Result codes start at 1, so 0 matches none of them; Unauthorized continues the run at 6.
         */
        int Unauthorized = 6;
    }
}
