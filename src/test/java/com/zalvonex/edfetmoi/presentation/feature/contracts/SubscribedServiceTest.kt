package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.android.resources.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A subscribed breakdown-assistance service opens its screen (its monthly cost and
 * subscription day from the customer portal's service contracts), whose cancel item opens the
 * cancellation page for that service and agreement, and whose call button, on a phone, offers the
 * service's line of the stand-in's contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribedServiceTest {

    @Test
    fun theSubscribedServiceCanBeCancelled() {
        // A device that can call
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Assistance électricité")
            run.waitUntil { run.visibleText().any { "5,99" in it } && "Appeler 0900000031" in run.visibleText() }
            run.screenshot(File("target/shots/subscribed-service.png"))
            // the amount and "€ par mois" on one line
            fun top(id: Int) = IntArray(2).also { ContractsScreen.shownView(run, id)!!.getLocationInWindow(it) }[1]
            assertEquals(top(com.zalvonex.edfetmoi.R.id.assistance_depannage_subscribed_amount), top(com.zalvonex.edfetmoi.R.id.assistance_depannage_subscribed_amount_label))
            assertEquals(emptyList<String>(), run.unworded())
            val labels = listOf(R.string.assistance_depannage_subscribed_title, R.string.assistance_depannage_subscribed_price,
                R.string.assistance_depannage_subscribed_amount_unit, R.string.assistance_depannage_subscribed_date_label)
            assertTrue(run.visibleText().containsAll(labels.map { run.current.getString(it) }))
            val cancel = run.current.getString(R.string.subscribe_service_resiliation_button)
            assertTrue(ContractsScreen.composeContrast(run, cancel) >= 3.0)
            ContractsScreen.tapCompose(run, cancel)
            val page = ContractsScreen.nextPage(run)
            assertEquals("/espace-client/resiliation-services.html", page.path)
            assertEquals("DEP_ELEC", page.getQueryParameter("idService"))
            assertEquals("2000000008", page.getQueryParameter("changeAccord"))
            assertTrue(run.visibleText().any { "01/05/2023" in it })
            // a finger on the call button offers the line
            val call = ContractsScreen.shownView(run, com.zalvonex.edfetmoi.R.id.assistance_depannage_subscribed_call_button)!!
            assertTrue(call.isEnabled)
            run.touch(call)
            run.waitUntil { "Appeler le 0900000031" in run.dialogText() }
        }
    }
}
