/*
 * Signs a user in and checks the satisfaction survey notification from start to finish. The test
 * grants the notification permission, starts the app, records consent for PRIVACY_CAT_1, follows
 * the splash and signs in until the private shell is current. It then waits for notification 888,
 * inflates its custom content at 1080 px wide, checks its text and draws it to a PNG. Tapping the
 * text must start a VIEW intent whose page holds the survey title, and notification 888 must then
 * be gone.
 */
package com.zalvonex.edfetmoi.common.receiver

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The satisfaction survey: bruno, who accepted audience measurement and allows notifications, is
 * due a survey (surveys.json); once he signs in, the survey notification shows its text, and a tap
 * on it opens the survey page in the browser and takes the notification away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SatisfactionSurveyTest {

    @Test
    fun surveyNotificationOpensTheSurvey() = AppRun().use { run ->
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // On SDK 35, posting a notification needs the POST_NOTIFICATIONS runtime permission. It is
        // granted before start so the survey notification is not dropped.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SignInBrowser.prepare()
        run.start()
        // The consent is saved after start() but before the splash is followed. blockingAwait
        // holds the test until the write completes.
        UpdateCookiesConsentsUseCase().execute(mapOf("PRIVACY_CAT_1" to "1")).blockingAwait()
        while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
        SignInBrowser.signIn(run, "bruno@example.org")
        while (run.current.javaClass.simpleName != "EDFFragmentActivityPrivate") run.follow()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        run.waitUntil { notifications.getNotification(null, 888) != null }
        val content = notifications.getNotification(null, 888).contentView.apply(app, FrameLayout(app))
        // An exact 1080 px width and an unspecified height give the content its natural height.
        // Without measure and layout its size stays 0, and createBitmap below would throw.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        content.layout(0, 0, content.measuredWidth, content.measuredHeight)
        val text = content.findViewById<TextView>(R.id.notificationText)
        assertEquals(run.current.getString(R.string.msg_improve_with_questionnaire_text), text.text.toString())
        File("target/shots").mkdirs()
        android.graphics.Bitmap.createBitmap(content.width, content.height, android.graphics.Bitmap.Config.ARGB_8888).also {
            content.draw(android.graphics.Canvas(it))
            File("target/shots/survey-notification.png").outputStream().use { out -> it.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out) }
        }

        text.performClick()
        // waitForStarted drains the started activities until one with ACTION_VIEW appears, so any
        // other activity start is skipped.
        val survey = OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW }
        assertTrue("Enquête de satisfaction" in URL(survey.data.toString()).readText())
        assertNull(notifications.getNotification(null, 888))
    }
}
