/*
 * Numeric device-type codes, plus helpers that derive a type from a device string or take its low
 * byte. getDeviceType sends strings of 20 or more characters through a did lookup that maps four
 * hex digits to a send type, and parses shorter strings directly. getDeviceTypeTail then extracts
 * the lowest byte of such a type.
 */
package com.telvozo.cloud.intercom.common;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntercomDeviceType {
    /**
     * 服务器
     */
    public static final int DEVICE_TYPE_SERVER = 0x0000;
    /**
     * 手机类型
     */
    public static final int DEVICE_TYPE_APP = 0x0001;

    /**
     * 物业管理软件
     */
    public static final int DEVICE_TYPE_PROPERTY = 0x0002;

    /**
     * 二线网关
     */
    public static final int DEVICE_TYPE_TWO_LINE_GW = 0x0201;

    /**
     * 四线网关
     */
    public static final int DEVICE_TYPE_FOUR_LINE_GW = 0x0202;

    /**
     * WiFi 网关
     */
    public static final int DEVICE_TYPE_WIFI_GW = 0x0203;

    /**
     * 室外机 SIP
     */
    public static final int DEVICE_TYPE_EXT_SIP = 0x0101;

    /**
     * 扩容电话
     */
    public static final int DEVICE_TYPE_EXT_WIFI = 0x0102;

    /**
     * 扩容电话解析did方式
     */
    public static final int DEVICE_TYPE_EXT_TUTK = 0x0104;

    /**
     * 室外机 动力
     */
    public static final int DEVICE_TYPE_EXT_DONG = 0x0103;// 动力室外机

    /**
     * 家庭机 动力
     */
    public static final int DEVICE_TYPE_HOST_DONG = 0x0303;

    /**
     * 壁挂机 动力
     */
    public static final int DEVICE_TYPE_WALL_DONG = 0x0302;

    /**
     * 家庭机 TUTK_PA
     */
    public static final int DEVICE_TYPE_HOST_TUTK_PA = 0x1001;

    /**
     * 委托服务器 TUTK_PA
     */
    public static final int DEVICE_TYPE_MGR_TUTK_PA = 0x1004;

    /**
     * 家庭机 TUTK
     */
    public static final int DEVICE_TYPE_HOST_TUTK = 0x0304;

    /**
     * 壁挂机 TUTK
     */
    public static final int DEVICE_TYPE_WALL_TUTK = 0x0305;

    /**
     * 委托服务器 设备type 解析did方式
     */
    public static final int DEVICE_TYPE_MGR_TUTK = 0x0306;

    /**
     * dr deng
     */
    public static final int DEVICE_TYPE_DR_DENG = 0x8001;

    /**
     * magic mirror
     */
    public static final int DEVICE_TYPE_MAGIC_MIRROR = 0x8101;

    /**
     * 小易--十进制
     */
    public static final int DEVICE_TYPE_XIAO_LI = 0x07EC;//2028
    /**
     * 小易--十六进制
     */
    public static final int DEVICE_TYPE_XIAO_LI_HEX = 0x2028;//8232

    /**
     * 扩容电话设备类型：
     * 低八位扩展电话类型(4098)发送反馈IPC命令到APP
     */
    public static final int DEVICE_TYPE_EXTENSION = 0x1002;//4098

    /**
     * 根据设备类型字符串获取设备类型
     *
     * @param deviceType 所传递的设备类型
     * @return 长度不少于20时按did解析，否则取前4位十六进制
     */
    public static int getDeviceType(String deviceType) {
        int did_type;
        if (deviceType.length() >= 20) {
            did_type = getDeviceTypeByDid(deviceType);
        } else {
            // Only the first four characters count, so "0305AB" parses as 0x0305; a null string,
            // fewer than four characters or non-hex digits throw, since nothing here catches.
            did_type = Integer.valueOf(deviceType.substring(0, 4), 16);
        }
        return did_type;
    }

    /**
     * 获取发送 设备类型
     *
     * @param did 设备唯一标识
     * @return 发送 设备类型
     */
    private static int getDeviceTypeByDid(String did) {
        int deviceType;//发送设备类型
        // Characters 4 to 7 are read as hex, so "07EC" there gives 0x07EC, the value 2028 named in
        // the case below.
        int deviceType2 = Integer.valueOf(did.substring(4, 8), 16);//did中第4~8位的设备类型
        switch (deviceType2) {
            // 0x07EC is 2028 in decimal, and the result 0x2028 shows those same digits in hex.
            case IntercomDeviceType.DEVICE_TYPE_XIAO_LI://2028
                deviceType = IntercomDeviceType.DEVICE_TYPE_XIAO_LI_HEX;
                break;
            // A did whose characters 4 to 7 are "1002" therefore sends as DEVICE_TYPE_EXT_TUTK,
            // 0x0104.
            case IntercomDeviceType.DEVICE_TYPE_EXTENSION:
                deviceType = IntercomDeviceType.DEVICE_TYPE_EXT_TUTK;
                break;
            case IntercomDeviceType.DEVICE_TYPE_MGR_TUTK_PA:
                deviceType = IntercomDeviceType.DEVICE_TYPE_MGR_TUTK;
                break;
            case IntercomDeviceType.DEVICE_TYPE_HOST_TUTK_PA://4097
            // Any unlisted code, not just 0x1001, falls back to DEVICE_TYPE_HOST_TUTK.
            default:
                deviceType = IntercomDeviceType.DEVICE_TYPE_HOST_TUTK;
                break;
        }
        return deviceType;
    }

    /**
     * 发送IPC所需设备类型
     * did_type 设备类型
     *
     * @return 设备类型的低八位
     */
    public static int getDeviceTypeTail(int did_type) {
        // Stays -1 only if writing throws IOException.
        int deviceTypeTail = -1;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bytes);
            // writeInt stores the int big-endian, so index 3 holds the lowest byte.
            dos.writeInt(did_type);
            byte[] deviceType = bytes.toByteArray();
            // The byte is sign-extended into the int: 0x1002 gives 2, but 0x07EC gives 0xEC, which
            // is -20.
            deviceTypeTail = deviceType[3]; //获取设备类型的低八位
        } catch (IOException e) {
            e.printStackTrace();
        }
        return deviceTypeTail;
    }
}
