/*
 * Static helpers for an intercom protocol: they pack the stored username and password into
 * fixed-width byte fields, convert between little-endian byte arrays and numbers, compute byte
 * checksums, and format, check, increment and compare IPv4 strings. They also format, check and
 * encode device numbers and render times and version numbers as text. The credential helpers read
 * IntercomUser, so its values must be set before they are called. The only shared state is
 * mLastClock, a single throttle timestamp that every caller of isElapsedTime shares.
 */
package com.telvozo.cloud.intercom.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.telvozo.cloud.intercom.common.IntercomUser;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * Elapsed-realtime stamp of the last interval that isElapsedTime accepted. Starting at 0, the
     * first call passes once the device has been up longer than the requested interval.
     */
    private static long mLastClock = 0;
    public static boolean isOpenCloseVideo = true;

    /**
     * 获取注册的用户名
     */
    public static byte[] getUsername() {
        // Fixed 20-byte field. A null or empty name returns it all zeros, and any exception is
        // caught, so the array is returned with whatever was written.
        ByteBuffer buffer = ByteBuffer.allocate(20);
        try {
            String userName = IntercomUser.getInstance().getUsername();
            if (!TextUtils.isEmpty(userName)) {
                byte[] userNameByte = userName.getBytes("ISO-8859-1");
                int bufferLength = buffer.array().length;
                //得到需要填充0xff的长度
                int ffLength = bufferLength - userNameByte.length;
                //从buff左边开始填充0xff,直到buff只需要存储userName的长度
                for (int i = 0; i < bufferLength; i++) {
                    if (i < ffLength) {
                        buffer.put((byte) 0xff);
                    } else {
                        // The index simplifies to 19 - i, so the name fills the right end in
                        // reverse byte order. For "abc": 17 bytes of 0xff, then 'c', 'b', 'a'. A
                        // name longer than 20 bytes gives its first 20 bytes, reversed.
                        buffer.put(userNameByte[userNameByte.length - 1 + ffLength - i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.array();
    }

    /**
     * 获取登录密码
     */
    public static byte[] getPassword() {
        // Fixed 32-byte field, zero by default. Any exception is caught and printed, and the array
        // is returned as filled so far.
        ByteBuffer buffer = ByteBuffer.allocate(32);
        try {
            String password = IntercomUser.getInstance().getPassword();
            if (!TextUtils.isEmpty(password)) {
                byte[] passwordByte = password.getBytes("ISO-8859-1");
                int bufferLength = buffer.array().length;
                //得到需要填充0x00的长度
                int zeroLength = bufferLength - passwordByte.length;
                //只占用passwordByte.length个字符
                for (int i = 0; i < bufferLength; i++) {
                    if (i < passwordByte.length) {
                        // The index simplifies to 31 - i, so a 32-byte password is written in
                        // reverse byte order.
                        buffer.put(passwordByte[passwordByte.length - 1 + zeroLength - i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.array();
    }

    public static String toIpAddr(byte[] ip) {
        String ret = null;
        // Only a 4-byte array is accepted; anything else, including null, yields null. Each byte
        // is masked so that 0xC0 prints as 192 rather than -64.
        if (ip != null && ip.length == 4) {
            StringBuffer ipAddr = new StringBuffer();
            ipAddr.append(((ip[0] & 0xff) + ".")).append(((ip[1] & 0xff) + ".")).append(((ip[2] & 0xff) + ".")).append(ip[3] & 0xff);
            ret = ipAddr.toString();
        }
        return ret;
    }

    public static void printByteArr(String tag, String description, byte[] data) {
        IntercomLogUtils.d(tag, description + "(" + data.length + ") " + ConvertUtils.bytesToHex(data, ' '));
    }

    /**
     * 格式化门口机编号
     * 每级4位数
     */
    public static String toFormatDeviceNo(String deviceNo) {
        if (!TextUtils.isEmpty(deviceNo)) {
            //去除末尾无用的0xff
            if (deviceNo.length() == 10 && "ff".equalsIgnoreCase(deviceNo.substring(8, 10))) {
                deviceNo = deviceNo.substring(0, 8);
            }
            // Lengths 5 to 8 get one dash after the first four characters, and 9 or more get a
            // second dash after the eighth, so "010203040" becomes "0102-0304-0". Shorter strings
            // are returned unchanged.
            if (deviceNo.length() >= 5 && deviceNo.length() <= 8) {
                deviceNo = deviceNo.substring(0, 4) + "-" + deviceNo.substring(4, deviceNo.length());
            } else if (deviceNo.length() >= 9) {
                deviceNo = deviceNo.substring(0, 4) + "-" + deviceNo.substring(4, 8) + "-" + deviceNo.substring(8, deviceNo.length());
            }
        }
        return deviceNo;
    }

    public static String toStringTime(byte[] date) {
        String s = "";
        if (date != null) {
            // Only a 7-byte array is formatted; any other length, or null, returns "". The first
            // two bytes are each printed as two digits and joined to form the year. The rest
            // follow as month-day hour:minute:second.
            if (date.length == 7) {
                int length = 0;
                //年
                length = (date[0] & 0xff);
                s = String.format(Locale.getDefault(), "%02d", length);
                //年
                length = (date[1] & 0xff);
                s += String.format(Locale.getDefault(), "%02d", length) + "-";
                //月
                length = (date[2] & 0xff);
                s += String.format(Locale.getDefault(), "%02d", length) + "-";
                //日
                length = (date[3] & 0xff);
                s += String.format(Locale.getDefault(), "%02d", length) + " ";
                //时
                length = (date[4] & 0xff);
                s += String.format(Locale.getDefault(), "%02d", length) + ":";
                //分
                length = (date[5] & 0xff);
                s += String.format(Locale.getDefault(), "%02d", length) + ":";
                //秒
                length = (date[6] & 0xff);
                s += String.format(Locale.getDefault(), "%02d", length);
            }
        }
        return s;
    }

    /**
     * 检查门口机编号是否正确
     *
     * @return true：正确 false：错误
     */
    public static boolean checkDeviceNum(String num) {
        if (num == null) {
            return false;
        }

        //长度是否为9，前4位+1位短杆+后4位
        if (num.length() != 9) {
            return false;
        }

        //是否包含—
        String[] data = num.split("-");
        if (data.length != 2) {
            return false;
        }

        //左右长度是否为4
        if (data[0].length() != 4 || data[1].length() != 4) {
            return false;
        }

        //左右是否为纯数字
        if (!isNumeric(data[0]) || !isNumeric(data[1])) {
            return false;
        }

        return true;
    }

    public static boolean isNumeric(String str) {
        // Null, empty and whitespace-only strings are rejected. Character.isDigit also accepts
        // non-ASCII Unicode digits.
        if (str == null || "".equals(str.trim())) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String intToString(int num, int length) {
        String retStr = String.valueOf(num);
        int strLen = retStr.length();
        int charLen = length - strLen;
        // Left-pads with zeros up to length, so (7, 3) gives "007". A number that is already at
        // least length characters long is returned unchanged.
        while (charLen > 0) {
            retStr = "0" + retStr;
            charLen--;
        }

        return retStr;
    }

    /**
     * 校验Ip是否符合规范
     */
    public static boolean checkIp(String ip) {
        if (ip == null) {
            return false;
        } else {
            // The whole string must match. Each octet is 0–255, and one- or two-digit forms such
            // as "01" are also accepted.
            return ip.matches("(2[5][0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\." +
                    "(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})");
        }
    }

    /**
     * 获取下一个IP
     */
    public static String ipAdd(String ip) {
        String[] ipStr = ip.split("\\.");
        if (ipStr[3].equals("255")) {
            ipStr[3] = "1";
            if (ipStr[2].equals("255")) {
                ipStr[2] = "0";
                ipStr[1] = String.valueOf(Integer.parseInt(ipStr[1]) + 1);
            } else {
                ipStr[2] = String.valueOf(Integer.parseInt(ipStr[2]) + 1);
            }
        } else {
            ipStr[3] = String.valueOf(Integer.parseInt(ipStr[3]) + 1);
        }
        return ipStr[0] + "." + ipStr[1] + "." + ipStr[2] + "." + ipStr[3];
    }

    /**
     * 获取比较大IP
     */
    public static String getMaxIp(String IpA, String IpB) {

        int[] aIpInt = ipToIntArray(IpA);
        int[] bIpInt = ipToIntArray(IpB);

        for (int i = 0; i < aIpInt.length; i++) {
            if (aIpInt[i] > bIpInt[i]) {
                return IpA;
            } else if (aIpInt[i] < bIpInt[i]) {
                return IpB;
            }
        }
        return IpB;

    }

    public static int[] ipToIntArray(String ip) {
        String[] aIp = ip.split("\\.");
        int[] ipInt = new int[]{0, 0, 0, 0};

        for (int i = 0; i < ipInt.length; i++) {

            // Fewer than four dot-separated parts throw ArrayIndexOutOfBoundsException, parts
            // after the fourth are ignored, and non-numeric parts throw NumberFormatException.
            ipInt[i] = Integer.parseInt(aIp[i]);
        }
        return ipInt;

    }

    /**
     * 将byte[]数组小端模式转为int
     */
    public static int byteArrayLittleToInt(byte[] byteNum) {
        if (null == byteNum || byteNum.length == 0) {
            return 0;
        }
        int ret = 0;
        int len = byteNum.length;
        for (int i = 0; i < len; i++) {
            // Byte i goes to bits 8*i, so {0x34, 0x12} gives 0x1234. A null or empty array returns
            // 0.
            ret |= (byteNum[i] & 0xFF) << (i * 8);
        }
        return ret;
    }

    /**
     * 将小区栋单元号转换为byte[]数组
     */
    public static byte[] deviceNumToByteArray(String deviceNum) {
        byte[] deviceNo = new byte[]{0, 0, 0, 0, 0};
        String[] data = deviceNum.split("-");
        if (data.length == 2) {
            deviceNo[0] = 0;
            // Each four-digit group is split into two decimal halves, low half first. "0102-0304"
            // becomes {0, 4, 3, 2, 1}.
            deviceNo[1] = (byte) (Integer.parseInt(data[1]) % 100);
            deviceNo[2] = (byte) (Integer.parseInt(data[1]) / 100);
            deviceNo[3] = (byte) (Integer.parseInt(data[0]) % 100);
            deviceNo[4] = (byte) (Integer.parseInt(data[0]) / 100);
        } else if (data.length == 3) {
            // With three groups, the last group becomes byte 0. Any other group count leaves all
            // five bytes zero.
            deviceNo[0] = (byte) (Integer.parseInt(data[2]));
            deviceNo[1] = (byte) (Integer.parseInt(data[1]) % 100);
            deviceNo[2] = (byte) (Integer.parseInt(data[1]) / 100);
            deviceNo[3] = (byte) (Integer.parseInt(data[0]) % 100);
            deviceNo[4] = (byte) (Integer.parseInt(data[0]) / 100);
        }
        return deviceNo;
    }

    /**
     * 计算校验和(取高8位0减去校验和对应数据0开始到校验和对应数据前一位)
     */
    public static byte CalCheckSumZero(byte[] msg) {
        if (null == msg || msg.length == 0) {
            return 0;
        }
        // The byte sum is negated so that all message bytes plus this checksum add up to 0 mod
        // 256. For {0x01, 0x02} the sum is 3 and the result is 0xFD.
        return (byte) (0 - CalCheckSum(msg, msg.length));
    }

    /**
     * 按照字节的位置相加(高8位)
     */
    public static byte CalCheckSum(byte[] bytes, int len) {
        byte sum = 0;
        // If len exceeds the array length, or the array is null, the result is 0. The byte
        // addition wraps mod 256.
        if (null == bytes || bytes.length < len) {
            return sum;
        }
        for (int i = 0; i < len; i++) {
            sum += bytes[i];
        }
        return sum;
    }

    /**
     * 将short转换为小端模式的bute[]数组
     */
    public static byte[] shortToLittleByteArray(short num) {
        byte[] ret = new byte[2];
        for (int i = 0; i < 2; i++) {
            // Low byte first, so 0x1234 becomes {0x34, 0x12}.
            ret[i] = (byte) ((num >> (i * 8)) & 0xFF);
        }
        return ret;
    }

    /**
     * 将int转换为小端模式byte[]数组
     */
    public static byte[] intToLittleByteArray(int num) {
        byte[] ret = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Low byte first. byteArrayLittleToInt turns these four bytes back into num.
            ret[i] = (byte) ((num >> (i * 8)) & 0xFF);
        }
        return ret;
    }

    /**
     * 判断是否达到了要计算的间隔
     *
     * @param millisecond：毫秒
     */
    public static boolean isElapsedTime(int millisecond) {
        long clock = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic and counts deep sleep. The interval is measured since the
        // last accepted call by any caller, whatever interval that caller asked for.
        if (clock - mLastClock > millisecond) {
            mLastClock = clock;
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断某个界面是否在前台
     *
     * @param className 某个界面名称
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is examined. Its top activity's fully qualified class name must equal
        // className exactly.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * 版本n转string
     */
    public static String verN2Str(long n) {
        return String.format("%d.%d.%d.%d", n >> 24 & 0xff, n >> 16 & 0xff, n >> 8 & 0xff, n & 0xff);
    }

    public static boolean isIFrame(byte[] frame) {
        // True when the low five bits of the fifth byte equal 7. Null input and frames of 4 bytes
        // or fewer give false.
        return frame != null && frame.length > 4 && (frame[4] & 0x1f) == 7;
    }

    /**
     * 开锁失败原因
     *
     * @param userType：0：开锁失败； 1：呼叫失败； 2：呼叫中； 3：正常开锁
     * @param result：0：开锁失败；1：锁状态不允许开门；2：锁有电，无人值；3：开门成功
     * @return 0:无权限
     * 1:铁门未配
     * 2:电梯未配
     * 3:门厅机未配
     * 4:主机未配
     * 5:开锁失败
     * 6：锁状态不允许开门
     */
    public static int openError(String userType, int result) {
        // A result of 1 is passed through, userType "3" then maps to 6, and anything else returns
        // result unchanged. For example, ("3", 0) gives 6, ("3", 1) gives 1 and ("0", 5) gives 5.
        if (result == 1) {
            return result;
        } else if (userType != null && userType.equals("3")) {
            return 6;
        } else {
            return result;
        }
    }

}
