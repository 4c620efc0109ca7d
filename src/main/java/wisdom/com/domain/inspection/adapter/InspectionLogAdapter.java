/*
 * RecyclerView adapter over the Inspection list that is shown in the house grid. Each cell shows
 * pathName with every "->" removed, plus a label for reportStatus 0 to 3. Taps go to the
 * onItemClickListener from BaseAdapter with the bound position. The list is held by reference, so
 * the caller refills it and then notifies.
 */
package wisdom.com.domain.inspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.inspection.base.Inspection;

public class InspectionLogAdapter extends BaseAdapter<InspectionLogAdapter.ViewHolder> {
    private List<Inspection> data;
    private Context context;
    /**
     * Holds only the most recently inflated item view; each onCreateViewHolder call overwrites it.
     */
    private View inflater;

    public InspectionLogAdapter(Context context, List<Inspection> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        Inspection inspection = data.get(position);
        String houseName="";
        // For example, "A->B->101" becomes "AB101"; an empty pathName is shown unchanged.
        if (!inspection.pathName.equals("")) {
             houseName = inspection.pathName.replaceAll("->","");
        }else {
            houseName = inspection.pathName;
        }
        holder.houseNameText.setText(houseName);
        // Values outside 0 to 3 set no label, so a recycled holder keeps the label of its previous
        // item.
        if (inspection.reportStatus == 0){
            holder.staticText.setText("待检查");
        }else if (inspection.reportStatus == 1){
            holder.staticText.setText("待整改");
        }else if (inspection.reportStatus == 2){
            holder.staticText.setText("已整改");
        }else if (inspection.reportStatus == 3){
            holder.staticText.setText("已完成");
        }

        // A new listener is set on each bind, capturing the position of that bind.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the RecyclerView use the parent's layout
        // params and add the view itself.
        inflater = LayoutInflater.from(context).inflate(R.layout.inspection_item_view, parent, false);
        return new InspectionLogAdapter.ViewHolder(inflater);
    }


    public class ViewHolder extends BaseViewHolder {
        TextView staticText;
        TextView houseNameText;
        public View view;
        public ViewHolder(View itemView) {
            super(itemView);
            staticText =itemView.findViewById(R.id.staticText);
            houseNameText = itemView.findViewById(R.id.houseNameText);
            view = itemView;
        }
    }
}
