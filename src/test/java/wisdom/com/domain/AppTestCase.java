package wisdom.com.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;
import wisdom.com.domain.login.activity.LoginActivity;
import wisdom.com.domain.main.activity.MainActivity;

/**
 * Runs the app under Robolectric against the stand-in server, started on the port of the app's
 * server_url setting and fresh from its seed for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String DEMO_MOBILE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";

    protected StandInServer server;

    @Before
    public void startServer() throws InterruptedException {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        // Another test run on this machine may hold the port for a while: wait for it.
        for (int tries = 0; server == null; tries++) {
            try {
                server = StandInServer.start(Uri.parse(url).getPort());
            } catch (RuntimeException e) {
                if (tries == 600) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds, while
     * replies come from the server.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The bytes the server serves at url. */
    public static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Waits until the view shows the picture of these bytes, scaled or not: its first pixel. */
    public static void awaitPicture(ImageView view, byte[] picture) {
        Bitmap expected = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        int color = expected.getPixel(0, 0);
        waitFor("the picture", () -> {
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            return shown.getPixel(0, 0) == color;
        });
    }

    /** Starts the activity that the manifest names as launcher, as Android would. */
    public static LoginActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", intent);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Starts the activity that `from` has just started, with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until `from` starts another activity, then starts that one as `type`. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** From the launcher: logs in with the given account and returns the main screen. */
    public static MainActivity login(String mobile, String password) {
        LoginActivity login = launch();
        type(login, R.id.userEdit, mobile);
        type(login, R.id.passwordEdit, password);
        click(login, R.id.hiltViewText);
        click(login, R.id.loginBu);
        return awaitNext(login, MainActivity.class);
    }

    /** Logs in as the seed's demo user, the owner of a house in 阳光花园. */
    public static MainActivity login() {
        return login(DEMO_MOBILE, DEMO_PASSWORD);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, shown through ToastUtil's own view or as plain text. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * PictureSelector takes a call within 600 ms of its last one as a double tap, and keeps that
     * time across tests: forget it before opening the picker.
     */
    public static void forgetLastPickerTap() throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Waits for a toast with this text. */
    public static void awaitToast(String expected) {
        waitFor("toast " + expected, () -> expected.equals(lastToast()));
    }
}
