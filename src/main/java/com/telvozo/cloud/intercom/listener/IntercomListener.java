/*
 * Callback interface through which call progress, acknowledgement codes, video events, hang-ups
 * and errors reach the app. IntercomManager.addListener hands an implementation to CallManager,
 * and removeListener takes it away. The interface has no default methods, so every implementation
 * must provide all callbacks, deprecated ones included.
 */
package com.telvozo.cloud.intercom.listener;

import com.telvozo.cloud.intercom.entity.EventInfo;

/**
 * 描述：对讲回调
 */

public interface IntercomListener {

    /**
     * app呼叫成功回调
     */
    void appCallSuccess(int cmdType, EventInfo event);

    /**
     * 呼叫设备成功回调
     */
    void deviceCallSuccess(EventInfo event);

    void deviceHookSuccess(String hookStatus);

    /**
     * 监听成功后回调
     */
    @Deprecated
    void monitorSuccess(int result);

    /**
     * 监听成功后回调
     */
    void monitorSuccess(int result, boolean isAbility, boolean isHook, EventInfo event);

    /**
     * 收到第一帧视频
     */
    void rcvFirstVideo();

    void playFirstVideo();

    void onError(String errStr);

    void rcvHookNotify(String hookStatus);

    void closeVideoAck(int ackCode);

    void transferCall(String infoJson);

    /**
     * 重连应答
     */
    void reconnectAck(int ackCode);

    void wanLoginoutAck();

    /**
     * 网络状态应答
     */
    void netStateAck();

    /**
     * 其他方挂断回调
     */
    void rcvHangUp(int runTime);

    void answerAck(int ackCode, EventInfo event);

    /**
     * Deprecated but still abstract, so implementers must still supply a body, even an empty one.
     */
    @Deprecated
    void cameraOffline();

    /**
     * 通话时间将到，即将挂断
     */
    void willHangUp();

    void leaveWordAck(int ackCode);

    void hangupReasonAck(int ackCode, String hangupReason);

    void openVideoAck(int ackCode);

    void videoStopAck();

    void networkErr( int code);

    void openAck(int ackCode);

    void houseChangeAck(byte[] pkt);

    void networkBadAck();

}
