/*
 * Handles the WAN message codes on the looper it is given; ConnectWan passes the main looper. Push
 * bodies go to CallManager.houseChangeAck and repeat-login notices to wanLoginoutAck, while other
 * codes are ignored.
 */
package com.telvozo.cloud.intercom.connect;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telvozo.cloud.intercom.manager.CallManager;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

public class MsgHandler extends Handler {
    public static final int MSG_TYPE_RCV_DATA_WAN_MSG_PUSH = 1;
    public static final int MSG_TYPE_RCV_DATA_WAN_LOGOUT = 3;

    private static final String TAG = "MsgHandler";

    public MsgHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        IntercomLogUtils.v(TAG, "handleMessage msg.what：" + msg.what);
        switch (msg.what) {
            case MSG_TYPE_RCV_DATA_WAN_MSG_PUSH:
                IntercomLogUtils.v(TAG, "msg.what = rcv_data_wan_msg_push");
                // obj must be the byte[] body set by ConnectWan; any other type would throw
                // ClassCastException.
                CallManager.getInstance().houseChangeAck((byte[]) msg.obj);
                break;
            case MSG_TYPE_RCV_DATA_WAN_LOGOUT:
                IntercomLogUtils.v(TAG, "msg.what = rcv_data_wan_logout");
                // arg1 carries the repeat-login cause byte; it is logged here but not passed to
                // CallManager.
                IntercomLogUtils.i(TAG, "USER_EXIT_CAUSE type = " + msg.arg1);
                CallManager.getInstance().wanLoginoutAck();
                break;
            default:
                break;
        }
    }
}
