/*
 * Lists Banners items as tappable thumbnails, loading each item's thumbUrl through Glide, on the
 * project's BaseAdapter. onCreateViewHolder inflates banners_item_layout and finds the image view.
 * onBindViewHolder loads the thumbnail and attaches a click listener that passes the tapped view
 * and its position to the inherited onItemClickListener.
 */
package wisdom.com.domain.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.main.base.Banners;

/**
 *
 * Banners Adapter
 *
 */
public class BannersAdapter extends BaseAdapter<BannersAdapter.ViewHolder> {

    private Context context;
    private List<Banners> data;
    private View inflater;

    public BannersAdapter(Context context, List<Banners> data) {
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
        Banners banners = data.get(position);

        Glide.with(context).load(banners.thumbUrl).into(holder.bannersImage);

        //添加点击事件
        holder.bannersImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check lets the adapter run with no listener registered; taps are then
                // ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(context).inflate(R.layout.banners_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView bannersImage;

        public ViewHolder(View itemView) {
            super(itemView);
            bannersImage = itemView.findViewById(R.id.bannersImage);
        }
    }

}
