/*
 * Vertical index bar that draws 27 labels in equal slices of its height and maps the touch Y to a
 * slice. On down and move, it reports a letter only when the slice changes, tints the bar, and
 * shows the letter in the optional TextView. On up or cancel, it clears the choice, the tint and
 * the TextView. The listener and the TextView come from the hosting screen, and either may be
 * null.
 */
package wisdom.com.domain.city.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母导航条：A-Z and "#" from top to bottom. Touching or sliding over a letter reports it to
 * the listener and shows it in the middle TextView while the finger is down.
 */
public class MyLetterSortView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The letter under the finger, -1 when the bar is not touched.
     */
    private int choose = -1;

    public MyLetterSortView(Context context) {
        this(context, null);
    }

    public MyLetterSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp is converted to pixels for this display, so the labels follow the user's font
        // scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 显示当前字母的TextView
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 540 px, each of the 27 slots is 20 px tall.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#44b13f") : Color.parseColor("#666666"));
            // The baseline sits a third of the text size below the slot centre, so the glyph looks
            // vertically centred; with 20 px slots and 30 px text, slot 0 draws at 0 + 10 + 10 =
            // 20.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            setBackgroundColor(Color.TRANSPARENT);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            invalidate();
            return true;
        }
        // A touch at y 275 on a 540 px bar gives 275 / 540 × 27 = 13.75, cast to 13, which is "N".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A held finger can slide above or below the bar, which gives a negative or too-large
        // index, so the index is clamped to 0..26.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        // Only a new slot is reported, so sliding within one letter does not call the listener
        // again.
        if (index != choose) {
            choose = index;
            setBackgroundColor(Color.parseColor("#22000000"));
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Every event is consumed, so the bar keeps receiving the rest of the gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
