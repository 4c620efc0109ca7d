/*
 * Tests the new repair form. The main test picks category rows in the form's dialogs, attaches a
 * generated PNG through the picture picker's result and records a voice note from a fake
 * microphone. It then submits through the confirm screen and checks the stored repair: both
 * attachments, the photo bytes unchanged, the new row in the list and the photo on the details
 * page. The other two tests check that the form will not submit without a description or a full
 * category, and that choosing a new region clears the earlier choice. socketRepairForm and pick
 * drive the category dialogs; photo and Microphone supply the media.
 */
package wisdom.com.domain.maintain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.activity.MainTainDetailsActivity;
import wisdom.com.domain.maintain.activity.MaintainActivity;
import wisdom.com.domain.maintain.activity.MaintainCommitActivity;
import wisdom.com.domain.maintain.activity.NewMaintainActivity;

public class NewMaintainTest extends MaintainTestCase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportsARepairWithAPhotoAndAVoiceNote() throws Exception {
        MaintainActivity list = openRepairs();
        NewMaintainActivity form = socketRepairForm(list);
        assertEquals("户内-水电-插座无电", text(form, R.id.typeText));
        type(form, R.id.contextEdit, "厨房插座没有电");

        // Granted before the taps, so the picker and recorder taps below do not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        forgetLastPickerTap();
        click(form, R.id.groupImage);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        // Several activities for result can be queued by the tap, so they are skipped until
        // request code 188, the picker's code as PersonInfoTest also asserts.
        while (gallery.requestCode != 188) {
            gallery = shadowOf(form).getNextStartedActivityForResult();
        }
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.intent.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia());
        File photo = photo(form);
        picked.get(0).setRealPath(photo.getPath());
        // Hands back a one-item list under the picker's extra_result_media key, as if one photo
        // were chosen; slot 1 then shows and slot 3 stays hidden.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        assertEquals(View.VISIBLE, form.findViewById(R.id.groupImage1).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.groupImage3).getVisibility());

        // Mounted external storage gives the recording somewhere to be written, and the shadow
        // AudioRecord reads its samples from Microphone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowAudioRecord.setSource(new Microphone());
        click(form, R.id.voicpImage);
        View voice = form.findViewById(R.id.voiceImage);
        // The voice note records while the button is held. The timer reaches 00:04 only after
        // about 4 s of real time, because Microphone paces its reads.
        voice.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        waitFor("a recording of 4 s", () -> text(form, R.id.voiceTimeText).equals("00:04"));
        voice.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));

        click(form, R.id.commitMaintainBu);
        MaintainCommitActivity commit = awaitNext(form, MaintainCommitActivity.class);
        assertEquals("演示用户", text(commit, R.id.userNameEdit));
        assertEquals("13800138000", text(commit, R.id.mobileEdit));
        assertEquals("1栋-1单元-101", text(commit, R.id.homeText));
        click(commit, R.id.commitBu);
        // Submitting closes the confirm screen and the form beneath it.
        waitFor("both forms closed", () -> commit.isFinishing() && form.isFinishing());

        // The test expects the store to give this first new repair infoId 90001.
        JsonObject added = repair(String.valueOf(90001));
        assertEquals("2102", added.get("repairContent").getAsString());
        assertEquals("厨房插座没有电", added.get("repairDetail").getAsString());
        assertEquals("4001", added.get("houseId").getAsString());
        JsonArray files = added.getAsJsonArray("attachments");
        assertEquals(2, files.size());
        // Attachment type 1 is the photo and type 2 the voice note, in the order they were added.
        assertEquals(1, files.get(0).getAsJsonObject().get("type").getAsInt());
        assertEquals(2, files.get(1).getAsJsonObject().get("type").getAsInt());
        // about 4 s of 16-bit samples at 8 kHz after the 44-byte header
        assertTrue(files.get(1).getAsJsonObject().get("size").getAsInt() > 44 + 3 * 16000);

        // Reads back the very file the picker result pointed to, for a byte-for-byte match with
        // what the attachment url serves.
        byte[] sent = Files.readAllBytes(photo.toPath());
        assertArrayEquals(sent, download(files.get(0).getAsJsonObject().get("url").getAsString()));

        backToList();
        // After the restart the list is reloaded with the new repair at row 0, still withdrawable.
        waitFor("the new repair on top", () -> "插座无电".equals(rowText(list, 0, R.id.maintainTitleText)));
        assertEquals("撤回", rowText(list, 0, R.id.maintainBackText));
        row(list, 0).performClick();
        MainTainDetailsActivity details = awaitNext(list, MainTainDetailsActivity.class);
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; its holders give
        // access to each page's views.
        RecyclerView pages = (RecyclerView) ((ViewPager2) details.findViewById(R.id.imagePager)).getChildAt(0);
        waitFor("the photo's page", () -> pages.findViewHolderForAdapterPosition(0) != null);
        awaitPicture(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.grid_image), sent);
    }

    @Test
    public void asksForTheDescriptionAndTheCategoryFirst() {
        MaintainActivity list = openRepairs();
        // saveBu on the list opens an empty form.
        click(list, R.id.saveBu);
        NewMaintainActivity form = awaitNext(list, NewMaintainActivity.class);
        // Checks run in order: an empty description gives one toast; with a description but no
        // category, the next toast names the category.
        click(form, R.id.commitMaintainBu);
        assertEquals("请填写问题描述", lastToast());
        type(form, R.id.contextEdit, "厨房插座没有电");
        click(form, R.id.commitMaintainBu);
        assertEquals("选择报修选项", lastToast());
        // null means the confirm screen was never started.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aNewRegionDropsTheTypeAndContentChosenBefore() {
        NewMaintainActivity form = socketRepairForm(openRepairs());
        type(form, R.id.contextEdit, "厨房插座没有电");

        // Reopening typeLinear starts again at the region dialog. Picking row 0 and then
        // cancelling leaves no type, so the earlier choice is gone and submitting gives the
        // category toast.
        click(form, R.id.typeLinear);
        pick(0);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        click(form, R.id.commitMaintainBu);
        assertEquals("选择报修选项", lastToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /** Opens the form from the repair list and picks 户内, 水电, 插座无电 in its category dialogs. */
    private static NewMaintainActivity socketRepairForm(MaintainActivity list) {
        click(list, R.id.saveBu);
        NewMaintainActivity form = awaitNext(list, NewMaintainActivity.class);
        // The condition itself taps typeLinear on every poll, so the tap repeats until a category
        // dialog appears.
        waitFor("categories", () -> {
            click(form, R.id.typeLinear);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Row 1, then row 0, then row 1 of the three dialogs that follow one another give the
        // typeText asserted in the main test.
        pick(1);
        pick(0);
        pick(1);
        return form;
    }

    /** Taps row i of the category dialog on screen. */
    private static void pick(int i) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = dialog.findViewById(R.id.dataList);
        // Uses a view built by the adapter, with i as both position and id; idling lets the click
        // open the next dialog before the next pick.
        rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File photo(Activity activity) throws IOException {
        // A 32 by 32 image of one colour, written to the activity's cache directory; PNG is
        // lossless, so the quality argument has no effect.
        File file = new File(activity.getCacheDir(), "leak.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E8AE6);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Same time for down and event, at 10,10, a point inside the voice button.
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    /** A 440 Hz tone, given at the pace a real microphone gives it. */
    private static class Microphone implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Counts samples across reads, so the sine continues from one buffer into the next without
         * a jump.
         */
        private long sample;

        @Override
        public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
            // Steps two bytes at a time and stops before a lone trailing byte; a 1600-byte read
            // gives 800 samples.
            for (int i = offsetInBytes; i + 1 < offsetInBytes + sizeInBytes; i += 2) {
                // Peak 8000 out of 32767; sample n has phase 2π·440·n/8000, one 440 Hz cycle about
                // every 18 samples.
                short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample++ / 8000));
                audioData[i] = (byte) value;
                audioData[i + 1] = (byte) (value >> 8);
            }
            try {
                // 8000 samples of 2 bytes make 16000 bytes per second, so a 1600-byte read sleeps
                // 100 ms and recording time tracks real time.
                Thread.sleep(sizeInBytes * 1000L / 16000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return sizeInBytes;
        }
    }
}
