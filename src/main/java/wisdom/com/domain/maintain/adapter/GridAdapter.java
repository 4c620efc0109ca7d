/*
 * Grid adapter that loads each Images entry's imageUrl as a local file into a thumbnail via Glide.
 * It overlays an open-state icon chosen by imageOpen. Cells reuse recycled views through a
 * tag-held ViewHolder.
 */
package wisdom.com.domain.maintain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.base.Images;

public class GridAdapter extends BaseAdapter {
	private Context context;
	private List<Images> data;

	public GridAdapter(Context context, ArrayList<Images> data) {
		this.context = context;
		this.data = data;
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.maintain_image_list_layout, null);
			holder.image = convertView.findViewById(R.id.image);

			holder.image_open = convertView.findViewById(R.id.image_open);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();// 取出holder
		}

		Images activity = data.get(position);

		boolean imageOpen = activity.imageOpen;
		// Both icons are set explicitly so a recycled cell does not keep the previous item's
		// state.
		if (imageOpen){

			holder.image_open.setImageResource(R.drawable.report_open2);
		}else{

			holder.image_open.setImageResource(R.drawable.report_open);
		}
		// imageUrl is treated as a file path; Glide loads it asynchronously into the recycled
		// ImageView, replacing any earlier request on that view.
		File file = new File(activity.imageUrl);
		Glide.with(context).load(file).into(holder.image);

		return convertView;
	}

	public final class ViewHolder {
		public ImageView image,image_open;
	}
}
