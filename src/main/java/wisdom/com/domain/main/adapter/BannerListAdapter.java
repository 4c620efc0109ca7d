/*
 * Drives the home-page scrolling banner, a com.youth.banner carousel with one image page per
 * Banners item, loading each picUrl through Glide. The list goes to the library in the
 * constructor, and the library calls onCreateHolder and onBindView for each page.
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
 * BannerListAdapter
 * 主页上面的滚动信息的banner页面
 */
public class BannerListAdapter extends BannerAdapter<Banners, BannerListAdapter.ViewHolder> {

    private Context context;
    private List<Banners> data;
    private View inflater;

    public BannerListAdapter(Context context, List<Banners> datas) {

        // The library keeps the list and hands the matching item to onBindView for each page.
        super(datas);
        this.data = datas;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the carousel attaches the page itself, while parent still
        // supplies the layout params.
        inflater = LayoutInflater.from(context).inflate(R.layout.banners_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    @Override
    public void onBindView(BannerListAdapter.ViewHolder holder, Banners banners, int position, int size) {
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
