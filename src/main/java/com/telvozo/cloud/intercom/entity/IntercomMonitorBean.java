package com.telvozo.cloud.intercom.entity;

/**
 * 描述：监视列表中的设备 (one entry of getWatchList's watchList)
 */

public class IntercomMonitorBean {
    public String neighNo;
    public String deviceNo;
    public String deviceName;
    public long deviceId;
    /**
     * 是否开视频（1：开，0：关）
     */
    public int isOpened;
    public String sn;
    public String deviceMark;
}
