/*
 * Base activity that logs its lifecycle with Timber and reports itself to TrackingUtils on each
 * resume. Unlike BaseActivity it opens no Toothpick scope and sets no layout, and its resume,
 * pause and destroy steps are final, so subclasses cannot change them.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvonex.edfetmoi.common.log.timber.TimberExtKt;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;

import timber.log.Timber;

public abstract class SimpleBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.Forest.i(TimberExtKt.traceLocation(this));
    }

    @Override
    public final void onResume() {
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
    public final void onDestroy() {
        Timber.Forest.i(TimberExtKt.traceLocation(this));
        super.onDestroy();
    }
}
