package com.zalvonex.edfetmoi

import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, and the README's start command (`mvn -o -q test -Dtest=StartTest`): the stand-in
 * backend and the app's launcher are started, the start is followed to the first screen that waits
 * for the user (the sign-in screen of the public shell), whose visible text is printed and which is
 * drawn to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherLeadsToTheSignInScreen() {
        AppRun().use { run ->
            run.start()
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            run.waitUntil { run.visibleText().isNotEmpty() }
            show(run, "screen")
            assertEquals(EDFFragmentActivityPublic::class.java, run.current.javaClass)
            assertTrue(run.visibleText().toString(), "Se connecter" in run.visibleText())
        }
    }

    private fun show(run: AppRun, name: String) {
        val file = File("target/start/$name.png")
        run.screenshot(file)
        println("== ${run.current.javaClass.simpleName} ($file)")
        run.visibleText().forEach { println("  $it") }
    }
}
