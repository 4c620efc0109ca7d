/*
 * Feeds order history records to a RecyclerView-style list built on the project's BaseAdapter.
 * Each record is either a group title row or an order row, chosen by its isClick flag. For order
 * rows, onBindViewHolder turns the state code into a status label and decides which of two buttons
 * appear and what they do. Button clicks go through small listener classes that capture the bound
 * record and forward it to the caller's ButtonListinener. A click on the whole row goes to the
 * base class's onItemClickListener with the row position.
 */
package wisdom.com.domain.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.BaseViewHolder;
import wisdom.com.domain.pay.base.PayHistoryInfo;
import wisdom.com.domain.util.DateUtil;

/**
 * 订单记录列表适配器
 *
 * @Function: 订单列表数据适配
 */
public class OrderLogAdapter extends BaseAdapter<OrderLogAdapter.ViewHolder> {


    private Context mActivity;
    private ArrayList<PayHistoryInfo> mDatas;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call replaces it.
     */
    private View inflater;
    /**
     * Receives the button actions; it stays null until setButtonLinstinener is called, and the
     * click classes call it without a null check.
     */
    private ButtonListinener linstinener;

    public OrderLogAdapter(Context activity, ArrayList<PayHistoryInfo> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    public void setButtonLinstinener(ButtonListinener linstinener){
        this.linstinener = linstinener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Inflating against parent without attaching it lets the RecyclerView attach the row
        // itself while still applying the parent's layout params.
        inflater = LayoutInflater.from(mActivity).inflate(R.layout.pay_order_item_layout, parent, false);
        return new ViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        PayHistoryInfo info = mDatas.get(position);
        // With isClick false the row becomes a title row that shows pTitles and hides the order
        // block; with true the title is hidden and the order details show.
        if (!info.isClick) {
            holder.dateText.setText(info.pTitles);
            holder.dateText.setVisibility(View.VISIBLE);
            holder.orderViewLinear.setVisibility(View.GONE);
        } else {
            holder.dateText.setVisibility(View.GONE);
            holder.orderViewLinear.setVisibility(View.VISIBLE);

            if (info.usrNum != null) {
                // Every "->" is removed from usrNum; a null usrNum shows empty text rather than a
                // value left over from an earlier bind.
                holder.houmeText.setText(info.usrNum.replaceAll("->", ""));
            } else {
                holder.houmeText.setText("");
            }
            // The amount is shown as a charge: orderAmount 35 becomes "-35元".
            holder.moneyText.setText("-" + info.orderAmount + "元");
            holder.timeText.setText(DateUtil.getFormatDate(info.createTime, "MM-dd"));

            // state must be non-null, because equals is called on it. Code 0 is pending, 1 is
            // paid, 2 and 3 are processing, 7 is failed, and 8 and 9 are closed; any other code
            // sets no label or buttons.
            if (info.state.equals("0")) {
                //待付款
                holder.typeText.setText("待支付");
                holder.commitBu.setVisibility(View.VISIBLE);
                // The listener captures this record, so a tap acts on the order that was bound
                // here.
                holder.commitBu.setOnClickListener(new OnExitClick(info));
                holder.commitBu.setText("取消订单");
                holder.payBu.setVisibility(View.VISIBLE);
                holder.payBu.setText("去支付");
                holder.payBu.setOnClickListener(new OnPayClick(info));
            } else if (info.state.equals("1")) {
                //缴费成功
                holder.commitBu.setVisibility(View.GONE);
                holder.typeText.setText("缴费成功");
                holder.payBu.setVisibility(View.GONE);
            } else if (info.state.equals("2")) {
                //银联处理中
                holder.commitBu.setVisibility(View.GONE);
                holder.typeText.setText("银联处理中");
                holder.payBu.setVisibility(View.GONE);
            } else if (info.state.equals("3")) {
                //微信支付处理中
                holder.commitBu.setVisibility(View.GONE);
                holder.typeText.setText("微信支付处理中");
                holder.payBu.setVisibility(View.GONE);
            } else if (info.state.equals("7")) {
                //订单失败
                holder.commitBu.setVisibility(View.GONE);
                holder.typeText.setText("订单失败");
                holder.payBu.setVisibility(View.GONE);
            } else if (info.state.equals("8")) {
                //订单已关闭
                holder.payBu.setVisibility(View.VISIBLE);
                holder.payBu.setText("删除订单");
                holder.payBu.setOnClickListener(new OnDeleteClick(info));
                holder.typeText.setText("订单关闭");
                holder.commitBu.setVisibility(View.GONE);
            } else if (info.state.equals("9")) {
                //订单已关闭
                holder.payBu.setVisibility(View.VISIBLE);
                holder.payBu.setText("删除订单");
                holder.payBu.setOnClickListener(new OnDeleteClick(info));
                holder.typeText.setText("订单关闭");
                holder.commitBu.setVisibility(View.GONE);
            }
        }
        //事件点击
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
    }
    /**
     * Forwards a cancel tap on a pending order to buttonExit, together with the captured record.
     */
    class OnExitClick implements View.OnClickListener{
        PayHistoryInfo p;

        OnExitClick(PayHistoryInfo p){
            this.p = p;
        }

        @Override
        public void onClick(View v) {
            linstinener.buttonExit(p);
        }
    }
    /**
     * Forwards a pay tap on a pending order to buttonPay.
     */
    class OnPayClick implements View.OnClickListener{
        PayHistoryInfo p;

        OnPayClick(PayHistoryInfo p){
            this.p = p;
        }

        @Override
        public void onClick(View v) {
            linstinener.buttonPay(p);
        }
    }

    /**
     * Forwards a delete tap on a closed order to buttonDelete.
     */
    class OnDeleteClick implements View.OnClickListener{
        PayHistoryInfo p;

        OnDeleteClick(PayHistoryInfo p){
            this.p = p;
        }

        @Override
        public void onClick(View v) {
            linstinener.buttonDelete(p);
        }
    }
    /**
     * Callbacks for the order row buttons; this adapter wires only buttonPay, buttonExit and
     * buttonDelete to buttons.
     */
    public interface ButtonListinener{
        void buttonPay(PayHistoryInfo info);
        void buttonExit(PayHistoryInfo info);
        void buttonMsg(PayHistoryInfo info);
        void buttonDelete(PayHistoryInfo info);
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the row's views once for each inflated row; view keeps the root so that the whole
     * row can take clicks.
     */
    class ViewHolder extends BaseViewHolder {
        TextView dateText,typeText,timeText,payNmaeText,houmeText,moneyText,commitBu,payBu;
        LinearLayout orderViewLinear;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            dateText = itemView.findViewById(R.id.dateText);
            typeText = itemView.findViewById(R.id.typeText);
            timeText = itemView.findViewById(R.id.timeText);
            payNmaeText = itemView.findViewById(R.id.payNmaeText);
            houmeText = itemView.findViewById(R.id.houmeText);
            moneyText = itemView.findViewById(R.id.moneyText);
            commitBu = itemView.findViewById(R.id.commitBu);
            orderViewLinear = itemView.findViewById(R.id.orderViewLinear);
            payBu = itemView.findViewById(R.id.payBu);
        }
    }

}
