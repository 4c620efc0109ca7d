package wisdom.com.domain.terminal.customs.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds one parking-fee record parsed by Gson, with each annotated field bound to the JSON key of
 * the same name. It is Serializable, so the whole object can go through Java serialization.
 */
public class CarDetailsInfo implements Serializable {

    /**
     * "orderNum":"订单号"，
     * "parkId":"车场ID"，
     * "plateNum":"车牌号"，
     * "tradeNo":"流水号",
     * "parkName":"车场名称",
     * "channelCode":"渠道编码"，acp,wxp
     * "carType":"车辆类型",1,2,3
     * "parkTime":"停车时长",
     * "enterTime":"入场时间"，
     * "totalPrice":"总价"，
     * "discountPrice":"优惠金额"，单位:元
     * "paidPrice":"已支付金额"，
     * "needPayPrice":"需交金额"，
     * "outDiscAmount":"出场车辆优惠信息",
     * "inDiscAmount":"入场车辆优惠信息",
     * "freeAfterPay":"离场30分钟免费"
     */
    @SerializedName("freeAfterPay")
    public int freeAfterPay;
    @SerializedName("outDiscAmount")
    public String outDiscAmount;
    @SerializedName("inDiscAmount")
    public String inDiscAmount;
    @SerializedName("orderNum")
    public String orderNum;
    @SerializedName("parkId")
    public String parkId;
    @SerializedName("plateNum")
    public String plateNum;
    @SerializedName("tradeNo")
    public String tradeNo;
    @SerializedName("parkName")
    public String parkName;
    @SerializedName("channelCode")
    public String channelCode;
    /**
     * Declared as int, so Gson can only parse a whole number for this key. The same holds for
     * freeAfterPay.
     */
    @SerializedName("carType")
    public int carType;
    @SerializedName("parkTime")
    public long parkTime;
    @SerializedName("enterTime")
    public long enterTime;
    @SerializedName("totalPrice")
    public double totalPrice;
    @SerializedName("discountPrice")
    public double discountPrice;
    @SerializedName("paidPrice")
    public double paidPrice;
    @SerializedName("needPayPrice")
    public double needPayPrice;
    /**
     * Has no SerializedName, so under Gson's default naming it is matched by the field name
     * itself.
     */
    public String feeItemId;
}
