/*
 * Gson-mapped device description: the identifiers deviceMark, deviceAddr, deviceSn, sn, deviceNo
 * and deviceId, plus deviceName, neighStructure and an opened state.
 */
package wisdom.com.domain.terminal.door.base;

import com.google.gson.annotations.SerializedName;

public class MonitorParam {
    @SerializedName("deviceMark")
    public String deviceMark;
    @SerializedName("deviceAddr")
    public String deviceAddr;
    @SerializedName("neighStructure")
    public String neighStructure;
    /**
     * An int, not a boolean, so a missing key leaves it 0.
     */
    @SerializedName("isOpened")
    public int isOpened;
    @SerializedName("deviceSn")
    public String deviceSn;
    @SerializedName("sn")
    public String sn;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("deviceNo")
    public String deviceNo;
    @SerializedName("deviceId")
    public String deviceId;
}
