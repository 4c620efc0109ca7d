/*
 * Serializable holder of an int code, string ids, data, title and three URLs; is starts true.
 */
package wisdom.com.domain.base;

import java.io.Serializable;

public class DataBase implements Serializable {

    public int code;
    public String strId;
    public String data;
    public String titleData;
    public String intId;
    public boolean is = true;
    public String fileUrl;
    public String imageUrl;
    public String webUrl;
}
