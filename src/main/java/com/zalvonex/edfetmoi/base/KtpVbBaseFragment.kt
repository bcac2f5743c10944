package com.zalvonex.edfetmoi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import toothpick.config.Module

/**
 * Base of the Toothpick screens built on a view binding.
 *
 * Before the fragment is created, the scope chain root, activity, this fragment is opened, the
 * screen's modules are installed in the fragment's scope and the fragment's @Inject members are
 * injected; the fragment's scope is closed in onDestroy. The screens name their modules in
 * several ways ([getModules], [modules], [createModules], [getBindingModules], [getToothpickModules]): all of them are
 * installed. The view is the root of the binding that the screen creates in [createViewBinding]
 * (or [createBinding], [inflateBinding], [onCreateBinding]); [binding] (also [viewBinding]) gives it to the screen.
 * Once the view is set up, [startViewModelObservations] lets the screen observe its view model.
 * It is a [KtpBaseFragment] (the screens' hosts hold both kinds under that type); the scopes,
 * the observations and the closing of the scope come from there.
 */
abstract class KtpVbBaseFragment<VB : ViewBinding?> : KtpBaseFragment() {

    private var currentBinding: VB? = null

    /** The binding created for the current view. */
    val binding: VB
        get() = currentBinding ?: throw IllegalStateException("The view of $this is not created")

    val viewBinding: VB
        get() = binding

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun getModules(): Array<out Module> = emptyArray()

    open fun modules(): Array<out Module> = emptyArray()

    open fun createModules(): Array<out Module> = emptyArray()

    open fun getBindingModules(): Array<out Module> = emptyArray()

    open fun getToothpickModules(): Array<out Module> = emptyArray()

    /** The title of this screen's tab when a pager shows it; none by default. */
    open fun getTabTitle(): String? = null

    override fun injectScopes() {
        val allModules = arrayOf(*getModules(), *modules(), *createModules(), *getBindingModules(), *getToothpickModules())
        activityScope(requireActivity())
            .openSubScope(this)
            .installModules(*allModules)
            .inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = createViewBinding(inflater, container)
            ?: createBinding(inflater, container)
            ?: inflateBinding(inflater, container)
            ?: onCreateBinding(inflater, container)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        currentBinding = created as VB
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}
