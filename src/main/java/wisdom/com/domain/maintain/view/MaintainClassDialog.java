/*
 * Shows a full-width list dialog at the bottom of the screen with ContentBase choices for one
 * level of the repair classification, and reports the tapped item back through a Handler. The
 * constructor builds and shows the AlertDialog, replaces its content with my_dialog_layout, then
 * attaches ClassListAdapter. The adapter draws each row from the same list the click listener
 * reads, so adapter positions and message objects always match. A tap closes the dialog before the
 * message is sent.
 */
package wisdom.com.domain.maintain.view;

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
import wisdom.com.domain.maintain.base.ContentBase;

/**
 * 报修分类选择框，显示于屏幕底部。点击一项后关闭，并向handler发送arg1 = level、obj = 所选ContentBase的消息。
 * 第1、2级显示codedesc，第3级（问题内容）显示content。
 */
public class MaintainClassDialog {
    private AlertDialog ad;
    private TextView head_text;
    private ListView dataList;

    /**
     * Constructing the object shows the dialog at once; there is no separate show method. The
     * Handler gets one message for each tap it receives.
     */
    public MaintainClassDialog(Activity context, final Handler handler, final int level, String title, final ArrayList<ContentBase> list) {
        ad = new AlertDialog.Builder(context).create();
        ad.setCanceledOnTouchOutside(true);
        // AlertDialog在show时装入自己的内容，所以先show再设置布局
        ad.show();
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        // Only the width changes, to MATCH_PARENT, and it is set on the live window after show, so
        // the bottom-gravity dialog spans the screen edge to edge.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);

        dataList = window.findViewById(R.id.dataList);
        dataList.setAdapter(new ClassListAdapter(context, level, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                // A fresh Message leaves what at 0, so receivers must tell levels apart by arg1.
                // For example, a tap on row 4 of a level-2 dialog arrives as arg1 = 2, with obj
                // set to list.get(4).
                Message msg = new Message();
                msg.arg1 = level;
                msg.obj = list.get(position);
                handler.sendMessage(msg);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        head_text.setText(title);
    }

    /**
     * Holds the caller's list by reference, not a copy, so changes the caller makes to that list
     * show here after notifyDataSetChanged.
     */
    public class ClassListAdapter extends BaseAdapter {
        private Context ct;
        private int level;
        private ArrayList<ContentBase> data;

        public ClassListAdapter(Context ct, int level, ArrayList<ContentBase> list) {
            this.ct = ct;
            this.level = level;
            this.data = list;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Ids are just positions, so they shift if the list is reordered.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the holder kept in the tag, which skips inflate and
            // findViewById. A new row is inflated with attachToRoot false so that the ListView
            // attaches it itself.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ct).inflate(R.layout.maintain_type_layout, parent, false);
                holder.title = convertView.findViewById(R.id.maintain_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ContentBase item = data.get(position);
            // Level 3 shows content and any other level shows codedesc; for example, level 1 or 2
            // shows codedesc.
            holder.title.setText(level == 3 ? item.content : item.codedesc);
            return convertView;
        }

        public final class ViewHolder {
            public TextView title;
        }
    }
}
