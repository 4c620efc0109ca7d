/*
 * Drives a com.youth.banner carousel of Notice items, each page an ImageView built in code whose
 * image is loaded through Glide with rounded corners. Either constructor hands the list to the
 * library, which then calls onCreateHolder and onBindView per page. A tap on a page goes to the
 * OnItemClickListener given to setOnItemClickListener, with the page position.
 */
package wisdom.com.domain.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.message.base.Notice;
import wisdom.com.mvp.baseimp.OnItemClickListener;

public class HomeBannerAdapter extends BannerAdapter<Notice, HomeBannerAdapter.ViewHolder> {

    private View inflater;

    private List<Notice>data;

    private Context context;

    public OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This constructor leaves context null, and onBindView then uses the context of the page's own
     * view instead.
     */
    public HomeBannerAdapter(List<Notice>data) {
        super(data);

        this.data = data;
    }

    public HomeBannerAdapter(Context context,List<Notice>data) {
        super(data);
        this.context =context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is used, so the view gets MATCH_PARENT in both directions here, and
        // FIT_XY stretches the image to fill it, ignoring its aspect ratio.
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.FIT_XY);

        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, Notice data, int position,int size) {

        // RoundedCorners takes its radius in pixels, so the corners are 10 px at any screen
        // density.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context != null ? context : holder.imageView.getContext()).load(data.image).apply(mRequestOptions).into(holder.imageView);

        //添加点击事件
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, a tap on the page does nothing.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
    }


    public class ViewHolder extends BaseViewHolder {
        ImageView imageView;
        public ViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
