/*
 * Binds a list of BankCard records to rows for choosing a payment card. getView reuses recycled
 * rows through a ViewHolder kept in the view tag. It then fills in the bank icon, the bank name, a
 * card number reduced to its last four characters, and a selected or unselected marker driven by
 * each card's isClick flag. The list is held by reference, so callers that change it or swap it
 * with setData must then tell the list widget to refresh.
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
import wisdom.com.domain.pay.base.BankCard;

/**
 * 银行卡列表适配器
 *
 * @Function: 银行卡列表数据适配(选择付款方式)
 */
public class BankCardAdapter extends BaseAdapter {
	
	/**
	 * Caches a row's child views so that recycled rows skip the findViewById lookups.
	 */
	static class ViewHolder {
		ImageView iv_bankImg, iv_bankSelect;
		TextView tv_bankName, tv_bankCard;
	}
	
	private ArrayList<BankCard> data;
	private Activity activity;
	public int STATE = 0;

	public BankCardAdapter(Activity activity, ArrayList<BankCard> data) {
		super();
		this.activity = activity;
		this.data = data;
	}
	
	public ArrayList<BankCard> getData() {
		return data;
	}

	public void setData(ArrayList<BankCard> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int index) {
		return data.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.bankcard_item_view, null);
			holder = new ViewHolder();
			holder.iv_bankImg = convertView.findViewById(R.id.bank_card_img);
			holder.tv_bankName = convertView.findViewById(R.id.bank_card_name);
			holder.tv_bankCard = convertView.findViewById(R.id.bank_card_num);
			holder.iv_bankSelect = convertView.findViewById(R.id.bank_card_select);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BankCard bankCard = data.get(position);
		holder.iv_bankSelect.setImageResource(R.drawable.pay_from_no);
		// A drawable resource id of 0 is treated as "no icon", so the image view is not set for
		// that card.
		if (bankCard.drawable != 0){
			holder.iv_bankImg.setImageDrawable(activity.getResources().getDrawable(bankCard.drawable));
		}
		holder.tv_bankName.setText(bankCard.name);
		String cardNumStr = "尾号";
		// Requires bankcard to hold at least four characters, or substring throws; for
		// "6222021234567890" the text becomes "尾号7890".
		cardNumStr = cardNumStr + bankCard.bankcard.substring(bankCard.bankcard.length() - 4, bankCard.bankcard.length());
		holder.tv_bankCard.setText(cardNumStr);
		// isClick marks the chosen card, and both branches set the marker, so a recycled row shows
		// this card's own selection state.
		if (bankCard.isClick) {
			holder.iv_bankSelect.setImageResource(R.drawable.pay_from_yes);
		} else {
			holder.iv_bankSelect.setImageResource(R.drawable.pay_from_no);
		}
		return convertView;
	}
}
