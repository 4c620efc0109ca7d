package com.telvozo.cloud.intercom.entity;

/**
 * 描述：已处理的推送, kept by PushManager until expiryTime so a repeated push is not handled twice.
 */

public class PidBean {
    /**
     * 推送ID
     */
    public String pid;
    /**
     * 过期时间
     */
    public long expiryTime;
}
