/*
 * Serializable holder for a vehicle's parking fee standard, validity window and monthly charge;
 * fields are public and used directly, and the only accessors cover vechile_id, which is separate
 * from the public vehicleId.
 */
package wisdom.com.domain.pay.base;

import java.io.Serializable;

public class CarInfo implements Serializable {

    private static final long serialVersionUID = -4262877086991610992L;
    public String feeStandardsId;//计费标准ID
    public String feeStandardsName;//车位编号(套餐名)
    public String validPeriod;//有效时间
    public String vehicleId;//车辆ID
    public String monthlyFee;//月租费
    public long endDate = 0L;//截止时间
    public long startDate = 0L;//开始时间
    public double monthFee = 0; //每个月应缴纳的价格
    private boolean select;
    private String vechile_id;

    public String getVechile_id() {
        return vechile_id;
    }

    public void setVechile_id(String vechile_id) {
        this.vechile_id = vechile_id;
    }

}
