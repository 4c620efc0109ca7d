/*
 * Payment result callbacks: order details, Weixin prepay id, or error text, each returning a
 * string.
 */
package wisdom.com.domain.pay.responseimp;

public interface PayResponseImp {
	//返回数据
	String PayResponse(String orderCode, String usrNum, float userAmount);

	String WeixinPayResponse(String orderType, String prepay_id);

	//失败返回
	String payErrerResponse(String str);
}
