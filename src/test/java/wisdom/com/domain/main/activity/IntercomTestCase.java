/*
 * Records the errors the intercom module reports by adding an Errors listener to IntercomManager
 * before each test and removing it afterwards, so listeners from earlier tests do not pile up.
 * dialogText returns the dialogTips text of the latest dialog, or null when none has been shown.
 */
package wisdom.com.domain.main.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.telvozo.cloud.intercom.manager.IntercomManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.impl.IntercomListenerImpl;

/**
 * For the intercom screens: hears the intercom module's errors beside them, and reads the message
 * dialog they show.
 */
public abstract class IntercomTestCase extends AppTestCase {

    static class Errors extends IntercomListenerImpl {
        /**
         * A copy-on-write list lets the tests' waits read the errors while the module is still
         * adding to it.
         */
        final List<String> errors = new CopyOnWriteArrayList<>();

        @Override
        public void onError(String err) {
            errors.add(err);
        }
    }

    protected final Errors module = new Errors();

    @Before
    public void listen() {
        IntercomManager.addListener(module);
    }

    @After
    public void stopListening() {
        IntercomManager.removeListener(module);
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.dialogTips)).getText().toString();
    }
}
