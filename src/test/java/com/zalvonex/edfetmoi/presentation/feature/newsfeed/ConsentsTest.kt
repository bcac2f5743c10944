package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.zalvonex.edfdata.repository.consent.local.ConsentDataStore
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The customer's consents come from the consents service: bruno (Equilibre co-subscribed) has
 * accepted the daily Linky consent, so his menu offers the news feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsentsTest {

    @Test
    fun acceptedDailyConsentOffersTheNewsFeed() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenu(run)
        run.waitUntil { run.current.getString(R.string.menu_news_feed) in run.visibleText() }
        val daily = ConsentDataStore.getConsents("2000000002").single { it.type == ConsentType.LINKY_DAILY }
        assertEquals(ConsentValue.YES, daily.value)
    }
}
