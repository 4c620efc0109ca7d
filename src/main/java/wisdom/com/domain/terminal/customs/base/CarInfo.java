package wisdom.com.domain.terminal.customs.base;

import java.io.Serializable;

/**
 * Fee template entry for one plate. Every field, dates and unitPrice included, stays a String as
 * received, and any may be null.
 */
public class CarInfo implements Serializable {

    /**
     * parkId (string,optional): 车场ID ,
     * feeStandardsId (string,optional): 计费模板ID ,
     * feeStandardsName (string,optional): 计费模板名称 ,
     * startDate (string, optional): 生效开始时间 ,
     * endDate (string, optional): 生效结束时间 ,
     * unitPrice (string, optional): 收费金额 ,
     * plateNo (string, optional): 车牌号码
     */
    public String parkId;
    public String feeStandardsId;
    public String feeStandardsName;
    public String startDate;
    public String endDate;
    public String unitPrice;
    public String plateNo;
    public String feeItemId;
}
