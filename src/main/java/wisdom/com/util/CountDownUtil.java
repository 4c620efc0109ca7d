package wisdom.com.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时
 * For 60 seconds the view is disabled and shows the seconds left; then it gets back the text it
 * had when this was created and can be tapped again.
 */
public class CountDownUtil {
    private static final long COUNT_TIME = 60 * 1000;
    private final TextView textView;
    private final CharSequence text;
    private final CountDownTimer timer;

    public CountDownUtil(TextView textView) {
        this.textView = textView;
        text = textView.getText();
        timer = new CountDownTimer(COUNT_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownUtil.this.textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                CountDownUtil.this.textView.setText(text);
                CountDownUtil.this.textView.setEnabled(true);
            }
        };
    }

    public void startCount() {
        textView.setEnabled(false);
        timer.start();
    }
}
