package com.zalvonex.edfetmoi.presentation.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Base of the Toothpick activities built on a view binding. Before the activity is created, its
 * scope is opened under the root scope, the screen's [modules] are installed there and the
 * activity's @Inject members (the [binding] among them) are injected; the binding's root is then
 * the content view. The scope is closed in onDestroy.
 */
abstract class KtpBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val binding: VB

    open val modules: Array<Module>
        get() = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        Toothpick.openRootScope()
            .openSubScope(this)
            .installModules(*modules)
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        Toothpick.closeScope(this)
        super.onDestroy()
    }
}
