/*
 * Holds the dashboard's tile list and starts the network loads that fill it. Dependencies come
 * from the global Koin context, some through lazy inject delegates and some through lateinit
 * fields filled with get() on first use. Each load runs on the io scheduler and is observed on the
 * main thread. Its result goes to one of the small handler classes, which change tiles through
 * tilesManager and then call refreshTiles so that the tiles StateFlow republishes the manager's
 * list. LiveData fields carry states such as an expired session back to the screen.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.equilibre.EquilibreRepository
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.deeplink.GetDeeplinkUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.equilibre.UpdateEquilibreSubscriptionStatus
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetHelpfulChallengesSubscriptionStatesUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.ShouldOpenMaintenanceEntityPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.MergeNewsFeedEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetElectricityIndexesUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetGasIndexesUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTilesManager
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.presentation.feature.dashboard.pilotage.PilotageTileData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class DashboardViewModel(application: Application) :
    KtpBaseViewModel(application), KoinComponent {

    /**
     * Holds a TelefactKeyState for the screen; null is an allowed value.
     */
    val stateLiveData: MutableLiveData<TelefactKeyState?> = MutableLiveData()
    private val getPaymentInfoUseCase by inject<GetPaymentInfoUseCase>()
    /**
     * Kept as a Lazy so the manager is resolved once, on the first read of value; the tilesManager
     * getter below reads through it.
     */
    val tilesManagerLazy: Lazy<DashboardTilesManager> = inject()
    /**
     * The handler classes read these Lazy fields with .value, which resolves each use case from
     * Koin the first time it is needed.
     */
    val deeplinkUseCaseLazy: Lazy<GetDeeplinkUseCase> = inject()
    val mergeNewsFeedEcoGesturesUseCaseLazy: Lazy<MergeNewsFeedEcoGesturesUseCase> = inject()
    val updateEquilibreUseCaseLazy: Lazy<UpdateEquilibreSubscriptionStatus> = inject()
    val defisUtilesUseCaseLazy: Lazy<GetHelpfulChallengesSubscriptionStatesUseCase> = inject()
    internal val isPilotageVisibleUseCase by inject<IsPilotageVisibleUseCase>()
    val ecoGesturesUseCaseLazy: Lazy<GetEcoGesturesUseCase> = inject()
    /**
     * Set by the news-feed handlers to SessionExpired, Failed, or Succeeded carrying the news-feed
     * state and gestures.
     */
    val newsFeedOrEcoGesturesState = MutableLiveData<ShouldShowNewsFeedOrEcoGesturesState>()
    /**
     * Seeded at construction, which forces tilesManagerLazy to resolve right away. This works only
     * because property initializers run in declaration order and tilesManagerLazy is declared
     * above; moved below this line, the getter would read an uninitialized field.
     */
    private val mutableTiles = MutableStateFlow(tilesManager.tiles)
    /**
     * Read-only view of mutableTiles for the screen to collect.
     */
    val tiles = mutableTiles.asStateFlow()
    /**
     * Assigned from Koin by tryGetNewEquilibre on its first run, unless something set it before.
     */
    lateinit var equilibreRepository: EquilibreRepository
    /**
     * Receives SessionExpired when the index request fails with an expired access token; other
     * outcomes go to the Releve tile instead.
     */
    val electricityIndexesState = MutableLiveData<GetElectricityIndexesWsState>()
    /**
     * As with any lateinit field, reading one of these before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shouldOpenMaintenanceEntityPopupUseCase: ShouldOpenMaintenanceEntityPopupUseCase
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase
    /**
     * Resolved from Koin by requestElecIndexes on its first call.
     */
    lateinit var getElectricityIndexesUseCase: GetElectricityIndexesUseCase
    lateinit var getGasIndexesUseCase: GetGasIndexesUseCase

    /**
     * Shortcut over tilesManagerLazy that every handler goes through.
     */
    val tilesManager: DashboardTilesManager
        get() = tilesManagerLazy.value

    /**
     * Copies the manager's current list into the StateFlow. As with any StateFlow, collectors only
     * get an emission when the new value is not equal to the old one. Most tiles-manager calls
     * receive this as their callback.
     */
    internal fun refreshTiles() {
        mutableTiles.update { tilesManager.tiles }
    }

    /**
     * Builds the tiles of the selected trade agreement; each tile that lands refreshes [tiles].
     * Nothing happens without a selected agreement.
     */
    fun launchTilesDataLoading() {
        val tradeAgreement = Session.selectedTradeAgreement ?: return
        // Loading runs on the io scheduler and is observed on the main thread; the string names
        // the subscription for subscribeTo.
        subscribeTo(
            tilesManager.initTilesList(tradeAgreement, ::refreshTiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            "initTilesList"
        )
    }

    /**
     * Reads the helpful-challenges subscription states of the selected agreement, adds or removes
     * the Defis Utiles tile, then calls [onSuccess] and, for a pending Defis Utiles deeplink,
     * [onDefisUtiles].
     */
    fun launchHelpfulChallengesDataUpdate(onSuccess: () -> Unit, onDefisUtiles: () -> Unit) {
        // Returns silently when there is no selected agreement or when it has no entity.
        val entity = Session.selectedTradeAgreement?.tradeAgreementEntity ?: return
        val updateHandler = HelpfulChallengesDataUpdateHandler(this, entity)
        val redirectHandler = HelpfulChallengesRedirectHandler(onSuccess, this, onDefisUtiles)
        // The flatMap sits upstream of observeOn, so the tile update happens on an io thread. Only
        // the redirect handler, placed after observeOn, runs on the main thread, and it runs only
        // once the tile Completable has finished without error.
        subscribeToSingle(
            defisUtilesUseCaseLazy.value.execute(entity)
                .flatMap { updateHandler(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { redirectHandler(it) },
            "GetHelpfulChallengesSubscriptionStatesUseCase"
        )
    }

    /**
     * Reads the agreement's e.quilibre site content: on success the conso, pilotage and news-feed
     * tiles are rebuilt and [onDone] is called; on failure the agreement counts as not
     * co-subscribed (eco gestures and a plain Releve tile).
     */
    fun tryGetNewEquilibre(tradeAgreement: TradeAgreement, pilotageTileData: PilotageTileData?, onDone: () -> Unit) {
        // Resolves the repository from Koin only on the first call; later calls reuse it.
        if (!::equilibreRepository.isInitialized) equilibreRepository = get()
        val successHandler = NewEquilibreSuccessHandler(this, tradeAgreement, pilotageTileData, onDone)
        val errorHandler = NewEquilibreErrorHandler(tradeAgreement, this)
        // Both handlers sit after observeOn, so they run on the main thread and may set LiveData
        // values directly.
        subscribeToSingle(
            equilibreRepository.getSiteContent(tradeAgreement)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { successHandler(it) }
                .doOnError { errorHandler(it) },
            "GetSiteContent"
        )
    }

    /**
     * Fetches the electricity indexes between [beginDate] and [endDate] and puts them into the
     * Releve tile; an expired session goes to [electricityIndexesState].
     */
    fun requestElecIndexes(tradeAgreement: TradeAgreement, beginDate: String, endDate: String) {
        // Same first-call Koin lookup as in tryGetNewEquilibre.
        if (!::getElectricityIndexesUseCase.isInitialized) getElectricityIndexesUseCase = get()
        // beginDate fills the handler's tradeAgreementLastIndex slot and endDate its startPeriod
        // slot, and Success receives them in that order.
        val successHandler = ElecIndexesSuccessHandler(this, tradeAgreement, beginDate, endDate)
        val errorHandler = ElecIndexesErrorHandler(tradeAgreement, this)
        // The use case returns an Observable, so doOnNext may run several times; each emission
        // replaces the Releve tile with the newest list.
        subscribeTo(
            getElectricityIndexesUseCase.execute(beginDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { successHandler(it) }
                .doOnError { errorHandler(it) },
            "GetElectricityIndexesUseCase"
        )
    }

    /**
     * Makes inject() and get() use the globally started Koin. Because mutableTiles resolves the
     * tiles manager during construction, Koin must already be started when this ViewModel is
     * created.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
