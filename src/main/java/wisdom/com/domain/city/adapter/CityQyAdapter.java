/*
 * Feeds a list of ObjectInfo entries to a list view, one row per entry, showing the entry's name
 * and a highlight view that is visible only when the entry's is flag is true. Rows are inflated
 * once and then reused, with a ViewHolder kept in the row's tag so later binds skip the view
 * lookups.
 */
package wisdom.com.domain.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.base.ObjectInfo;

public class CityQyAdapter extends BaseAdapter {
    private Context ct;
    private List<ObjectInfo> data;

    public CityQyAdapter(Context context, List<ObjectInfo> content) {
        this.ct = context;
        this.data = content;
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup pt) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(ct).inflate(R.layout.house_qy_item_layot, null);
            holder.qyNameText = convertView.findViewById(R.id.qyNameText);
            holder.hiltView =convertView.findViewById(R.id.hiltView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ObjectInfo objectInfo = data.get(position);
        holder.qyNameText.setText(objectInfo.name);
        // Both branches set visibility because a reused row keeps whatever state its last entry
        // left.
        if(objectInfo.is){
            holder.hiltView.setVisibility(View.VISIBLE);
        }else{
            holder.hiltView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public final class ViewHolder {
        public  TextView qyNameText;
        public  View hiltView;
    }
}
