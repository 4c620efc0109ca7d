/*
 * Feeds a com.youth.banner carousel with one page per Banners item, loading thumbUrl rather than
 * picUrl through Glide. The library receives the list in the constructor and calls onCreateHolder
 * and onBindView per page.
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

public class MyBannerAdapter extends BannerAdapter<Banners, MyBannerAdapter.ViewHolder> {

    private Context context;
    private List<Banners> data;
    private View inflater;

    public MyBannerAdapter(Context context, List<Banners> datas) {

        // The library keeps the list and passes each page's item to onBindView.
        super(datas);
        this.data = datas;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the carousel attaches the page itself.
        inflater = LayoutInflater.from(context).inflate(R.layout.banners_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    @Override
    public void onBindView(MyBannerAdapter.ViewHolder holder, Banners banners, int position, int size) {
        Glide.with(context).load(banners.thumbUrl).into(holder.bannersImage);
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView bannersImage;

        public ViewHolder(View itemView) {
            super(itemView);
            bannersImage = itemView.findViewById(R.id.bannersImage);
        }
    }
}
