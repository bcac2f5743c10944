package com.zalvonex.edfetmoi.presentation.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the plain screens: the view is the screen's layout ([layoutResId], or [layoutId]);
 * once the view is set up, [startViewModelObservations] lets the screen observe its view model.
 * [getTitle] is the title the shell shows for the screen, when it has one.
 */
abstract class BaseFragment : Fragment() {

    @get:LayoutRes
    open val layoutResId: Int
        get() = layoutId

    @get:LayoutRes
    open val layoutId: Int
        get() = 0

    open fun startViewModelObservations() {
    }

    open fun getTitle(): String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = layoutResId
        return if (layout != 0) inflater.inflate(layout, container, false) else super.onCreateView(inflater, container, savedInstanceState)
    }

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startViewModelObservations()
    }
}
