/*
 * Callback delivering a list of PayHistoryInfo records from a fee order query.
 */
package wisdom.com.domain.pay.responseimp;

import java.util.ArrayList;

import wisdom.com.domain.pay.base.PayHistoryInfo;

public interface QueryFeeOrderListInterface {
    void callBack(ArrayList<PayHistoryInfo> payHistoryInfoArrayList);
}
