/*
 * Builds the androidx version of the permission rationale dialog: newInstance packs the options
 * into fragment arguments with RationaleDialogFragment.arguments, and onCreateDialog passes them,
 * with the host activity, to RationaleDialogFragment.createDialog.
 */
package wisdom.com.domain.permiss;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 申请权限前的说明框（androidx Fragment），点击确定后申请权限
 */
public class RationaleDialogFragmentCompat extends DialogFragment {

    public static RationaleDialogFragmentCompat newInstance(int positiveButton, int negativeButton, String rationale, int requestCode, String[] perms) {
        RationaleDialogFragmentCompat fragment = new RationaleDialogFragmentCompat();
        // The options are kept in arguments so the framework restores them when it recreates the
        // fragment.
        fragment.setArguments(RationaleDialogFragment.arguments(positiveButton, negativeButton, rationale, requestCode, perms));
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return RationaleDialogFragment.createDialog(getActivity(), getArguments());
    }
}
