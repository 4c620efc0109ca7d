/*
 * Counterpart of the platform-fragment helper for androidx hosts: it shows
 * RationaleDialogFragmentCompat through the androidx FragmentManager returned by
 * getSupportFragmentManager, which subclasses must supply.
 */
package wisdom.com.domain.permiss.helper;

import androidx.fragment.app.FragmentManager;

import wisdom.com.domain.permiss.RationaleDialogFragmentCompat;

/**
 * {@link PermissionHelper} for the platforms that support support-library fragments.
 */
public abstract class BaseSupportPermissionsHelper<T> extends PermissionHelper<T> {

    public BaseSupportPermissionsHelper(T host) {
        super(host);
    }

    /**
     * @return The {@link FragmentManager} for dialogs.
     */
    public abstract FragmentManager getSupportFragmentManager();


    @Override
    public void showRequestPermissionRationale(String rationale, int positiveButton, int negativeButton, int requestCode, String... perms) {

        final RationaleDialogFragmentCompat fragment = RationaleDialogFragmentCompat
                .newInstance(positiveButton, negativeButton, rationale, requestCode, perms);

        // The manager is fetched on each call, so the subclass must return a usable one whenever a
        // rationale is shown.
        fragment.show(getSupportFragmentManager(), "RationaleDialogFragmentCompat");
    }

}
