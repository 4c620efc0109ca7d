/*
 * Feeds a RecyclerView with a list of CarInfo records and shows each record's plateNo in a row
 * inflated from car_item_layout. The adapter reads the caller's list directly, both for the item
 * count and for each binding. MyViewHolder caches the row view and its plate TextView, so binding
 * only sets the text and a click listener. A row tap is passed, with the row's position, to the
 * onItemClickListener inherited from the base adapter, if one has been set.
 */
package wisdom.com.domain.terminal.customs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.terminal.customs.base.CarInfo;
import wisdom.com.mvp.baseimp.BaseRecylerViewAdapter;
import wisdom.com.mvp.view.BaseRecyclerAdapterView;

public class CarLogAdater extends BaseRecylerViewAdapter<CarLogAdater.MyViewHolder> {

    private Context context;
    /**
     * Kept by reference and not copied, so getItemCount and binding always see the caller's
     * current list.
     */
    private List<CarInfo> data;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View inflater;

    public CarLogAdater(Context context, ArrayList<CarInfo> datas) {
        this.context = context;
        this.data = datas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.car_item_layout, parent, false);
        return new MyViewHolder(inflater);
    }

    /**
     * 绑定
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(BaseRecyclerAdapterView holder, final int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder baseRecyclerAdapterView = (MyViewHolder) holder;
        CarInfo carInfo = data.get(position);
        baseRecyclerAdapterView.carIdText.setText(carInfo.plateNo);
        // The listener captures the position passed at bind time, so a tap reports that index even
        // if the list changes before the row is bound again.
        baseRecyclerAdapterView.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, position);
                        }
                    }
                }
        );
    }

    /**
     * 返回长度
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * 返回下标
     */
    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an id follows its slot in the list, not the
        // record in that slot.
        return position;
    }

    class MyViewHolder extends BaseRecyclerAdapterView {

        public View view;
        TextView carIdText;

        public MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            carIdText = itemView.findViewById(R.id.carIdText);
        }

    }


}
