/*
 * Prompt dialog built through Builder: the setters record the title, the message and up to two
 * buttons with listeners, and create inflates show_dialog_layout, fills it, hides whatever was not
 * set and returns the dialog without showing it. A button click only forwards to its listener with
 * the dialog and the button id, so closing the dialog is left to the listener.
 */
package wisdom.com.domain.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ShowDialogLayoutBinding;

/**
 * 提示对话框（show_dialog_layout），没有设置的按钮不显示
 */
public class ShowDialog extends Dialog {

    /**
     * theme is the style resource for the dialog window; Builder passes R.style.DialogStyle.
     */
    public ShowDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns the Builder for chaining, and calling a setter twice keeps the last
     * value.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * true时不显示标题
         */
        private boolean is_title;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setIs_title(boolean is_title) {
            this.is_title = is_title;
            return this;
        }

        /**
         * Passing null text leaves this button hidden even when a listener is given.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public ShowDialog create() {
            // Each create call makes a new dialog and a fresh layout, so one Builder can produce
            // several dialogs.
            final ShowDialog dialog = new ShowDialog(context, R.style.DialogStyle);
            ShowDialogLayoutBinding binding = ShowDialogLayoutBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

            // The title shows only when is_title is false and a title was set.
            if (is_title || title == null) {
                binding.title.setVisibility(View.GONE);
            } else {
                binding.title.setText(title);
            }
            // A null message shows as empty text.
            binding.message.setText(message);

            if (positiveButtonText != null) {
                binding.positiveButton.setText(positiveButtonText);
                binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog passed here is the one create returns, so the listener can
                        // dismiss it.
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                binding.positiveButton.setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                binding.negativeButton.setText(negativeButtonText);
                binding.negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second button follows the same pattern with BUTTON_NEGATIVE.
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                binding.negativeButton.setVisibility(View.GONE);
            }
            // 只有一个按钮时不显示按钮之间的分割线
            if (positiveButtonText == null || negativeButtonText == null) {
                binding.linkView.setVisibility(View.GONE);
            }
            // The caller must call show(); create only builds the dialog.
            return dialog;
        }
    }
}
