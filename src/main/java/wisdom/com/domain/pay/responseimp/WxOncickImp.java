package wisdom.com.domain.pay.responseimp;

/**
 * Implementers must handle all five buttons; no method has a default.
 */
public interface WxOncickImp {

    void juxuOnclick();//继续支付

    void returnOnclick();//返回首页

    void quxiaoOnclick();//取消支付

    void wanchengOnclick();//完成支付

    void exitOnclick();//退出
}
