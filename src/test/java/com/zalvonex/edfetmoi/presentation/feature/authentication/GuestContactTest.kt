package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A guest's contact: the sign-in screen's "Contact" shows the CMS contact lines. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestContactTest {

    @Test
    fun contactShowsTheContactLines() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.current.findViewById<View>(R.id.uikit_menu_options_id1).performClick()
            run.waitUntil { run.visibleText().any { "Service client" in it } && "Se connecter" !in run.visibleText() }
            run.screenshot(File("target/shots/guest-contact.png"))
            println("== ${run.visibleText()}")
        }
    }
}
