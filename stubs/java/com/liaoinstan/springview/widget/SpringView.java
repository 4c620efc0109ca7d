// Stand-in for com.liaoinstan.springview (not served by the registry): pull-to-refresh and pull-to-load around one list.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Holds one content view. Pulling down while the content is at its top calls onRefresh; pulling
 * up while it is at its bottom calls onLoadmore. The header or footer shows until
 * onFinishFreshAndLoad.
 */
public class SpringView extends LinearLayout {

    public enum Type {OVERLAP, FOLLOW}

    /** Which pulls are answered: both, or only pulling down to refresh. */
    public enum Give {BOTH, TOP}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private OnFreshListener listener;
    private Give give = Give.BOTH;
    private View header;
    private View footer;
    private float downY;
    private final int pull;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pull = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    /**
     * The type is ignored in this stub; in the library it sets how the header and footer move with
     * the pull.
     */
    public void setType(Type type) {
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0);
    }

    public void setFooter(View footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer);
    }

    public void onFinishFreshAndLoad() {
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        float dy = event.getY() - downY;
        View content = content();
        return event.getAction() == MotionEvent.ACTION_MOVE && content != null
                && (dy > pull && !content.canScrollVertically(-1) || dy < -pull && give == Give.BOTH && !content.canScrollVertically(1));
    }

    /**
     * Nothing moves while pulling here: the distance counts only when the finger lifts, and the
     * header or footer just appears, unlike the library, which drags them with the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            float dy = event.getY() - downY;
            if (dy > pull) {
                if (header != null) {
                    header.setVisibility(VISIBLE);
                }
                listener.onRefresh();
            } else if (dy < -pull && give == Give.BOTH) {
                if (footer != null) {
                    footer.setVisibility(VISIBLE);
                }
                listener.onLoadmore();
            }
        }
        return true;
    }
}
