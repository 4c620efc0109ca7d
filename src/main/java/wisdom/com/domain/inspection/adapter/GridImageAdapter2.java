/*
 * Supplies one image cell per Images entry to an AdapterView. getView inflates grid_item_layout
 * only when no recycled cell is handed in, and keeps that cell's ImageView in a ViewHolder stored
 * as its tag. Glide then loads the entry's imageUrl into it. The count and the items are read from
 * the shared list, so a change to that list needs a following notifyDataSetChanged.
 */
package wisdom.com.domain.inspection.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.base.Images;

/**
 * Grid of images loaded from their URLs (Images.imageUrl). It shares its list with the activity,
 * which refills it and calls notifyDataSetChanged.
 */
public class GridImageAdapter2 extends BaseAdapter {
    private Activity activity;
    private ArrayList<Images> data;

    public GridImageAdapter2(Activity activity, ArrayList<Images> data) {
        this.activity = activity;
        this.data = data;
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
        // The position serves as the id, so ids do not follow an item when the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.grid_item_layout, parent, false);
            holder.image = convertView.findViewById(R.id.gridImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This runs for new and recycled cells alike, so a reused cell shows this position's image
        // rather than the one it showed before.
        Glide.with(activity).load(data.get(position).imageUrl).into(holder.image);
        return convertView;
    }

    public final class ViewHolder {
        public ImageView image;
    }
}
