/*
 * List adapter for a work order's tracking history held as a JSONArray, where each entry's
 * optTypeName, createUserName, createDate and operateRemark fill one row. The first row is drawn
 * with the green current icon and colours, all others in grey with the old icon. setRepairTrack
 * swaps the array the list reads from, and the list redraws only after it is notified of the
 * change.
 */
package wisdom.com.domain.maintain.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;

/**
 * 工单追踪adapter
 *
 */
public class MaintainTrackAdapter extends BaseAdapter {

	private Activity mActivity;
	private String reportNo;
	/**
	 * 工单追踪中JSONArray数据
	 */
	private JSONArray repairTrack = new JSONArray();

	public MaintainTrackAdapter(Activity activity, String reportno) {
		mActivity = activity;
		reportNo = reportno;
	}

	public JSONArray getRepairTrack() {
		return repairTrack;
	}

	/**
	 * Replaces the array reference; notifyDataSetChanged must follow so the list re-reads getCount
	 * and getView.
	 */
	public void setRepairTrack(JSONArray repairTrack) {
		this.repairTrack = repairTrack;
	}

	@Override
	public int getCount() {

		// repairTrack starts as an empty array, so this is 0 until setRepairTrack supplies data.
		return repairTrack.length();
	}

	@Override
	public Object getItem(int position) {
		try {
			// Returns null when the entry at this position is missing or not a JSON object.
			return repairTrack.getJSONObject(position);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {

			holder = new ViewHolder();

			convertView = LayoutInflater.from(mActivity).inflate(R.layout.maintain_track_item_view, null);

			holder.iv_type = convertView.findViewById(R.id.report_track_type_img);

			holder.report_optTypeName = convertView.findViewById(R.id.report_optTypeName);
			holder.report_createUserName = convertView.findViewById(R.id.report_createUserName);
			holder.report_createDate = convertView.findViewById(R.id.report_createDate);
			holder.report_operateRemark = convertView.findViewById(R.id.report_operateRemark);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();// 取出holder
		}

		// Icon and all four colours are set in both branches because a recycled row may have been
		// the highlighted first row.
		if (position == 0) {
			holder.iv_type.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.report_track_type_icon));
			holder.report_optTypeName.setTextColor(Color.parseColor("#44b13f"));
			holder.report_createUserName.setTextColor(Color.parseColor("#44b13f"));
			holder.report_createDate.setTextColor(Color.parseColor("#44b13f"));
			holder.report_operateRemark.setTextColor(Color.parseColor("#44b13f"));

		} else {
			holder.iv_type.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.report_track_type_old_icon));
			holder.report_optTypeName.setTextColor(Color.parseColor("#cacaca"));
			holder.report_createUserName.setTextColor(Color.parseColor("#cacaca"));
			holder.report_createDate.setTextColor(Color.parseColor("#cacaca"));
			holder.report_operateRemark.setTextColor(Color.parseColor("#cacaca"));
		}

		// opt returns null for an out-of-range index, and optString returns an empty string for a
		// missing key, so absent fields show blank.
		JSONObject object = (JSONObject) repairTrack.opt(position);
		holder.report_optTypeName.setText(object.optString("optTypeName"));
		holder.report_createUserName.setText(object.optString("createUserName"));
		holder.report_createDate.setText(object.optString("createDate"));
		holder.report_operateRemark.setText(object.optString("operateRemark"));

		return convertView;
	}

	public final class ViewHolder {
		public ImageView iv_type;
		public TextView report_optTypeName, report_createUserName, report_createDate, report_operateRemark;

	}
}
