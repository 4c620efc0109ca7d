/*
 * Gson-mapped door-equipment record. Each @SerializedName matches its field name. The extra isOpen
 * flag is what EquipmentAdater reads to pick a row background.
 */
package wisdom.com.domain.terminal.door.base;

import com.google.gson.annotations.SerializedName;

public class DoorInfo {
    public DoorInfo(){
        isOpen = false;
    }
    @SerializedName("communityId")
    public String communityId;
    @SerializedName("equipmentType")
    public String equipmentType;
    @SerializedName("equipmentNo")
    public String equipmentNo;
    @SerializedName("equipmentName")
    public String equipmentName;
    @SerializedName("manufacturer")
    public String manufacturer;
    @SerializedName("userId")
    public String userId;
    @SerializedName("houseId")
    public String houseId;
    @SerializedName("attrId")
    public String attrId;
    @SerializedName("attrValue")
    public String attrValue;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("thirdId")
    public String thirdId;
    @SerializedName("communityName")
    public String communityName;
    @SerializedName("equipmentTypeName")
    public String equipmentTypeName;

    public boolean isOpen;
}
