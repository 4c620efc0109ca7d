/*
 * Shows CityCredInfo items as home-page grid cells, each with an icon loaded from displayIcon
 * through Glide and a title label, on the project's BaseAdapter. onCreateViewHolder inflates
 * main_city_glize_item_layout and finds iconView and titleText. onBindViewHolder fills both and
 * hooks a click listener onto the icon only.
 */
package wisdom.com.domain.main.adapter;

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
import wisdom.com.domain.main.base.CityCredInfo;

/**
 * MainCitygridAdapter
 * 首页上的点击事项
 */

public class MainCitygridAdapter extends BaseAdapter<MainCitygridAdapter.ViewHolder> {

    private Context context;
    private List<CityCredInfo> data;
    private View inflater;

    public MainCitygridAdapter(Context context, List<CityCredInfo> data) {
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
        CityCredInfo info = data.get(position);

        Glide.with(context).load(info.displayIcon).into(holder.bannersImage);

        holder.titleView.setText(info.title);

        //添加点击事件
        holder.bannersImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check lets the grid work with no listener attached.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(context).inflate(R.layout.main_city_glize_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView bannersImage;
        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The field named bannersImage is bound to iconView in this layout.
            bannersImage = itemView.findViewById(R.id.iconView);
            titleView = itemView.findViewById(R.id.titleText);
        }
    }
}
