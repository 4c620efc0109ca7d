/*
 * Callback that receives audio data as a PCM byte buffer.
 */
package com.telvozo.cloud.intercom.listener;

/**
 * 描述：音频数据回调
 */

public interface AudioListener {
    void callBack(byte[] pcmBuffer);
}
