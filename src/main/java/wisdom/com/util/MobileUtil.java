package wisdom.com.util;

/**
 * 手机号校验
 */
public class MobileUtil {

    /**
     * A mainland mobile number: 11 digits, "1" then 3-9, e.g. 13800138000.
     */
    public static boolean isCellphone(String mobile) {
        return mobile.matches("^1[3-9]\\d{9}$");
    }
}
