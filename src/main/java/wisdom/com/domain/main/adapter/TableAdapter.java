/*
 * Lists ViewBase entries as cells with an icon and a title, on the project's BaseAdapter.
 * onCreateViewHolder inflates main_tabe_item_layout and finds gridImage and titleText, and
 * onBindViewHolder fills both from the entry at that position.
 */
package wisdom.com.domain.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.main.base.ViewBase;

/**
 *
 * Table Adapter
 *
 */
public class TableAdapter extends BaseAdapter<TableAdapter.ViewHolder> {

    private Context context;
    private List<ViewBase> data;
    private View inflater;

    public TableAdapter(Context context, List<ViewBase> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewBase base = data.get(position);

        // icgImage is passed straight to setImageResource as a drawable resource id, so the icon
        // is set without going through Glide.
        holder.gridImage.setImageResource(base.icgImage);
        holder.titleText.setText(base.title);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the list attaches the cell itself, while parent only supplies
        // its layout params.
        inflater = LayoutInflater.from(context).inflate(R.layout.main_tabe_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView gridImage;
        TextView titleText;

        public ViewHolder(View itemView) {
            super(itemView);
            gridImage = itemView.findViewById(R.id.gridImage);
            titleText = itemView.findViewById(R.id.titleText);
        }
    }
}
