package wisdom.com.domain.base;

import java.io.Serializable;

public class Coupons  implements Serializable {

    public String couponId; //代金券标id
    public String title; //主标题
    public String shortTitle; //副标题
    public int state; //状态
    public int remainDay; //剩余有效期
    public String startDate; //开始时间
    public String endDate; //结束时间
    public String rule; //规则
    public float faceAmount; //金额
    /**
     * Unlike Coupon, isUsed is an int here, so zero is the value when it is unset.
     */
    public int isUsed;
    public String expression;
    /**
     * isOpen starts as false on every new instance.
     */
    public boolean isOpen=false;
}
