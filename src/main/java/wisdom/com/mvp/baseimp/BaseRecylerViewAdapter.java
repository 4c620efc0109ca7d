/*
 * Adapter that only wires row clicks. onBindViewHolder gives each holder's view a click listener
 * that reports the bound position to the registered OnItemClickListener. Holder creation and the
 * item count come from subclasses.
 */
package wisdom.com.mvp.baseimp;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import wisdom.com.mvp.view.BaseRecyclerAdapterView;

public class BaseRecylerViewAdapter<M extends BaseRecyclerAdapterView> extends RecyclerView.Adapter<BaseRecyclerAdapterView> {
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecyclerAdapterView onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, final int position) {
        // Rows bound before a listener is registered get no click handler. The position reported
        // is the one captured at bind time.
        if (onItemClickListener != null) {
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
