package com.zalvonex.edfetmoi.presentation.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

/**
 * Base of the Koin screens. The screen's own Koin module (when it has one) is loaded before the
 * fragment is created, so its `by inject()` and `by viewModel()` delegates resolve from it. The
 * module stays loaded: several screens share the same module and can be alive at the same time.
 * Once the view is set up, [startViewModelObservations] lets the screen observe its view models.
 */
abstract class KoinBaseFragment(private val module: Module? = null) : Fragment() {

    /** The screen's subscriptions, disposed with the fragment. */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        module?.let { loadKoinModules(it) }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startViewModelObservations()
        observeViewModel()
    }

    /** Called right after [startViewModelObservations], as in KtpBaseFragment. */
    open fun observeViewModel() {
    }

    /**
     * Called after onViewCreated (the subclass's included), each time the view is created; the
     * screens observe their view models here.
     */
    open fun startViewModelObservations() {
    }
}
