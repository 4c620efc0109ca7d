/*
 * Feeds a banner carousel from the com.youth.banner library with one image page per Banners item,
 * loading each item's picUrl through Glide. The library gets the list in the constructor, then
 * calls onCreateHolder to build a page and onBindView to fill it.
 */
package wisdom.com.domain.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.main.base.Banners;

/**
 *
 * Banners Adapter
 * 广告banner图的数据
 *
 */
public class AdBannersAdapter extends BannerAdapter<Banners, AdBannersAdapter.ViewHolder> {

    private Context context;
    private List<Banners> data;
    private View inflater;

    public AdBannersAdapter(Context context, List<Banners> datas) {
        // The list has to go to the library, because the library, not this class, hands each
        // page's item to onBindView.
        super(datas);
        this.data = datas;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the library attaches the page itself, while parent still
        // supplies the layout params.
        inflater = LayoutInflater.from(context).inflate(R.layout.banners_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    @Override
    public void onBindView(AdBannersAdapter.ViewHolder holder, Banners banners, int position, int size) {
        Glide.with(context).load(banners.picUrl).into(holder.bannersImage);
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView bannersImage;

        public ViewHolder(View itemView) {
            super(itemView);
            bannersImage = itemView.findViewById(R.id.bannersImage);
        }
    }
}
