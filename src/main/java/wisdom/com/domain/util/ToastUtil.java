/*
 * Shows a short toast, centered on screen, with the custom toast_view layout that
 * ToolsUtil.showTopDialog also fills; here its title is hidden so that only the message appears.
 */
package wisdom.com.domain.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import wisdom.com.domain.databinding.ToastViewBinding;

/**
 * 自定义样式的Toast（toast_view），只显示内容，不显示标题
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvText.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
