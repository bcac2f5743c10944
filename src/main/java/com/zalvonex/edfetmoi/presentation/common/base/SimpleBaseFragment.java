package com.zalvonex.edfetmoi.presentation.common.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.zalvonex.edfetmoi.common.log.timber.TimberExtKt;
import timber.log.Timber;

/**
 * The fragment counterpart of SimpleBaseActivity: no Toothpick scope, no layout of its own (the
 * screen inflates its view in onCreateView); creation, resume and pause are only traced in the
 * logs.
 */
public abstract class SimpleBaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.Forest.i(TimberExtKt.traceLocation(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.Forest.i(TimberExtKt.traceLocation(this));
    }

    @Override
    public void onPause() {
        Timber.Forest.i(TimberExtKt.traceLocation(this));
        super.onPause();
    }
}
