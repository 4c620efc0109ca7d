package com.telvozo.cloud.intercom.entity;

/**
 * 描述：存储视频帧数据
 */

public class FrameData {
    /**
     * 数据帧的长度
     */
    public int frameNum;
    /**
     * 数据包的时间戳
     */
    public int timestamp;
    /**
     * 数据体
     */
    public byte[] frameData;
}
