/*
 * Renders each order row from a LiftForm list. A row shows the image loaded by Glide from picUrl,
 * the goods name, the money with a unit suffix, and the amount with a black span over its digits.
 * It also shows an action button whose look depends on orderStatus. Row taps go to the
 * onItemClickListener inherited from BaseAdapter. Taps on the status-2 button go to the
 * SelectAllDataHandler set through setAllDataHandler. The list is held by reference, so the owner
 * changes it and then notifies.
 */
package wisdom.com.domain.lift.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.lift.base.LiftForm;

public class LiftAdapter extends BaseAdapter<LiftAdapter.ViewHolder> {

    private Activity activity;
    /**
     * This is the caller's own list; getItemCount reads its size on each call, so changes show
     * after a notify.
     */
    private List<LiftForm> data;
    /**
     * Holds only the row view inflated most recently; each ViewHolder keeps its own row.
     */
    private View inflater;
    public LiftAdapter(Activity ct, ArrayList<LiftForm> dt) {
        this.activity = ct;
        this.data = dt;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // attachToRoot is false because the RecyclerView attaches the row itself.
        inflater = LayoutInflater.from(activity).inflate(R.layout.lift_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        final LiftForm log = data.get(position);
        Glide.with(activity).load(log.picUrl).into(viewHolder.formImage);
        viewHolder.orderGoods.setText(log.orderGoods);
        viewHolder.orderMoney.setText(log.orderMoney + "元");
        String sumInt = log.amount;
        // amount must be non-null, since its length is read with no check.
        int number = sumInt.length();
        SpannableString ss = new SpannableString(sumInt + "件");
        // 新建一个改变字体颜色的对象
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
        // The end index number equals the length of amount, so the span covers the whole number.
        // For example, "12" gives "12件" and the span runs from 0 to 2.
        ss.setSpan(span, 0, number, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.sumText.setText(ss);
        // Status "1" hides the button. "2" shows a green confirm-receipt button wired to the
        // handler. Any other value shows a grey completed label and clears the listener.
        if (log.orderStatus.equals("1")) {
            viewHolder.commitBu.setVisibility(View.GONE);
        } else if (log.orderStatus.equals("2")) {
            viewHolder.commitBu.setTextColor(Color.parseColor("#44b13f"));
            viewHolder.commitBu.setVisibility(View.VISIBLE);
            viewHolder.commitBu.setText("确定收货");
            // A new Click for each bind captures this row's LiftForm, so the handler receives that
            // exact order rather than one looked up by position.
            viewHolder.commitBu.setOnClickListener(new Click(log));
        } else {
            viewHolder.commitBu.setVisibility(View.VISIBLE);
            viewHolder.commitBu.setText("已完成");
            viewHolder.commitBu.setTextColor(Color.parseColor("#cccccc"));
            // A recycled holder may still carry a Click from an earlier status-2 row, so the
            // listener is cleared.
            viewHolder.commitBu.setOnClickListener(null);
        }
        // Reports the position this holder was bound at; the tap does nothing when no listener is
        // set.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    /**
     * Child views are looked up once per inflated row, so binding does not search the row again.
     */
    public final class ViewHolder extends BaseViewHolder {
        public TextView orderGoods;
        public TextView orderMoney;
        public ImageView formImage;
        public TextView sumText;
        public Button commitBu;
        public View view;
        public ViewHolder(View convertView) {
            super(convertView);
            orderGoods = convertView.findViewById(R.id.orderGoods);
            orderMoney = convertView.findViewById(R.id.orderMoney);
            formImage = convertView.findViewById(R.id.formImage);
            sumText = convertView.findViewById(R.id.sumText);
            commitBu = convertView.findViewById(R.id.commitBu);
            view = convertView;
        }
    }

    /**
     * Called from the status-2 button with the order that row was bound to.
     */
    public interface SelectAllDataHandler {
        void onPinjia(LiftForm log);
    }

    /**
     * Stays null until setAllDataHandler is called; until then, button taps do nothing.
     */
    private SelectAllDataHandler allDataHandler;

    public void setAllDataHandler(SelectAllDataHandler handler) {

        allDataHandler = handler;
    }

    /**
     * As an inner class, Click reads allDataHandler at tap time, so a handler set after binding
     * still receives taps.
     */
    class Click implements View.OnClickListener {

        LiftForm log;

        Click(LiftForm log) {
            this.log = log;
        }

        @Override
        public void onClick(View v) {
            if (allDataHandler != null) {
                allDataHandler.onPinjia(log);
            }
        }
    }
}
