package wisdom.com.domain.pay.base;

import java.io.Serializable;

/**
 * 订单详情
 */
public class FeeOrderInfo implements Serializable {
    private static final long serialVersionUID = -5837281480099438520L;
    public String bussName;//车位编号、套餐、设备、房号等
    public String createTime;//创建时间
    public String grade;//交易结果
    public String userAmount;//用户缴纳总金额
    public String orderAmount;//原始订单金额
    public String orderNo;//订单编号
    /**
     * Typed as Object, so its contents must be cast before use, and must be Serializable for this
     * object to serialize.
     */
    public Object otherAmountList;//其他金额列表
    public String state;//订单状态
    /**
     * failAmount and unPreferential are doubles while the other amounts here are Strings.
     */
    public double failAmount=0;//失败月份金额
    public String failMonthNum;//失败月份
    public String nowDate;//当前日期
    public String usrName;//用户名
    public String houseName;//房间号
    public String usrNum;//用户编号
    public String tn;//支付流水
    public String monthNum;//成功月份
    public String successAmount;//成功金额
    public String paymentType;//支付类型
    public String accNo;//银行卡卡号
    public String payMode;//支付模式
    public String vechileId;//车辆ID
    public String communityName;//小区名称
    public String remark;
    public String communityId;
    public double unPreferential;
}
