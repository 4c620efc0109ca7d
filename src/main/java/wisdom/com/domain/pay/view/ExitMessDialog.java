/*
 * Shows a bottom-anchored dialog with a two-entry wheel of exit reasons for one order. When the
 * confirm text is tapped, it posts the order number and the chosen reason to the caller's Handler.
 * The constructor builds and shows the dialog at once and fills the wheel through an inner text
 * adapter. A change listener keeps the field dateWheel in step with the wheel. Both wheel
 * listeners call setTextviewSize, so the centred entry is drawn large and dark and the rest small
 * and grey; onClick reads dateWheel, so it always sends the last selection the change listener
 * saw.
 */
package wisdom.com.domain.pay.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.view.wheelview.view.AbstractWheelTextAdapter;
import wisdom.com.domain.view.wheelview.view.OnWheelChangedListener;
import wisdom.com.domain.view.wheelview.view.OnWheelScrollListener;
import wisdom.com.domain.view.wheelview.view.WheelView;

public class ExitMessDialog implements View.OnClickListener {

    private TextView success_text;
    AlertDialog ad;
    private WheelView verify_date_wheel;

    /**
     * Point sizes handed to the adapter and reused by setTextviewSize for the selected and
     * unselected entries.
     */
    private int maxTextSize = 22;
    private int minTextSize = 18;



    /**
     * Holds the reason text last selected; it starts empty but the constructor sets it to the
     * first wheel entry before any tap can happen.
     */
    String dateWheel = "";
    CalendarTextAdapter mYearAdapter;
    Handler exithandler;
    String orderNo;
    Activity context;


    /**
     * context must be an Activity, since it is cast and the cast throws ClassCastException
     * otherwise; exithandler must be non-null because exitOrder sends to it without a check.
     */
    public ExitMessDialog (Context context, String orderNo, Handler exithandler){
        this.exithandler = exithandler;
        this.context = (Activity) context;
        this.orderNo = orderNo;


        ad =  new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.exit_mess_dialog_view, null));
        ad.setCanceledOnTouchOutside(true); // 设置点击屏幕关闭对话框
        ad.setCancelable(true);

        // The dialog is shown before its window is configured; setContentView on the window then
        // replaces the AlertDialog's own layout with the same resource, and the views below are
        // looked up in that window.
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.exit_mess_dialog_view);

        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeigh = display.getHeight();
        lp.width = (int) (screenWidth); // 设置宽度
        // Two thirds of the screen height, using integer division: for a 1920-pixel screen, 1920 -
        // 640 = 1280.
        lp.height = (int) (screenHeigh - screenHeigh/3); // 设置高度
        window.setGravity(Gravity.BOTTOM);

        success_text= window.findViewById(R.id.success_text);
        success_text.setOnClickListener(this);


        verify_date_wheel=window.findViewById(R.id.verify_date_wheel);

        final ArrayList<String> mYearData = new ArrayList<>();
        mYearData.add("支付遇到问题");
        mYearData.add("其他原因");
        // Seeding with the first entry means a confirm without any scroll still sends a reason.
        dateWheel = mYearData.get(0);


        mYearAdapter = new CalendarTextAdapter(context, mYearData, 0, maxTextSize, minTextSize);
        verify_date_wheel.setViewAdapter(mYearAdapter);
        verify_date_wheel.setCurrentItem(0);

        verify_date_wheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mYearAdapter);

                // Only the change listener updates dateWheel; the scroll-finished listener just
                // restyles.
                dateWheel = currentText;
            }
        });

        verify_date_wheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mYearAdapter);
            }
        });


    }




    /**
     * 设置字体大小
     * @param curriteItemText
     * @param adapter
     */
    public void setTextviewSize(String curriteItemText, CalendarTextAdapter adapter) {
        // Relies on the adapter's list of item views; each is cast to TextView, so every view in
        // it must be one.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            // Matching is by text, so two items with equal text would both be highlighted.
            if (curriteItemText.equals(textvew.getText().toString())) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(Color.parseColor("#333333"));
            } else {
                textvew.setTextColor(Color.parseColor("#777777"));
                textvew.setTextSize(minTextSize);
            }
        }
    }


    /**
     * 日历单独选择器
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenating with "" turns the element into a String, so a null entry shows as
            // "null".
            return "" + list.get(index);
        }
    }


    public void dismiss(){
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm text has this class as its listener, so other ids match no case.
        switch (v.getId()){
            case R.id.success_text:


              exitOrder(orderNo, dateWheel);

                break;
        }
    }


    private void exitOrder(String id, String keyId){
        final Message message = new Message();
        // The payload is one comma-joined string: order "A1" and reason R give "A1,R", so a comma
        // inside the order number would make a split on commas ambiguous.
        message.obj = id+","+keyId;
        exithandler.sendMessage(message);
        // Dismissed after the message is queued, so the handler runs after this method returns.
        ad.dismiss();

    }


}
