/*
 * RecyclerView adapter base that forwards row clicks to an optional OnItemClickListener.
 * onBindViewHolder puts a click listener on each holder's root view, reporting that view and its
 * bound position.
 */
package wisdom.com.domain.imp;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseAdapter<V extends BaseViewHolder> extends RecyclerView.Adapter<V> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Stays null until set; clicks then do nothing.
     */
    public OnItemClickListener onItemClickListener = null;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(final V holder, final int position) {
        // The listener field is read at click time, so one set after binding still receives
        // clicks. The position is the one captured at bind time.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
