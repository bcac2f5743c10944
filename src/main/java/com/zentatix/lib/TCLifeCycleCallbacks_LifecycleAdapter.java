/*
 * Forwards lifecycle events to a TCLifeCycleCallbacks object through GeneratedAdapter. ON_START
 * calls onForeground, ON_STOP calls onBackground, and every other event is ignored.
 */
package com.zentatix.lib;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TCLifeCycleCallbacks_LifecycleAdapter implements GeneratedAdapter {
    final TCLifeCycleCallbacks mReceiver;

    public TCLifeCycleCallbacks_LifecycleAdapter(TCLifeCycleCallbacks receiver) {

        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When onAny is set, nothing is forwarded, so each method runs only from the call made for
        // its own event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always goes through; with one, it runs only if approveCall
            // accepts it.
            if (!hasLogger || logger.approveCall("onForeground", 1)) {
                mReceiver.onForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onBackground", 1)) {
                mReceiver.onBackground();
            }
            return;
        }
    }
}
