/*
 * Renders DoorInfo entries through BaseQuickAdapter, writing each item's equipmentName into the
 * equipmentName text view of the row layout the caller chooses.
 */
package wisdom.com.domain.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.terminal.door.base.DoorInfo;

public class MonitorAdapter extends BaseQuickAdapter<DoorInfo, BaseViewHolder> {
    public MonitorAdapter(int layoutResId, List<DoorInfo> dataList) {
        super(layoutResId, dataList);
    }

    /**
     * Starts with no list, and data is supplied to the adapter later.
     */
    public MonitorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoorInfo item) {
        helper.setText(R.id.equipmentName,item.equipmentName);
    }
}
