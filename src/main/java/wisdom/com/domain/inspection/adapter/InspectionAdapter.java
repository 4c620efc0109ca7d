/*
 * ListView adapter for HouseTroubleInfo items. Each row shows part and mainPart, plus a status
 * label chosen from problemStatus. Rows are recycled through convertView, with a ViewHolder kept
 * as the view's tag so lookups happen only once per inflated row.
 */
package wisdom.com.domain.inspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.inspection.base.HouseTroubleInfo;

public class InspectionAdapter extends BaseAdapter{

	private Context ct;
	/**
	 * The list is held by reference, so getCount and getView read its current contents.
	 */
	ArrayList<HouseTroubleInfo> data;
	public InspectionAdapter(Context ct
			, ArrayList<HouseTroubleInfo> data){
		this.ct = ct;
		this.data = data ;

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
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
            convertView = LayoutInflater.from(ct).inflate(
                    R.layout.verifi_house_list_item_layout, null);
            holder.mianText = convertView
                    .findViewById(R.id.mianText);
            holder.aboutText = convertView
                    .findViewById(R.id.aboutText);
            holder.staticText = convertView
                    .findViewById(R.id.staticText);
            // Storing the holder lets a recycled convertView skip the findViewById calls.
            convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		HouseTroubleInfo info = data.get(position);
		holder.aboutText.setText(info.part);
		holder.mianText.setText(info.mainPart);
		// Only problemStatus 1 to 6 sets a label. For any other value staticText is left as it
		// was, which on a recycled row is the label of the item it last showed.
		switch (info.problemStatus){
			case 1:
				holder.staticText.setText("待确认");
				break;
			case 2:
				holder.staticText.setText("待整改");
				break;
			case 3:
				holder.staticText.setText("已整改");
				break;
			case 4:
				holder.staticText.setText("已通过");
				break;
			case 5:
				holder.staticText.setText("已完成");
				break;
			case 6:
				holder.staticText.setText("不通过");
				break;
		}
		return convertView;
	}
	
	public final class ViewHolder{
		public TextView aboutText;
		public TextView staticText;
		public TextView mianText;
	}

}
