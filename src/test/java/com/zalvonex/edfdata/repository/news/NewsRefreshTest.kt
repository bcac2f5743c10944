package com.zalvonex.edfdata.repository.news

import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.RefreshCmsNewsUseCase
import com.zalvonex.edfetmoi.legacydatastores.di.datastoresModule
import com.zalvonex.edfetmoi.legacydatastores.news.NewsDatastore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The news feed's CMS news: the app's refresh (as its Koin start-up module builds it) fetches the
 * CMS document "actualites" from the stand-in backend and stores the published news in the local
 * news store, from which they are read back, and again by a new start of the stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewsRefreshTest {

    @Test
    fun theCmsNewsAreFetchedAndStored() {
        AppRun().use {
            val from = DateTime.parse("2026-10-01T00:00:00.000+02:00").toDate()
            val to = DateTime.parse("2026-12-31T23:59:59.000+01:00").toDate()

            GlobalContext.get().get<RefreshCmsNewsUseCase>()
                .execute(from, to, DateTime.parse("2020-01-01T00:00:00.000+01:00"), false, false)
                .blockingAwait()

            val stored = runBlocking { GlobalContext.get().get<NewsDatastore>().observeNewsForDates(from, to).first() }
            assertEquals(
                listOf("NEWS_actu-2026-10-chauffage", "NEWS_actu-2026-11-offre", "NEWS_actu-2026-12-tarifs", "NEWS_actu-2026-12-ecowatt", "NEWS_actu-2026-12-video-isolation"),
                stored.sortedBy { it.date }.map { it.identifier },
            )
            val ecowatt = stored.single { it.identifier == "NEWS_actu-2026-12-ecowatt" }
            assertTrue(ecowatt.content!!.startsWith("Pendant les pics de consommation"))
            assertEquals(DateTime.parse("2026-12-10T09:00:00.000+01:00").toDate(), ecowatt.date)
            assertEquals(true, stored.single { it.identifier == "NEWS_actu-2026-11-offre" }.isNewsOM)

            // A new process: a new Koin, whose news store opens the stored database again.
            stopKoin()
            startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(datastoresModule) }
            val kept = runBlocking { GlobalContext.get().get<NewsDatastore>().observeNewsForDates(from, to).first() }
            assertEquals(stored.map { it.identifier }.sorted(), kept.map { it.identifier }.sorted())
        }
    }
}
