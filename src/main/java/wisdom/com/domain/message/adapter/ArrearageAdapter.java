/*
 * Supplies a list view with one row per ItemInfo, showing the fee name and the amount owed.
 * getView inflates a row only when no recycled view is passed in. It caches the row's two text
 * views in a ViewHolder stored as the view's tag, so a recycled row skips the lookups.
 */
package wisdom.com.domain.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.message.base.ItemInfo;

public class ArrearageAdapter extends BaseAdapter {

    /**
     * Holds a row's text views so that a recycled row reuses them instead of calling findViewById
     * again.
     */
    public final class ViewHolder{
        public TextView title;
        public TextView mone_text;

    }
    private Context ct;
    /**
     * The caller's list is stored by reference, not copied, so the adapter shows whatever that
     * list holds when the rows are next drawn.
     */
    private ArrayList<ItemInfo> data;
    public ArrearageAdapter(Context ct,ArrayList<ItemInfo> list) {
        this.ct = ct;
        this.data = list;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        if (view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(ct).inflate(R.layout.arrearage_list_item,null);
            holder.title = view.findViewById(R.id.title);
            holder.mone_text = view.findViewById(R.id.mone_text);
            view.setTag(holder);
        }else {
            // A recycled view carries the holder that was attached when it was first inflated,
            // which is why this cast holds.
            holder = (ViewHolder) view.getTag();
        }
        ItemInfo info = data.get(position);
        holder.title.setText(info.feeItemName);
        // A null arrearage shows as "总计: null", because string concatenation turns null into that
        // text.
        holder.mone_text.setText("总计: "+info.arrearage);
        return view;
    }
}
