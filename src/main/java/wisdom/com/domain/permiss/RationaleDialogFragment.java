/*
 * Shows the permission rationale as a framework DialogFragment whose settings travel in its
 * arguments Bundle, so a re-created fragment rebuilds the same dialog. newInstance packs the
 * button labels, message, request code and permissions through arguments. onCreateDialog hands
 * them to createDialog, whose positive button starts the system permission request.
 */
package wisdom.com.domain.permiss;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/**
 * 申请权限前的说明框（系统Fragment），点击确定后申请权限
 */
public class RationaleDialogFragment extends DialogFragment {

    /**
     * Bundle keys written by arguments and read back by createDialog.
     */
    private static final String KEY_POSITIVE_BUTTON = "positiveButton";
    private static final String KEY_NEGATIVE_BUTTON = "negativeButton";
    private static final String KEY_RATIONALE = "rationale";
    private static final String KEY_REQUEST_CODE = "requestCode";
    private static final String KEY_PERMISSIONS = "permissions";

    public static RationaleDialogFragment newInstance(int positiveButton, int negativeButton, String rationale, int requestCode, String[] perms) {
        RationaleDialogFragment fragment = new RationaleDialogFragment();
        fragment.setArguments(arguments(positiveButton, negativeButton, rationale, requestCode, perms));
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity is the host that will receive the permission result, and getArguments is the
        // bundle set in newInstance.
        return createDialog(getActivity(), getArguments());
    }

    /** The arguments of either rationale fragment. */
    static Bundle arguments(int positiveButton, int negativeButton, String rationale, int requestCode, String[] perms) {
        Bundle bundle = new Bundle();
        // Button labels are string resource ids stored as ints; they are later passed to the int
        // overloads of setPositiveButton and setNegativeButton.
        bundle.putInt(KEY_POSITIVE_BUTTON, positiveButton);
        bundle.putInt(KEY_NEGATIVE_BUTTON, negativeButton);
        bundle.putString(KEY_RATIONALE, rationale);
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        bundle.putStringArray(KEY_PERMISSIONS, perms);
        return bundle;
    }

    /** The rationale dialog of either fragment: its positive button asks for the permissions. */
    static Dialog createDialog(final Activity activity, final Bundle bundle) {
        return new AlertDialog.Builder(activity)
                .setMessage(bundle.getString(KEY_RATIONALE))
                .setPositiveButton(bundle.getInt(KEY_POSITIVE_BUTTON), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request code and permissions come back unchanged from the bundle, so
                        // the host's result callback sees the same code that was passed to
                        // newInstance.
                        ActivityCompat.requestPermissions(activity, bundle.getStringArray(KEY_PERMISSIONS), bundle.getInt(KEY_REQUEST_CODE));
                    }
                })
                .setNegativeButton(bundle.getInt(KEY_NEGATIVE_BUTTON), null)
                .create();
    }
}
