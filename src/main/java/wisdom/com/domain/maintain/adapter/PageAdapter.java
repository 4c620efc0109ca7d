/*
 * Feeds a ViewPager2 one page per Attachment. onCreateViewHolder inflates
 * maintain_details_grid_item_layout, and the ViewHolder finds grid_image once. onBindViewHolder
 * then has Glide load that attachment's url into it. The page count is the current size of the
 * shared list.
 */
package wisdom.com.domain.maintain.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.base.Attachment;

/**
 * 报修详情图片翻页（ViewPager2）：每页一张附件图片。列表按引用持有，调用方改动后notifyDataSetChanged。
 */
public class PageAdapter extends RecyclerView.Adapter<PageAdapter.ViewHolder> {
    private Activity activity;
    private ArrayList<Attachment> data;

    public PageAdapter(Activity activity, ArrayList<Attachment> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.maintain_details_grid_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loaded on every bind, so a recycled page shows its new attachment instead of the old
        // image.
        Glide.with(activity).load(data.get(position).url).into(holder.gridImage);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no pages.
        return data.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView gridImage;

        public ViewHolder(View itemView) {
            super(itemView);
            gridImage = itemView.findViewById(R.id.grid_image);
        }
    }
}
