/*
 * Keeps the module's settings in one lazily created, process-wide instance. It holds the server
 * host from which the HTTPS endpoint URLs are built, plus the audio sample rate and channel count.
 */
package com.telvozo.cloud.intercom.common;

import android.text.TextUtils;

/**
 * Function: 主要是进行语音对讲module的相关配置信息存放 <br/>
 */
public class IntercomConfig {
    private static final String DEFAULT_SERVER_ADDRESS = "release.intercom.example";
    private String serverAddress;

    private IntercomConfig() {
        serverAddress = DEFAULT_SERVER_ADDRESS;
    }

    public static IntercomConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised, and INSTANCE created, only on the first getInstance call;
     * class initialisation makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final IntercomConfig INSTANCE = new IntercomConfig();
    }

    /**
     * 配置呼叫服务器url
     *
     * @param projectAddress 呼叫服务器url
     */
    public void initConfig(String projectAddress) {
        // 服务器ip
        if (TextUtils.isEmpty(projectAddress)) {
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // default host.
            serverAddress = DEFAULT_SERVER_ADDRESS;
        } else {
            serverAddress = projectAddress;
        }
    }

    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * 最终的登陆地址
     *
     * @return String
     */
    public String getLoginUrl() {
        // Built on each call, so every URL getter reflects the latest initConfig.
        return "https://" + getServerAddress() + "/rest/api/third/app/user/login";
    }

    /**
     * 上传推送token值地址
     *
     * @return String
     */
    public String getUploadTokenUrl() {
        return "https://" + getServerAddress() + "/rest/app/user/setToken";
    }

    /**
     * 转接设备url
     *
     * @return String
     */
    public String getWatchUrl() {
        return "https://" + getServerAddress() + "/rest/app/outdoor/getWatchList";
    }

    /**
     * 用户登出url
     *
     * @return String
     */
    public String getLogoutUrl() {
        return "https://" + getServerAddress() + "/rest/api/third/app/user/logout";
    }

    // 对讲
    private int rate = 8000;
    private int channel = 1; // 1: 单声道  默认使用单声道

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        // Zero or negative input falls back to 8000 instead of being stored: setRate(0) leaves
        // 8000, while setRate(16000) stores 16000.
        this.rate = rate > 0 ? rate : 8000;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel > 0 ? channel : 1;
    }
}
