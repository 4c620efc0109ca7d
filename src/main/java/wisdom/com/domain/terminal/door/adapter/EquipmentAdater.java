/*
 * Binds a list of DoorInfo records to a RecyclerView, showing each record's equipment name in a
 * TextView whose background shape depends on its isOpen flag. onCreateViewHolder inflates the item
 * layout with the stored context. onBindViewHolder runs the base binding, casts the holder back to
 * MyViewHolder and fills it from the record at that position. The list is kept by reference, so
 * the caller's later changes show after a notify call.
 */
package wisdom.com.domain.terminal.door.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.terminal.door.base.DoorInfo;
import wisdom.com.mvp.baseimp.BaseRecylerViewAdapter;
import wisdom.com.mvp.view.BaseRecyclerAdapterView;

public class EquipmentAdater extends BaseRecylerViewAdapter<EquipmentAdater.MyViewHolder> {
    private Context context;
    private List<DoorInfo> data;

    @Override

    public EquipmentAdater.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final EquipmentAdater.MyViewHolder mViewHolder;
        // attachToRoot false gives the row the parent's layout params but leaves attaching to the
        // RecyclerView; each call overwrites the inflater field.
        inflater = LayoutInflater.from(context).inflate(
                R.layout.door_equipment_item_layout, parent, false);
        mViewHolder = new MyViewHolder(inflater);
        return mViewHolder;
    }

    private View inflater;

    public EquipmentAdater(Context context, ArrayList<DoorInfo> datas) {
        this.context = context;
        this.data = datas;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder instances.
        EquipmentAdater.MyViewHolder viewHolder = (EquipmentAdater.MyViewHolder) holder;
        DoorInfo info = data.get(position);
        viewHolder.equipmentNameText.setText(info.equipmentName);
        // Both branches set a background, so a recycled row never keeps the previous record's
        // shape.
        if (info.isOpen) {
            viewHolder.equipmentNameText.setBackgroundResource(R.drawable.door_equipment_item2_shape);
        } else {
            viewHolder.equipmentNameText.setBackgroundResource(R.drawable.door_equipment_item_shape);
        }
    }


    class MyViewHolder extends BaseRecyclerAdapterView {
        TextView equipmentNameText;
        public View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            equipmentNameText = itemView.findViewById(R.id.equipmentNameText);
        }
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay unique only within the current list order.
        return position;
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return data.size();
    }
}
