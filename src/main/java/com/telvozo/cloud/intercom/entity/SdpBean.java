/*
 * Carries an SDP string with its command type; toString returns just the SDP text.
 */
package com.telvozo.cloud.intercom.entity;

/**
 * 描述：sdp数据
 */

public class SdpBean {
    /**
     * 指令类型
     */
    public short cmdType;
    /**
     * sdp的字符串
     */
    public String sdpStr;


    @Override
    public String toString() {
        return sdpStr;
    }
}
