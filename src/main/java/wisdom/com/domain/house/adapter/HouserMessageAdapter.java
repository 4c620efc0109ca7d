/*
 * Binds a caller-supplied list of HouseEnum records to rows inflated from
 * house_message_list_layout, for a list built on BaseSwipListAdapter. getView fills one row per
 * record with the community name, house path, customer type name and customer name. It shows the
 * customerImage view only when the record's defaultFlag is set. Rows are recycled through a
 * ViewHolder kept in each row view's tag.
 */
package wisdom.com.domain.house.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.house.base.HouseEnum;
import wisdom.com.domain.house.view.swipemenulistview.BaseSwipListAdapter;

public class HouserMessageAdapter extends BaseSwipListAdapter {
    private Activity activity;
    /**
     * The adapter stores the caller's list itself, so getCount, getItem and getView all index into
     * that same list and see its later changes.
     */
    private ArrayList<HouseEnum> data;
    /**
     * Caches the child views looked up once per inflated row, so a recycled row skips the
     * findViewById calls.
     */
    class ViewHolder
    {

        public ImageView customerImage;
        public TextView communityNameText;
        public TextView housePathText;
        public TextView customerTypeNameText;
        public TextView customerNameText;
        public ViewGroup deleteHolder;
    }
    public HouserMessageAdapter(Activity activity, ArrayList<HouseEnum> data) {
        this.activity=activity;
        this.data=data;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // With a null root, the layout's own root layout_ attributes are not applied when it
            // is inflated.
            convertView =  LayoutInflater.from(activity).inflate(R.layout.house_message_list_layout, null);
            holder = new ViewHolder();
            holder.customerImage= convertView.findViewById(R.id.customerImage);
            holder.communityNameText= convertView.findViewById(R.id.communityNameText);
            holder.housePathText= convertView.findViewById(R.id.housePathText);
            holder.customerTypeNameText= convertView.findViewById(R.id.customerTypeNameText);
            holder.customerNameText= convertView.findViewById(R.id.customerNameText);
            // Storing the holder in the tag is what lets the else branch recover it when this view
            // comes back as convertView.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rebound on each call because a recycled row still shows the previous
        // record's values.
        HouseEnum he= data.get(position);
        holder.communityNameText.setText(he.communityName);
        holder.housePathText.setText(he.housePath);
        holder.customerTypeNameText.setText(he.customerTypeName);
        holder.customerNameText.setText(he.customerName);
        if(he.defaultFlag){
            holder.customerImage.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the image's space, so the text does not shift between default and
            // non-default rows.
            holder.customerImage.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items are inserted or removed.
        return position;
    }
    private LayoutInflater mInflater;
}
