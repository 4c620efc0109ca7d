/*
 * Shows an identity form as soon as it is constructed: a RadioGroup with two choices and an
 * EditText for a name. The radio listener stores the choice in customerType as 3 or 2, and the
 * confirm button posts a Message carrying that type in arg1 and the typed name in obj to the
 * caller's Handler. The confirm listener leaves the dialog open, so the caller closes it through
 * dismiss(). The dialog cannot be closed by touching outside it.
 */
package wisdom.com.domain.house.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import wisdom.com.domain.R;
import wisdom.com.domain.city.activity.CityActivity;

/**
 * 房屋认证dialog
 */

public class UserHouseDialog implements View.OnClickListener {

    AlertDialog ad;            //定义一个AlertDialog
    Activity context;            //定义上下文
    private Handler handler;
    /**
     * Starts at 0 and is read only when confirm is pressed, so a confirm with no radio choice
     * sends arg1 0, and the latest choice wins.
     */
    private  int customerType=0;
    public UserHouseDialog(Context context, final Handler handler) {
        this.context = (Activity)context;
        this.handler=handler;
        ad = new AlertDialog.Builder(context).create();                    //创建一个弹窗
        ad.setView(LayoutInflater.from(context).inflate(R.layout.user_verife_home_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);         //解决弹窗无法得到焦点的问题
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);  //显示软键盘
        //设置弹窗大小
        Window window = ad.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.user_verife_home_dialog_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager windowManager=(WindowManager)context.getSystemService(context.WINDOW_SERVICE);

        Display display=windowManager.getDefaultDisplay();
        int width=display.getWidth();
        int height=display.getHeight();
        // Width is four fifths of the display, e.g. 864 of 1080 pixels; height is the full display
        // height.
        params.width = width-width/5;
        params.height = height;
        window.setGravity(Gravity.CENTER);
        // Declared final so the confirm listener can read its text at click time rather than at
        // construction.
        final EditText nameEdit=window.findViewById(R.id.nameEdit);
        Button confirmButton=window.findViewById(R.id.verifiButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = new Message();
                message.arg1 = customerType;
                // The name is sent as typed; an empty field sends an empty string, not null.
                message.obj = nameEdit.getText().toString();
                handler.sendMessage(message);
            }
        });
        RadioGroup radioGroup=window.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int position) {
                // The listener gets the checked button's id, not an index, so the branches compare
                // against the two radio button ids; any other id leaves customerType unchanged.
                if (position == R.id.houseRadioBu) {
                    customerType=3;
                } else if (position == R.id.lesseeRadioBu) {
                    customerType=2;
                }
            }
        });
    }
    public void dismiss(){
        ad.dismiss();
    }
    @Override
    public void onClick(View view) {
        // Handles clicks on any view this object is set on as listener: the close image only
        // dismisses, while the verify id dismisses and then opens CityActivity.
        int id = view.getId();
        if (id == R.id.exitDialogImage) {
            dismiss();
        } else if (id == R.id.verifiButton) {
            dismiss();
            Intent intent = new Intent(context, CityActivity.class);
            context.startActivity(intent);
        }
    }
}
