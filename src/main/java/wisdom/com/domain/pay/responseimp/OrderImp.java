/*
 * Callback interface taking one string, tn, from an order response.
 */
package wisdom.com.domain.pay.responseimp;

public interface OrderImp {
        void onResponse(String tn);
}
