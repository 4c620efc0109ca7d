/*
 * Builds a styled Dialog from view binding and wires its two buttons. The item and callback are
 * captured by the listeners, so a dialog instance always acts on the item it was built with;
 * setText changes only the prompt.
 */
package wisdom.com.domain.maintain.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.MaintainDialogLayoutBinding;
import wisdom.com.domain.maintain.base.MaintainItem;

/**
 * 报修撤回/删除确认框（maintain_dialog_layout）：button取消，button2确定；确定时把该条报修交给OnReportClick
 */
public class MaintainDialog extends Dialog {

    private MaintainDialogLayoutBinding binding;

    public interface OnReportClick {
        void onClick(MaintainItem logReport);
    }

    public MaintainDialog(Activity activity, final MaintainItem item, final OnReportClick onReportClick) {
        super(activity, R.style.DialogStyle);
        binding = MaintainDialogLayoutBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss. If the callback throws, the dialog stays
                // showing.
                onReportClick.onClick(item);
                dismiss();
            }
        });
    }

    /**
     * 提示内容
     */
    public void setText(String text) {
        binding.dialogText.setText(text);
    }
}
