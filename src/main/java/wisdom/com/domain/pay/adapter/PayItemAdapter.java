/*
 * Shows fee types as a grid of cells, each with a name and an icon, through the project's
 * RecyclerView-style BaseAdapter. onCreateViewHolder inflates a cell, and ViewHolder looks up its
 * views once. onBindViewHolder writes the fee item's name, loads its icon with Glide, and sends
 * taps on the whole cell to the base class's onItemClickListener with the cell's position.
 */
package wisdom.com.domain.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.pay.base.FeeItem;

/**
 * 费用类型列表
 */
public class PayItemAdapter extends BaseAdapter<PayItemAdapter.ViewHolder> {

    /**
     * Holds a cell's name text, its icon image and its root view, which takes the click listener.
     */
    public class ViewHolder extends BaseViewHolder {
        View view;
        TextView payNameText;
        ImageView msgImage,payImage;
        public ViewHolder(View itemView) {
            super(itemView);

            payNameText = itemView.findViewById(R.id.payNameText);
            payImage = itemView.findViewById(R.id.payImage);

            view = itemView;
        }
    }

    private View inflater;
    private Context context;
    private List<FeeItem> data;

    public PayItemAdapter(Context context, List<FeeItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        FeeItem info = data.get(position);
        holder.payNameText.setText(info.FeeItemName);
        // Glide loads info.icon asynchronously and ties the request to the image view, so a later
        // load into a recycled cell replaces the earlier one.
        Glide.with(context).load(info.icon).into(holder.payImage);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until a listener has been set on the base class.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last inflated cell stays in the inflater field; each call overwrites it.
        inflater = LayoutInflater.from(context).inflate(R.layout.main_pay_grid_layout, parent, false);
        return new ViewHolder(inflater);
    }
}
