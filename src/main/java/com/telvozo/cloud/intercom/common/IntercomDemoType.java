/*
 * Project-wide protocol constants: the TCP port, the version bytes each BaseProtocol starts with,
 * two-byte command codes, heartbeat intervals, the string/byte charset and storage paths. The
 * array constants are final references whose contents any caller could change for all users.
 */
package com.telvozo.cloud.intercom.common;

import android.os.Environment;

/**
 * 项目配置相关的常量
 */
public interface IntercomDemoType {

    String projectNum = "InC-1801";

    /**
     * Same host string as IntercomConfig's default, but declared separately, so changing one
     * leaves the other as it is.
     */
    String DEFAULT_RELEASE_SERVER = "release.intercom.example";
    String DEFAULT_TEST_SERVER = "test.intercom.example";

    /**
     * TCP服务器-端口号
     */
    int SERVER_TCP_PORT = 17700;

    /**
     * 协议版本号
     */
    byte[] PROTOCOL_VER = new byte[]{(byte) 0x01, (byte) 0x00};

    /**
     * 发送心跳包间隔
     */
    int HEARTBEAT_INTERVAL_SERVICE = 30000;//30秒

    /**
     * 登录服务器
     */
    byte[] APP_LOGON = new byte[]{(byte) 0x02, (byte) 0x60};

    /**
     * 心跳包
     */
    byte[] HEARTBEAT = new byte[]{(byte) 0x04, (byte) 0x60};

    /**
     * 推送消息
     */
    byte[] PUSH_MSG = new byte[]{(byte) 0x00, (byte) 0x63};

    //app 重复登录
    byte[] REPEAT_LOGIN = new byte[]{(byte) 0x0C, (byte) 0x60};

    /**
     * Four-digit strings with the same digits as DEVICE_TYPE_APP and DEVICE_TYPE_SERVER in
     * IntercomDeviceType.
     */
    String APP = "0001";
    String SERVER = "0000";

    /**
     * 字符串与字节转换所用字符集
     */
    String GETBYTES_CHARSETNAME = "ISO-8859-1";

    /**
     * 表文件绝对路径
     */
    String PKG_USER_DIR = Environment.getExternalStorageDirectory().getPath();
    /**
     * 文件存储的绝对路径
     */
    String PKG_FILE_DIR = Environment.getExternalStorageDirectory().getPath();

    /**
     * 时间长度
     */
    interface TimeLength {
        /**
         * 心跳间隔:单位s
         */
        int HEARTBEAT_INTERVAL = 30;

        /**
         * 【连接服务器】超时时间: 单位ms
         */
        int CONNECT_TIMEOUT = 5000;
    }

    /**
     * 音频默认采样率.
     */
    int DEFAULT_AUDIO_RATE = 8000;
    /**
     * 音频默认声道数.
     */
    int DEFAULT_AUDIO_CHANNEL = 1;
}
