/*
 * Shows a verification prompt over the given Activity as soon as it is constructed, and its
 * confirm button moves the user on to HousePersonnelActivity. The confirm handler starts that
 * screen, asks the app-wide ScreenManager to finish the house-select, city-sort and city screens,
 * then dismisses the dialog and finishes the host Activity. After that the back stack no longer
 * holds those screens. The dialog cannot be closed by touching outside it, so confirm is its only
 * way out in this code.
 */
package wisdom.com.domain.house.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import wisdom.com.domain.R;
import wisdom.com.domain.city.activity.CityActivity;
import wisdom.com.domain.city.activity.CitySortActivity;
import wisdom.com.domain.house.activity.HousePersonnelActivity;
import wisdom.com.domain.house.activity.HouseSeletActivity;
import wisdom.com.util.ScreenManager;

/**
 * 用户认证dialog
 */

public class ShowUserVerifiHomeDialog {
    private Handler handler;
    AlertDialog ad;            //定义一个AlertDialog
    Activity context;            //定义上下文

    public ShowUserVerifiHomeDialog(Activity context) {
        this.context = context;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.user_owner_dialog_layout, null));
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//解决弹窗无法得到焦点的问题

        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);//显示软键盘
        Window window = ad.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置背景颜色透明
        window.setContentView(R.layout.user_owner_dialog_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager windowManager=(WindowManager)context.getSystemService(context.WINDOW_SERVICE);

        Display display=windowManager.getDefaultDisplay();
        int width=display.getWidth();
        int height=display.getHeight();
        // Width is four fifths of the display: on a 1080-pixel screen, 1080 - 1080/5 = 1080 - 216
        // = 864. Height is the full display height.
        params.width = width-width/5;
        params.height = height;
        Button confirmButton=window.findViewById(R.id.verifiButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HousePersonnelActivity.class);
                // The next screen is started before any screen is finished, so the app is never
                // left without a screen to show.
                context.startActivity(intent);
                ScreenManager screenManager= ScreenManager.getAppManager();
                screenManager.finishActivity(HouseSeletActivity.class);
                screenManager.finishActivity(CitySortActivity.class);
                screenManager.finishActivity(CityActivity.class);
                // The dialog is dismissed before its host Activity finishes, so the window does
                // not outlive the Activity that owns it.
                ad.dismiss();
                context.finish();

            }
        });
    }
}
