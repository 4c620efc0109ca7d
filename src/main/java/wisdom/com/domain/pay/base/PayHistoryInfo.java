package wisdom.com.domain.pay.base;

import java.io.Serializable;

/**
 * 支付历史信息
 */
public class PayHistoryInfo implements Serializable {
    public String feeItemName;//缴费项名
    public int feeItemType;//缴纳费项类型
    public String orderAmount;//金额
    public String icon;//图标
    public String orderId;//订单ID
    /**
     * order_no and orderNo are independent fields and nothing here copies one into the other.
     */
    public String order_no;//订单编号
    public String paymentType;//支付方式
    public String state;//交易结果
    public String createTime;//缴费时间
    public String pTitles = "";
    public String period;//费用周期(如多月或多天)
    public String billType;//订单类型
    public String communityId;//小区id
    public String usrNum;//用户编号
    public String userAmount;//用户缴纳金额
    public String paymentAmount;//支付金额
    public String orderNo;//订单编号
    /**
     * Defaults to true for each new entry.
     */
    public boolean isClick = true;
}
