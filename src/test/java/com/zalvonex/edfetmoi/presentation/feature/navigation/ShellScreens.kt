package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R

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

    /**
     * Opens [uri] as the device's launcher does (the activity that its filter resolves to), then
     * follows the app's screens (past the notification suggestion) up to the main shell.
     */
    fun openLink(run: AppRun, uri: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        run.launch(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        while (run.current !is EDFFragmentActivityPrivate) {
            run.current.findViewById<View>(R.id.suggestToActivateNotificationsFirstButton)?.performClick()
            run.follow()
        }
    }
}
