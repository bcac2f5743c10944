/*
 * Drives splash start-up. On construction it revokes the refresh token when the device has no
 * secure lock screen or is reported rooted, removes old login entries from shared preferences and
 * the keystore, then requests app update info. Once that request ends, by success or error,
 * maintenance info is fetched; subscribing to that fetch starts a one-second timer that posts
 * appUpdateState to splashState, and the fetch's success or failure handler then runs
 * synchronizeCmsRepositories. Work is handed to track under a name, and dependencies come from
 * field injection for the @Inject fields and from Koin for the delegated ones.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.presentation

import android.app.Application
import android.app.KeyguardManager
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.keystore.IKeyStore
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateState
import com.zalvonex.edfetmoi.domain.usecase.appupdate.GetAppUpdateInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.appupdate.IsAppUpdateAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteOldAuthenticationDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.RevokeRtForInsecureOrRootedDeviceUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.FetchMaintenanceInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetActiveMaintenanceUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetMainMaintenanceUseCase
import com.zalvonex.edfetmoi.domain.usecase.synchronizer.SaveTimestampUseCase
import com.zalvonex.edfetmoi.presentation.feature.splash.`ISplashContract$ViewModel`
import com.zalvonex.edfetmoi.presentation.feature.splash.domain.SyncCmsRepositoryUseCase
import domains.enablers.EnablerRepository
import domains.urls.UrlRepository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.rxCompletable

import javax.inject.Inject

import org.joda.time.Instant

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import timber.log.Timber

class SplashViewModel(app: Application) : KtpBaseViewModel(app), `ISplashContract$ViewModel`, KoinComponent {

    /**
     * These lateinit fields are read in init, so injection must be done by the time the
     * constructor body runs, or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var revokeRtForInsecureOrRootedDeviceUseCase: RevokeRtForInsecureOrRootedDeviceUseCase

    @Inject
    lateinit var syncCmsRepositoriesUseCase: SyncCmsRepositoryUseCase

    @Inject
    lateinit var deleteOldAuthenticationDataUseCase: DeleteOldAuthenticationDataUseCase

    @Inject
    lateinit var saveTimestampUseCase: SaveTimestampUseCase

    @Inject
    lateinit var getAppUpdateInfoUseCase: GetAppUpdateInfoUseCase

    @Inject
    lateinit var isAppUpdateAvailableUseCase: IsAppUpdateAvailableUseCase

    /**
     * Resolved lazily through getKoin on first access; ApplyMaintenanceData reads the two
     * maintenance use cases through these public properties.
     */
    val fetchMaintenanceInfoUseCase: FetchMaintenanceInfoUseCase by inject()

    val getMainMaintenanceUseCase: GetMainMaintenanceUseCase by inject()

    val getActiveMaintenanceUseCase: GetActiveMaintenanceUseCase by inject()

    /**
     * Set with postValue from the timer's computation thread, so observers receive the value on
     * the main thread.
     */
    val splashState = MutableLiveData<AppUpdateState>()

    /**
     * Starts as Skip and becomes NeedUpdate only when the update info has a description and the
     * availability check returns true; the splash timer reads it when it fires.
     */
    var appUpdateState: AppUpdateState = AppUpdateState.Skip

    init {
        // Déconnexion RT si l'appareil n'est pas sécurisé ou s'il est rooté
        with(revokeRtForInsecureOrRootedDeviceUseCase) {
            // isKeyguardSecure is false when no PIN, pattern or password is set; either that or a
            // rooted result triggers the revocation.
            val keyguardManager =
                ToothpickUtils.getContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (!keyguardManager.isKeyguardSecure || isRootedDeviceUseCase()) {
                // When the decrypt lookup returns null, no revoke call is made.
                getAndDecryptStringUseCase("REFRESH_TOKEN")?.let {
                    revokeRefreshTokenUseCase(it)
                }
            }
        }

        // supprimer les anciennes données d'authentification
        ToothpickUtils.getSharedPreferences("EDFPrefs").edit()
            .remove("USER_EMAIL")
            .remove("USER_MDP")
            .remove("CODE_AUTHENTIFICATION")
            .remove("DATE_DEBUT_PERSISTANCE")
            .apply()
        // Keystore failures are only logged, so start-up still goes on to the update check.
        try {
            IKeyStore.instance.deleteAll()
        } catch (e: Exception) {
            Timber.e("Cannot delete old authentication data from keystore")
            Timber.e(e)
        }

        // Verification de la version de l' application
        track(
            // Get latest version number available
            getAppUpdateInfoUseCase.appUpdateRepository.getAppUpdateInfo()
                .subscribeOn(Schedulers.io())
                .doOnSuccess { appUpdateInfoEntity ->

                    // Save timestamp last get app udpate info
                    SynchronizerDataStore.saveTimestamp(
                        Instant().millis,
                        SynchronizerDataStore.SynchronizerWs.VERSIONING
                    )

                    // Check if need update
                    appUpdateInfoEntity?.let {

                        if (it.description != null) {
                            val isAppUpdateAvailable = isAppUpdateAvailableUseCase(it)

                            if (isAppUpdateAvailable) appUpdateState =
                                AppUpdateState.NeedUpdate(it)
                        }
                    }
                }.doOnError {
                    // A failed check leaves the state as Skip, so it never leads to an update
                    // prompt.
                    appUpdateState = AppUpdateState.Skip
                }.doAfterTerminate {
                    // doAfterTerminate runs after success or error, so the maintenance fetch, and
                    // with it the timer, starts only once appUpdateState is settled.
                    fetchMaintenanceAndCMSData()
                },
            "GetAppUpdateInfoUseCase"
        )
    }

    /**
     * Makes the by inject() delegates and the lookups below resolve from the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Called by ApplyMaintenanceData and ClearMaintenanceOnError, so it runs once per maintenance
     * fetch outcome.
     */
    fun synchronizeCmsRepositories() {
        // mergeArray subscribes to every sync at once and completes when all complete; an error
        // from any of the first eleven fails the merged Completable and disposes the rest, while
        // the last two log and swallow their errors.
        track(
            Completable.mergeArray(
                syncCmsRepositoriesUseCase.enablerRepository.synchronize(),
                syncCmsRepositoriesUseCase.configRepository.synchronize(),
                syncCmsRepositoriesUseCase.urlRepository.synchronize(),
                syncCmsRepositoriesUseCase.urlWsEdfRepository.synchronize(),
                syncCmsRepositoriesUseCase.transcoRepository.synchronize(),
                syncCmsRepositoriesUseCase.cookiesContentRepository.synchronize(),
                syncCmsRepositoriesUseCase.accessibilityLabelsRepository.synchronize(),
                syncCmsRepositoriesUseCase.opmLabelsRepository.synchronize(),
                syncCmsRepositoriesUseCase.deleteCustomerAreaLabelsRepository.synchronize(),
                syncCmsRepositoriesUseCase.soweeLabelsRepository.synchronize(),
                syncCmsRepositoriesUseCase.resetPasswordLabelsRepository.synchronize(),
                // The CMS address lists of the newer network stack (its redirect and web-service
                // addresses, which its requests look up by code, e.g. the web views' cookies),
                // kept by its own URL repository; their failure leaves the other lists alone.
                rxCompletable { getKoin().get<UrlRepository>().getAndSaveUrls().collect() }
                    .doOnError { Timber.e(it) }
                    .onErrorComplete(),
                // The newer stack's enablers (e.g. the dashboard's equipment tile reads its store).
                rxCompletable { getKoin().get<EnablerRepository>().getAndSaveEnablers().collect() }
                    .doOnError { Timber.e(it) }
                    .onErrorComplete(),
            ).doOnComplete {
            }
                .subscribeOn(Schedulers.io()),
            "GetSynchronizeUseCase"
        )
    }

    //<editor-fold desc="Private stuff to request synchronize and maintenance action">

    /**
     * Fetch the maintenance infos, starting the splash screen timer on subscription,
     * then synchronize the CMS repositories.
     */
    private fun fetchMaintenanceAndCMSData() {
        // The timer starts on subscription, not after the result, so the one-second delay runs
        // alongside the maintenance request; the success and error handlers each end by starting
        // the CMS sync.
        track(
            fetchMaintenanceInfoUseCase()
                .doOnSubscribe(StartSplashTimer(this))
                .doOnSuccess(ApplyMaintenanceData(this))
                .doOnError(ClearMaintenanceOnError(this)),
            "FetchMaintenanceInfoUseCase"
        )
    }
    //</editor-fold>
}
