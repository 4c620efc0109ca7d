/*
 * Vertical picker built on a LinearLayout: setViewAdapter creates one child per adapter item, and
 * showItems keeps only the current item and its direct neighbours visible. The wheel takes every
 * touch itself; a drag moves one item per step of finger travel, and a tap selects the visible
 * item under the finger. Both touch paths change the selection through setCurrentItem, which
 * notifies the change listeners.
 */
package wisdom.com.domain.view.wheelview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * 滚轮选择器：显示当前项和它上下各一项；上下拖动逐项切换，点击某一项选中它
 */
public class WheelView extends LinearLayout {

    private AbstractWheelTextAdapter adapter;
    private int currentItem = 0;
    private ArrayList<View> items = new ArrayList<View>();
    private ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private ArrayList<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private float lastY;
    private boolean scrolling;
    private final int touchSlop;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        // The old views and items are dropped, so calling this again replaces the whole list.
        removeAllViews();
        items.clear();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            View item = adapter.getItem(i, null, this);
            items.add(item);
            addView(item);
        }
        // Keeps the old index inside the new range without notifying the listeners; for an empty
        // adapter, max(0, min(i, -1)) gives 0.
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 超出范围的index取最近的一项；当前项改变时通知OnWheelChangedListener
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Example: with 5 items, index 7 becomes 4 and -2 becomes 0, so a step past either end
        // does nothing.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        showItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void showItems() {
        for (int i = 0; i < items.size(); i++) {
            // An item is visible when it is within one position of the current item: current 3
            // shows items 2, 3 and 4, while current 0 shows only two items.
            items.get(i).setVisibility(Math.abs(i - currentItem) <= 1 ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Always true, so the children never receive touches and every gesture goes to
        // onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // A step is the height of the current item but at least touchSlop; with no items
                // the step is 0 and moves are ignored.
                int step = items.isEmpty() ? 0 : Math.max(items.get(currentItem).getHeight(), touchSlop);
                // Example: items 60 px tall with a slop of 24 give a step of 60; a single 130 px
                // move upward advances one item, and resetting lastY discards the rest.
                if (step > 0 && Math.abs(dy) >= step) {
                    if (!scrolling) {
                        scrolling = true;
                        for (OnWheelScrollListener listener : scrollingListeners) {
                            listener.onScrollingStarted(this);
                        }
                    }
                    // 手指向上拖动显示后面的项
                    setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
                    // Reset even when the index was at an end and did not change, so travel is
                    // measured again from this point.
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag that stepped at least once counts as scrolling and does not also act as a
                // tap.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        View item = items.get(i);
                        // The item bounds and the event Y are both in the wheel's coordinates,
                        // because the items are its direct children.
                        if (item.getVisibility() == VISIBLE && event.getY() >= item.getTop() && event.getY() < item.getBottom()) {
                            setCurrentItem(i);
                            break;
                        }
                    }
                }
                break;
        }
        return true;
    }
}
