/*
 * Base for fragments that inject through a chain of Toothpick scopes. The chain runs from the root
 * scope to the host activity with the AndroidX activity module, then to a named edit consent scope
 * with createModule's bindings, and finally to the fragment itself with createFragmentModule's
 * bindings. The named scope is closed in onDestroy, and the view cache is emptied when the view is
 * torn down.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

import com.zalvonex.edfetmoi.base.KtpBaseFragment;
import com.zalvonex.edfetmoi.common.log.timber.TimberExtKt;

import java.util.HashMap;

import timber.log.Timber;

import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.ktp.KTP;
import toothpick.smoothie.module.SmoothieAndroidXActivityModule;

public abstract class KtpEditConsentFragment extends KtpBaseFragment {

    /**
     * Raw map that may be null, which clearViewCache allows for.
     */
    public HashMap viewCache;

    public Module createModule() {
        // Empty by default. Subclasses override it to add bindings to the named edit consent
        // scope.
        return new Module();
    }

    @Override
    public void injectDependencies() {
        Timber.i(TimberExtKt.logTag(this));
        KTP.INSTANCE.openRootScope().openSubScope(getActivity())
                .installModules(new SmoothieAndroidXActivityModule(getActivity()))
                .openSubScope("edit_consent_scope_name")
                .installModules(createModule())
                .openSubScope(this)
                .installModules(createFragmentModule())
                .inject(this);
    }

    @Override
    public void onDestroy() {
        // Closing the scope by name drops the shared edit consent scope, so the next
        // injectDependencies opens it again and reinstalls createModule.
        Toothpick.closeScope("edit_consent_scope_name");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
