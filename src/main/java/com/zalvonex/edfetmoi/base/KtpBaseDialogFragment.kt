package com.zalvonex.edfetmoi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Base of the Toothpick dialogs; works like [KtpBaseFragment]. Before the dialog is created,
 * [injectDependencies] opens the scope chain root, activity, this dialog, installs the dialog's
 * module ([getInjectionModule], or [injectionModule]) and injects the @Inject members; the
 * dialog's scope is closed in onDestroy. The layout comes from [getLayoutId] (or [getLayoutRes]):
 * -1 or 0 leaves the view to the subclass. [getThemeResId] gives the dialog's style (-1: the
 * default one). Once the view is set up, [startViewModelObservations] and [observeViewModel] let
 * the dialog observe its view model.
 */
abstract class KtpBaseDialogFragment : DialogFragment() {

    @LayoutRes
    open fun getLayoutId(): Int = getLayoutRes()

    @LayoutRes
    open fun getLayoutRes(): Int = 0

    open fun getThemeResId(): Int = -1

    open fun getInjectionModule(): Module = injectionModule() ?: Module()

    open fun injectionModule(): Module? = null

    open fun injectDependencies() {
        Toothpick.openRootScope()
            .openSubScope(requireActivity())
            .openSubScope(this)
            .installModules(getInjectionModule())
            .inject(this)
    }

    open fun startViewModelObservations() {
    }

    open fun observeViewModel() {
    }

    /** Left over from the synthetic view cache; nothing is cached here. */
    open fun clearViewCache() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        val themeResId = getThemeResId()
        if (themeResId != -1) {
            setStyle(STYLE_NORMAL, themeResId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        return if (layoutId != -1 && layoutId != 0) {
            inflater.inflate(layoutId, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startViewModelObservations()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        Toothpick.closeScope(this)
    }
}
