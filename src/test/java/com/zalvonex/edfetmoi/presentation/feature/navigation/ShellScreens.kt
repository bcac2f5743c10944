package com.zalvonex.edfetmoi.presentation.feature.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun

/** The fragments of the main shell as the shell's tests look for them. */
object ShellScreens {

    /** The screen shown last. */
    fun shown(run: AppRun): Fragment? =
        (run.current as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /** The first fragment, at any depth, that passes [test]. */
    fun find(run: AppRun, test: (Fragment) -> Boolean): Fragment? {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((run.current as FragmentActivity).supportFragmentManager.fragments).firstOrNull(test)
    }
}
