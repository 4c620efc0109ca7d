/*
 * Serializable bundle for one payment: houseId and name, optional coupon, pay mode code, total
 * amount, and the PayInfo lines in payDatas.
 */
package wisdom.com.domain.pay.base;

import java.io.Serializable;
import java.util.ArrayList;

import wisdom.com.domain.base.Coupon;

/**
 * 缴费数据
 */
public class PayDataInfo implements Serializable {
    public String houseId = "";//费项id
    public String name = "";//费项名称
    public Coupon pCoupon = null;//优惠券
    public int PAY_TYPE = 0;//付费模式
    public float payAmount = 0;
    public ArrayList<PayInfo> payDatas;//缴费明细
    public String vehicleId;//车辆ID
}
