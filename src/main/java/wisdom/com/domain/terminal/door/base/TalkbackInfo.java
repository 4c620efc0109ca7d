/*
 * Gson-mapped record linking a source and a destination device. It carries answer and unlock
 * flags, talk time and length, a photo value, and creation and unlock times kept as strings.
 * Because it implements Serializable, it can pass through Java serialization, for example as an
 * Intent extra.
 */
package wisdom.com.domain.terminal.door.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TalkbackInfo implements Serializable {
    @SerializedName("acceptType")
    public String acceptType;
    @SerializedName("dstDeviceNo")
    public String dstDeviceNo;
    @SerializedName("isUnlock")
    public String isUnlock;
    @SerializedName("srcDeviceNo")
    public String srcDeviceNo;
    @SerializedName("isAnswer")
    public String isAnswer;
    /**
     * The boxed Long and Integer stay null when the key is absent, rather than defaulting to 0.
     */
    @SerializedName("talkTime")
    public Long talkTime;
    @SerializedName("acceptNum")
    public String acceptNum;
    @SerializedName("talkLength")
    public Integer talkLength;
    @SerializedName("srcDeviceName")
    public String srcDeviceName;
    @SerializedName("dstDeviceName")
    public String dstDeviceName;
    @SerializedName("communityId")
    public String communityId;
    @SerializedName("photoValue")
    public String photoValue;
    @SerializedName("unlockTime")
    public String unlockTime;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deviceNo")
    public String deviceNo;
    @SerializedName("manufacturer")
    public String manufacturer;
}
