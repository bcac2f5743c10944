/*
 * Walks a signed-in customer to the suggestion to turn on notifications, then checks its layout
 * and accessibility, the cookie details reached from the consent popup, and that accepting keeps
 * the notification category and leads on to the private activity. The second class, on a large
 * landscape tablet, checks that the details, shown over the suggestion, keep taps from reaching
 * the suggestion's buttons. Both take the same path: prepare the sign-in browser stub, start the
 * app, step past the splash, sign in, then step through activities until the suggestion is
 * current.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.Manifest
import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails.NotificationCookieDetailsFragment
import com.zentatix.lib.consent.TCConsentAPI
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Allowing notifications after sign-in: "Activer les notifications" asks for the notification
 * cookie's consent in a popup, whose link shows the cookie's details (its texts on a background of
 * their own, over the suggestion); accepted, the consent module keeps the notification category,
 * the device's permission is asked, and, granted, the main shell opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationConsentTest {

    @Test
    fun acceptedNotificationsAreKept() {
        AccessRuns.device()
        AppRun().use { run ->
            SignInBrowser.prepare()
            run.start()
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            SignInBrowser.signIn(run, "alice@example.org")
            // Sign-in can pass through other activities first, so the test steps on until the
            // suggestion activity is current.
            while (run.current.javaClass.simpleName != "SuggestToActivateNotificationActivity") run.follow()
            run.waitUntil { "Activer les notifications" in run.visibleText() }
            run.screenshot(File("target/shots/notification-suggestion.png"))
            // The suggestion's title, then its text, then its buttons
            assertTrue(run.visibleText().toString(), run.current.getString(R.string.suggest_to_activate_notifications_title) in run.visibleText())
            // Index 1 of each screen location is the top; sorting must leave the list as it is, so
            // tops of 120, 300, 500, 580 pass while 120, 500, 300 would fail.
            val tops = intArrayOf(R.id.suggestToActivateNotificationsTitle, R.id.suggestToActivateNotificationsText,
                R.id.suggestToActivateNotificationsFirstButton, R.id.suggestToActivateNotificationsSecondButton)
                .map { IntArray(2).also { xy -> run.current.findViewById<View>(it).getLocationOnScreen(xy) }[1] }
            assertEquals(tops.sorted(), tops)
            assertEquals(emptyList<String>(), run.unworded())
            assertEquals(emptyList<String>(), run.unreachable())
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Granted ahead of time, so the device's permission request that follows acceptance is
            // answered as granted and the flow can reach the main shell.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

            run.current.findViewById<View>(R.id.suggestToActivateNotificationsSecondButton).performClick()
            run.idle()
            // The popup's footer link opens the cookie details in the activity's fragment
            // container.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.footer_text).performClick()
            run.idle()
            val details = (run.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)
            assertTrue("$details", details is NotificationCookieDetailsFragment)
            assertTrue(run.visibleText().toString(), run.current.getString(R.string.notification_cookie_details_header) in run.visibleText())
            // The details must draw an opaque background, or the suggestion beneath would show
            // through their texts.
            assertTrue(run.opaque(details!!.requireView()))
            run.screenshot(File("target/shots/notification-cookie-details.png"))
            assertEquals(emptyList<String>(), run.unreachable() + run.unworded() + run.unseen())
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.idle()

            run.current.findViewById<View>(R.id.suggestToActivateNotificationsSecondButton).performClick()
            run.idle()
            run.screenshot(File("target/shots/notification-consent.png"), ShadowDialog.getLatestDialog().window!!.decorView)
            // The following asserts show that clicking days_left_unit in the popup accepts the
            // consent: the activity becomes EDFFragmentActivityPrivate and PRIVACY_CAT_12 joins
            // the accepted categories.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.days_left_unit).performClick()
            run.follow()
            assertEquals("EDFFragmentActivityPrivate", run.current.javaClass.simpleName)
            assertTrue(TCConsentAPI.getAcceptedCategories(app).toString(), "PRIVACY_CAT_12" in TCConsentAPI.getAcceptedCategories(app))
        }
    }
}

/** At 1280x800 dp the cookie's details, over the suggestion, keep a finger's taps from its buttons beneath. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationConsentLargeTabletTest {

    @Test
    fun cookieDetailsKeepTheTapsFromTheSuggestion() {
        AccessRuns.device()
        AppRun().use { run ->
            SignInBrowser.prepare()
            run.start()
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            SignInBrowser.signIn(run, "helene@example.org")
            while (run.current.javaClass.simpleName != "SuggestToActivateNotificationActivity") run.follow()
            run.waitUntil { "Activer les notifications" in run.visibleText() }
            val buttons = intArrayOf(R.id.suggestToActivateNotificationsFirstButton, R.id.suggestToActivateNotificationsSecondButton)
                .map { run.current.findViewById<View>(it) }
            // Opens the popup and then its details with touches, the same way the later taps are
            // made.
            run.touch(buttons[1])
            run.touch(ShadowDialog.getLatestDialog().findViewById(R.id.footer_text))
            val fragments = (run.current as FragmentActivity).supportFragmentManager
            assertTrue(fragments.findFragmentById(R.id.fragment_container) is NotificationCookieDetailsFragment)
            val dialog = ShadowDialog.getLatestDialog()
            for (button in buttons) {
                // The top-left corner in the window plus half the size aims at the centre, so a
                // 400x96 button at 100,600 is touched at 300,648.
                val at = IntArray(2).also { button.getLocationInWindow(it) }
                run.touchAt(at[0] + button.width / 2f, at[1] + button.height / 2f)
                // After each tap the details stay in the container and no new dialog has appeared,
                // so the tap did not reach the button beneath.
                assertTrue(fragments.findFragmentById(R.id.fragment_container) is NotificationCookieDetailsFragment)
                assertEquals(dialog, ShadowDialog.getLatestDialog())
            }
            // The activity is unchanged too, so the app stayed on the suggestion throughout.
            assertEquals("SuggestToActivateNotificationActivity", run.current.javaClass.simpleName)
        }
    }
}
