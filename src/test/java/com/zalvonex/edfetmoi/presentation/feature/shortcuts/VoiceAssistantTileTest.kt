package com.zalvonex.edfetmoi.presentation.feature.shortcuts

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The voice assistant: with the app's opening by voice switched on, bruno (not eligible to the
 * loyalty club) has the voice assistant's tile on his dashboard instead of the moving one; it
 * opens the page that tells what the assistant does, on a background of its own over the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceAssistantTileTest {

    @Test
    fun voiceAssistantTileOpensItsPage() = AccessRuns.withEnablers("OK_GOOGLE_OUVERTURE_APP") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            val tileText = run.current.getString(R.string.dashboard_voice_assistant_view_text_android)
            run.waitUntil { OtherRuns.viewWithText(run, tileText) != null }
            OtherRuns.tapComposeOver(run, OtherRuns.viewWithText(run, tileText)!!)
            run.waitUntil { OtherRuns.fragment(run, "VoiceAssistantDetailsFragment") != null }
            assertTrue(run.visibleText().toString(), "Assistant vocal : informations" in run.visibleText())
            assertTrue(run.opaque(OtherRuns.fragment(run, "VoiceAssistantDetailsFragment")!!.requireView()))
            OtherRuns.screenshot(run, "voice-assistant")
        }
    }
}
