/*
 * Supplies the item views for a wheel: subclasses give the count and the text, and getItem
 * inflates an item, puts its text in a TextView sized by whether the index equals the current
 * index given at construction, and records each TextView it fills.
 */
package wisdom.com.domain.view.wheelview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 滚轮的文字适配器：每一项由itemResource布局中id为itemTextResource的TextView显示文字，
 * 当前项用大号字，其余用小号字
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private int currentIndex;
    private int maxsize;
    private int minsize;
    /**
     * 已创建的各项TextView
     */
    private ArrayList<View> arrayList = new ArrayList<View>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentItem, int maxTextSize, int minTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentItem;
        this.maxsize = maxTextSize;
        this.minsize = minTextSize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index out of range gives null, and when the count is zero every index does.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        // An id of 0 means the inflated root is itself the TextView.
        TextView textView = itemTextResourceId == 0 ? (TextView) convertView : (TextView) convertView.findViewById(itemTextResourceId);
        // The contains check keeps a reused view from being listed twice.
        if (!arrayList.contains(textView)) {
            arrayList.add(textView);
        }
        textView.setText(getItemText(index));
        // The sizes are in sp, the unit TextView.setTextSize(float) uses.
        textView.setTextSize(index == currentIndex ? maxsize : minsize);
        return convertView;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes affect it.
     */
    public ArrayList<View> getTestViews() {
        return arrayList;
    }
}
