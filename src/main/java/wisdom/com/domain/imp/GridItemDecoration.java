/*
 * Gives every grid cell the same spacing: the dp size is converted to px once, and half of it is
 * added on every side of each item, so neighbours end up a full space apart and the outer edge
 * gets half.
 */
package wisdom.com.domain.imp;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格item之间的间距，size单位为dp
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GridItemDecoration(Builder builder) {
        // The result is rounded to the nearest px: size 10 at density 2.75 gives 27.5 + 0.5, cast
        // to 28.
        this.space = (int) (builder.size * builder.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving: 25 px gives 12 per side, so neighbouring items are 24 px apart.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }

    public static class Builder {
        private Context context;
        private int size;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }
    }
}
