package com.telvozo.cloud.intercom.common;

/**
 * Function: 语音对讲配置相关常数 <br/>
 */
public interface IntercomConstant {
    /**
     * 音频-字节数
     */
    int AUDIO_DATABITS_16 = 1; // 16bit

    /**
     * 音频-声道
     */
    int AUDIO_CHANNEL_MONO = 0; // 单声道

    /**
     * 音频-采样率
     */
    int AUDIO_SAMPLE_8K = 0; // 8K

    /**
     * 音频-数据类型-声音(mic的)
     */
    int MEDIA_CODEC_AUDIO_AMR = 0x90;

    /**
     * 音频-数据类型-g711a 门口机
     */
    int MEDIA_CODEC_AUDIO_G711A = 0x8A;

    /**
     * 音频-数据类型-g711u
     */
    int MEDIA_CODEC_AUDIO_G711U = 0x89;

    /**
     * 视频-数据类型-开门
     */
    int MEDIA_CODEC_VIDEO_MJPEG = 0x4F;

    /**
     * 音频-是否是 I frame
     */
    int IPC_FRAME_FLAG_IFRAME = 0x01;

    /**
     * iot 请求超时时间
     */
    int IOTC_TIME_OUT = 3000;

    /**
     * 短时间请求时长
     */
    int SHORT_TIME_OUT = 200;

    /**
     * 打开开锁的视频
     */
    int OPEN_TIME_OUT = 5000;

    /**
     * 无视频
     */
    int SIGNAL_TIME_OUT = 10000;

    /**
     * 无视频
     */
    int KEEP_TIME_OUT = 15000;

    /**
     * 1s
     */
    int LINE_TIME_ONE = 1000;
    /**
     * 2s
     */
    int LINE_TIME_TWO = 2000;
    /**
     * 3s
     */
    int LINE_TIME_THREE = 3000;
    /**
     * 6s
     */
    int LINE_TIME_SIX = 6000;
    /**
     * 15s
     */
    int LINE_TIME_FIFTEEN = 15000;
    int TIMES = 7;
    /**
     * 5s计算码率的时间
     */
    int RATE_TIME = 5000;

    interface PhoneSystem {
        /**
         * 带有扩容电话机标志 android 无线小易
         */
        int EXT_TYPE = 0x01;
        /**
         * ios类型
         */
        int IOS_TYPE = 0x0A;//10
        /**
         * android 类型
         */
        int ANDROID_TYPE = 0x0B;//11
        /**
         * 小易设备
         */
        int DEVICE_XIAO_LI = 0x13;//19
        /**
         * 手机android
         */
        int DEVICE_ANDROID_HOME_SERVICE = 0x15;
    }

    /**
     * 操作类型 用来获取录像
     */
    interface GetRecordResponse {
        /**
         * 开始获取录像
         */
        int SUCCEED = 1;
        /**
         * 获取录像失败
         */
        int FAILURE = 0;
        /**
         * 超时
         */
        int TIMEOUT = -1;
        /**
         * 忙
         */
        int BUSY = -2;
    }

    /**
     * 小易IPC命令 用来打开摄像头
     */
    interface IntercomCmd {
        /**
         * 打开摄像头
         */
        int CMD_CALL = 0x12;  //18
        /** 停止 */
        int CMD_CANCEL = 0x13;  //19
    }
}
