/*
 * Shows community search results, colouring the part of each communityName between the entry's
 * start and end in green. It also acts as a SectionIndexer keyed on the char code of the first
 * character of sortLetters, and getPositionForSection scans from the top for the first row whose
 * upper-cased first character matches.
 */
package wisdom.com.domain.city.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.city.base.Comm;

public class SeekAdapter extends BaseAdapter  implements  SectionIndexer {
    private Context ct;
    private List<Comm> data;

    public SeekAdapter(Context context, List<Comm> content) {
        this.ct = context;
        this.data = content;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup pt) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(ct).inflate(
                    R.layout.seek_list_item_layout, null);
            holder.house = convertView.findViewById(R.id.seek_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Comm comm = data.get(position);
        String  cityName = comm.communityName;
        SpannableString spannableString = new SpannableString(cityName);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#44b13f"));
        // Indexes count chars of communityName and end is exclusive: start 0 and end 5 on "Sunny
        // Garden" colour "Sunny". Area's default of 0 and 0 colours nothing, and an end past the
        // name's length throws.
        spannableString.setSpan(colorSpan,comm.start,comm.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.house.setText(spannableString);
        return convertView;
    }


    public int getSectionForPosition(int position) {
        Comm comm = data.get(position);
        // Throws on a null or empty sortLetters; the char is used as it stands.
        return comm.sortLetters.charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            Comm comm = data.get(i);
            char firstChar = comm.sortLetters.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered; sections exist only as the char codes used by the two
        // methods above.
        return null;
    }

    public final class ViewHolder {
        public  TextView house;
    }
}
