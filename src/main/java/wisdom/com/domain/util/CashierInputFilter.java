/*
 * Money input filter: each edit is applied to a copy of the current text and kept only when the
 * copy is digits with at most two decimals and no larger than MAX_VALUE. Otherwise the replaced
 * span is handed back, which undoes the edit.
 */
package wisdom.com.domain.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点后最多两位，金额不能大于MAX_VALUE
 */
public class CashierInputFilter implements InputFilter {

    /**
     * 输入的最大金额
     */
    public static int MAX_VALUE = Integer.MAX_VALUE;

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // 修改后的完整文本
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.length() == 0) {
            return null;
        }
        // 开头输入小数点时自动补0
        if (dstart == 0 && input.startsWith(POINTER)) {
            input = ZERO + input;
            result = ZERO + result;
        }
        // Example: 12.3 plus a typed 4 gives 12.34 and passes; typing 5 next gives 12.345, which
        // fails, and the empty replaced span cancels the keystroke.
        if (result.matches("\\d+(\\.\\d{0,2})?") && Double.parseDouble(result) <= MAX_VALUE) {
            return input;
        }
        // 不合法时保留原来的内容
        return dest.subSequence(dstart, dend);
    }
}
