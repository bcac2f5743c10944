/*
 * Runs the two start-up checks against a StandInBackend that serves a copy of its default data,
 * kept in a temporary folder. Because each test has its own copy, a test can rewrite a document
 * without changing the files that other tests read. Setup gives Koin a Config that points at the
 * backend and opens the Toothpick root scope with the CMS and HTTP modules. The update tests take
 * AppUpdateRepository from that scope. The maintenance test builds its repository by hand.
 */
package com.zalvonex.edfdata.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfdata.network.CmsWebServiceListTest
import com.zalvonex.edfdata.network.api.cms.aem.di.AemCmsAppApiModule
import com.zalvonex.edfdata.network.di.DefaultHttpClientModule
import com.zalvonex.edfdata.repository.appupdate.AppUpdateRepository
import com.zalvonex.edfdata.repository.maintenance.MaintenanceRepository
import com.zalvonex.edfdata.repository.maintenance.mapper.BuildMaintenanceImageUrlUseCase
import com.zalvonex.edfdata.repository.maintenance.mapper.TransformRawMaintenanceToMaintenanceEntityUseCase
import com.zalvonex.edfdata.repository.maintenance.remote.GetMaintenanceFromRequest
import com.zalvonex.edfetmoi.domain.usecase.appupdate.IsAppUpdateAvailableUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseCoreModule
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetActiveMaintenanceUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetMainMaintenanceUseCase
import java.nio.file.Files
import java.nio.file.Path
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import services.configuration.spi.Config
import standin.StandInBackend
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * The two checks of the start, against the stand-in backend's CMS documents: whether an update
 * is offered to this version, and which maintenances are under way.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(sdk = [35], application = Application::class)
class StartChecksTest {

    /**
     * TemporaryFolder makes a new folder for each test and deletes it afterwards, so edits never
     * carry over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var data: Path
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        data = folder.newFolder("data").toPath()
        val source = StandInBackend.defaultDataDir()
        // Files.walk lists a directory before its entries, so each directory is created before any
        // file is copied into it.
        Files.walk(source).use { paths ->
            paths.forEach {
                val target = data.resolve(source.relativize(it).toString())
                if (Files.isDirectory(it)) Files.createDirectories(target) else Files.copy(it, target)
            }
        }
        // The backend serves the copy in data, so a test's edits to data are what the backend
        // answers. Port 0 is passed in place of a fixed port.
        backend = StandInBackend(data, 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The CMS clients keep answers in an HTTP cache: each test reads the documents it wrote.
        app.cacheDir.deleteRecursively()
        val config = CmsWebServiceListTest.LocalConfig(backend.baseUrl)
        startKoin {
            androidContext(app)
            modules(module { single<Config> { config } })
        }
        // The root scope as the Application opens it: the Application itself, then the modules.
        val applicationModule = object : Module() {
            init {
                bind(Application::class.java).toInstance(app)
            }
        }
        // The Application binding is installed first, ahead of the modules that are installed with
        // it.
        KTP.openRootScope().installModules(applicationModule, BaseCoreModule(), AemCmsAppApiModule(), DefaultHttpClientModule(app))
    }

    @After
    fun tearDown() {
        // Resetting Toothpick drops the root scope, so the next test's setUp installs its modules
        // into a new scope.
        Toothpick.reset()
        stopKoin()
        backend.close()
    }

    @Test
    fun noUpdateIsOfferedToAVersionAfterTheTargetedOnes() {
        // The CMS targets versions up to 0.9.0; this app is 1.0.
        assertFalse(IsAppUpdateAvailableUseCase()(appUpdateRepository().getAppUpdateInfo().blockingGet()))
    }

    @Test
    fun anUpdateIsOfferedToTheTargetedVersion() {
        val versioning = data.resolve("cms/administration-technique/versioning/versioning.json")
        // Only the quoted string value "0.9.0" is replaced with "1.0", the app's version. After
        // that the CMS targets this version and an update is offered.
        Files.writeString(versioning, Files.readString(versioning).replace("\"0.9.0\"", "\"1.0\""))
        assertTrue(IsAppUpdateAvailableUseCase()(appUpdateRepository().getAppUpdateInfo().blockingGet()))
    }

    /**
     * The repository is looked up after the test's edit, and the cleared cache makes it fetch the
     * edited document.
     */
    private fun appUpdateRepository() = KTP.openRootScope().getInstance(AppUpdateRepository::class.java)

    @Test
    fun onlyTheMaintenancesUnderWayAreActiveAndPopupsAreNotMain() {
        // All dates are relative to now. The first and third entries run from an hour ago to an
        // hour from now, and the second ended a day ago.
        val now = DateTime.now()
        Files.writeString(
            data.resolve("maintenances.json"),
            """[
              {"titre": "Travaux", "message": "Service interrompu", "bloquante": "true", "type": "",
               "dateDebut": "${now.minusHours(1)}", "dateFin": "${now.plusHours(1)}"},
              {"titre": "Hier", "message": "Fini", "bloquante": "false", "type": "",
               "dateDebut": "${now.minusDays(2)}", "dateFin": "${now.minusDays(1)}"},
              {"titre": "IBAN", "message": "Vérifiez votre IBAN", "bloquante": "false", "type": "iban",
               "dateDebut": "${now.minusHours(1)}", "dateFin": "${now.plusHours(1)}"}
            ]""",
        )
        // Joined as the app's Koin factories join them.
        val repository = MaintenanceRepository(
            GetMaintenanceFromRequest(TransformRawMaintenanceToMaintenanceEntityUseCase(BuildMaintenanceImageUrlUseCase()))
        )

        // The active list keeps the document's order and drops "Hier", whose end date has passed.
        val active = GetActiveMaintenanceUseCase().getActiveMaintenances(repository.getMaintenance().blockingGet())

        assertEquals(listOf("Travaux", "IBAN"), active.map { it.title })
        // "IBAN" is active, but its non-empty type keeps it out of the main list, while "Travaux",
        // with an empty type, stays in.
        assertEquals(listOf("Travaux"), GetMainMaintenanceUseCase()(active).map { it.title })
        // The string "true" in bloquante is read as isBlocking = true.
        assertTrue(active.first().isBlocking)
    }
}
