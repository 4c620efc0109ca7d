/*
 * Payment callback contract: backPay overloaded for double and float amounts, plus onClick and
 * wxPay taking an order code.
 */
package wisdom.com.domain.pay.responseimp;

import wisdom.com.domain.pay.base.BankCard;

public interface ResponseListerImp {
    void backPay(String paymentType, BankCard bankCard, double prepayAmount);

    void backPay(String paymentType, BankCard bankCard, float prepayAmount);

    void onClick();

    void wxPay(String orderCode);
}
