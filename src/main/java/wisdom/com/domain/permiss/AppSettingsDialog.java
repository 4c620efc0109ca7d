/*
 * Prompt that sends the user to this app's page in the system settings. The Builder collects the
 * activity, title and message, and build copies them into the dialog object. Each call to show
 * creates a new AlertDialog from those values.
 */
package wisdom.com.domain.permiss;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import wisdom.com.domain.R;

/**
 * 权限被永久拒绝时提示用户到应用设置界面打开权限
 */
public class AppSettingsDialog {

    private Activity activity;
    private String rationale;
    private String title;

    /**
     * Private, so instances come only from Builder.build.
     */
    private AppSettingsDialog(Builder builder) {
        this.activity = builder.activity;
        this.rationale = builder.rationale;
        this.title = builder.title;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 打开本应用的系统设置界面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private Activity activity;
        private String rationale;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * A title or rationale that was never set is passed on as null.
         */
        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
