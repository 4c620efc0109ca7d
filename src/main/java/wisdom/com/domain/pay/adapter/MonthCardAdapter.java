/*
 * Adapts a list of MonthCardInfo monthly parking passes to list rows showing the fee standard
 * name, the plate number and the validity period. getView inflates a row only when no recycled
 * view is offered, and caches its text views in a ViewHendel stored in the view tag. It then
 * overwrites all three fields from the record at the given position.
 */
package wisdom.com.domain.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.base.MonthCardInfo;
import wisdom.com.domain.util.DateUtil;

/**
 * 月卡停车列表的适配器
 */

public class MonthCardAdapter extends BaseAdapter {

    /**
     * Holds the row's three text views between recycles; one instance is created for each inflated
     * row.
     */
    class ViewHendel {
        TextView adssressText,carCardText,dateText;

        ViewHendel() {
            super();
        }
    }

    private Activity activity;
    private ArrayList<MonthCardInfo> data;

    public MonthCardAdapter(Activity activity, ArrayList<MonthCardInfo> data) {
        super();
        this.activity = activity;
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup arg2) {

        ViewHendel hendel = null;
        if (convertView == null) {
            hendel = new ViewHendel();
            convertView = LayoutInflater.from(activity).inflate(R.layout.month_card_list_item_layout, null);
            hendel.adssressText = convertView.findViewById(R.id.adssressText);
            hendel.carCardText = convertView.findViewById(R.id.carCardText);
            hendel.dateText = convertView.findViewById(R.id.dateText);
            convertView.setTag(hendel);
        } else {
            hendel = (ViewHendel) convertView.getTag();
        }

        // The record is read fresh on every call, so a reused row always shows the record for its
        // current position.
        MonthCardInfo companyInfo = data.get(position);
        hendel.adssressText.setText(companyInfo.feeStandardsName);
        hendel.carCardText.setText(companyInfo.plateNo);
        // Both dates go through DateUtil.getFormatDate with the pattern yyyy-MM-dd and are joined
        // as 有效期<start>至<end>.
        hendel.dateText.setText("有效期"+DateUtil.getFormatDate(companyInfo.startDate,"yyyy-MM-dd") +"至" + DateUtil.getFormatDate(companyInfo.endDate,"yyyy-MM-dd"));

        return convertView;
    }

}
