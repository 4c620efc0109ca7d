/*
 * Shows a list of parks in an AlertDialog anchored to the bottom of the screen and reports the
 * user's choice through a Handler. Each of the three constructors builds and shows the dialog at
 * once and sets my_dialog_layout as the window content. Each then sizes the window to the full
 * display width, fills the list through MenuListAdapter, and sets the header text or hides it.
 * Tapping a row closes the dialog and posts a Message whose arg1 is the caller's stat code and
 * whose obj is the chosen ParkInfo, so one Handler can serve several dialogs. The constructors
 * differ in touch-outside cancelling, in height and in how they handle a null list.
 */
package wisdom.com.domain.terminal.customs.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.terminal.customs.base.ParkInfo;

public class ParkDialog {

    private AlertDialog ad;
    private ListView dataList;
    private Context context;
    private Handler handler;
    private TextView head_text;

    /**
     * 打开弹窗dialog
     * @param context
     * @param handler
     * @param stat
     */
    public ParkDialog(Context context, boolean touchOutSide, final Handler handler, final int stat, String headname, final ArrayList<ParkInfo> list) {
        this.context = context;
        this.handler = handler;

        // The dialog is shown before the window content is set, because AlertDialog installs its
        // own content when first shown and would replace a layout set earlier.
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(touchOutSide);
        ad.show();
        // Clearing these flags lets the dialog window take focus and work with the soft keyboard,
        // which SOFT_INPUT_STATE_VISIBLE then asks to show.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        // Sizes come from the default display. For example, a 1080x1921 display gives a width of
        // 1080 and, by integer division, a height of 960.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        wl.width = width;
        wl.height = height/2;
        window.setGravity(Gravity.BOTTOM);
        dataList = window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message message = new Message();
                // arg1 carries the stat passed in, so the receiving Handler knows which dialog
                // produced the choice; obj is the ParkInfo at the tapped row.
                message.arg1 = stat;
                message.obj = list.get(position);
                handler.sendMessage(message);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        // A null headname hides the header instead of showing empty text.
        if (headname == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(headname);
        }
    }
    /**
     * Unlike the first constructor, this one leaves touch-outside cancelling as it is and sets
     * half height only when isHalf is true. When list is null it sets no adapter, so there is no
     * row to tap.
     */
    public ParkDialog(Activity context,final Handler handler, final int stat, String headname, boolean isHalf, final ArrayList<ParkInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        wl.width = width;
        if (isHalf){
            wl.height = height/2;
        }
        window.setGravity(Gravity.BOTTOM);
        dataList = window.findViewById(R.id.dataList);
        if(list!=null){
            dataList.setAdapter(new MenuListAdapter(context, list));
        }
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message message = new Message();
                message.arg1 = stat;
                message.obj = list.get(position);
                handler.sendMessage(message);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        if (headname == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(headname);
        }
    }

    /**
     * Always cancels on an outside touch and sets only the width, so the window keeps its default
     * height.
     */
    public ParkDialog(Context context, final Handler handler, final int stat, String headname, final ArrayList<ParkInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(true);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wl.width = width;
        window.setGravity(Gravity.BOTTOM);
        dataList = window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message message = new Message();
                message.arg1 = stat;
                message.obj = list.get(position);
                handler.sendMessage(message);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        if (headname == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(headname);
        }
    }

    /**
     * Shows each ParkInfo's parkName in an item_notice_type row, reading the list it was given
     * directly.
     */
    public class MenuListAdapter extends BaseAdapter {
        private Context ct;
        private ArrayList<ParkInfo> data;

        public MenuListAdapter(Context ct, ArrayList<ParkInfo> data) {
            this.ct = ct;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart; the click handlers use the
            // position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ct).inflate(R.layout.item_notice_type, null);
                holder.title = convertView.findViewById(R.id.titleText);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(data.get(position).parkName);
            return convertView;
        }

        public final class ViewHolder {
            public TextView title;
        }
    }
}
