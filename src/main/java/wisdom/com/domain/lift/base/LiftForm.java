/*
 * Plain data holder for one lift order: all public string fields except orderTime, which is a long
 * kept alongside the string order_time.
 */
package wisdom.com.domain.lift.base;

/**
 * @description : 电梯订单实体类
 */
public class LiftForm {

    public String address;
    public String amount;
    public String mobile;
    public String orderGoods;
    public String orderId;
    public String orderMoney;
    public String orderStatus;
    public long orderTime;
    public String payMode;
    public String picUrl;
    public String sellerMobile;
    public String order_time;
}
