/*
 * Plain holder for one hardware device entry that Gson fills from JSON. HomeFragment parses the
 * accessControlList array of a reply into these objects.
 */
package wisdom.com.domain.main.base;

import com.google.gson.annotations.SerializedName;

public class TerminalInfo {

    /**
     * Each SerializedName fixes the JSON key, so a renamed field keeps its mapping. The keys,
     * including inercomFlg and interfaceProt, must match the server response letter for letter.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("communityId")
    public String communityId;
    @SerializedName("inercomFlg")
    public String inercomFlg;
    @SerializedName("equipmentType")
    public String equipmentType;
    @SerializedName("equipmentName")
    public String equipmentName;
    @SerializedName("imagePath")
    public String imagePath;
    @SerializedName("interfaceUrl")
    public String interfaceUrl;
    @SerializedName("interfaceProt")
    public String interfaceProt;
    @SerializedName("parameter")
    public String parameter;
    @SerializedName("content")
    public String content;
    @SerializedName("linkUrl")
    public String linkUrl;
    @SerializedName("sortNo")
    public String sortNo;
    @SerializedName("manufacturer")
    public String manufacturer;
    @SerializedName("neighNo")
    public String neighNo;
}
