/*
 * Holds a phone push token together with the push platform it belongs to.
 */
package com.telvozo.cloud.intercom.entity;

/**
 * 描述：手机端token
 */
public class TokenBean {

    public String token;
    /**
     * 推送服务平台
     */
    public int pushPlatform;

}
