package com.zalvonex.edfetmoi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalvonex.edfetmoi.presentation.feature.maintenance.MaintenanceFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.nio.file.Files
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start's maintenance check: the CMS announces a blocking maintenance under way (since
 * yesterday, until tomorrow), so the public shell shows the maintenance screen with its title and
 * message over the sign-in screen; a maintenance that does not block is told in a dialog over the
 * sign-in screen (both through the sign-in screen's MaintenanceObserver).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaintenanceTest {

    @Test
    fun blockingMaintenanceShowsTheMaintenanceScreen() = withMaintenance(blocking = true) { run ->
        run.waitUntil { "L'application est en maintenance, revenez plus tard." in run.visibleText() }
        val shell = run.current as EDFFragmentActivityPublic
        // The maintenance screen is the top one of the shell's container, over the sign-in screen.
        val maintenance = shell.supportFragmentManager.fragments.filterIsInstance<MaintenanceFragment>().single()
        assertTrue(maintenance.isVisible)
        val container = maintenance.requireView().parent as ViewGroup
        assertEquals(maintenance.requireView(), container.getChildAt(container.childCount - 1))
        val texts = (maintenance.requireView() as ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        }
        assertEquals(listOf("Maintenance en cours", "L'application est en maintenance, revenez plus tard."), texts)
        // Its controls (the info button, the bottom buttons) can be seen and tapped, over its own background.
        run.screenshot(File("target/shots/maintenance.png"))
        assertEquals(emptyList<String>(), run.unreachable(maintenance.requireView()))
        assertEquals(emptyList<String>(), run.unseen(maintenance.requireView()))
        assertEquals(emptyList<String>(), run.unworded(maintenance.requireView()))
        assertTrue(run.opaque(maintenance.requireView()))
        // The info button says what it opens
        assertEquals("Retour à l'accueil", maintenance.requireView().findViewById<android.view.View>(R.id.maintenance_button_info).contentDescription.toString())
    }

    companion object {
    /** The start with a maintenance under way (since yesterday, until tomorrow) in a copy of the data. */
    fun withMaintenance(blocking: Boolean, block: (AppRun) -> Unit) {
        val data = Files.createTempDirectory("standin-maintenance").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val maintenance = JsonObject().apply {
            addProperty("titre", "Maintenance en cours")
            addProperty("message", "L'application est en maintenance, revenez plus tard.")
            addProperty("bloquante", blocking)
            addProperty("dateDebut", DateTime.now().minusDays(1).toString())
            addProperty("dateFin", DateTime.now().plusDays(1).toString())
        }
        File(data, "maintenances.json").writeText(JsonArray().apply { add(maintenance) }.toString())

        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                run.start()
                while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
                assertEquals(EDFFragmentActivityPublic::class.java, run.current.javaClass)
                block(run)
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
    }
}

/** A maintenance that does not block (a class of its own: one start of the app per test class). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OtherMaintenanceTest {

    @Test
    fun otherMaintenanceIsToldInADialog() = MaintenanceTest.withMaintenance(blocking = false) { run ->
        run.waitUntil { "L'application est en maintenance, revenez plus tard." in run.dialogText() }
        assertTrue("Maintenance en cours" in run.dialogText())
        assertTrue((run.current as EDFFragmentActivityPublic).supportFragmentManager.fragments.none { it is MaintenanceFragment })
    }
}
