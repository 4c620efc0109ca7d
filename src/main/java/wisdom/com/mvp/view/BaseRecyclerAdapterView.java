package wisdom.com.mvp.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base for BaseRecylerViewAdapter, which sets the row click listener on view.
 */
public class BaseRecyclerAdapterView extends RecyclerView.ViewHolder {
    public View view;

    public BaseRecyclerAdapterView(View itemView) {
        super(itemView);
        view = itemView;
    }
}
