package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet, the shell's own menu (its side list and buttons): the profile button opens the
 * profile on its first tab, which a tablet shows alone (alice's agreement is not co-subscribed):
 * the access data. The toolbar's profile and sign-out controls show their words, a finger's height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabletMenuTest {

    @Test
    fun theTabletProfileButtonOpensTheProfile() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            // The toolbar's profile and sign-out controls have their words and a finger's height
            val toolbar = run.current.findViewById<View>(R.id.toolbar_actionbar)
            run.screenshot(File("target/shots/tablet-toolbar.png"))
            for (id in intArrayOf(R.id.action_profile, R.id.button_disconnect)) {
                val control = run.current.findViewById<android.widget.TextView>(id)
                org.junit.Assert.assertTrue("${control.text} ${control.height}", control.text.isNotBlank() && control.height >= toolbar.height)
            }
            org.junit.Assert.assertEquals(emptyList<String>(), run.unworded(toolbar) + run.unreachable(toolbar))
            run.touch(run.current.findViewById<View>(R.id.action_profile))
            run.waitUntil { ShellScreens.shown(run) is ProfileAccessDataFragment }
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/tablet-profile.png"))
            org.junit.Assert.assertEquals(emptyList<String>(), run.unseen())
        }
    }
}
