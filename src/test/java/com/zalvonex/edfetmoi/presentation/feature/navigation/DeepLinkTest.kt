package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileScreens
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.splash.presentation.SplashActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A link of the app (edfetmoi://paiement) opened while the customer is signed in: the launcher
 * takes it (the manifest's filter), the public shell keeps it past the screens that follow the
 * sign-in, and the new main shell opens the bills and payments on the payments tab. A second link
 * (edfetmoi://editconsent) then opens its consent screen, whose choice saved and confirmed leaves
 * it for the screen below, and a new start of the app its sign-in
 * screen: the sign-in service's activity that the public shell hands each link to finishes at once
 * and is not resumed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkTest {

    @Test
    fun thePaymentLinkOpensThePaymentsTab() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("edfetmoi://paiement"))
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
            assertEquals(SplashActivity::class.java.name, target.name)
            run.launch(link.setClassName(app, target.name))
            while (run.current !is EDFFragmentActivityPrivate) {
                run.current.findViewById<View>(R.id.suggestToActivateNotificationsFirstButton)?.performClick()
                run.follow()
            }
            run.waitUntil { (ShellScreens.shown(run) as? BillAndPaymentFragment)?.view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.billAndPaymentViewPager)?.adapter != null }
            val pager = ShellScreens.shown(run)!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.billAndPaymentViewPager)
            assertEquals("the payments tab", 1, pager.currentItem)
            run.waitUntil { "MME ALICE MARTIN" in run.visibleText() }
            run.screenshot(File("target/shots/deeplink-payments.png"))

            ShellScreens.openLink(run, "edfetmoi://editconsent")
            run.waitUntil { ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)?.isVisible == true }
            val consent = ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)!!
            ProfileScreens.submitConsent(run, consent.binding as FragmentEditConsentBinding, (consent.binding as FragmentEditConsentBinding).standardChoice)
            run.waitUntil { !consent.isAdded && ShellScreens.shown(run) != null }
            // one screen below, refreshed in its place
            assertEquals((run.current as FragmentActivity).supportFragmentManager.fragments.toString(), 1,
                (run.current as FragmentActivity).supportFragmentManager.fragments.count { it is IUpdatable })
            AccessRuns.restart(run)
            run.waitUntil { "Se connecter" in run.visibleText() }
        }
    }
}
