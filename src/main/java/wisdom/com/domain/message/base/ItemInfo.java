/*
 * One fee row for ArrearageAdapter: a fee name and its unpaid amount, both as text.
 */
package wisdom.com.domain.message.base;

public class ItemInfo {
    public String arrearage;//欠费
    public String feeItemName;//费用名称
}
