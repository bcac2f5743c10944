package com.zalvonex.edfetmoi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Base of the Toothpick screens that inflate a layout resource.
 *
 * Before the fragment is created, [injectScopes] opens the scope chain root, activity, this
 * fragment, installs the screen's module there and injects the fragment's @Inject members; the
 * fragment's scope is closed in onDestroy. The screen's module comes from [getInjectionModule];
 * the screens name it in several ways ([injectionModule], [createInjectionModule],
 * [getToothpickModule], [createModule]), all of which end up there. The layout comes from
 * [getLayoutResId] or [getLayoutId]. Once the view is set up, [startViewModelObservations] lets the
 * screen observe its view model.
 */
abstract class KtpBaseFragment : Fragment() {

    @LayoutRes
    open fun getLayoutResId(): Int = getLayoutId()

    @LayoutRes
    open fun getLayoutId(): Int = 0

    open fun getInjectionModule(): Module =
        injectionModule() ?: createInjectionModule() ?: getToothpickModule() ?: createModule() ?: getModule() ?: Module()

    open fun injectionModule(): Module? = null

    open fun createInjectionModule(): Module? = null

    open fun getToothpickModule(): Module? = null

    open fun createModule(): Module? = null

    open fun getModule(): Module? = null

    /** The module of the fragment's own scope, under a named parent scope; empty by default. */
    open fun createFragmentModule(): Module = Module()

    /** Title shown by the host activity for this screen, when it has one. */
    open fun getTitle(): String? = null

    /** Opens the scope chain and injects this fragment. */
    open fun injectScopes() {
        injectDependencies()
    }

    open fun injectDependencies() {
        activityScope(requireActivity())
            .openSubScope(this)
            .installModules(getInjectionModule())
            .inject(this)
    }

    /** Called after onViewCreated (the subclass's included); the screens observe their view models here. */
    open fun startViewModelObservations() {
    }

    /** Called right after [startViewModelObservations], as in KtpBaseDialogFragment. */
    open fun observeViewModel() {
    }

    /** Called just before [startViewModelObservations]; screens hand their arguments to their view model here. */
    open fun initViewModel() {
    }

    /** Left over from the synthetic view cache; nothing is cached here. */
    open fun clearViewCache() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectScopes()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutResId = getLayoutResId()
        // 0 or -1 (ConsoEcran's): no layout of its own, the screen inflates it itself.
        return if (layoutResId > 0) {
            inflater.inflate(layoutResId, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        startViewModelObservations()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        Toothpick.closeScope(this)
    }
}
