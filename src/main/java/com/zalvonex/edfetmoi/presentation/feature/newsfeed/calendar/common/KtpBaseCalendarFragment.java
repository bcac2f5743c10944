/*
 * Sets how calendar fragments are injected: a Toothpick scope chain runs from the root through the
 * hosting activity and a scope named calendar to this fragment, which is injected from that last
 * scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.common;

import com.zalvonex.edfetmoi.base.KtpBaseFragment;
import com.zalvonex.edfetmoi.common.log.timber.TimberExtKt;

import timber.log.Timber;

import toothpick.config.Module;
import toothpick.ktp.KTP;
import toothpick.smoothie.module.SmoothieAndroidXActivityModule;

public abstract class KtpBaseCalendarFragment extends KtpBaseFragment {
    /**
     * Declared final, so subclasses supply only getInjectionModule and cannot alter the scope
     * chain.
     */
    @Override
    public final void injectScopes() {
        Timber.i(TimberExtKt.traceLocation(this));
        // The subclass module sits in the innermost scope, so its bindings take precedence over
        // bindings in the outer scopes.
        KTP.INSTANCE.openRootScope()
                .openSubScope(getActivity()).installModules(new SmoothieAndroidXActivityModule(getActivity()))
                .openSubScope("calendar")
                .installModules(new Module())
                .openSubScope(this)
                .installModules(getInjectionModule())
                .inject(this);
    }
}
