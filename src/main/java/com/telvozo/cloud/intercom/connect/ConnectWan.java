/*
 * Runs the app's WAN TCP link to the configured server through hooks that BaseConnect calls. After
 * a successful connect it disables the socket read timeout and logs on; after a failed connect it
 * calls connect again. Logon, heartbeat and push acknowledgements all use the stored account ID as
 * a "0001" destination address and a zero "0000" source. Incoming bytes are parsed either as one
 * whole packet or through the DataPkgUtils reassembly buffer. Each parsed protocol is then
 * dispatched: heartbeat replies notify the base class, while push messages and repeat-login
 * notices are passed to MsgHandler on the main thread.
 */
package com.telvozo.cloud.intercom.connect;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telvozo.cloud.intercom.base.BaseConnect;
import com.telvozo.cloud.intercom.base.BaseProtocol;
import com.telvozo.cloud.intercom.common.IntercomConfig;
import com.telvozo.cloud.intercom.common.IntercomDemoType;
import com.telvozo.cloud.intercom.common.IntercomUser;
import com.telvozo.cloud.intercom.protocol.AppLogonProtocol;
import com.telvozo.cloud.intercom.protocol.HeartbeatProtocol;
import com.telvozo.cloud.intercom.protocol.PushMsgProtocol;
import com.telvozo.cloud.intercom.utils.ConvertUtils;
import com.telvozo.cloud.intercom.utils.DataPkgUtils;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;
import com.telvozo.cloud.intercom.utils.Utils;

import java.net.SocketException;
import java.util.Arrays;
import java.util.List;

public class ConnectWan extends BaseConnect {
    /**
     * Bound to the main looper, so the CallManager calls made by MsgHandler run on the UI thread.
     */
    private MsgHandler mMsgHandler = new MsgHandler(Looper.getMainLooper());
    /**
     * 登录超时
     */
    public static final int MSGTYPE_LOGON_TIMEOUT = 3;

