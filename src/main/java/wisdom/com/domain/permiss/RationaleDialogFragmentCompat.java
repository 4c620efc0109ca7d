package wisdom.com.domain.permiss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

/**
 * 申请权限前的说明框（androidx Fragment），点击确定后申请权限
 */
public class RationaleDialogFragmentCompat extends DialogFragment {

    private static final String KEY_POSITIVE_BUTTON = "positiveButton";
    private static final String KEY_NEGATIVE_BUTTON = "negativeButton";
    private static final String KEY_RATIONALE = "rationale";
    private static final String KEY_REQUEST_CODE = "requestCode";
    private static final String KEY_PERMISSIONS = "permissions";

    public static RationaleDialogFragmentCompat newInstance(int positiveButton, int negativeButton, String rationale, int requestCode, String[] perms) {
        RationaleDialogFragmentCompat fragment = new RationaleDialogFragmentCompat();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITIVE_BUTTON, positiveButton);
        bundle.putInt(KEY_NEGATIVE_BUTTON, negativeButton);
        bundle.putString(KEY_RATIONALE, rationale);
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        bundle.putStringArray(KEY_PERMISSIONS, perms);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setMessage(bundle.getString(KEY_RATIONALE))
                .setPositiveButton(bundle.getInt(KEY_POSITIVE_BUTTON), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(getActivity(), bundle.getStringArray(KEY_PERMISSIONS), bundle.getInt(KEY_REQUEST_CODE));
                    }
                })
                .setNegativeButton(bundle.getInt(KEY_NEGATIVE_BUTTON), null)
                .create();
    }
}
