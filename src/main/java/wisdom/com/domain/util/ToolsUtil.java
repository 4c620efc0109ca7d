/*
 * Screen helpers: showTopDialog shows the toast_view layout as a non-dimming dialog pinned to the
 * top edge and closes it after TOP_DIALOG_TIME, and dip2px converts dp to pixels using the system
 * display density.
 */
package wisdom.com.domain.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ToastViewBinding;

public class ToolsUtil {

    /**
     * 顶部权限说明框显示的时长
     */
    private static final long TOP_DIALOG_TIME = 3000;

    /**
     * 申请权限时在屏幕顶部显示权限用途说明，几秒后自动关闭
     */
    public static void showTopDialog(final Activity activity, String title, String msg) {
        ToastViewBinding binding = ToastViewBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText(title);
        binding.tvText.setText(msg);
        final Dialog dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing the dim flag leaves the screen behind the dialog at full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked because the activity may be gone, or the dialog already closed, when the
                // delayed run fires three seconds later.
                if (!activity.isDestroyed() && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, TOP_DIALOG_TIME);
    }

    /**
     * dp转px，按系统屏幕密度计算
     */
    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
