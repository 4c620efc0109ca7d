/*
 * Shows a modal consent dialog with a terms text, two tappable links, a checkbox and two buttons,
 * and reports the user's choice to the caller's Handler. The constructor builds and shows the
 * dialog at once, so creating an instance is enough to display it. Each button click sends a
 * Message whose arg1 is 1 for exit or 2 for agree, then closes the dialog. Only on agree is the
 * checkbox state saved under the key "userDialogType".
 */
package wisdom.com.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import wisdom.com.domain.R;
import wisdom.com.util.AppDataUtils;

public class UserDialog implements View.OnClickListener{
    AlertDialog dialog;
    Activity context;
    Handler handler;
    TextView exitText;
    TextView commitText;
    CheckBox checkBox;
    /**
     * Mirrors the checkbox through its listener; it stays false until the user ticks it and is
     * read only when agree is clicked.
     */
    boolean isCheckBox=false;
    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException
     * here.
     */
    public  UserDialog(Context context,Handler handler){
        this.handler=handler;
        this.context=(Activity) context;
        dialog=new AlertDialog.Builder(context).create();
        dialog.setView(LayoutInflater.from(context).inflate(R.layout.user_verife_layout,null));
        // With both outside touch and back disabled, the two buttons are the only way the dialog
        // closes.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // let the dialog take focus and show the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window=dialog.getWindow();
        // The window content is set after show(), and every findViewById below searches this
        // layout, so the view lookups must stay after this call.
        window.setContentView(R.layout.user_verife_layout);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp=window.getAttributes();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display=m.getDefaultDisplay();
        int width=display.getWidth();
        int height=display.getHeight();
        // Width is three quarters of the display, e.g. 1080 - 1080/4 = 810 pixels.
        lp.width = width-width/4;
        lp.height = height;
        window.setGravity(Gravity.CENTER);
        TextView textView=window.findViewById(R.id.context);
        String text="  请您务必阅读,并充分理解\"服务协议\"和\"隐私政策\" 各项条款,包括涉及身份验证，我们需要收集您的个人信息，设备信息。您可以在“个人界面”里面对个人信息进行变更。\n"+
                "您可阅读<a href=\"http://www.terms-site.example/service.html\">《服务协议》</a>和<a href=\"http://www.terms-site.example/policy.html\">《隐私政策》</a>了解详细内容。如果您同意,请点击\"同意\"开始接受我们的服务。";
        textView.setText(Html.fromHtml(text));
        // Html.fromHtml turns the anchor tags into link spans, and LinkMovementMethod is what
        // makes those spans respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        checkBox=window.findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckBox=b;
            }
        });
        exitText=window.findViewById(R.id.exitText);
        exitText.setOnClickListener(this);
        commitText=window.findViewById(R.id.commitText);
        commitText.setOnClickListener(this);
    }
    public void dismiss(){
        dialog.dismiss();
    }
    @Override
    public void onClick(View view) {
        Message message=new Message();
        int id=view.getId();
        switch (id){
            case R.id.exitText:{
                message.arg1=1;
                handler.sendMessage(message);
                dismiss();
                break;
            }
            case R.id.commitText:{
                message.arg1=2;
                handler.sendMessage(message);
                // The value stored is the checkbox state, so agreeing with the box unticked saves
                // false.
                AppDataUtils.putBoolean(context,"userDialogType",isCheckBox);
                dismiss();
                break;
            }
        }
    }
}
