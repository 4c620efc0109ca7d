/*
 * Lists Comm communities grouped by the first letter of their pinyin, acting as a SectionIndexer
 * whose section numbers are char codes rather than indexes into getSections. getView asks
 * getSectionForPosition for the row's section and then getPositionForSection for that section's
 * first row, and shows the letter header only when the two match, so each bind scans the list from
 * the top. updateListView swaps in a new list and redraws.
 */
package wisdom.com.domain.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.city.base.Comm;

public class ItemBeanAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    private List<Comm> list = null;

    public ItemBeanAdapter(Context mContext, List<Comm> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged makes the view ask again for the
     * count and rows.
     */
    public void updateListView(List<Comm> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final Comm mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_group_member_item, null);
            viewHolder.tvTitle = view.findViewById(R.id.title);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The section is the char code of py's upper-cased first character. For example, py "Bao" and
        // "Bei" both give 66 ('B'), so only the "Bao" row shows the header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            // The header shows the whole py string, not just its first letter.
            viewHolder.tvLetter.setText(mContent.getPy());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).communityName);
        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Throws on a null or empty py. The char is upper-cased here, the same as in the lookup below.
        return list.get(position).getPy().toUpperCase().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first matching index, or -1 if there is none. Rows of one letter get a
        // single header only if they sit next to each other in the list.
        for (int i = 0; i < getCount(); i++) {
            Comm comm = list.get(i);
            char firstChar = comm.getPy().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes the first character after trimming, upper-cased; " bao" gives "B" and "3rd" gives "#".
     * A blank string throws from substring.
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

}
