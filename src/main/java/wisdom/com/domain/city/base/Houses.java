/*
 * Serializable house record holding ids, city code, path name, a selection flag and defaultFlag,
 * where 1 marks the default house.
 */
package wisdom.com.domain.city.base;

import java.io.Serializable;

public class Houses  implements Serializable {


    private static final long serialVersionUID = 5408928988943867322L;

    public String houseId;

    public String houseName;

    public String recordId;//": "客户在物业系统中的ID，缴费时使用"

    public String cityCode;

    public String idType;

    public String pathName;

    public boolean isSelect;


    public int defaultFlag;//  默认标志  1 为默认

}
