/*
 * Lists temporary parking fee items, each showing its fee name, its amount and a checked or
 * unchecked image. getView recycles rows through a ViewHandle kept in the view tag and rewrites
 * all three views from the PayInfo at that position. The image is chosen by the record's checked
 * flag. The adapter holds the caller's list by reference, so toggling checked on a record takes
 * effect once the list is refreshed.
 */
package wisdom.com.domain.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.base.PayInfo;

/**
 * 临停费用的适配器
 */

public class TemporaryListAdapter extends BaseAdapter {

    /**
     * Caches a row's text and image views between recycles; one instance is created for each
     * inflated row.
     */
    class ViewHandle {
        TextView payNameText,moneyText;
        ImageView isPayImage;

        ViewHandle() {
            super();
        }
    }

    private Activity activity;
    private ArrayList<PayInfo> data;

    public TemporaryListAdapter(Activity activity, ArrayList<PayInfo> data) {
        super();
        this.activity = activity;
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty, so no rows are shown; getItem and getView still expect a
        // list to be present.
        if (data!=null){
            return data.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup arg2) {

        ViewHandle handle = null;
        if (convertView == null) {
            handle = new ViewHandle();
            convertView = LayoutInflater.from(activity).inflate(R.layout.temporary_item_layout, null);
            handle.payNameText = convertView.findViewById(R.id.payNameText);
            handle.moneyText = convertView.findViewById(R.id.moneyText);
            handle.isPayImage = convertView.findViewById(R.id.isPayImage);

            convertView.setTag(handle);
        } else {
            handle = (ViewHandle) convertView.getTag();
        }

        PayInfo message = data.get(position);
        handle.payNameText.setText(message.feeStandardsName);
        // The amount is appended after a yuan sign, so 12.5 shows as "￥12.5".
        handle.moneyText.setText("￥"+message.amount);

        // Both branches set an image, so a recycled row always shows this record's checked state.
        if (message.checked) {
            handle.isPayImage.setImageResource(R.drawable.checked_true_image);
        } else {
            handle.isPayImage.setImageResource(R.drawable.checked_false_image);
        }
        return convertView;
    }

}
