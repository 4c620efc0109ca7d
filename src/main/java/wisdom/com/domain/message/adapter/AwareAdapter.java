/*
 * Binds a list of Aware notices to list rows. onCreateViewHolder inflates the notice item layout
 * and wraps it in a ViewHolder. onBindViewHolder fills in the title and thumbnail for one position
 * and sets a row click. The click is passed, with its position, to the onItemClickListener
 * inherited from the base adapter when one is set. Only the title and the image are shown, and the
 * time view is hidden.
 */
package wisdom.com.domain.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.message.base.Aware;

/**
 * 通知公告
 */

public class AwareAdapter extends BaseAdapter<AwareAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<Aware> mDatas;
    /**
     * Holds the row view inflated most recently, and each call to onCreateViewHolder overwrites
     * it.
     */
    private View inflater;

    public AwareAdapter(Activity activity, ArrayList<Aware> datas) {
        this.activity = activity;
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Aware aware = mDatas.get(position);
        // The shared layout has a time view, but Aware rows hide it with GONE so it takes no
        // space. The content view is never filled in for these rows.
        holder.time.setVisibility(View.GONE);
        holder.title.setText(aware.title);

        // Glide loads thumbUrl into the icon as given and shows the notes_image placeholder if
        // loading fails.
        Glide.with(activity).load(aware.thumbUrl)
                .error(R.mipmap.notes_image)
                .into(holder.icon);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position that was captured when this row was last bound.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        inflater = LayoutInflater.from(activity).inflate(R.layout.aware_notify_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public  class ViewHolder extends BaseViewHolder {

        public TextView time;
        public TextView title;
        public TextView content;
        public ImageView icon;
        public View view;

        /**
         * Looks up the child views once for each inflated row. view keeps the row root so that the
         * click listener covers the whole row.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            title = convertView.findViewById(R.id.title);
            content = convertView.findViewById(R.id.content);
            time = convertView.findViewById(R.id.time);

            icon = convertView.findViewById(R.id.icon);
            view = convertView;
        }
    }
}
