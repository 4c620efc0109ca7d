package wisdom.com.domain.inspection.base;

import java.io.Serializable;

/**
 * Every String field except typeName starts as "", so those fields are non-null unless assigned
 * null; typeName starts null.
 */
public class HouseUserInfo implements Serializable {
    public String customerName = "";//客户名称
    public String mobile = "";//手机号码
    public String pathName = ""; //路径名称

    public String customerId = "";//用户ID
    public String imagePath = ""; //头像
    public int reportStatus;   //0 去检验  1 去整改   2 已整改  销毁
    public String houseId = ""; //房子ID
    public String communityId = "";
    public String typeName;
    public String water = "";//水抄表数
    public String electric = "";//电抄表数
    public String gas ="";//气抄表数

}