    @SuppressLint("HandlerLeak")
    private Handler mConnectHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            IntercomLogUtils.v(TAG, "connect handler handleMessage");
            if (msg.what == MSGTYPE_LOGON_TIMEOUT) {
                IntercomLogUtils.v(TAG, "msg.what = logon_timeout");
                // Fires 3000 ms after sendLogonData and puts the state back to None.
                setLogonState(LogonState.None);
            }
        }
    };

    private ConnectWan() {
        // The host is read from IntercomConfig once, when the holder class first creates the
        // singleton.
        super(IntercomConfig.getInstance().getServerAddress(), IntercomDemoType.SERVER_TCP_PORT, null, null);
        TAG = ConnectWan.class.getSimpleName();
        serverHost = IntercomConfig.getInstance().getServerAddress();
        IntercomLogUtils.v(TAG, "ConnectWan constructor");
    }

    private static class SingletonHolder {
        private static final ConnectWan INSTANCE = new ConnectWan();
    }

    public static synchronized ConnectWan getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    protected void onServerHostEmpty() {
        IntercomLogUtils.v(TAG, "onServerHostEmpty");
    }

    @Override
    protected void onConnectExceed() {

    }

    @Override
    protected void sendLogonData() {
        IntercomLogUtils.v(TAG, "sendLogonData");
        // Credentials come from Utils, while the address uses the account ID from IntercomUser.
        AppLogonProtocol.getInstance().setAppUser(Utils.getUsername());
        AppLogonProtocol.getInstance().setAppPwd(Utils.getPassword());

        byte[] dstAddr = ConvertUtils.getAddressByType("0001",
                IntercomUser.getInstance().getAccountId());
        byte[] srcAddr = ConvertUtils.getAddressByType("0000", 0L);
        byte[] logonData = AppLogonProtocol.getInstance().getRequestData(dstAddr, srcAddr);

        // The state moves to LoggingOn and the timeout is armed before the packet is sent.
        setLogonState(LogonState.LoggingOn);
        mConnectHandler.sendEmptyMessageDelayed(MSGTYPE_LOGON_TIMEOUT, 3000L);
        sendData(logonData);
    }

    @Override
    protected void sendHeartbeat(byte[] data) {
        super.sendHeartbeat(data);
    }

    @Override
    protected byte[] createHeartbeatData() {
        // The address pair is rebuilt on every call, so it follows the account ID stored at that
        // moment.
        byte[] dstAddr = ConvertUtils.getAddressByType("0001",
                IntercomUser.getInstance().getAccountId());
        byte[] srcAddr = ConvertUtils.getAddressByType("0000", 0L);
        return HeartbeatProtocol.getInstance().getRequestData(dstAddr, srcAddr);
    }

    @Override
    protected void handleRcvData(byte[] data) {
        IntercomLogUtils.v(TAG, "handleRcvData Wan");
        if (data == null) {
            IntercomLogUtils.e(TAG, "data == null");
            return;
        }

        // The first byte, read unsigned, holds the packet length, so a buffer whose size equals it
        // is treated as exactly one packet, e.g. 40 bytes starting with 0x28. Every other buffer
        // goes through the reassembly path, including split or merged reads and any buffer of 256
        // or more bytes.
        if (data.length > 0 && data.length == (data[0] & 0xff)) {
            IntercomLogUtils.v(TAG, "data.length == data[0] == " + data.length);
            BaseProtocol protocol = BaseProtocol.parse(data);
            handleProtocolData(protocol);
        } else {
            DataPkgUtils.pushWan(data);
            List<BaseProtocol> protocols = DataPkgUtils.pullWan();
            // A null or empty result means no complete packet was extracted from the buffer, so
            // nothing is dispatched.
            if (protocols == null || protocols.size() == 0) {
                IntercomLogUtils.i(TAG, "DataPkgUtils.pullWan() nothing, return.");
                return;
            }

            for (BaseProtocol protocol : protocols) {
                handleProtocolData(protocol);
            }
        }
    }

    protected void handleProtocolData(BaseProtocol protocol) {
        IntercomLogUtils.v(TAG, "handleProtocolData Wan");
        if (protocol == null) {
            IntercomLogUtils.e(TAG, "no protocol to handle.");
            return;
        }

        if (Arrays.equals(IntercomDemoType.HEARTBEAT, protocol.cmd)) {
            //wan链路心跳返回
            boolean isSuccess = protocol.responseCode == 1;
            IntercomLogUtils.i(TAG, "wan heartbeat return " + isSuccess);
            //成功失败都通知心跳已返回
            rcvHeartbeat();
        } else if (Arrays.equals(IntercomDemoType.PUSH_MSG, protocol.cmd)) {
            byte[] dstAddr = ConvertUtils.getAddressByType("0001",
                    IntercomUser.getInstance().getAccountId());
            byte[] srcAddr = ConvertUtils.getAddressByType("0000", 0L);

            // The acknowledgement carries the push's session ID and is sent before the body is
            // forwarded.
            PushMsgProtocol.getInstance().setSessionId(protocol.sessionId);
            sendData(PushMsgProtocol.getInstance().getResponseData(dstAddr, srcAddr));

            Message message = mMsgHandler.obtainMessage();
            message.what = MsgHandler.MSG_TYPE_RCV_DATA_WAN_MSG_PUSH;
            message.obj = protocol.requestDataBody;
            message.sendToTarget();
        } else if (Arrays.equals(IntercomDemoType.REPEAT_LOGIN, protocol.cmd)) {
            IntercomLogUtils.i(TAG, "user login somewhere else.");
            int loginCause = 0;
            // The cause is the first body byte read unsigned (0 to 255), or 0 when the body is
            // missing or empty.
            if (protocol.requestDataBody != null && protocol.requestDataBody.length > 0) {
                loginCause = protocol.requestDataBody[0] & 0xff;
            }
            Message message = mMsgHandler.obtainMessage();
            message.what = MsgHandler.MSG_TYPE_RCV_DATA_WAN_LOGOUT;
            message.arg1 = loginCause;
            message.sendToTarget();
        }
    }

    @Override
    protected void onConnectResult(boolean success) {
        if (success && mSocket != null) {
            try {
                // A timeout of 0 disables the read timeout, so reads block until data arrives.
                mSocket.setSoTimeout(0);
            } catch (SocketException e) {
                e.printStackTrace();
            }

            logon();
        } else {
            // A failed connect is retried at once, with no delay added here.
            connect();
        }
    }
}
