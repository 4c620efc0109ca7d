/*
 * Puts adapter views side by side in a LinearLayout inside a horizontal scroll view, with no
 * recycling: each change removes all children and asks the adapter for fresh views. After each
 * rebuild, a scroll to the right end is posted.
 */
package wisdom.com.domain.house.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向列表：shows every item of its adapter in one scrollable row, rebuilt whenever the adapter
 * reports a change, and scrolled to the last item (the breadcrumb's newest level).
 */
public class HorizontalListView extends HorizontalScrollView {

    private LinearLayout row;
    private ListAdapter adapter;
    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer rebuild this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Passing a null adapter throws here, because the observer is registered on it.
        adapter.registerDataSetObserver(observer);
        fillRow();
    }

    private void fillRow() {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is null, so every rebuild creates one new view per item.
            row.addView(adapter.getView(i, null, row));
        }
        // The scroll is posted because the new children have not been measured yet; scrolling at
        // once would use the old width.
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(FOCUS_RIGHT);
            }
        });
    }
}
