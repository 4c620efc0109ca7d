/*
 * Binds a list of Notice items to rows that use the same item layout as AwareAdapter, filling in
 * time, title, HTML content and thumbnail. onCreateViewHolder inflates a row and wraps its child
 * views in a ViewHolder. onBindViewHolder reads the Notice at a position and renders it. It also
 * sets a row click that passes the view and position to the inherited onItemClickListener when one
 * is set.
 */
package wisdom.com.domain.message.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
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
import wisdom.com.domain.message.base.Notice;

/**
 * 通知公告
 */

public class NoticeAdapter extends BaseAdapter<NoticeAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<Notice> mDatas;
    private View inflater;

    public NoticeAdapter(Activity activity, ArrayList<Notice> datas) {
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
        Notice notice = mDatas.get(position);
        // A null publishTime shows as "时间: null", because concatenation renders null as text.
        holder.time.setText("时间: " + notice.publishTime);
        holder.title.setText(notice.title);
        // content starts as an empty string but can be assigned null, so null is checked before
        // trim. A null value leaves the content view empty.
        if (notice.content != null) {
            // Html.fromHtml renders markup such as paragraph tags as styled text instead of raw
            // tags. The trim first drops surrounding whitespace, so whitespace-only content
            // becomes an empty view.
            Spanned spanned = Html.fromHtml(notice.content.trim());
            holder.content.setText(spanned);
        } else {
            holder.content.setText("");
        }

        // The image address is ipaddress joined directly to thumbUrl: a prefix "img/" and "a.png"
        // give "img/a.png". A null part becomes the text "null" inside the address, and a failed
        // load shows notes_image.
        Glide.with(activity).load(notice.ipaddress + notice.thumbUrl)
                .error(R.mipmap.notes_image)
                .into(holder.icon);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Inflates with the parent but does not attach, so the parent's layout parameters apply
        // while the RecyclerView still adds the row itself.
        inflater = LayoutInflater.from(activity).inflate(R.layout.aware_notify_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    public  class ViewHolder extends BaseViewHolder {

        public TextView time;
        public TextView title;
        public TextView content;
        public ImageView icon;
        public View view;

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
