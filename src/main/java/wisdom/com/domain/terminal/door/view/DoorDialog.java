/*
 * Shows a bottom-anchored AlertDialog listing DoorInfo entries by equipment name and reports the
 * chosen entry through a Handler. Each constructor builds, shows and sizes the dialog at once and
 * fills the dataList ListView through the inner MenuListAdapter. A null title hides head_text.
 * Tapping a row dismisses the dialog and sends a Message whose arg1 is the caller's stat code and
 * whose obj is the chosen DoorInfo, so one handler can serve several dialogs. The constructors
 * differ in outside-touch cancelling, the context type and the height.
 */
package wisdom.com.domain.terminal.door.view;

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
import wisdom.com.domain.terminal.door.base.DoorInfo;

public class DoorDialog {
    private AlertDialog ad;
    private TextView head_text;
    private Context context;
    private Handler handler;
    private ListView dataList;

    /**
     * Spans the full screen width and can be cancelled by touching outside; the height is left to
     * the layout.
     */
    public DoorDialog(Context context, final Handler handler, final int stat, String title, final ArrayList<DoorInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(true);
        // Showing first lets AlertDialog build its own content, so the setContentView below
        // replaces that content rather than being replaced by it.
        ad.show();
        // Clearing these flags lets the window take focus and bring up the soft keyboard, which
        // SOFT_INPUT_STATE_VISIBLE then asks for.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        // The list and title are looked up in this content view, not in the view passed to
        // setView.
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        // Width comes from Display.getWidth, so the dialog fills the full reported screen width.
        attributes.width = screenWidth;
        window.setGravity(Gravity.BOTTOM);

        dataList = window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the message goes out, so the handler runs with it
                // already closing.
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = stat;
                // Reads the same list the adapter shows, so the clicked position maps to the
                // displayed row.
                msg.obj = list.get(position);
                handler.sendMessage(msg);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        // Only null hides the header; an empty string still shows it, blank.
        if (title == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(title);
        }
    }


    /**
     * Same as the first constructor, but ontouch decides whether an outside touch cancels, and the
     * height is fixed at half the screen.
     */
    public DoorDialog(Context context, boolean ontouch, final Handler handler, final int stat, String title, final ArrayList<DoorInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(ontouch);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        attributes.width = screenWidth;
        // Integer division: a screen 1921 pixels high gives a dialog 960 pixels high.
        attributes.height = screenHeight / 2;
        window.setGravity(Gravity.BOTTOM);

        dataList = window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = stat;
                msg.obj = list.get(position);
                handler.sendMessage(msg);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        if (title == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(title);
        }
    }

    /**
     * Takes an Activity and never calls setCanceledOnTouchOutside, so AlertDialog's default
     * applies; isHalf decides whether the height is halved.
     */
    public DoorDialog(Activity context, final Handler handler, final int stat, String title, boolean isHalf, final ArrayList<DoorInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        attributes.width = screenWidth;
        if (isHalf) {
            attributes.height = screenHeight / 2;
        }
        window.setGravity(Gravity.BOTTOM);
        dataList = window.findViewById(R.id.dataList);
        // With a null list no adapter is set, the ListView shows no rows, and no click can reach
        // list.get.
        if (list != null) {
            dataList.setAdapter(new MenuListAdapter(context, list));
        }
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = stat;
                msg.obj = list.get(position);
                handler.sendMessage(msg);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        if (title == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(title);
        }
    }

    /**
     * ListView adapter that shows each DoorInfo's equipmentName in an item_notice_type row and
     * reuses rows through a ViewHolder stored as the view tag.
     */
    public class MenuListAdapter extends BaseAdapter {
        private Context ct;
        private ArrayList<DoorInfo> data;

        public MenuListAdapter(Context ct, ArrayList<DoorInfo> list) {
            this.ct = ct;
            this.data = list;
        }

        @Override
        public int getCount() {
            // Throws on a null list; the third constructor avoids building the adapter in that
            // case.
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so onItemClick's id argument carries no meaning; the click
            // handler relies on position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered. The holder goes into the
            // tag so later calls skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                // With a null parent, the row root's layout_ attributes are not applied, and
                // ListView supplies its own params.
                convertView = LayoutInflater.from(ct).inflate(R.layout.item_notice_type, null);
                holder.title = convertView.findViewById(R.id.titleText);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Set on every call, so a recycled row always shows the current position's name.
            holder.title.setText(data.get(position).equipmentName);
            return convertView;
        }

        public final class ViewHolder {
            public TextView title;
        }
    }
}
