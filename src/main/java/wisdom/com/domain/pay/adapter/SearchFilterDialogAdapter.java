/*
 * Lists filter option strings for a search dialog and marks the chosen one by its text color.
 * getView builds a fresh row on every call and ignores convertView. It compares the row's position
 * with the public selectPosition field, which callers set before refreshing the list to move the
 * highlight.
 */
package wisdom.com.domain.pay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import wisdom.com.domain.R;

/**
 * 自定义 搜索的 筛选项 Dialog 适配
 */
public class SearchFilterDialogAdapter extends BaseAdapter {
	
	private Activity mActivity; 
	/**
	 * Starts as an empty array, but the constructor replaces it; a null argument would make
	 * getCount throw.
	 */
	private String[] mDatas = new String[0];
	/**
	 * -1 matches no row, so nothing is highlighted until a caller sets an index.
	 */
	public int selectPosition = -1;
	
	public SearchFilterDialogAdapter(Activity activity, String[] datas) {
		super();
		this.mActivity = activity;
		this.mDatas = datas;
	}

	@Override
	public int getCount() {
		return mDatas.length;
	}

	@Override
	public Object getItem(int position) {
		return mDatas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(mActivity).inflate(R.layout.search_filter_dialog_item_view, null);
		LinearLayout layout  = view.findViewById(R.id.search_filter_item_layout);
		TextView nameText = view.findViewById(R.id.name);
		nameText.setText(mDatas[position]);
		// The selected row gets the highlight color, and every other row gets the default grey.
		if (selectPosition == position){
			nameText.setTextColor(Color.parseColor("#44b13f"));
		} else {
			nameText.setTextColor(Color.parseColor("#777777"));
		}
		return view;
	}
}
