/*
 * Shows a list in which each ArrayEnum row uses one of two blocks from a single inflated item
 * view: a message block with title, date and image, or a plain ad image. getItemCount sizes the
 * list from the list passed to the constructor. onCreateViewHolder inflates bann_ad_item_layout
 * and caches its child views, and onBindViewHolder switches which block is visible for each row.
 */
package wisdom.com.domain.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.inspection.base.ArrayEnum;

public class AdListAdapter extends BaseAdapter<AdListAdapter.ViewHolder> {

    private Context ct;
    private ArrayList<ArrayEnum> data;
    private View inflater;

    public AdListAdapter(Context ct, ArrayList<ArrayEnum> datas) {

        this.ct = ct;
        this.data = datas;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        ArrayEnum ae = data.get(position);

        // The flag ae.is picks the block: true shows messageLayout with title, date and
        // messageImage, and false shows only adLayout with adImage. Both branches set both
        // visibilities because a recycled holder may still show the other kind of row.
        if (ae.is) {
            viewHolder.messageLayout.setVisibility(View.VISIBLE);
            viewHolder.adLayout.setVisibility(View.GONE);
            viewHolder.titleText.setText(ae.title);
            viewHolder.dateText.setText(ae.date);
            Glide.with(ct).load(ae.imageUrl).into(viewHolder.messageImage);
        } else {
            viewHolder.messageLayout.setVisibility(View.GONE);
            viewHolder.adLayout.setVisibility(View.VISIBLE);
            Glide.with(ct).load(ae.imageUrl).into(viewHolder.adImage);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Both blocks live in the same layout, so one view type serves every row and only
        // visibility changes.
        inflater = LayoutInflater.from(ct).inflate(R.layout.bann_ad_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public class ViewHolder extends BaseViewHolder {

        public LinearLayout messageLayout;
        public LinearLayout adLayout;

        public TextView netMessageText, dateText, titleText;

        public ImageView messageImage, adImage;

        public View view;

        public ViewHolder(View convertView) {
            super(convertView);

            messageLayout = convertView.findViewById(R.id.messageLayout);
            adLayout = convertView.findViewById(R.id.adLayout);
            dateText = convertView.findViewById(R.id.dateText);
            titleText = convertView.findViewById(R.id.titleText);
            messageImage = convertView.findViewById(R.id.messageImage);
            adImage = convertView.findViewById(R.id.adImage);

            view = convertView;
        }
    }
}
