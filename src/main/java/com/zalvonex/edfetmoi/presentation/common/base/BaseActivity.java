/*
 * Base activity that logs each lifecycle step with Timber, opens a Toothpick subscope keyed by the
 * activity in onCreate and closes it in onDestroy. Subclasses supply getLayoutId and may override
 * onPostInit, the last step of onCreate.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvonex.edfetmoi.common.log.timber.TimberExtKt;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import timber.log.Timber;

import toothpick.ktp.KTP;
import toothpick.smoothie.module.SmoothieAndroidXActivityModule;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.Forest.i(TimberExtKt.traceLocation(this));
        // Scope first, layout second, hook last, so a subclass overriding initLayout or onPostInit
        // can already read from the activity's scope.
        initScope();
        initLayout();
        onPostInit();
    }

    public void initScope() {
        Timber.Forest.i(TimberExtKt.traceLocation(this));
        KTP.INSTANCE.openRootScope()
                .openSubScope(this)
                .installModules(new SmoothieAndroidXActivityModule(this));
    }

    public void initLayout() {
        // A layout id of -1 means the subclass sets no content view here.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }
    }

    public abstract int getLayoutId();

    public void onPostInit() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.Forest.i(TimberExtKt.traceLocation(this));
        TrackingUtils.INSTANCE.logCurrentActivity(this);
    }

    @Override
    public final void onPause() {
        Timber.Forest.i(TimberExtKt.traceLocation(this));
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Timber.Forest.i(TimberExtKt.traceLocation(this));
        // Closes the subscope opened in initScope, keyed by this same activity instance, before
        // the framework teardown runs.
        KTP.INSTANCE.closeScope(this);
        super.onDestroy();
    }
}
