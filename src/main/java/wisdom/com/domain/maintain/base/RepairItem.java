/*
 * Builds one list row from a report item's private fields. getView inflates repair_item_view
 * afresh on every call and finds its time, icon, content and status views through ViewHolderTools.
 * It then fills in the texts and shows or hides the picture and voice icons depending on whether
 * isPic and isVoice are nonzero.
 */
package wisdom.com.domain.maintain.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.util.ViewHolderTools;

public class RepairItem {
	private String rownum;//编号
	private String repair_no; // 条目号
	private String report_time; // 时间
	private String remark; // 详细描述
	private String statusname; // 报事状态
	private int isVoice; // 是否有声音
	private int isPic; // 是否有图
	public View getView(final Activity mActivity, final int pos, View convertView,
			ViewGroup parent) {
		View view = LayoutInflater.from(mActivity).inflate(
				R.layout.repair_item_view, null);
		TextView repair_time = (TextView) ViewHolderTools.get(view,
				R.id.repair_time);
		ImageView repair_img_type = (ImageView) ViewHolderTools.get(view,
				R.id.repair_img_type);
		ImageView repair_voice_type = (ImageView) ViewHolderTools.get(view,
				R.id.repair_voice_type);
		TextView repair_content_text = (TextView) ViewHolderTools.get(view,
				R.id.repair_content_text);
		TextView repair_state_type= (TextView)ViewHolderTools.get(view ,R.id.repair_state_type);
		
			repair_time.setText(report_time);
			// Any nonzero value counts as present, so both 1 and 2 show the icon. GONE rather than
			// INVISIBLE lets the row close up the icon's space when there is nothing to show.
			if(isPic!=0){
				repair_img_type.setVisibility(View.VISIBLE);
			}else{
				repair_img_type.setVisibility(View.GONE);
			}
			
			if(isVoice!=0){
				repair_voice_type.setVisibility(View.VISIBLE);
			}else{
				repair_voice_type.setVisibility(View.GONE);
			}
			repair_state_type.setText(statusname);
			repair_content_text.setText(remark);
		return view;
	}

}
