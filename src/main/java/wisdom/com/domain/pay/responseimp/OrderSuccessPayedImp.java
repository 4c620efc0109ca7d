/*
 * Single-method callback passing a message string to paySuccess.
 */
package wisdom.com.domain.pay.responseimp;

public interface OrderSuccessPayedImp {
    void paySuccess(String message);
}
