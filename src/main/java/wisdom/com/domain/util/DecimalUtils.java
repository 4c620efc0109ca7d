/*
 * Static decimal arithmetic for doubles and floats that routes values through BigDecimal so sums,
 * differences and products come from decimal text rather than binary fractions. Most methods build
 * each BigDecimal from the number's string form and convert the result back to a primitive or
 * boxed value. Division rounds half up to a fixed scale of 10 or to a scale the caller gives;
 * other helpers round to two decimals or shift the decimal point.
 */
package wisdom.com.domain.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精确的浮点数运算，包括加减乘除和四舍五入。
 */
public class DecimalUtils {
    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;


    //Double 类型 保留小数点后两位, 并四舍五入
    public static double changeY2Double(double amount) {
        // valueOf goes through the double's shortest string, so 2.675 is seen as "2.675" and
        // rounds half up to 2.68.
        return BigDecimal.valueOf(amount)
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double changeY2Double(double amount, int roundingMode) {
        return BigDecimal.valueOf(amount).setScale(2, roundingMode)
                .doubleValue();
    }

    // Double 点后两位,且去除不必要的零
    public static double DecimaDouble(double amount) {
        DecimalFormat df = new DecimalFormat("#0.##");
        // DecimalFormat rounds to at most two decimals with its default half-even mode and drops
        // trailing zeros, and the text is parsed back to a double; text that cannot be parsed
        // gives 0.0.
        return StringtoDouble(df.format(amount));
    }

    // float 类型 保留小数点后两位, 并四舍五入
    public static float getDecimalFloat(float value) {
        // The constructor takes the float's exact binary value, so 2.675f is read as 2.67499995…
        // and rounds to 2.67.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP)
                .floatValue();
    }

    public static double StringtoDouble(String str) {
        double value = 0.0;
        try {
            value = Double.valueOf(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static BigDecimal subtract(float big, float big2) {
        // Float.toString gives the shortest decimal text, so 0.3f minus 0.1f is exactly 0.2.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(big));
        BigDecimal bigDecimal2 = new BigDecimal(Float.toString(big2));
        return bigDecimal.subtract(bigDecimal2);
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static Double add(Double v1, Double v2) {
        // A null argument throws on toString.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.add(b2).doubleValue());
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */

    public static Double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */

    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.multiply(b2).doubleValue());
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */

    public static Double div(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        // Rounds half up at 10 decimals, so 1 divided by 3 gives 0.3333333333; a zero divisor
        // throws ArithmeticException.
        return new Double(b1
                .divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP)
                .doubleValue());
    }

    public static Double divROUND_DOWN(Double v1, int size) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        // movePointLeft divides by ten to the power size without rounding, for example 1234.0 with
        // size 2 gives 12.34.
        return new Double(b1.movePointLeft(size).doubleValue());
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */

    public static Double div(Double v1, Double v2, int scale) {
        // A negative scale is rejected before any division is tried.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue());
    }

}
