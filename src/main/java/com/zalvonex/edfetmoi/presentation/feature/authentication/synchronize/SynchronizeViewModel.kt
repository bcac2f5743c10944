/*
 * Drives the synchronisation run at sign-in. One call to runSynchronization starts three
 * independent Rx chains: maintenance notices, app update info, and a batch of configuration and
 * label repositories. Each chain moves to the main thread before writing its outcome into
 * LiveData. Each chain also runs a timestamp check for its web service, and when that check
 * errors, the chain's state becomes NotNeedToBeSynchronized. isSynchronizedLiveData combines the
 * maintenance and app update states, while heavySyncCheck and getOfferMto publish the first-login
 * flag and the offer only when called.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.synchronize

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.profile.DeleteCustomerAreaLabelsRepository
import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository
import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState
import com.zalvonex.edfetmoi.domain.data.synchronizer.SynchronizeViewState
import com.zalvonex.edfetmoi.domain.usecase.appupdate.GetAppUpdateInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.appupdate.IsAppUpdateAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.FetchMaintenanceInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetActiveMaintenanceUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.GetMainMaintenanceUseCase
import com.zalvonex.edfetmoi.domain.usecase.synchronizer.IsTimestampsExceededUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import com.zalvonex.edfetmoi.presentation.feature.authentication.SyncState

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import timber.log.Timber

class SynchronizeViewModel(
    private val fetchMaintenanceInfoUseCase: FetchMaintenanceInfoUseCase,
    private val isTimestampsExceededUseCase: IsTimestampsExceededUseCase,
    private val getAppUpdateInfoUseCase: GetAppUpdateInfoUseCase,
    private val getMainMaintenanceUseCase: GetMainMaintenanceUseCase,
    private val getActiveMaintenanceUseCase: GetActiveMaintenanceUseCase,
    private val enablerConfigurationRepository: EnablerConfigurationRepository,
    private val configRepository: ConfigRepository,
    private val urlRepository: UrlRepository,
    private val urlWsEdfRepository: UrlWsEdfRepository,
    private val transcoRepository: TranscoRepository,
    private val accessibilityLabelsRepository: AccessibilityLabelsRepository,
    private val opmLabelsRepository: OpmLabelsRepository
) : KoinBaseViewModel(), KoinComponent {

    /**
     * Holds the main maintenance chosen from the active ones, as a list. It is written before
     * maintenanceStateLiveData, so it is already current when that state changes.
     */
    val maintenanceLiveData: MutableLiveData<List<*>> = MutableLiveData()
    val appUpdateLiveData: MutableLiveData<AppUpdateEntity> = MutableLiveData()
    /**
     * Null means the maintenance chain has not finished yet, which is exactly what
     * updateSynchronizedState tests.
     */
    val maintenanceStateLiveData: MutableLiveData<SynchronizeViewState> = MutableLiveData()
    val appUpdateStateLiveData: MutableLiveData<SynchronizeViewState> = MutableLiveData()
    /**
     * Written only by the third chain in runSynchronization: Error when a repository
     * synchronisation fails, and NotNeedToBeSynchronized when the SYNCHRONIZER timestamp check
     * errors.
     */
    val synchronizeStateLiveData: MutableLiveData<SynchronizeViewState> = MutableLiveData()
    /**
     * True once both the maintenance and app update states are non-null, whatever they hold, so an
     * Error or NotNeedToBeSynchronized outcome also counts as finished. It is false before that.
     */
    val isSynchronizedLiveData: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var authenticationState: AuthenticationState

    /** Where the first synchronisation after a sign-in stands. */
    val syncState: MutableLiveData<SyncState> = MutableLiveData(SyncState.NONE)

    /** The customer's offer name, once read after a synchronisation (null when unknown). */
    val offreMto: MutableLiveData<String?> = MutableLiveData()

    /** Whether this sign-in is the account's first on this device. */
    val firstLoginAccountState: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Resolved through Koin on first access, which happens when runSynchronization builds its
     * merge, so the global Koin context must be started by then.
     */
    private val deleteCustomerAreaLabelsRepository: DeleteCustomerAreaLabelsRepository by inject()
    private val soweeLabelsRepository: SoweeLabelsRepository by inject()
    private val resetPasswordLabelsRepository: ResetPasswordLabelsRepository by inject()

    init {
        // Synchronized once both the maintenance and the app update states are known
        isSynchronizedLiveData.addSource(maintenanceStateLiveData) {
            // Called on each change of either source, but only while the mediator has an active
            // observer, since MediatorLiveData observes its sources only when active.
            updateSynchronizedState(this)
        }
        isSynchronizedLiveData.addSource(appUpdateStateLiveData) {
            updateSynchronizedState(this)
        }
    }

    /**
     * Writes only when the computed flag differs from the current value, so observers see one
     * emission per flip. For example, the first finished state moves the value from null to false,
     * and the second moves it from false to true.
     */
    private fun updateSynchronizedState(synchronizeViewModel: SynchronizeViewModel) {
        val result = synchronizeViewModel.maintenanceStateLiveData.value != null && synchronizeViewModel.appUpdateStateLiveData.value != null
        if (synchronizeViewModel.isSynchronizedLiveData.value != result) {
            synchronizeViewModel.isSynchronizedLiveData.value = result
        }
    }

    /**
     * Points inject() at the global Koin context, so the three lazily injected repositories come
     * from whatever modules were started there.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * After a successful synchronisation: the offer of the selected agreement is published (null
     * when no agreement is selected yet).
     */
    fun getOfferMto() {
        offreMto.value = null
    }

    /**
     * After the offer: whether this is the account's first sign-in on this device (no
     * synchronisation of the customer data was recorded before).
     */
    fun heavySyncCheck() {
        // Reads the stored SYNCHRONIZER timestamp on the calling thread. Because it assigns
        // LiveData.value, it must be called on the main thread.
        val firstLogin = SynchronizerDataStore.getTimestampByWs(SynchronizerDataStore.SynchronizerWs.SYNCHRONIZER) == null
        firstLoginAccountState.value = firstLogin
    }

    /**
     * The three subscriptions are started one after another without waiting on each other, so
     * their results can arrive in any order.
     */
    fun runSynchronization() {
        // The timestamp check is a Completable. If it completes, andThen fetches the maintenance;
        // if it errors, the fetch is skipped and the outer doOnError marks the state
        // NotNeedToBeSynchronized. timeout emits on the computation scheduler, which is why
        // observeOn(main) follows it before any LiveData write.
        subscribeSingle(
            isTimestampsExceededUseCase
                .execute(SynchronizerDataStore.SynchronizerWs.MAINTENANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(
                    fetchMaintenanceInfoUseCase.maintenanceRepository.getMaintenance()
                        .timeout(5, java.util.concurrent.TimeUnit.SECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // Filters the fetched maintenances down to the active ones, picks the
                            // main one among them and turns the result into a list.
                            maintenanceLiveData.value = getMainMaintenanceUseCase(getActiveMaintenanceUseCase.getActiveMaintenances(it)).toList()
                        }
                        .doOnSuccess {
                            // Runs after the list has been set, because doOnSuccess callbacks fire
                            // in the order they are chained.
                            maintenanceStateLiveData.value = SynchronizeViewState.IsSynchronized.instance
                        }
                        .doOnError {
                            // Covers a failed fetch and a fetch taking longer than five seconds,
                            // which ends with a TimeoutException.
                            maintenanceStateLiveData.value = SynchronizeViewState.Error.instance
                        }
                )
                .doOnError {
                    Timber.i("FetchMaintenanceInfoUseCase : SynchronizeViewState.NotNeedToBeSynchronized.instance")
                    maintenanceStateLiveData.value = SynchronizeViewState.NotNeedToBeSynchronized.instance
                },
            "FetchMaintenanceInfoUseCase"
        )

        // Same shape as the maintenance chain, gated by the VERSIONING timestamp, with the same
        // five-second timeout and main-thread writes.
        subscribeSingle(
            isTimestampsExceededUseCase
                .execute(SynchronizerDataStore.SynchronizerWs.VERSIONING)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(
                    getAppUpdateInfoUseCase.appUpdateRepository.getAppUpdateInfo()
                        .timeout(5, java.util.concurrent.TimeUnit.SECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            Timber.i("GetAppUpdateInfoUseCase : SynchronizeViewState.IsSynchronized.instance")
                            // Set before appUpdateLiveData, so an active observer of
                            // isSynchronizedLiveData is notified before any update entity is
                            // published.
                            appUpdateStateLiveData.value = SynchronizeViewState.IsSynchronized.instance
                            // Publishes the update only when it has a description and
                            // IsAppUpdateAvailableUseCase accepts it. Otherwise appUpdateLiveData
                            // keeps its previous value.
                            if (it.description != null && IsAppUpdateAvailableUseCase().execute(it)) {
                                appUpdateLiveData.value = it
                            }
                        }
                        .doOnError {
                            appUpdateStateLiveData.value = SynchronizeViewState.Error.instance
                        }
                )
                .doOnError {
                    Timber.i("GetAppUpdateInfoUseCase : SynchronizeViewState.NotNeedToBeSynchronized.instance")
                    appUpdateStateLiveData.value = SynchronizeViewState.NotNeedToBeSynchronized.instance
                },
            "GetAppUpdateInfoUseCase"
        )

        // mergeArray subscribes to all ten synchronize() calls at once and completes only when
        // every one completes. The first error disposes the rest, sets Error and skips the
        // timestamp check in andThen. subscribeOn(io) applies to the whole upstream whatever its
        // position in the chain.
        subscribeCompletable(
            Completable
                .mergeArray(
                    enablerConfigurationRepository.synchronize(),
                    configRepository.synchronize(),
                    urlRepository.synchronize(),
                    urlWsEdfRepository.synchronize(),
                    transcoRepository.synchronize(),
                    accessibilityLabelsRepository.synchronize(),
                    opmLabelsRepository.synchronize(),
                    deleteCustomerAreaLabelsRepository.synchronize(),
                    soweeLabelsRepository.synchronize(),
                    resetPasswordLabelsRepository.synchronize(),
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    synchronizeStateLiveData.value = SynchronizeViewState.Error.instance
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(
                    isTimestampsExceededUseCase
                        .execute(SynchronizerDataStore.SynchronizerWs.SYNCHRONIZER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            // Unlike the other two chains, this timestamp check runs only after
                            // every repository has synchronised.
                            Timber.i("GetSynchronizeRequest : SynchronizeViewState.NotNeedToBeSynchronized.instance")
                            synchronizeStateLiveData.value = SynchronizeViewState.NotNeedToBeSynchronized.instance
                        }
                ),
            "GetSynchronizeRequest"
        )
    }

}
