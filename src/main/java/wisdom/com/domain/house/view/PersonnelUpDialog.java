/*
 * Shows a screen-wide action sheet pinned to the bottom for one Personnel as soon as it is
 * constructed, and reports the chosen action through the caller's Handler. The constructor builds
 * and shows the AlertDialog, replaces its window content with the dialog layout and registers this
 * object as click listener on the three text views. Update and delete each dismiss the dialog,
 * then post a Message whose arg1 tells them apart (1 or 2) and whose obj is the Personnel given at
 * construction. Exit only dismisses, so the Handler gets nothing.
 */
package wisdom.com.domain.house.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import wisdom.com.domain.R;
import wisdom.com.domain.house.base.Personnel;

/**
 * 人员更新dialog
 */

public class PersonnelUpDialog implements View.OnClickListener {

    AlertDialog ad;            //定义一个AlertDialog
    Activity context;            //定义上下文
    private TextView updateText;
    private TextView deteleText;
    private TextView exitText;
    private Handler handle;
    private Personnel personnel;

    public PersonnelUpDialog(Context context,Personnel personnel,Handler handle) {
        this.handle=handle;
        this.personnel=personnel;
        // The cast needs an Activity; any other Context makes the constructor throw
        // ClassCastException before a dialog exists.
        this.context = (Activity)context;
        ad = new AlertDialog.Builder(context).create();                    //创建一个弹窗
        ad.setView(LayoutInflater.from(context).inflate(R.layout.personnel_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window is reworked; the later setContentView replaces the
        // builder's view, and the findViewById calls below search that replaced content.
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);         //解决弹窗无法得到焦点的问题
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);  //显示软键盘
        //设置弹窗大小
        Window window = ad.getWindow();
        window.setContentView(R.layout.personnel_dialog_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager windowManager=(WindowManager)context.getSystemService(context.WINDOW_SERVICE);
        Display display=windowManager.getDefaultDisplay();
        // Width is the full display width in pixels, e.g. 1080 on a 1080-wide screen, and bottom
        // gravity makes it sit along the screen's lower edge.
        window.getAttributes().width = display.getWidth();
        window.setGravity(Gravity.BOTTOM);
        updateText=window.findViewById(R.id.updateText);
        updateText.setOnClickListener(this);
        deteleText=window.findViewById(R.id.deteleText);
        deteleText.setOnClickListener(this);
        exitText=window.findViewById(R.id.exitText);
        exitText.setOnClickListener(this);
    }
    public void dismiss(){
        ad.dismiss();
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The Handler's owner tells the actions apart only by arg1: 1 means update and 2 means
        // delete, both carrying the same Personnel in obj.
        if (id == R.id.updateText) {
            dismiss();
            // A new Message is built for each click, because a Message already sent cannot be sent
            // again.
            Message message = new Message();
            message.arg1 = 1;
            message.obj = personnel;
            handle.sendMessage(message);
        } else if (id == R.id.deteleText) {
            dismiss();
            Message message2 = new Message();
            message2.arg1 = 2;
            message2.obj = personnel;
            handle.sendMessage(message2);
        } else if (id == R.id.exitText) {
            dismiss();
        }
    }
}
