/*
 * Serializable line of a payment breakdown: one fee standard with its plate, dates, period and
 * amount, as carried in PayDataInfo's payDatas list. Fields are public, and the getters and
 * setters read and write those same fields, so both styles of access reach one value.
 */
package wisdom.com.domain.pay.base;

import java.io.Serializable;

/**
 * @title 缴费信息(包含车位编号,开始时间点,结束时间点,车牌号,费用)
 */
public class PayInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String feeStandardsName;//车位编号(套餐名)
    public String plateNo;//车牌号
    public String startDate;//开始时间点
    public String endDate;//结束时间点
    public String period;//缴费周期
    public String amount;//费用
    public String feeDetailId;//缴费计费标准ID
    /**
     * Separate from feeItemId below; the accessors here touch only this snake-case field.
     */
    public String fee_item_id;
    /**
     * Likewise independent of feeStandardsId; writing one leaves the other unchanged.
     */
    public String fee_standards_id;
    public String unitPrice;
    public String feeStandardsId;//计费标准ID
    public String feeItemId;//费项ID
    public String paidIn;
    /**
     * Numeric prepay amount kept apart from prepay_amount; nothing here converts between the two.
     */
    public double prepayAmount;//预缴费金额
    public String prepay_amount;//预缴费金额
    public int state;//是否交费
    /**
     * Selection starts false, so a new line is unselected until setChecked(true).
     */
    public boolean checked = false;//是否选择
    /**
     * Stays 0 until the amount due is assigned.
     */
    public double payAmount = 0;//应支付金额

    public String getFeeDetailId() {
        return feeDetailId;
    }

    public void setFeeDetailId(String feeDetailId) {
        this.feeDetailId = feeDetailId;
    }

    public String getFee_item_id() {
        return fee_item_id;
    }

    public void setFee_item_id(String fee_item_id) {
        this.fee_item_id = fee_item_id;
    }

    public String getFee_standards_id() {
        return fee_standards_id;
    }

    public void setFee_standards_id(String fee_standards_id) {
        this.fee_standards_id = fee_standards_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaidIn() {
        return paidIn;
    }

    public void setPaidIn(String paidIn) {
        this.paidIn = paidIn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPrepay_amount() {
        return prepay_amount;
    }

    public void setPrepay_amount(String prepay_amount) {
        this.prepay_amount = prepay_amount;
    }
}
