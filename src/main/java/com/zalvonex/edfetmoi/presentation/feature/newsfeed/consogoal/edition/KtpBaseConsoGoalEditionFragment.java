/*
 * Base fragment that sets up a four-level Toothpick scope chain and injects itself into the
 * innermost scope; subclasses supply that scope's module through getInjectionModule.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

import com.zalvonex.edfetmoi.base.KtpBaseFragment;

import toothpick.config.Module;
import toothpick.ktp.KTP;
import toothpick.smoothie.module.SmoothieAndroidXActivityModule;

public abstract class KtpBaseConsoGoalEditionFragment extends KtpBaseFragment {

    @Override
    public final void injectScopes() {
        // Root, activity, the shared "consoGoalEdition" scope, then this fragment; getActivity
        // supplies both a scope key and a module, so call this only while the fragment is
        // attached.
        KTP.INSTANCE
                .openRootScope()
                .openSubScope(getActivity())
                .installModules(new SmoothieAndroidXActivityModule(getActivity()))
                .openSubScope("consoGoalEdition")
                .installModules(new Module())
                .openSubScope(this)
                .installModules(getInjectionModule())
                .inject(this);
    }
}
