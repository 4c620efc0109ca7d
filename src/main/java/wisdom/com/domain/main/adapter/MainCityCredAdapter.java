/*
 * Lists CityCredInfo items as tappable images for the home page, each loading its displayIcon
 * through Glide with rounded corners, on the project's BaseAdapter. onCreateViewHolder inflates
 * main_city_cred_item_layout and keeps its image view. onBindViewHolder loads the icon and
 * installs a click listener that reports the tapped view and its position to the inherited
 * onItemClickListener.
 */
package wisdom.com.domain.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.main.base.CityCredInfo;

/**
 *
 * MainCityCredAdapter
 * 首页市民行
 */

public class MainCityCredAdapter extends BaseAdapter<MainCityCredAdapter.ViewHolder> {

    private Context context;
    private List<CityCredInfo> data;
    private View inflater;

    public MainCityCredAdapter(Context context, List<CityCredInfo> data) {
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

        // bitmapTransform builds request options that hold only the rounded-corner transform, with
        // a radius of 10 pixels rather than density-independent units.
        Glide.with(context).load(info.displayIcon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).
                into(holder.bannersImage);

        //添加点击事件
        holder.bannersImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a registered listener, taps are ignored rather than failing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(context).inflate(R.layout.main_city_cred_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflater);
        return holder;
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView bannersImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // This layout's image view has the id image, not bannersImage, despite the field name.
            bannersImage = itemView.findViewById(R.id.image);
        }
    }
}
