/*
 * Puts a gap of space pixels under each item of the RecyclerView it decorates; only the bottom
 * offset is set, so the other sides get nothing from here.
 */
package wisdom.com.domain.imp;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表item之间的间距（px）
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public MyItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
