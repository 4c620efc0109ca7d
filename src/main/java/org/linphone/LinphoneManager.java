/*
 * Keeps one process-wide manager that owns a LinphoneCore built by LinphoneCoreFactory and acts as
 * that core's listener. createAndStart must run first: it builds the manager, then the core, and
 * getInstance, getLc and destroy all read the shared static instance under the class lock. Call
 * events go from the core into callState, then into ListenerDispatcher, which passes them to the
 * service listener given at creation and then to each registered call-state listener. destroy
 * tears down the core and clears instance and mExited records it, so getInstance throws and getLc
 * returns null until another createAndStart.
 */
package org.linphone;

import android.content.Context;
import android.util.Log;

import org.linphone.LinphoneSimpleListener.LinphoneOnCallStateChangedListener;
import org.linphone.LinphoneSimpleListener.LinphoneServiceListener;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneCoreListener;

import java.util.ArrayList;
import java.util.List;

public class LinphoneManager implements LinphoneCoreListener {

    /**
     * Wraps the service listener passed to the constructor; every call event from the core reaches
     * listeners only through it.
     */
    private ListenerDispatcher mListenerDispatcher;

    /**
     * Static and unsynchronized, so it is shared across manager instances and outlives destroy().
     */
    private static List<LinphoneSimpleListener> simpleListeners = new ArrayList<LinphoneSimpleListener>();

    private static LinphoneManager instance;
    private LinphoneCore mLc;
    /**
     * Static so it outlives instance being set to null: false from construction, true from
     * destroy() onward.
     */
    private static boolean mExited;
    private static final String TAG = LinphoneManager.class.getSimpleName();
    private Context mServiceContext;


    /**
     * Only stores state; the core is created later by startLibLinphone, so a bare instance has a
     * null mLc.
     */
    protected LinphoneManager(Context c, LinphoneServiceListener listenerDispatcher) {
        mExited = false;
        mServiceContext = c;
        mListenerDispatcher = new ListenerDispatcher(listenerDispatcher);
    }

    /**
     * The two messages tell "destroyed" apart from "never created"; callers that must not throw
     * use getLc().
     */
    public final static synchronized LinphoneManager getInstance() {
        if (instance != null)
            return instance;

        if (mExited) {
            throw new RuntimeException("Linphone Manager was already destroyed. ");
        }

        throw new RuntimeException("Linphone Manager should be created before accessed");
    }

    /**
     * Only one live instance is allowed. After destroy() a new one may be created; the constructor
     * resets mExited.
     */
    public final static synchronized LinphoneManager createAndStart(Context c, LinphoneServiceListener listener) {
        if (instance != null)
            throw new RuntimeException("Linphone Manager is already initialized");
        Log.i(TAG,"createAndStart");
        instance = new LinphoneManager(c, listener);
        // If the core fails to start, instance is cleared before rethrowing, so a later
        // createAndStart can try again instead of failing with "already initialized".
        try {
            instance.startLibLinphone(c);
        } catch (RuntimeException e) {
            instance = null;
            throw e;
        }
        return instance;
    }


    private synchronized void startLibLinphone(Context c) {
        try {

            Log.i("manager","startLibLinphone");
            LinphoneCoreFactory.instance().setDebugMode(false,"TelvozoCloudNDK");
            // Passing this as the listener is what makes the core call globalState and callState
            // below.
            mLc = LinphoneCoreFactory.instance().createLinphoneCore(this, null, null, null,c);
            mLc.setContext(mServiceContext);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG,e+"Cannot start org.linphone");
            // Any failure becomes a RuntimeException, the only type createAndStart catches to
            // reset instance.
            throw new RuntimeException("Cannot start org.linphone", e);
        }
    }

    /**
     * Swallowing getInstance's exceptions gives null both before creation and after destroy, so
     * callers must null-check instead of catching.
     */
    public static synchronized final LinphoneCore getLc() {
        try {
            return getInstance().mLc;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Registration needs no live manager; it writes straight to the static list.
     */
    public static void addListener(LinphoneSimpleListener listener) {
        // Duplicates are ignored.
        if (!simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public static void removeListener(LinphoneSimpleListener listener) {
        simpleListeners.remove(listener);
    }

    /**
     * Keeps registration order and keeps only members of clazz: a LinphoneServiceListener passes a
     * LinphoneOnCallStateChangedListener filter, because it extends that interface.
     */
    private <T> List<T> getSimpleListeners(Class<T> clazz) {
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without ConcurrentModificationException.
        List<T> list = new ArrayList<T>();
        for (LinphoneSimpleListener listener : simpleListeners) {
            if (clazz.isInstance(listener)) {
                list.add((T) listener);
            }
        }
        return list;
    }


    private synchronized void initLiblinphone() throws LinphoneCoreException {

        Log.i(TAG,"initLiblinphone");

    }

    /**
     * The finally clears mLc and instance even when the core's destroy throws, so the manager
     * always ends up torn down and createAndStart may run again.
     */
    private void doDestroy(){
        try {
            mLc.destroy();
        }catch (RuntimeException e){
            e.printStackTrace();
        }
        finally {
            mLc = null;
            instance = null;
        }
    }

    public static synchronized void destroy(){
        if (instance == null)
            return;
        // Set before teardown so getInstance reports "destroyed" from here on.
        mExited = true;
        instance.doDestroy();
    }

    @Override
    public void globalState(LinphoneCore lc, LinphoneCore.GlobalState state, String message) {
        final String LOG_TIME_FORMAT = " global_new_state [" + state + "]";
        Log.i(TAG, LOG_TIME_FORMAT);
        // Only GlobalOn leads on to initLiblinphone; every other state is just logged.
        if (state == LinphoneCore.GlobalState.GlobalOn) {
            try {
                initLiblinphone();
            } catch (LinphoneCoreException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String msg) {


        // Every call state is forwarded unfiltered.
        mListenerDispatcher.onCallStateChanged(call, cstate, msg);

    }


    /**
     * Lets callers test for a manager without triggering getInstance's exceptions; it takes no
     * lock.
     */
    public final static boolean isInstanciated(){
        return instance != null;
    }

    private class ListenerDispatcher implements LinphoneServiceListener {
        private LinphoneServiceListener serviceListener;

        public ListenerDispatcher(LinphoneServiceListener listener) {
            serviceListener = listener;
        }

        @Override
        public void onCallStateChanged(LinphoneCall call, LinphoneCall.State state, String message) {
            Log.i(TAG,"Second_onCallStateChanged " + message);
            // The service listener, if any, is notified before the registered listeners, in
            // registration order.
            if (serviceListener != null) {
                serviceListener.onCallStateChanged(call, state, message);
            }
            List<LinphoneOnCallStateChangedListener> listenerList = getSimpleListeners(LinphoneOnCallStateChangedListener.class);
            for (LinphoneOnCallStateChangedListener listener : listenerList) {
                listener.onCallStateChanged(call, state, message);
            }
        }
    }

}
