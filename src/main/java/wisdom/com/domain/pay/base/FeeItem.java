/*
 * Serializable record of one payable fee item: id, name, item and payment type codes, icon and
 * integer flags.
 */
package wisdom.com.domain.pay.base;

import java.io.Serializable;

public class FeeItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String feeItemId;//费项ID
    public String FeeItemName;//缴费项名
    public int feeItemType;//缴纳费项类型
    public int feeType;//付费类型
    public String icon;//图标

    public int isStandard;//是否收取计费标准

    public int Arrearagesign;//是否拖欠

}
