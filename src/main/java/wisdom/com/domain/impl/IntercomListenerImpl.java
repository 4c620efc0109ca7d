/*
 * Receives intercom SDK callbacks. Only an incoming device call leads to action: it opens
 * IntercomCallActivity and passes it the EventInfo. Each other callback either writes a log line
 * or has an empty body, so no state is kept between calls. The listener holds no reference to any
 * screen; it reaches the app through WisdomApplication.getApp().
 */
package wisdom.com.domain.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telvozo.cloud.intercom.entity.EventInfo;
import com.telvozo.cloud.intercom.listener.IntercomListener;

import wisdom.com.domain.application.WisdomApplication;
import wisdom.com.domain.main.activity.IntercomCallActivity;

public class IntercomListenerImpl implements IntercomListener {
    /**
     * Tag shared by every log line here, taken from the class's simple name.
     */
    private final String TAG = IntercomListenerImpl.class.getSimpleName();

    @Override
    public void deviceCallSuccess(EventInfo eventInfo) {
        Log.i(TAG, "deviceCallSuccess");
        // The callback has no Activity of its own, so the launch goes through the application
        // context.
        Context context = WisdomApplication.getApp();
        Intent intent = new Intent(context, IntercomCallActivity.class);
        // setFlags clears earlier flags before the adds. With CLEAR_TOP and SINGLE_TOP, an
        // existing call screen in the task has the screens above it closed and gets this intent
        // through onNewIntent instead of a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A launch from a non-Activity context must carry NEW_TASK, or startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The "eventInfo" key must match the key the call activity reads.
        bundle.putSerializable("eventInfo", eventInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void netStateAck() {

    }

    @Override
    public void openVideoAck(int i) {
        Log.i(TAG, "videoOpen=" + i);
    }

    @Override
    public void reconnectAck(int i) {
        Log.i(TAG, "reconnectAck=" + i);
    }

    @Override
    public void playFirstVideo() {
    }

    @Override
    public void networkErr(int i) {
        Log.i(TAG, "networkErr=" + i);
    }

    @Override
    public void cameraOffline() {

    }

    @Override
    public void closeVideoAck(int i) {
        Log.i(TAG, "videoClose=" + i);
    }

    @Override
    public void videoStopAck() {

    }

    @Override
    public void answerAck(int i, EventInfo eventInfo) {
        // Only the int result is logged; the EventInfo passed with it is not used.
        Log.i(TAG, "rcvAnswer=" + i);
    }

    @Override
    public void openAck(int i) {
        Log.i(TAG, "openNotify=" + i);
    }

    @Override
    public void rcvHangUp(int i) {
        Log.i(TAG, "rcvHangUp=" + i);
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void rcvHookNotify(String s) {
        Log.i(TAG, "rcvHookNotify=" + s);
    }

    @Override
    public void deviceHookSuccess(String s) {

    }

    @Override
    public void transferCall(String s) {

    }

    @Override
    public void rcvFirstVideo() {
        Log.i(TAG, "rcvFirstVideo");
    }

    @Override
    public void appCallSuccess(int i, EventInfo eventInfo) {

    }

    @Override
    public void willHangUp() {

    }

    @Override
    public void networkBadAck() {

    }

    @Override
    public void hangupReasonAck(int i, String s) {
        Log.i(TAG, "hangupReasonAck");
    }

    /**
     * The deprecated one-argument overload and the four-argument one below both have empty bodies,
     * so monitor success changes nothing here.
     */
    @Deprecated
    @Override
    public void monitorSuccess(int i) {
    }

    @Override
    public void monitorSuccess(int i, boolean isMonitorHookSupport, boolean cameraOnline, EventInfo eventInfo) {
    }

    @Override
    public void wanLoginoutAck() {
        Log.i(TAG, "wanLoginoutAck");
    }

    @Override
    public void houseChangeAck(byte[] bytes) {
        // The length follows the text with no separator, e.g. 12 bytes logs "houseChangeAck12".
        Log.i(TAG, "houseChangeAck" + bytes.length);
    }

    @Override
    public void leaveWordAck(int i) {

    }
}
