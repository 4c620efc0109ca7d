package wisdom.com.domain.inspection.base;

import java.io.Serializable;

/**
 * Serializable so InspectionLogActivity can pass it in the "data" Intent extra. String fields
 * default to "", except typeName.
 */
public class Inspection implements Serializable {
    public String customerName = ""; // 客户名称
    public String mobile = ""; //手机号码
    public String pathName = ""; //路径名称
    public String customerId = ""; //客户ID
    public String imagePath = ""; //头像
    public int reportStatus; //0 待检查  1待整改   2已整改 3 已完成
    public String houseId = ""; //房子ID
    public String communityId = ""; //社区Id
    public String typeName;  //类型
    public String water = ""; //水抄表数
    public String electric = ""; //电抄表数
    public String gas = ""; //气抄表数
}
