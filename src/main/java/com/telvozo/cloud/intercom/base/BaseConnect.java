/*
 * Keeps one TCP connection to a server alive, driving connect, logon and heartbeat while
 * subclasses supply the bytes and handle replies. open() starts a fixed-rate heartbeat, and each
 * tick either starts rConnect on a new thread, calls logon(), or sends the heartbeat and
 * reconnects if the last one got no reply. A successful connect starts the receive task, which
 * passes read chunks to handleRcvData, and connect outcomes reach the abstract callbacks on the
 * main thread. Writes run in order on one sender thread. A read or write failure calls reset(),
 * and the next tick reconnects.
 */
package com.telvozo.cloud.intercom.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.telvozo.cloud.intercom.net.DefaultThreadPool;
import com.telvozo.cloud.intercom.utils.IntercomLogUtils;

import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 自定义网络连接
 */
public abstract class BaseConnect {

    protected String TAG = BaseConnect.class.getSimpleName();

    //连接状态
    public enum ConnectState {
        None, Connecting, Connected
    }

    //登录状态
    public enum LogonState {
        None, LoggingOn, LoggedOn
    }

    //连接结果
    public static final int MSGTYPE_CONNECT_RESULT = 0;
    //服务器地址为空
    public static final int MSGTYPE_SERVERHOST_EMPTY = 1;

    //服务端地址
    public static String serverHost;
    //服务端口
    protected int serverPort = 0;
    //用户名
    private String username;
    //密码
    private String password;

    //连接重试
    protected int connectRetryCount = 0;
    /**
     * connectRetryCount counts attempts made by rConnect since the last reset(). A successful
     * connect does not zero it; only reset() does, and connHandler compares it with this limit.
     */
    protected int connectLimit = 3;

    //心跳间隔时间(秒)
    protected int heartbeatInterval = 30;
    //上一次心跳发送时间
    protected long preHeartbeatSendTime = -1;
    //是否收到上一次心跳回复
    protected boolean preHeartbeatRcv = false;
    // 上一次收到心跳回复的时间
    protected long preHeartbeatRcvTime = -1;

    //连接状态
    private ConnectState mConnectState = ConnectState.None;
    //登录状态
    private LogonState mLogonState = LogonState.None;
    //是否处理收到的数据
    protected Boolean mRcvDataRunning = false;

    //Socket
    protected Socket mSocket = null;
    //输出流
    protected OutputStream mOutputStream = null;

    //定时器读取重发的数据Set
    private Timer timer;

    //等待重发的数据集合
    private Set<byte[]> dataSet = Collections.newSetFromMap(new ConcurrentHashMap<byte[], Boolean>());

    //按顺序写出数据的线程
    private ExecutorService mSendExecutor;

    //心跳轮询
    private ScheduledThreadPoolExecutor mScheduledExecutor;

    //可停止的连接任务
    interface ConnectRunnable extends Runnable {
        /**
         * Implemented by rConnect to close the socket it opened, and reset() calls it.
         */
        void stop();

        /**
         * connect() checks this before starting a thread, so it starts no second thread while this
         * reports true.
         */
        boolean isRunning();
    }

    //构造函数
    public BaseConnect(String serverHost, int serverPort, String username, String password) {
        // The constructor calls the abstract createHeartbeatData(), so a subclass override runs
        // before that subclass's own fields are initialised and must not rely on them. The resend
        // timer starts here, but the heartbeat starts only in open().
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.username = username;
        this.password = password;
        //创建保活数据
        heartbeatData = createHeartbeatData();

        //定时器，每隔一秒就去获取重发的数据
        startResendTimer();
    }

