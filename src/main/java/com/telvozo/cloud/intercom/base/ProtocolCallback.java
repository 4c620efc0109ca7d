package com.telvozo.cloud.intercom.base;

/**
 * 协议返回结果回调
 */
public interface ProtocolCallback {
    /**
     * 成功（具体数据body部分）
     *
     * @param data 数据
     */
    void onSuccess(byte[] data);

    /**
     * 失败（错误码）<br>
     * <br>
     * responseCode == -1 表示本地处理异常<br>
     * responseCode == 其他，表示服务器返回code<br>
     *
     * @param responseCode 错误码
     */
    void onFail(int responseCode);
}
