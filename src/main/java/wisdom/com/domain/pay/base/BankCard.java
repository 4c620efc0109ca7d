package wisdom.com.domain.pay.base;

import java.io.Serializable;

/**
 * 银行卡（选择付款方式）
 */
public class BankCard implements Serializable {
    public int drawable;//银行图标
    public String name;//银行名称
    public String bankcard;//卡号
    public boolean isClick = false;//是否选中
}
