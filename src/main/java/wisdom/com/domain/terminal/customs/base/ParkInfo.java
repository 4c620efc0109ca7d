package wisdom.com.domain.terminal.customs.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pairs a park code with its display name, each read from the JSON key of the same name.
 */
public class ParkInfo implements Serializable {
    @SerializedName("parkCode")
    public String parkCode;
    @SerializedName("parkName")
    public String parkName;

}
