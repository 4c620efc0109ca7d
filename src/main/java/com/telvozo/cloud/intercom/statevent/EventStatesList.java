package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.common.IntercomType.CallCmd;
import com.telvozo.cloud.intercom.common.IntercomType.CallState;
import com.telvozo.cloud.intercom.entity.EventPacket;

/**
 * <p/>
 * 描述: 事件列表, 系统中所有可能发生的事件(状态事件)
 */
public class EventStatesList {


    /** 共所有状态机的事件列表 */
    public static final EventPacket[] EVENT_ARRAYS = {

            new EventPacket(CallState.IDLE, CallCmd.IOTYPE_USER_VOIP_INVITE, new IdleInviteEvent()), // 0. 空闲状态下, 发起呼叫请求
            new EventPacket(CallState.IDLE, CallCmd.IOTYPE_USER_VOIP_APP_INVITE, new IdleAppInviteEvent()),  // 空闲状态下, 收到app发来的邀请事件
            new EventPacket(CallState.IDLE, CallCmd.IOTYPE_USER_VOIP_MONITOR, new IdleMonitorEvent()), // 空闲状态下, 收到app发来的监控事件
            new EventPacket(CallState.IDLE, CallCmd.IOTYPE_USER_VOIP_PLAY_MEDIA, new IdlePlayMediaEvent()), // 空闲状态下, 收到app发来的播放录像事件


            new EventPacket(CallState.TRYING, CallCmd.IOTYPE_USER_VOIP_CANCEL, new TryingCancelEvent()), // 1. 试呼状态下, 收到云呼叫取消
            new EventPacket(CallState.TRYING, CallCmd.IOTYPE_USER_VOIP_ACKBUSY, new TryingBusyEvent()), // 1. 试呼状态下, 收到 忙
            new EventPacket(CallState.TRYING, CallCmd.IOTYPE_USER_VOIP_ACKNO, new TryingAckNoEvent()), // 1. 试呼状态下, 收到 不允许结果
            new EventPacket(CallState.TRYING, CallCmd.IOTYPE_USER_VOIP_ACKOK, new TryingAckOkEvent()), // 1. 试呼状态下, 收到 同意结果
            new EventPacket(CallState.TRYING, CallCmd.IOTYPE_USER_VOIP_TIME_OUT, new TryingTimeOutEvent()), // 1. 试呼状态下, 超时

            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_RECORD, new RingRecordEvent()), // 2. 响铃状态下, 消息中心录音
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_CANCEL, new RingCancelEvent()), // 2. 响铃状态下, 取消呼叫
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_HOOK, new RingHookEvent()),  // 2. 响铃状态下, 手机挂断
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_ACKNO, new RingAckNoEvent()), // 2. 响铃状态下, 收到拒绝的响应
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_ACKOK, new RingAckOkEvent()), // 2. 响铃状态下, 收到同意的响应
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_ACKBUSY, new RingAckBusyEvent()), // 2. 响铃状态下, 收到最大呼叫数限制
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_TIME_OUT, new RingTimeOutEvent()), // 2. 响铃状态下, 超时
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_OPEN_VIDEO, new RingOpenVideoEvent()),  // 2. 响铃状态下, APP发起视频打开
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_CLOSE_VIDEO, new RingCloseVideoEvent()),  // 2. 响铃状态下, APP发起视频关闭
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR, new RingOpenDoorEvent()),  // 2. 响铃状态下, APP发起开锁请求
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, new RingAliveEvent()),  // 2. 响铃状态下, alive
            new EventPacket(CallState.RING, CallCmd.IOTYPE_USER_VOIP_RECONNECT, new RingReconnectEvent()),  // 2. 响铃状态下, app请求重连

            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_HOOK, new MonitorHookEvent()), // 3. 监视状态下, 收到手机挂断
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR, new MonitorOpenDoorEvent()), // 3. 监视状态下, 收到app开门
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_CANCEL, new MonitorCancelEvent()), // 3. 监视状态下, 取消呼叫
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_ACKNO, new MonitorAckNoEvent()), // 3. 监视状态下, app不同意我的监视请求
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_ACKOK, new MonitorAckOkEvent()), // 3. 监视状态下, app同意我的监视请求
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_ACKBUSY, new MonitorAckBusyEvent()), // 3. 监视状态下, app最大呼叫数限制
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_TIME_OUT, new MonitorTimeOutEvent()), // 3. 超时
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_HOOK_NOTIFY, new MonitorHookNotifyEvent()), // 3. 收到厅机上报的挂机请求
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, new MonitorAliveEvent()),  // 3. 监视状态下, alive
            new EventPacket(CallState.MONITORING, CallCmd.IOTYPE_USER_VOIP_RECONNECT, new MonitorReconnectEvent()),  // 3. 监视状态下, app请求重连


            new EventPacket(CallState.PLAY_MEDIA, CallCmd.IOTYPE_USER_VOIP_ACKOK, new PlayMediaAckOkEvent()), // 4. 播放录像状态下, 收到同意
            new EventPacket(CallState.PLAY_MEDIA, CallCmd.IOTYPE_USER_VOIP_CANCEL, new PlayMediaCancelEvent()), // 4. 播放录像状态下, 取消呼叫
            new EventPacket(CallState.PLAY_MEDIA, CallCmd.IOTYPE_USER_VOIP_TIME_OUT, new PlayMediaTimeOutEvent()), // 4. 超时
            new EventPacket(CallState.PLAY_MEDIA, CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, new MonitorAliveEvent()),  // 4. 播放录像状态下, alive
            new EventPacket(CallState.PLAY_MEDIA, CallCmd.IOTYPE_USER_VOIP_RECONNECT, new MonitorReconnectEvent()),  // 4. 播放录像状态下, app请求重连

            new EventPacket(CallState.CONNECTING, CallCmd.IOTYPE_USER_VOIP_CANCEL, new ConnectingCancelEvent()), // 5. 请求连接时, 手机取消
            new EventPacket(CallState.CONNECTING, CallCmd.IOTYPE_USER_VOIP_ACKOK, new ConnectingAckOkEvent()), // 5. 请求连接时, 手机同意
            new EventPacket(CallState.CONNECTING, CallCmd.IOTYPE_USER_VOIP_ACKNO, new ConnectingAckNoEvent()), // 5. 请求连接时, 手机拒绝
            new EventPacket(CallState.CONNECTING, CallCmd.IOTYPE_USER_VOIP_TIME_OUT, new ConnectingTimeOutEvent()), // 5. 请求连接时, 超时
            new EventPacket(CallState.CONNECTING, CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, new ConnectingAliveEvent()),  // 5. 请求连接时, alive

            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_CANCEL, new StreamRunningCancelEvent()), // 6. 收发流时, 手机取消
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_ACKNO, new StreamRunningAckNoEvent()), // 6. 收发流时, 手机拒绝
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_ACKOK, new StreamRunningAckOkEvent()), // 6. 收发流时, 手机接受
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_ACKBUSY, new StreamRunningAckBusyEvent()), // 6. 收发流时, 手机返回最大限制
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_TIME_OUT, new StreamRunningTimeOutEvent()), // 6. 收发流时,  超时
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_OPEN_VIDEO, new StreamRunningOpenVideoEvent()), // 6. 要开启视频流数据
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_CLOSE_VIDEO, new StreamRunningCloseVideoEvent()), // 6. 要关闭视频流数据
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_OPEN_DOOR, new StreamRunningOpenDoorEvent()), // 6. 收发流时, 开锁
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_KEEP_ALIVE, new StreamRunningAliveEvent()),  //  alive
            new EventPacket(CallState.STREAMRUNING, CallCmd.IOTYPE_USER_VOIP_RECONNECT, new StreamRunningReconnectEvent()), // 6. 收发流时, 请求重连


            new EventPacket(CallState.TERMINATING, CallCmd.IOTYPE_USER_VOIP_ACKOK, new TerminatingAckOkEvent()),  // 7. 终止状态下, 收到应答
            new EventPacket(CallState.TERMINATING, CallCmd.IOTYPE_USER_VOIP_CANCEL, new TerminatingCancelEvent()),  // 7. 终止状态下, 收到取消
            new EventPacket(CallState.TERMINATING, CallCmd.IOTYPE_USER_VOIP_TIME_OUT, new TerminatingTimeOutEvent()),  // 7. 超时

            new EventPacket(CallState.END, CallCmd.IOTYPE_USER_VOIP_ACKOK, new EndAckOkEvent())  // 9. 结束状态下, 收到应答

    };


}