    //启动重发定时器
    private void startResendTimer() {
        // A java.util.Timer runs its task on its own background thread, so sendData is also called
        // from that thread.
        timer = new Timer();
        IntercomLogUtils.i(TAG, "timer start");
        // Starts 1 s after it is scheduled and then runs every 1 s. Each queued array gets one
        // sendData call and the set is then emptied. Nothing here puts an entry back, so it is
        // resent again only if newSendData queues it again.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                for (byte[] data : dataSet) {
                    IntercomLogUtils.i(TAG, "resend data, length:" + data.length);
                    sendData(data);
                }
                dataSet.clear();
            }
        }, 1000, 1000);
    }

    //获取写数据线程
    private synchronized ExecutorService getSendExecutor() {
        // Rebuilt on demand after close() has shut it down, so sending works again after open(). A
        // single thread keeps writes in the order they were submitted.
        if (mSendExecutor == null || mSendExecutor.isShutdown()) {
            mSendExecutor = Executors.newSingleThreadExecutor();
        }
        return mSendExecutor;
    }

    //心跳数据
    protected byte[] heartbeatData;

    //发送一次心跳数据
    protected final void heartbeatOnce() {
        IntercomLogUtils.v(TAG, "heartbeatOnce");
        // Runs one heartbeat check on the shared pool instead of waiting for the next tick. The
        // half-interval rule in sendHeartbeat still applies.
        DefaultThreadPool.getInstance().execute(rHeartbeat);
    }

    //心跳数据任务
    protected Runnable rHeartbeat = new Runnable() {
        @Override
        public void run() {
            IntercomLogUtils.v(TAG, "runHeartbeat");
            // Shared by the fixed-rate schedule and heartbeatOnce(), so both go through the same
            // state checks in sendHeartbeat.
            sendHeartbeat(heartbeatData);
        }
    };

    //开启心跳轮询
    protected final void startHeartbeat() {
        IntercomLogUtils.v(TAG, "startHeartbeat");
        // A schedule is created only when none is live, so repeated calls add no second fixed-rate
        // task. The initial delay of 0 runs the first check at once, and heartbeatInterval is read
        // only here, so a later change needs stopHeartbeat and a new start.
        if (mScheduledExecutor == null || mScheduledExecutor.isShutdown()) {
            mScheduledExecutor = new ScheduledThreadPoolExecutor(1);
            mScheduledExecutor.scheduleAtFixedRate(rHeartbeat, 0, heartbeatInterval,
                    TimeUnit.SECONDS);
        }
    }

    //关闭轮询
    protected final void stopHeartbeat() {
        IntercomLogUtils.v(TAG, "stopHeartbeat");
        if (mScheduledExecutor != null && (!mScheduledExecutor.isShutdown())) {
            // shutdownNow() cancels the periodic task and interrupts one in progress. The field is
            // nulled so startHeartbeat and open() build a new executor.
            mScheduledExecutor.shutdownNow();
            mScheduledExecutor = null;
        }
    }

    /**
     * Moves results from the connect thread to the main looper, so onConnectResult,
     * onConnectExceed and onServerHostEmpty run on the main thread.
     */
    @SuppressWarnings("HandlerLeak")
    private final Handler connHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            IntercomLogUtils.v(TAG, "handleMessage");
            switch (msg.what) {
                case MSGTYPE_CONNECT_RESULT:
                    IntercomLogUtils.v(TAG, "msg.what = msgtype_connect_result");
                    // The state is read when the message is handled, not when it was sent. With
                    // connectLimit 3, a connect that succeeds reports true, failed attempts 1 and
                    // 2 report false, and the third failure, with the count at 3, calls
                    // onConnectExceed instead.
                    if (getConnectState() == ConnectState.Connected || connectRetryCount < connectLimit) {
                        onConnectResult(getConnectState() == ConnectState.Connected);
                    } else {
                        onConnectExceed();
                    }
                    break;

                case MSGTYPE_SERVERHOST_EMPTY:
                    IntercomLogUtils.v(TAG, "msg.what = msgtype_serverhost_empty");
                    onServerHostEmpty();
                    break;

                default:
                    break;
            }
        }
    };

    private ConnectRunnable rConnect = new ConnectRunnable() {
        // Set for the whole of run(), so a second run or a connect() call during that time is
        // ignored.
        boolean running = false;

        @Override
        public void run() {
            IntercomLogUtils.v(TAG, "rConnect run start.");

            if (running) {
                IntercomLogUtils.w(TAG, "rConnect is running, ignore.");
                return;
            }
            running = true;

            // isAvailable() probes the existing socket with one urgent byte. If that works, the
            // socket is kept, no new one is made and no result message is sent.
            if (isAvailable()) {
                IntercomLogUtils.i(TAG, "already connected.");
                setConnectState(ConnectState.Connected);
            } else {
                IntercomLogUtils.v(TAG, "****** connect ****** start.");
                setConnectState(ConnectState.Connecting);
                // The count goes up before the host check, so an empty host also uses up an
                // attempt.
                connectRetryCount++;
                IntercomLogUtils.i(TAG, "connect retry count " + connectRetryCount);
                if (TextUtils.isEmpty(serverHost)) {
                    IntercomLogUtils.e(TAG, "server host is empty, can't conenct.");
                    connHandler.sendEmptyMessage(MSGTYPE_SERVERHOST_EMPTY);
                } else {
                    try {
                        mSocket = new Socket();
                        // TCP keep-alive is turned on in addition to the application heartbeat.
                        mSocket.setKeepAlive(true);
                        IntercomLogUtils.i(TAG,
                                "serverHost " + serverHost + ", serverPort " + serverPort);
                        // Blocks this thread for up to 5000 ms. On timeout or refusal the
                        // exception is logged, and the unconnected socket fails the check below.
                        mSocket.connect(new InetSocketAddress(serverHost, serverPort), 5000);
                        IntercomLogUtils.d(TAG,
                                "remote addr " + mSocket.getInetAddress() + " port " + mSocket.getPort()
                                        + ", local port " + mSocket.getLocalPort());
                    } catch (Exception e) {
                        IntercomLogUtils.e(TAG, "socket connect exception:" + e.getMessage());
                        e.printStackTrace();
                    }

                    // isConnected() stays false for a socket whose connect threw, so a failed
                    // attempt ends in state None.
                    if (mSocket != null && mSocket.isConnected()) {
                        IntercomLogUtils.i(TAG, "socket connect succeeded.");
                        setConnectState(ConnectState.Connected);

                        synchronized (mRcvDataRunning) {
                            // The receive loop is queued only if none is running, and rRcvData
                            // checks the flag again itself.
                            if (!mRcvDataRunning) {
                                //获取子线程，执行接收流的逻辑
                                DefaultThreadPool.getInstance().execute(rRcvData);
                            }
                        }

                        try {
                            // sendData and newSendData reset the connection if this stream is
                            // still null when they run in Connected state.
                            mOutputStream = mSocket.getOutputStream();
                        } catch (Exception e) {
                            IntercomLogUtils.e(TAG, "mSocket.getOutputStream() exception");
                            e.printStackTrace();
                        }
                    } else {
                        IntercomLogUtils.w(TAG, "socket connect failed.");
                        setConnectState(ConnectState.None);
                    }
                    // Sent for both outcomes, and the handler picks the callback from the state
                    // and retry count.
                    connHandler.sendEmptyMessage(MSGTYPE_CONNECT_RESULT);
                }
                IntercomLogUtils.v(TAG, "****** connect ****** end.");
            }
            // Cleared on the success, failure and empty-host paths alike, so a later connect() can
            // start a new thread.
            running = false;

            IntercomLogUtils.v(TAG, "rConnect run end.");
        }

        @Override
        public void stop() {
            IntercomLogUtils.v(TAG, "rConnect stop");
            // Closing makes a blocked connect or read on this socket throw. The field is nulled so
            // isAvailable() and rRcvData find no socket.
            if (mSocket != null && (!mSocket.isClosed())) {
                try {
                    mSocket.close();
                } catch (Exception e) {
                    IntercomLogUtils.e(TAG, "mSocket.close() exception");
                    e.printStackTrace();
                }
                mSocket = null;
            }
        }

        @Override
        public boolean isRunning() {
            IntercomLogUtils.v(TAG, "rConnect isRunning = " + running);
            return running;
        }
    };

    //启动连接
    protected final void connect() {
        IntercomLogUtils.v(TAG, "connect");
        if (rConnect.isRunning()) {
            IntercomLogUtils.w(TAG, "rConnect is running, ignore.");
        } else {
            // Each connect runs on a new thread because Socket.connect blocks.
            new Thread(rConnect).start();
        }
    }

    //登录
    protected final void logon() {
        IntercomLogUtils.v(TAG, "logon");
        // Only while Connected and with logon state None does it call sendLogonData. When not
        // connected it starts a connect instead, and it sets no logon state itself.
        if (getConnectState() == ConnectState.Connected) {
            if (LogonState.None == getLogonState()) {
                sendLogonData();
            } else {
                IntercomLogUtils.w(TAG, "logon state is " + getLogonState() + ", ignore.");
            }
        } else {
            IntercomLogUtils.e(TAG, "socket not connected yet.");
            connect();
        }
    }

    //发送保活数据
    protected void sendHeartbeat(byte[] data) {
        IntercomLogUtils.v(TAG, "sendHeartbeat");

        // Each call moves the chain by one step: None starts a connect, Connecting is skipped,
        // Connected without logon calls logon(), LoggingOn is skipped, and only LoggedOn reaches
        // the heartbeat send.
        if (getConnectState() == ConnectState.None) {
            IntercomLogUtils.w(TAG, "socket not connected yet.");
            connect();
        } else if (getConnectState() == ConnectState.Connecting) {
            IntercomLogUtils.i(TAG, "socket is connecting..., ignore.");
        } else {
            if (getLogonState() == LogonState.None) {
                IntercomLogUtils.w(TAG, "not logged on yet.");
                logon();
            } else if (getLogonState() == LogonState.LoggingOn) {
                IntercomLogUtils.i(TAG, "socket is logging on..., ignore.");
            } else {
                // preHeartbeatSendTime starts at -1, so the first difference is about the current
                // epoch time in milliseconds and the first heartbeat passes the check.
                long intervalSend = System.currentTimeMillis() - preHeartbeatSendTime;
                // Integer division applies: with heartbeatInterval 30 the gap is 30 / 2 * 1000 =
                // 15000 ms, and with 31 it is also 15000. Ticks 30 s apart pass, while an extra
                // heartbeatOnce() within 15 s of the last send is skipped.
                long heartbeat = heartbeatInterval / 2 * 1000;
                if (intervalSend < heartbeat) {
                    IntercomLogUtils.i(TAG,
                            "time from pre send to now = " + intervalSend
                                    + ", less than half heartbeatInterval(" + heartbeatInterval / 2 + " * 1000), ignore.");
                } else {
                    // preHeartbeatRcv is cleared on each send and set by rcvHeartbeat. If no reply
                    // came since the last send, the connection is torn down and rebuilt.
                    // setLogonState sets it true on LoggedOn, so the first heartbeat after logon
                    // goes out.
                    if (!preHeartbeatRcv) {
                        IntercomLogUtils.w(TAG, "last heartbeat doesn't receive answer, re-connect.");
                        reset();
                        connect();
                    } else {
                        sendData(data);
                        // The flag and time are set when the write is queued, not when it
                        // completes, because the write itself runs on the sender thread.
                        preHeartbeatRcv = false;
                        preHeartbeatSendTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    //收到保活数据
    protected final void rcvHeartbeat() {
        IntercomLogUtils.v(TAG, "rcvHeartbeat");
        // Records the reply so that the next send in sendHeartbeat goes ahead instead of
        // reconnecting.
        preHeartbeatRcv = true;
        preHeartbeatRcvTime = System.currentTimeMillis();
    }

    //发送数据
    public final void sendData(final byte[] data) {
        IntercomLogUtils.v(TAG, "sendData");

        // Data given while disconnected or connecting is not queued. It is lost, and at most a
        // connect is started. Writes run in order on one sender thread, and a write failure resets
        // the whole connection.
        if (data == null) {
            IntercomLogUtils.e(TAG, "sendData = null");
        } else if (getConnectState() == ConnectState.None) {
            IntercomLogUtils.w(TAG, "socket not connected yet.");
            connect();
        } else if (getConnectState() == ConnectState.Connecting) {
            IntercomLogUtils.w(TAG, "socket is connecting..., ignore.");
        } else {
            // The write runs on the sender thread, so the caller never blocks on the socket. The
            // array is used as given with no copy, so changing it before the write runs changes
            // what is sent.
            if (mOutputStream != null) {
                getSendExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mOutputStream.write(data);
                            mOutputStream.flush();
                            IntercomLogUtils.i(TAG, "outputStream.flush");
                        } catch (Exception e) {
                            IntercomLogUtils.e(TAG, "mOutputStream.write exception");
                            e.printStackTrace();
                            // reset() closes the socket and stream and sets state None, so the
                            // next heartbeat tick reconnects.
                            reset();
                        }
                    }
                });
            } else {
                IntercomLogUtils.w(TAG, "mOutputStream == null, reset.");
                // A Connected state with no output stream is treated as broken, and everything is
                // torn down.
                reset();
            }
        }
    }

    //发送数据
    public final void newSendData(final byte[] data) {
        IntercomLogUtils.v(TAG, "newSendData");

        if (data == null) {
            IntercomLogUtils.e(TAG, "sendData = null");
        } else {
            // The array is added before any state check, so data given while disconnected or
            // connecting stays queued and the timer passes it to sendData about a second later.
            // Whether it is sent then depends on the state at that moment.
            dataSet.add(data);
            if (getConnectState() == ConnectState.None) {
                IntercomLogUtils.w(TAG, "socket not connected yet.");
                connect();
            } else if (getConnectState() == ConnectState.Connecting) {
                IntercomLogUtils.w(TAG, "socket is connecting..., ignore.");
            } else {
                if (mOutputStream != null) {
                    getSendExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // On success the entry is removed so the timer does not pass it on
                                // again. Removal is by identity, since byte[] has no content
                                // equality: two arrays with the same bytes are separate entries.
                                mOutputStream.write(data);
                                mOutputStream.flush();
                                IntercomLogUtils.i(TAG, "outputStream.flush");
                                //如果已经发送了，就把这条数据从集合中删除掉
                                dataSet.remove(data);
                            } catch (Exception e) {
                                IntercomLogUtils.e(TAG, "mOutputStream.write exception");
                                e.printStackTrace();
                                reset();
                            }
                        }
                    });
                } else {
                    IntercomLogUtils.w(TAG, "mOutputStream == null, reset.");
                    reset();
                }
            }
        }
    }

    //接收数据任务
    protected Runnable rRcvData = new Runnable() {
        @Override
        public void run() {
            // A task that finds the flag already set returns at once, leaving the running loop as
            // the only reader of the stream.
            synchronized (mRcvDataRunning) {
                if (mRcvDataRunning) {
                    return;
                }
                mRcvDataRunning = true;
            }

            IntercomLogUtils.v(TAG, "-- rcvData start --");
            final Socket rcvSocket = mSocket;
            try {
                if (mSocket != null && (!mSocket.isClosed())) {
                    BufferedInputStream bufInputStream = new BufferedInputStream(mSocket.getInputStream());
                    int length = 0;
                    // Each read takes at most 1000 bytes, and TCP keeps no message boundaries. One
                    // handleRcvData call may get part of a message or several messages, so the
                    // subclass must reassemble them.
                    int bufSize = 1000;
                    byte[] buffer = new byte[bufSize];
                    // Closing the socket in reset() makes a blocked read throw. That lands in the
                    // catch, which calls reset() only while this socket is still current, and the
                    // running flag is cleared.
                    while (mRcvDataRunning) {
                        while ((length = bufInputStream.read(buffer, 0, bufSize)) != -1) {
                            // The bytes are copied into an exact-length array so the handler gets
                            // only what was read and the buffer can be reused. For example, a
                            // 37-byte read passes a 37-byte array.
                            byte[] data = new byte[length];
                            System.arraycopy(buffer, 0, data, 0, length);
                            if (data.length > 0) {
                                // handleRcvData runs on this receive thread, so a slow handler
                                // delays the next read.
                                handleRcvData(data);
                            }
                        }
                        // The outer loop runs at most once, because when read returns -1 at end of
                        // stream it breaks out here.
                        break;
                    }
                }
            } catch (Exception e) {
                IntercomLogUtils.e(TAG, "rcvData exception:" + e.getMessage());
                e.printStackTrace();
                if (rcvSocket == mSocket) {
                    reset();
                }
            }

            synchronized (mRcvDataRunning) {
                // Cleared on exit so a later connect can queue a new receive task.
                mRcvDataRunning = false;
            }
            IntercomLogUtils.v(TAG, "-- rcvData stop --");
        }

    };

    //启动
    public final void open() {
        IntercomLogUtils.v(TAG, "open");
        // close() nulls the timer, so open() after close() restarts resending. The constructor
        // already started it for the first open().
        if (timer == null) {
            startResendTimer();
        }
        // A new schedule runs its first tick at once. If one is already live, heartbeatOnce()
        // forces an extra check, which sendHeartbeat may skip under the half-interval rule.
        if (mScheduledExecutor == null || mScheduledExecutor.isShutdown()) {
            startHeartbeat();
        } else {
            heartbeatOnce();
        }
    }

    //恢复初始状态
    public void reset() {
        IntercomLogUtils.v(TAG, "reset");
        // Setting logon to None also clears preHeartbeatRcv through setLogonState. The count goes
        // back to 0 so connHandler reports through onConnectResult again rather than
        // onConnectExceed.
        setConnectState(ConnectState.None);
        setLogonState(LogonState.None);
        connectRetryCount = 0;

        // Closing the socket here makes a blocked read in rRcvData throw. stop() also nulls
        // mSocket, so the socket close further down normally finds nothing left.
        rConnect.stop();

        synchronized (mRcvDataRunning) {
            mRcvDataRunning = false;
        }
        try {
            if (mOutputStream != null) {
                // The stream is nulled so sendData and newSendData see no stream until the next
                // connect fetches one.
                mOutputStream.close();
                mOutputStream = null;
            }
            if (mSocket != null && (!mSocket.isClosed())) {
                mSocket.close();
                mSocket = null;
            }
        } catch (Exception e) {
            IntercomLogUtils.e(TAG, "mSocket.close() exception");
            e.printStackTrace();
        }
    }

    //关闭
    public final void close() {
        IntercomLogUtils.v(TAG, "close");
        // The heartbeat stops first so that no tick starts a reconnect during teardown. Then the
        // resend timer and sender thread stop, and reset() closes the socket. Entries left in
        // dataSet stay there until a later open() restarts the timer.
        stopHeartbeat();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        synchronized (this) {
            if (mSendExecutor != null) {
                // shutdown() still lets queued writes run but takes no new ones. getSendExecutor
                // builds a new executor on the next send.
                mSendExecutor.shutdown();
                mSendExecutor = null;
            }
        }
        reset();
    }

    /**
     * 设置socket超时时间
     *
     * @param timeout 超时时间(毫秒)
     */
    protected final void setSoTimeout(int timeout) {
        IntercomLogUtils.v(TAG, "setSoTimeout " + timeout);
        if (mSocket != null && (!mSocket.isClosed())) {
            try {
                // This applies only to the current socket, and a socket made by a later connect
                // starts without it. Once set, a read that waits longer throws
                // SocketTimeoutException, which rRcvData handles like any failure.
                mSocket.setSoTimeout(timeout);
            } catch (Exception e) {
                IntercomLogUtils.e(TAG, "mSocket.setSoTimeout exception");
                e.printStackTrace();
            }
        }
    }

    //网络是否可用
    protected final boolean isAvailable() {
        boolean bRet = false;
        if (mSocket != null && mSocket.isConnected()) {
            try {
                // Success means only that this local write did not throw. That is how a socket
                // still marked connected is checked before rConnect reuses it.
                mSocket.sendUrgentData(0xFF);
                bRet = true;
            } catch (Exception e) {
                IntercomLogUtils.e(TAG, "mSocket.sendUrgentData exception");
                e.printStackTrace();
            }
        }
        IntercomLogUtils.i(TAG, "isAvailable = " + bRet);
        return bRet;
    }

    public final boolean isLoggedOn() {
        // This class never sets LoggedOn itself; that state only arrives through setLogonState.
        return (getLogonState() == LogonState.LoggedOn);
    }

    public String getUsername() {
        // Only stored here. This class never sends the credentials itself, and that is left to
        // sendLogonData.
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ConnectState getConnectState() {
        return mConnectState;
    }

    public void setConnectState(ConnectState mConnectState) {
        this.mConnectState = mConnectState;
    }

    public LogonState getLogonState() {
        return mLogonState;
    }

    public void setLogonState(LogonState mLogonState) {
        this.mLogonState = mLogonState;
        // Entering LoggedOn marks the heartbeat as answered, so the first send after logon is not
        // taken as a missed reply. Any other state clears the flag.
        this.preHeartbeatRcv = (mLogonState == LogonState.LoggedOn);
        if (this.preHeartbeatRcv) {
            this.preHeartbeatRcvTime = System.currentTimeMillis();
        }
    }

    //心跳数据
    protected abstract byte[] createHeartbeatData();

    //连接回调
    protected abstract void onConnectResult(boolean isSuccess);

    //HOST为NULL回调
    protected abstract void onServerHostEmpty();

    //连接重试次数超限回调
    protected abstract void onConnectExceed();

    //处理收到的数据
    protected abstract void handleRcvData(byte[] data);

    //登录
    protected abstract void sendLogonData();
}
