/*
 * Shows a fixed-layout prompt dialog as soon as it is constructed. Its close image only dismisses
 * it, while its verify button dismisses it and then opens CityActivity from the hosting activity.
 * Touching outside the dialog does not cancel it.
 */
package wisdom.com.domain.main.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import wisdom.com.domain.R;
import wisdom.com.domain.city.activity.CityActivity;

public class HouseDialog implements View.OnClickListener {

    AlertDialog ad;
    ImageView exitDialogImage;
    Button verifiButton;
    Activity context;

    public HouseDialog(Context context) {
        // The cast requires an Activity; any other Context fails here with a ClassCastException
        // before the dialog is built.
        this.context = (Activity) context;
        ad = new AlertDialog.Builder(context).create();
        View view2 = LayoutInflater.from(context).inflate(R.layout.house_verife_layout, null);
        ad.setView(view2);
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        // Clearing these flags lets the dialog window take focus and input-method interaction, and
        // the soft-input mode asks for the keyboard to be visible.
        ad.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ad.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Window window = ad.getWindow();

        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Sets the layout on the window after show(), and the views below are looked up in this
        // window content.
        window.setContentView(R.layout.house_verife_layout);
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width becomes four-fifths of the display width with integer division: a 1080 px display
        // gives 1080 - 216 = 864; height takes the full display height.
        int x = wm.getDefaultDisplay().getWidth();
        int y = wm.getDefaultDisplay().getHeight();
        // 设置宽度
        wl.width = x - x / 5;
        wl.height = y;

        window.setGravity(Gravity.CENTER);

        exitDialogImage = window.findViewById(R.id.exitDialogImage);
        exitDialogImage.setOnClickListener(this);
        verifiButton = window.findViewById(R.id.verifiButton);
        verifiButton.setOnClickListener(this);
    }

    //关闭dialog
    public void dismiss() {
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exitDialogImage:
                dismiss();
                break;
            case R.id.verifiButton:
                dismiss();
                Intent intent = new Intent(context, CityActivity.class);
                context.startActivity(intent);
                break;
        }

    }
}
