/*
 * Feeds a ListView with City rows and also serves as its SectionIndexer. A section is the
 * character code of a row's upper-cased first sort letter. getView shows the letter header only on
 * the row that getPositionForSection finds first for that code, so a group whose rows are split
 * apart shows its header only once. getSections returns null, so the list gets no section labels
 * from this adapter.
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
import wisdom.com.domain.city.base.City;

/**
 * City rows grouped by the upper-cased first letter of City.sortLetters; the letter header shows
 * only on the first row of each group. The list must come sorted by that letter.
 */
public class SortGroupMemberAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    private List<City> list = null;

    public SortGroupMemberAdapter(Context mContext, List<City> list) {
        this.mContext = mContext;
        // The caller's list is held, not copied here, so later changes to it appear after
        // notifyDataSetChanged.
        this.list = list;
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
        final City mContent = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the root layout parameters in the item layout are
            // not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_group_member_item, null);
            viewHolder.tvTitle = view.findViewById(R.id.title);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // For sortLetters "beijing" the section is 'B', code 66, and the header shows only if this
        // is the first row with 66.
        int section = getSectionForPosition(position);
        // getPositionForSection scans from the top each time, so binding one row can take a full
        // pass over the list.
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(String.valueOf((char) section));
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(mContent.cityName);
        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // sortLetters must be non-null and non-empty, or this throws; the upper-casing uses the
        // default locale.
        return list.get(position).sortLetters.toUpperCase().charAt(0);
    }

    /**
     * First row whose letter equals section, or -1 when none does.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }
}
