/*
 * Mutable, Serializable carrier for one intercom event or call: command and event types, caller,
 * callee and session ids, device, house and neighbourhood identifiers, media format strings and
 * timing values. Every field is public and set directly, with no validation. IntercomManager's
 * string-based startCall and startMonitor fill a subset of the fields from push JSON before
 * passing the object to CallManager.initCall. Unset fields keep Java defaults (0, false or null),
 * except deviceType, which starts as IntercomDeviceType.DEVICE_TYPE_HOST_TUTK, and talkTimeLimit,
 * which starts at 90. It is Serializable with no explicit serialVersionUID, so adding or removing
 * fields changes the default serialized form.
 */
package com.telvozo.cloud.intercom.entity;

import com.telvozo.cloud.intercom.common.IntercomDeviceType;

import java.io.Serializable;

/**
 * 描述：事件实体类
 */
public class EventInfo implements Serializable {
    /**
     * 指令类型
     */
    public int cmdType;
    /**
     * 设备类型
     */
    public int deviceType = IntercomDeviceType.DEVICE_TYPE_HOST_TUTK;
    /**
     * 是否是请求
     */
    public boolean isRequest;
    /**
     * 事件类型
     */
    public int eventType;
    /**
     * 对方标识
     */
    public String cid;
    /**
     * 会话标识
     */
    public String rid;
    /**
     * 来源ID
     */
    public String from;
    /**
     * 目标ID
     */
    public String to;
    /**
     * 设备账号ID
     */
    public String did;
    /**
     * 视频是否打开，1--打开;0--关闭
     */
    public int videoOpen;
    /**
     * 摄像头是否在线，true--在线;false--不在线
     */
    public boolean cameraOnline;
    /**
     * 挂断原因
     */
    public String reason;
    /**
     * 云账号ID
     */
    public long accountId;
    /**
     * 云设备入网码
     */
    public String deviceMark;
    /**
     * 云设备入网码
     */
    public String sn;
    /**
     * 通道
     */
    public int channel;
    /**
     * 设备名称
     */
    public String deviceName;
    /**
     * 超时时间
     */
    public int timeOut;
    /**
     * leave word时长
     */
    public int runTime;
    /**
     * 设备号码
     */
    public String deviceNo;
    /**
     * 户号
     */
    public String houseNo;
    /**
     * 小区编号
     */
    public String neighStructure;
    /**
     * 小区名称
     */
    public String neighNo;
    /**
     * 转接号码,多个号码逗号隔开
     */
    public String transfer;
    /**
     * 授权ID
     */
    public String authorizedId;
    /**
     * 目的ID
     */
    public String dstDid;
    /**
     * 返回文件名
     */
    public String recordID;
    /**
     * 音频编码格式
     */
    public String audio;
    /**
     * 视频编码格式
     */
    public String video;
    /**
     * 视频帧率
     */
    public String fps;
    /**
     * 被转方编号
     */
    public String dstNo;
    /**
     * 锁状态列表
     */
    public String lockList;
    /**
     * 设备组ID
     */
    public String groupId;
    /**
     * 母机设备编号
     */
    public String groupDevNo;
    /**
     * 分辨率等级
     */
    public String resolution;
    /**
     * 视频帧大小
     */
    public String frameSize;
    /**
     * 通话时长限制
     */
    public int talkTimeLimit = 90;


    /**
     * Builds a single-line text of the fields in declaration order for logging. String fields are
     * wrapped in single quotes, so a null field prints as 'null' rather than failing.
     */
    @Override
    public String toString() {
        return "EventInfo{" +
                "cmdType=" + cmdType +
                ", deviceType=" + deviceType +
                ", isRequest=" + isRequest +
                ", eventType=" + eventType +
                ", cid='" + cid + '\'' +
                ", rid='" + rid + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", did='" + did + '\'' +
                ", videoOpen=" + videoOpen +
                ", cameraOnline=" + cameraOnline +
                ", reason='" + reason + '\'' +
                ", accountId=" + accountId +
                ", deviceMark='" + deviceMark + '\'' +
                ", sn='" + sn + '\'' +
                ", channel=" + channel +
                ", deviceName='" + deviceName + '\'' +
                ", timeOut=" + timeOut +
                ", runTime=" + runTime +
                ", deviceNo='" + deviceNo + '\'' +
                ", houseNo='" + houseNo + '\'' +
                ", neighStructure='" + neighStructure + '\'' +
                ", neighNo='" + neighNo + '\'' +
                ", transfer='" + transfer + '\'' +
                ", authorizedId='" + authorizedId + '\'' +
                ", dstDid='" + dstDid + '\'' +
                ", recordID='" + recordID + '\'' +
                ", audio='" + audio + '\'' +
                ", video='" + video + '\'' +
                ", fps='" + fps + '\'' +
                ", dstNo='" + dstNo + '\'' +
                ", lockList='" + lockList + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupDevNo='" + groupDevNo + '\'' +
                ", frameSize='" + frameSize + '\'' +
                ", TalktimeLimit='" + talkTimeLimit + '\'' +
                '}';
    }
}
