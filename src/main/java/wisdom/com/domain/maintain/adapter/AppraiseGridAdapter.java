/*
 * Grid adapter that shows each Appraise's codedesc as a label. The label is green on an alternate
 * background when isOpen is set and dark grey otherwise. The list is held by reference, so changes
 * to it show once the grid is notified.
 */
package wisdom.com.domain.maintain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.base.Appraise;

public class AppraiseGridAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<Appraise> data;

	public AppraiseGridAdapter(Context context, ArrayList<Appraise> data) {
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
		// Returns 0 for every cell; cells are told apart by position only.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		// Inflates a cell only when no recycled view is offered and caches the TextView in the
		// tag, so later calls skip findViewById.
		if (convertView == null) {

			holder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.maintain_appraise_grid_item, null);
			holder.codedescText = convertView.findViewById(R.id.codedescText);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();// 取出holder
		}


		Appraise item = data.get(position);
		boolean open = item.isOpen;
		// Both branches set background and colour because a recycled cell still carries the
		// previous item's styling.
		if (open){
			holder.codedescText.setBackgroundResource(R.drawable.maintain_text_shape2);
			holder.codedescText.setTextColor(Color.parseColor("#44b13f"));
		}else{
			holder.codedescText.setBackgroundResource(R.drawable.maintain_text_shape);
			holder.codedescText.setTextColor(Color.parseColor("#333333"));

		}

		holder.codedescText.setText(item.codedesc);
		return convertView;
	}

	public final class ViewHolder {
		public TextView codedescText;
	}

}
