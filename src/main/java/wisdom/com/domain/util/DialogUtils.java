/*
 * Shows Android dialogs: a toast-like message box that dismisses itself after a set number of
 * seconds, a progress dialog and a simple confirm/cancel prompt. The timed boxes use an AsyncTask
 * that shows the dialog on the UI thread, loops on a background thread until the time has passed,
 * then dismisses it on the UI thread. Plain message boxes each own a separate dialog, while
 * intercom boxes share the static dialog field, so a new one closes the previous one and
 * dismissDialog can close it early. Callers must invoke the show methods from the UI thread.
 */
package wisdom.com.domain.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import wisdom.com.domain.R;

public class DialogUtils {
    public static final String TAG = "DialogUtils";

    /**
     * Holds only the latest intercom dialog; showMsgCenter uses its own local dialog, so
     * dismissDialog never closes those.
     */
    private static AlertDialog dialog;

    public static void showMsgCenter(final Context context, final String msg) {
        // Delegation chain: the int overloads resolve the string resource, and every path ends in
        // the showMsgCenter or showIntercomMsgCenter overload that takes text and seconds.
        showMsgCenter(context, msg, 1);
    }

    public static void showMsgCenter(final Context context, final int txtRes) {
        showMsgCenter(context, txtRes, 1);
    }

    public static void showMsgCenterTwoSec(final Context context, final int txtRes) {
        showMsgCenter(context, txtRes, 2);
    }

    public static void showMsgCenterTwoSec(final Context context, final String msg) {
        showMsgCenter(context, msg, 2);
    }

    public static void showMsgCenter(final Context context, final int txtRes, final int showSeconds) {
        showMsgCenter(context, context.getResources().getString(txtRes), showSeconds);
    }

    public static void showIntercomMsgCenter(final Context context, final int txtRes) {
        showIntercomMsgCenter(context, txtRes, 2);
    }

    public static void showIntercomMsgCenter(final Context context, final int txtRes, final int showSeconds) {
        showIntercomMsgCenter(context, context.getResources().getString(txtRes), showSeconds);
    }

    public static void showMsgCenter(final Context context, final String msg, final int showSeconds) {
        final View view = View.inflate(context, R.layout.ui_dialog_1, null);

        TextView txtView = view.findViewById(R.id.dialogTips);
        txtView.setText(msg);
        // A local variable that hides the static field, so this box can be closed only by its own
        // timer.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();

        new AsyncTask<Void, Void, Void>() {

            long startShowTime = -1;
            @Override
            protected void onPreExecute() {
                // show must come before setContentView, because the dialog's window content is set
                // after it has been created by show.
                dialog.show();
                dialog.setContentView(view);
                startShowTime = System.currentTimeMillis();
            }
            @Override
            protected Void doInBackground(Void... params) {
                while (true) {
                    // The loop keeps checking the clock until showSeconds times 1000 ms have
                    // passed since onPreExecute; with 2 it returns after about 2000 ms.
                    if ((System.currentTimeMillis() - startShowTime) >= (showSeconds * 1000)) {
                        break;
                    }
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                // Runs on the UI thread once the wait ends; the isShowing check skips a dialog
                // already closed by the user or the system.
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        }.execute();
    }

    /**
     * 隐藏信息提示框
     */
    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showIntercomMsgCenter(final Context context, final String msg, final int showSeconds) {
        final View view = View.inflate(context, R.layout.ui_intercom_dialog,
                null);

        TextView txtView = view.findViewById(R.id.dialogTips);
        txtView.setText(msg);

        // Closes any intercom box still on screen so only the newest one is shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
        // Keeps a reference to this call's dialog, because the field may point at a newer dialog
        // by the time the timer ends.
        final AlertDialog shownDialog = dialog;
        new AsyncTask<Void, Void, Void>() {

            long startShowTime = -1;

            @Override
            protected void onPreExecute() {
                dialog.show();
                dialog.setContentView(view);
                startShowTime = System.currentTimeMillis();
            }

            @Override
            protected Void doInBackground(Void... params) {
                while (true) {
                    if ((System.currentTimeMillis() - startShowTime) >= (showSeconds * 1000)) {
                        break;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Dismisses only the dialog this task showed, not whichever one the field holds now.
                if (null != shownDialog && shownDialog.isShowing()) {
                    shownDialog.dismiss();
                }
            }

        }.execute();
    }

    /**
     * Returned without being shown; the caller decides when to show and dismiss it, and touches
     * outside it do not cancel it.
     */
    public static ProgressDialog getLoadingProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context,
                ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static void createDialog(Context context, int titleId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleId);
        // Both buttons have empty listeners, so either one only closes the dialog through
        // AlertDialog's default button handling.
        builder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // The dialog is built and shown here.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        builder.setCancelable(true);
    }

}
