package com.zalvonex.edfetmoi

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the stand-in backend and the app's launcher, follows the
 * start to the first screen that waits for the user, prints its visible text and draws it to
 * target/start/screen.png. Run on its own: `mvn -o -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppRun().use { run ->
            run.start()
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            run.waitUntil { run.visibleText().isNotEmpty() }
            show(run, "screen")
        }
    }

    private fun show(run: AppRun, name: String) {
        val file = File("target/start/$name.png")
        run.screenshot(file)
        println("== ${run.current.javaClass.simpleName} ($file)")
        run.visibleText().forEach { println("  $it") }
    }
}
