/*
 * Tests the profile screen that the main screen's userRelative header opens for the logged-in
 * user, id 10001. The tests change the sex through a dialog and edit the nickname and owner name
 * in their own screens. They pick an avatar after the camera permission is granted, or get pointed
 * to the app settings when it is refused. Each change is checked in the server store, and the
 * owner name also in AppDataUtils. open waits for the nickname to fill, so every test starts from
 * a loaded profile.
 */
package wisdom.com.domain.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import wisdom.com.domain.AppTestCase;
import wisdom.com.domain.R;
import wisdom.com.domain.message.activity.PersonInfoActivity;
import wisdom.com.domain.message.activity.UpdateCustomerNameActivity;
import wisdom.com.domain.message.activity.UpdateNameActivity;
import wisdom.com.util.AppDataUtils;

public class PersonInfoTest extends AppTestCase {

    /**
     * Requested together under request code 1; the same array is passed back to
     * onRequestPermissionsResult.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** From the drawer's user header, once the profile has loaded. */
    private PersonInfoActivity open() {
        Activity main = login();
        click(main, R.id.userRelative);
        PersonInfoActivity person = awaitNext(main, PersonInfoActivity.class);
        // The nickname text stays empty until the profile request returns.
        waitFor("profile", () -> !text(person, R.id.nick_name_tv).isEmpty());
        return person;
    }

    private JsonObject demoUser() {
        // Looked up on each call, so later assertions see the record after the app's changes.
        return server.store.findUserById("10001");
    }

    @Test
    public void showsTheProfileAndChangesTheSex() {
        PersonInfoActivity person = open();
        assertEquals("演示用户", text(person, R.id.nick_name_tv));
        assertEquals("张伟", text(person, R.id.userNameText));
        assertEquals(DEMO_MOBILE, text(person, R.id.phoneText));
        assertEquals("男", text(person, R.id.sexText));

        click(person, R.id.sex_number_linear);
        // Choosing sexWomanText is stored as sex 2.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sexWomanText).performClick();
        waitFor("sex 女", () -> text(person, R.id.sexText).equals("女"));
        assertEquals(2, demoUser().get("sex").getAsInt());
    }

    @Test
    public void changesTheNicknameAndTheOwnerName() {
        PersonInfoActivity person = open();
        click(person, R.id.nick_name_tv);
        UpdateNameActivity nick = awaitNext(person, UpdateNameActivity.class);
        assertEquals("演示用户", text(nick, R.id.input_nick_name));
        type(nick, R.id.input_nick_name, "小张");
        click(nick, R.id.rightText);
        waitFor("nick saved", nick::isFinishing);
        assertEquals("小张", demoUser().get("nick").getAsString());

        click(person, R.id.room_community_linear);
        UpdateCustomerNameActivity owner = awaitNext(person, UpdateCustomerNameActivity.class);
        // The profile hands customerId 5001 to the owner-name screen as an extra.
        assertEquals("5001", owner.getIntent().getStringExtra("customerId"));
        type(owner, R.id.customerNameEdit, "张大伟");
        click(owner, R.id.rightText);
        waitFor("owner name saved", owner::isFinishing);
        // The new owner name is kept in two places: in AppDataUtils under customerName, and on the
        // first owner of room 4001 in the store.
        assertEquals("张大伟", AppDataUtils.getString(person, "customerName"));
        assertEquals("张大伟", server.store.findRoom("4001").room.getAsJsonArray("owners").get(0).getAsJsonObject().get("customerName").getAsString());

        // back on the profile, it reloads
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(person);
        waitFor("reloaded", () -> text(person, R.id.nick_name_tv).equals("小张") && text(person, R.id.userNameText).equals("张大伟"));
    }

    @Test
    public void grantingTheCameraOpensThePickerAndThePictureBecomesTheAvatar() throws Exception {
        PersonInfoActivity person = open();
        click(person, R.id.select_img);
        // The first tap only asks for permission with code 1; Robolectric records the request as a
        // started activity, which is drained here before the picker's intent is read.
        assertEquals(1, shadowOf(person).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(person).getNextStartedActivityForResult().intent.getAction());

        forgetLastPickerTap();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // The shadow grant and the direct callback together stand for the user accepting; the
        // callback then starts the picker with code 188.
        person.onRequestPermissionsResult(1, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult picker = shadowOf(person).getNextStartedActivityForResult();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(188, picker.requestCode);

        File picture = File.createTempFile("avatar", ".png");
        // A few arbitrary bytes; the upload must keep them unchanged for the download comparison
        // at the end.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> selected = new ArrayList<>();
        selected.add(media);
        // The one-item list under extra_result_media stands for the picker's selection.
        shadowOf(person).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", selected));
        awaitToast("头像上传成功！");
        // head_pic holds the url of the uploaded avatar, whose bytes must equal the file's.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), download(demoUser().get("head_pic").getAsString()));
    }

    @Test
    public void refusingTheCameraForGoodPointsToTheAppSettings() {
        PersonInfoActivity person = open();
        click(person, R.id.select_img);
        // Drains the permission request, so the null check below sees only what the refusal
        // starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(person).getNextStartedActivity().getAction());
        person.onRequestPermissionsResult(1, CAMERA, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A refusal must not start the picker or anything else.
        assertNull(shadowOf(person).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("权限申请", shadowOf(dialog).getTitle().toString());
        // The positive button of the permission dialog opens the app's details settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(person).getNextStartedActivity().getAction());
    }
}
