package com.telvozo.cloud.intercom.statevent;

import com.telvozo.cloud.intercom.entity.EventPacket;

/**
 * <p/>
 * 描述: 事件列表, 系统中所有可能发生的事件(状态事件)
 */
public class EventStatesList {


    /** 共所有状态机的事件列表 */
    public static final EventPacket[] EVENT_ARRAYS = {

            new EventPacket(0, 256, new IdleInviteEvent()), // 0. 空闲状态下, 发起呼叫请求
            new EventPacket(0, 262, new IdleAppInviteEvent()),  // 空闲状态下, 收到app发来的邀请事件
            new EventPacket(0, 257, new IdleMonitorEvent()), // 空闲状态下, 收到app发来的监控事件
            new EventPacket(0, 295, new IdlePlayMediaEvent()), // 空闲状态下, 收到app发来的播放录像事件


            new EventPacket(1, 261, new TryingCancelEvent()), // 1. 试呼状态下, 收到云呼叫取消
            new EventPacket(1, 273, new TryingBusyEvent()), // 1. 试呼状态下, 收到 忙
            new EventPacket(1, 274, new TryingAckNoEvent()), // 1. 试呼状态下, 收到 不允许结果
            new EventPacket(1, 272, new TryingAckOkEvent()), // 1. 试呼状态下, 收到 同意结果
            new EventPacket(1, 512, new TryingTimeOutEvent()), // 1. 试呼状态下, 超时

            new EventPacket(2, 263, new RingRecordEvent()), // 2. 响铃状态下, 消息中心录音
            new EventPacket(2, 261, new RingCancelEvent()), // 2. 响铃状态下, 取消呼叫
            new EventPacket(2, 258, new RingHookEvent()),  // 2. 响铃状态下, 手机挂断
            new EventPacket(2, 274, new RingAckNoEvent()), // 2. 响铃状态下, 收到拒绝的响应
            new EventPacket(2, 272, new RingAckOkEvent()), // 2. 响铃状态下, 收到同意的响应
            new EventPacket(2, 273, new RingAckBusyEvent()), // 2. 响铃状态下, 收到最大呼叫数限制
            new EventPacket(2, 512, new RingTimeOutEvent()), // 2. 响铃状态下, 超时
            new EventPacket(2, 288, new RingOpenVideoEvent()),  // 2. 响铃状态下, APP发起视频打开
            new EventPacket(2, 289, new RingCloseVideoEvent()),  // 2. 响铃状态下, APP发起视频关闭
            new EventPacket(2, 290, new RingOpenDoorEvent()),  // 2. 响铃状态下, APP发起开锁请求
            new EventPacket(2, 293, new RingAliveEvent()),  // 2. 响铃状态下, alive
            new EventPacket(2, 260, new RingReconnectEvent()),  // 2. 响铃状态下, app请求重连

            new EventPacket(3, 258, new MonitorHookEvent()), // 3. 监视状态下, 收到手机挂断
            new EventPacket(3, 290, new MonitorOpenDoorEvent()), // 3. 监视状态下, 收到app开门
            new EventPacket(3, 261, new MonitorCancelEvent()), // 3. 监视状态下, 取消呼叫
            new EventPacket(3, 274, new MonitorAckNoEvent()), // 3. 监视状态下, app不同意我的监视请求
            new EventPacket(3, 272, new MonitorAckOkEvent()), // 3. 监视状态下, app同意我的监视请求
            new EventPacket(3, 273, new MonitorAckBusyEvent()), // 3. 监视状态下, app最大呼叫数限制
            new EventPacket(3, 512, new MonitorTimeOutEvent()), // 3. 超时
            new EventPacket(3, 259, new MonitorHookNotifyEvent()), // 3. 收到厅机上报的挂机请求
            new EventPacket(3, 293, new MonitorAliveEvent()),  // 3. 监视状态下, alive
            new EventPacket(3, 260, new MonitorReconnectEvent()),  // 3. 监视状态下, app请求重连


            new EventPacket(4, 272, new PlayMediaAckOkEvent()), // 4. 播放录像状态下, 收到同意
            new EventPacket(4, 261, new PlayMediaCancelEvent()), // 4. 播放录像状态下, 取消呼叫
            new EventPacket(4, 512, new PlayMediaTimeOutEvent()), // 4. 超时
            new EventPacket(4, 293, new MonitorAliveEvent()),  // 4. 播放录像状态下, alive
            new EventPacket(4, 260, new MonitorReconnectEvent()),  // 4. 播放录像状态下, app请求重连

            new EventPacket(5, 261, new ConnectingCancelEvent()), // 5. 请求连接时, 手机取消
            new EventPacket(5, 272, new ConnectingAckOkEvent()), // 5. 请求连接时, 手机同意
            new EventPacket(5, 274, new ConnectingAckNoEvent()), // 5. 请求连接时, 手机拒绝
            new EventPacket(5, 512, new ConnectingTimeOutEvent()), // 5. 请求连接时, 超时
            new EventPacket(5, 293, new ConnectingAliveEvent()),  // 5. 请求连接时, alive

            new EventPacket(6, 261, new StreamRunningCancelEvent()), // 6. 收发流时, 手机取消
            new EventPacket(6, 274, new StreamRunningAckNoEvent()), // 6. 收发流时, 手机拒绝
            new EventPacket(6, 272, new StreamRunningAckOkEvent()), // 6. 收发流时, 手机接受
            new EventPacket(6, 273, new StreamRunningAckBusyEvent()), // 6. 收发流时, 手机返回最大限制
            new EventPacket(6, 512, new StreamRunningTimeOutEvent()), // 6. 收发流时,  超时
            new EventPacket(6, 288, new StreamRunningOpenVideoEvent()), // 6. 要开启视频流数据
            new EventPacket(6, 289, new StreamRunningCloseVideoEvent()), // 6. 要关闭视频流数据
            new EventPacket(6, 290, new StreamRunningOpenDoorEvent()), // 6. 收发流时, 开锁
            new EventPacket(6, 293, new StreamRunningAliveEvent()),  //  alive
            new EventPacket(6, 260, new StreamRunningReconnectEvent()), // 6. 收发流时, 请求重连


            new EventPacket(7, 272, new TerminatingAckOkEvent()),  // 7. 终止状态下, 收到应答
            new EventPacket(7, 261, new TerminatingCancelEvent()),  // 7. 终止状态下, 收到取消
            new EventPacket(7, 512, new TerminatingTimeOutEvent()),  // 7. 超时

            new EventPacket(9, 272, new EndAckOkEvent())  // 9. 结束状态下, 收到应答

    };


}
