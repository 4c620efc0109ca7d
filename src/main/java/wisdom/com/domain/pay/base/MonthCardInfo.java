/*
 * Serializable record of a monthly parking card charge: fee item and standard, plate, park, date
 * strings and per-month unit price.
 */
package wisdom.com.domain.pay.base;

import java.io.Serializable;

/**
 * 月卡缴费
 */
public class MonthCardInfo implements Serializable {
    public String feeItemId;
    public String feeStandardsId;//计费标准ID
    public String feeStandardsName;//车位编号(套餐名)
    public String plateNo;//车牌号
    public double unitPrice = 0;//每个月应缴纳的价格
    public String startDate;//开始时间
    public String endDate;//截止时间
    public String parkId;
    public String parkName;
}
