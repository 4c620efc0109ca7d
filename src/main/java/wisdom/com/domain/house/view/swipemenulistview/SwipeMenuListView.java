/*
 * Wraps the app's adapter in MenuAdapter, so each row becomes a MenuRow holding the app's view
 * plus the creator's buttons, and drives swiping from dispatchTouchEvent. A down records the start
 * point and the row under it, and closes any other open row. A move past the touch slop that is
 * more horizontal than vertical cancels normal handling and scrolls the row by the finger's
 * travel. An up or cancel then snaps the row open or shut. openRow is the single row kept open;
 * view recycling and button taps clear it.
 */
package wisdom.com.domain.house.view.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 侧滑菜单列表：each row gets the menu built by the SwipeMenuCreator on its right. Swiping a row
 * left uncovers the menu (it stays open past half its width), tapping a menu button reports it to
 * the OnMenuItemClickListener, and touching another row closes the open one. Rows whose
 * BaseSwipListAdapter says no do not swipe.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Distance in px a finger must move before a drag counts as a swipe, taken from the system
     * settings for this display.
     */
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * The row's scroll at the down, so dragging an already open row continues from its open
     * position.
     */
    private int downOffset;
    private boolean swiping;
    /**
     * The row under the finger, and the row whose menu is open (null when none).
     */
    private MenuRow touchRow;
    private MenuRow openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The creator is called only when a new row view is made, so set it before the adapter fills
     * the list.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The app's adapter is never set on the ListView directly, so getAdapter returns the
        // wrapper.
        super.setAdapter(new MenuAdapter(adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchRow = null;
                int position = pointToPosition((int) downX, (int) downY);
                if (position != INVALID_POSITION) {
                    // getChildAt takes an index among the visible children, so position 12 with 10
                    // first visible is child 2.
                    touchRow = (MenuRow) getChildAt(position - getFirstVisiblePosition());
                }
                // A down anywhere else closes the open row, including a down on empty space where
                // touchRow is null.
                if (openRow != null && openRow != touchRow) {
                    openRow.setOffset(0);
                    openRow = null;
                }
                downOffset = touchRow == null ? 0 : touchRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // With a slop of 24, a move of dx −30, dy 10 starts a swipe, while dx −30, dy 40
                // stays a list scroll.
                if (!swiping && touchRow != null && touchRow.swipeEnabled
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // The list and the row stop treating this touch as a tap or a scroll.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // The cancel goes to super directly, so it does not pass through this method's
                    // swipe logic again.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // Dragging left makes dx negative, so the scroll grows: with downOffset 0 and
                    // dx −80 the offset is 80, and setOffset clamps it to 0..menu width.
                    touchRow.setOffset(downOffset - (int) dx);
                    // Returning without calling super keeps the list from scrolling while the row
                    // moves.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // With a 300 px menu, a scrollX of 160 snaps open to 300, and 140 snaps back
                    // to 0.
                    if (touchRow.getScrollX() > touchRow.menuWidth() / 2) {
                        touchRow.setOffset(touchRow.menuWidth());
                        openRow = touchRow;
                    } else {
                        touchRow.setOffset(0);
                        openRow = null;
                    }
                    // The up is consumed, so the swipe does not also register as a tap.
                    return true;
                }
                break;
        }
        // Taps and every event outside a swipe go through normal ListView handling, which reaches
        // the row content and the menu buttons.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Wraps each row of the app's adapter in a MenuRow and passes its changes on.
     */
    private class MenuAdapter extends BaseAdapter {
        private ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // The ListView observes only this wrapper, so changes to the app's adapter are
            // forwarded to keep it in step.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row;
            if (convertView == null) {
                // The creator gets no position, and recycled rows keep the buttons made for them,
                // so every row shows the same kind of menu.
                SwipeMenu menu = new SwipeMenu();
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new MenuRow(getContext(), menu);
                row.setContent(adapter.getView(position, null, parent));
            } else {
                row = (MenuRow) convertView;
                // The old content is passed as convertView so the app's adapter can reuse it;
                // setContent swaps views only if a different one comes back.
                row.setContent(adapter.getView(position, row.content, parent));
                // A recycled row now shows another position, so it is shown closed, and if it was
                // the open row, that record is cleared.
                row.setOffset(0);
                if (row == openRow) {
                    openRow = null;
                }
            }
            // The click handler reads this field, so a button reports the row it currently shows.
            row.position = position;
            // Adapters that are not a BaseSwipListAdapter let every row swipe.
            row.swipeEnabled = !(adapter instanceof BaseSwipListAdapter)
                    || ((BaseSwipListAdapter) adapter).getSwipEnableByPosition(position);
            return row;
        }
    }

    /**
     * One list row: the app's row view at full width with the menu laid out to its right,
     * uncovered by scrolling the row left by up to the menu's width.
     */
    private class MenuRow extends ViewGroup {
        private SwipeMenu menu;
        private View content;
        private LinearLayout menuView;
        private int position;
        private boolean swipeEnabled;

        MenuRow(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                // The index is copied into a final local, so each click handler reports its own
                // button.
                final int index = i;
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false from the listener closes the menu.
                        if (onMenuItemClickListener == null
                                || !onMenuItemClickListener.onMenuItemClick(position, MenuRow.this.menu, index)) {
                            setOffset(0);
                            if (openRow == MenuRow.this) {
                                openRow = null;
                            }
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
            addView(menuView);
        }

        void setContent(View view) {
            if (view != content) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                // Index 0 keeps the content ahead of the menu among the children.
                addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        int menuWidth() {
            int width = 0;
            // The widths are summed on every call, so the result reflects the items' current
            // widths.
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        /**
         * How far the menu is uncovered, kept between 0 and its width.
         */
        void setOffset(int offset) {
            // For a 300 px menu, setOffset(−20) gives 0 and setOffset(350) gives 300.
            scrollTo(Math.max(0, Math.min(menuWidth(), offset)), 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The content gets exactly the full row width and follows its own height rule; the row
            // takes the content's height, and the menu is forced to that height and the summed
            // item widths.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
            int height = content.getMeasuredHeight();
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, width, b - t);
            // The menu sits just past the right edge and is hidden until scrollTo moves the row
            // left.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), b - t);
        }
    }

    public interface OnMenuItemClickListener {
        /**
         * position is the row, index the menu button; return false to close the menu.
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
