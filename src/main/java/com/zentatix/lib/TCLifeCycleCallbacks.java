package com.zentatix.lib;

import android.annotation.TargetApi;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dynatrace.android.callback.Callback;
import com.zentatix.lib.core.TCEventManager;

/**
 * Implementation of LifeCycleCallbacks for Background/Foreground detecting (API >= 14).
 *
 * This class tries to observe lifecycle of the app to catch when it goes in background, or go
 * on foreground.
 * This way, we can notify the TCEventManager onBackground / onForeground.
 * @see TCEventManager
 */
@TargetApi(14)
class TCLifeCycleCallbacks extends Application implements LifecycleObserver{
    /**
     * Stays BACKGROUND until the first ON_START. The field is static, so its value is shared
     * across the whole process.
     */
    static ETCApplicationState state = ETCApplicationState.BACKGROUND;

    public TCLifeCycleCallbacks() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate() {
        Callback.onCreate(this);
        super.onCreate();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // State is set before TCEventManager is notified, so code that reads it during the
        // callback already sees FOREGROUND.
        state = ETCApplicationState.FOREGROUND;
        TCEventManager.getInstance().callOnForeground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        // State is set before TCEventManager is notified, so code that reads it during the
        // callback already sees BACKGROUND.
        state = ETCApplicationState.BACKGROUND;
        TCEventManager.getInstance().callOnBackground();
    }
}
