/*
 * Shows city search results, each row being the item's cityName with the characters from start up
 * to end coloured green. It uses the same row layout and ViewHolder reuse as the community search
 * list, but has no section index.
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
import android.widget.TextView;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.city.base.City;

public class SeekCityAdapter extends BaseAdapter {
    private Context ct;
    private List<City> data;

    public SeekCityAdapter(Context context, List<City> content) {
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
        // start and end are read as set on the entry by whoever built the list; this adapter does
        // not compute them.
        City comm = data.get(position);
        String  cityName = comm.cityName;
            //如果搜索的结果是城市的
            SpannableString spannableString = new SpannableString(cityName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#44b13f"));
            // end is exclusive: start 1 and end 3 on "Paris" colour "ar". Equal values colour
            // nothing, and an end beyond the name's length throws.
            spannableString.setSpan(colorSpan,comm.start,comm.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.house.setText(spannableString);
        return convertView;
    }

    public final class ViewHolder {
        public  TextView house;
    }
}
