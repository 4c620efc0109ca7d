/*
 * Recycler-style adapter listing repair records (MaintainItem). Each row shows title, creation
 * date, a status icon and up to two action texts chosen by repairStatus. Taps on those texts go to
 * Click, aClick or Delete, listeners that capture the row's item and forward it to the
 * SelectAllDataHandler given through setAllDataHandler. A tap anywhere on the row goes to the base
 * class's onItemClickListener with the bound position. Until a handler is set, action taps do
 * nothing.
 */
package wisdom.com.domain.maintain.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.maintain.base.MaintainItem;

public class MaintainLogAdapter extends BaseAdapter<MaintainLogAdapter.ViewHolder> {
    private Activity activity;
    private List<MaintainItem> data;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private View inflater;
    private SelectAllDataHandler allDataHandler;


    public MaintainLogAdapter(Activity ct, ArrayList<MaintainItem> data) {
        this.activity = ct;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        super.onCreateViewHolder(parent, viewType);
        inflater = LayoutInflater.from(activity).inflate(R.layout.maintain_log_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        MaintainItem log = data.get(position);
        holder.maintainTitleText.setText(log.repairContentName);
        holder.maintainTimeText.setText(log.createDate);
        // Status to actions: -1 delete only; 0 withdraw; 1 and 4 none; 2 and 3 delete plus an
        // evaluate text while isAssess is 0, blue for 2 and green for 3. Each listed case sets the
        // visibility of both texts because holders are reused across rows.
        switch (log.repairStatus) {

            case -1:

                holder.maintainExitText.setVisibility(View.VISIBLE);
                holder.maintainExitText.setOnClickListener(new Delete(log));
                holder.maintainBackText.setVisibility(View.GONE);

                holder.maintainStaticImage.setBackgroundResource(R.mipmap.yichuli);

                break;
            case 0:

                holder.maintainStaticImage.setBackgroundResource(R.mipmap.chulizhong);
                holder.maintainBackText.setVisibility(View.VISIBLE);
                holder.maintainBackText.setTextColor(Color.parseColor("#666666"));

                holder.maintainBackText.setText("撤回");
                holder.maintainBackText.setOnClickListener(new Click(log));

                holder.maintainExitText.setVisibility(View.GONE);
                break;

            case 1:

                holder.maintainBackText.setVisibility(View.GONE);
                holder.maintainExitText.setVisibility(View.GONE);
                holder.maintainStaticImage.setBackgroundResource(R.mipmap.chulizhong);

                break;
            case 2:

                holder.maintainStaticImage.setBackgroundResource(R.mipmap.yichuli);
                holder.maintainExitText.setVisibility(View.VISIBLE);
                holder.maintainExitText.setOnClickListener(new Delete(log));
                // Only isAssess 0 shows the evaluate text; any other value hides it.
                if (log.isAssess == 0) {
                    holder.maintainBackText.setVisibility(View.VISIBLE);
                    holder.maintainBackText.setTextColor(Color.parseColor("#0088FF"));
                    holder.maintainBackText.setText("去评价");
                    holder.maintainBackText.setOnClickListener(new aClick(log));
                } else {

                    holder.maintainBackText.setVisibility(View.GONE);
                }

                break;
            case 3:

                holder.maintainExitText.setVisibility(View.VISIBLE);
                holder.maintainExitText.setOnClickListener(new Delete(log));
                // Hidden first, then shown again just below when isAssess is 0.
                holder.maintainBackText.setVisibility(View.GONE);

                holder.maintainStaticImage.setBackgroundResource(R.mipmap.yichuli);


                if (log.isAssess == 0) {
                    holder.maintainBackText.setVisibility(View.VISIBLE);
                    holder.maintainBackText.setTextColor(Color.parseColor("#44b13f"));
                    holder.maintainBackText.setText("去评价");
                    holder.maintainBackText.setOnClickListener(new aClick(log));
                } else {

                    holder.maintainBackText.setVisibility(View.GONE);
                }

                break;
            case 4:

                holder.maintainBackText.setVisibility(View.GONE);
                holder.maintainExitText.setVisibility(View.GONE);
                holder.maintainStaticImage.setBackgroundResource(R.mipmap.yichuli);

                break;

            // Other status values change none of the views, so the row keeps whatever its reused
            // holder showed before.
            default:
                break;
        }

        // A new listener is set on every bind so the captured position matches the row now shown.
        holder.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }

            }
        });
    }


    /**
     * Looks up the row's views once at creation; view keeps the root so the whole row can take
     * clicks.
     */
    public final class ViewHolder extends BaseViewHolder {
        public TextView maintainTitleText, maintainTimeText, maintainBackText, maintainExitText;
        public View view;
        public ImageView maintainStaticImage;

        public ViewHolder(View convertView) {
            super(convertView);


            maintainTitleText = convertView.findViewById(R.id.maintainTitleText);
            maintainTimeText = convertView.findViewById(R.id.maintainTimeText);
            maintainStaticImage = convertView.findViewById(R.id.maintainStaticImage);
            maintainBackText = convertView.findViewById(R.id.maintainBackText);
            maintainExitText = convertView.findViewById(R.id.maintainExitText);
            view = convertView;
        }
    }


    /**
     * 设置回调接口
     */

    public void setAllDataHandler(SelectAllDataHandler allDataHandler) {
        this.allDataHandler = allDataHandler;
    }

    /**
     * Row action callbacks: onDelete from Delete, onExitMaintain from the withdraw text via Click,
     * onPinjia from the evaluate text via aClick.
     */
    public interface SelectAllDataHandler {
        void onDelete(MaintainItem log);

        void onExitMaintain(MaintainItem log);

        void onPinjia(MaintainItem log);



    }


    /**
     * Withdraw action for status 0 rows; reports the item captured at bind time and does nothing
     * until setAllDataHandler has been called.
     */
    class Click implements View.OnClickListener{

        MaintainItem log;
        Click(MaintainItem log){
            this.log = log;
        }

        @Override
        public void onClick(View v) {

            if (allDataHandler != null) {
                allDataHandler.onExitMaintain(log);
            }
        }
    }

    /**
     * Evaluate action for status 2 and 3 rows with isAssess 0; forwards the captured item to
     * onPinjia.
     */
    class aClick implements View.OnClickListener{

        MaintainItem log;
        aClick(MaintainItem log){
            this.log = log;
        }

        @Override
        public void onClick(View v) {

            if (allDataHandler != null) {
                allDataHandler.onPinjia(log);
            }
        }
    }



    /**
     * Delete action for status -1, 2 and 3 rows; forwards the captured item to onDelete.
     */
    class Delete implements View.OnClickListener{

        MaintainItem log;
        Delete(MaintainItem log){
            this.log = log;
        }

        @Override
        public void onClick(View v) {

            if (allDataHandler != null) {
                allDataHandler.onDelete(log);
            }
        }
    }
}
