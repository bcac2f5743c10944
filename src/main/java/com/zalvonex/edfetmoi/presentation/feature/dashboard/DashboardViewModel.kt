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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Dashboard state holder. Dependencies resolve lazily from the global Koin context, so each is
 * created on first access, not with the view model.
 */
class DashboardViewModel(application: Application) :
    KtpBaseViewModel(application), KoinComponent {

    /**
     * Nullable so observers can be handed an absent state as well as a real one.
     */
    val stateLiveData: MutableLiveData<TelefactKeyState?> = MutableLiveData()
    private val getPaymentInfoUseCase by inject<GetPaymentInfoUseCase>()
    val tilesManagerLazy: Lazy<DashboardTilesManager> = inject()
    val deeplinkUseCaseLazy: Lazy<GetDeeplinkUseCase> = inject()
    val mergeNewsFeedEcoGesturesUseCaseLazy: Lazy<MergeNewsFeedEcoGesturesUseCase> = inject()
    val updateEquilibreUseCaseLazy: Lazy<UpdateEquilibreSubscriptionStatus> = inject()
    val defisUtilesUseCaseLazy: Lazy<GetHelpfulChallengesSubscriptionStatesUseCase> = inject()
    private val isPilotageVisibleUseCase by inject<IsPilotageVisibleUseCase>()
    val ecoGesturesUseCaseLazy: Lazy<GetEcoGesturesUseCase> = inject()
    val newsFeedOrEcoGesturesState = MutableLiveData<ShouldShowNewsFeedOrEcoGesturesState>()
    /**
     * Reads tilesManager while the object is still being built. This works only because
     * tilesManagerLazy is declared and assigned above; moving this line above it would fail.
     */
    private val mutableTiles = MutableStateFlow(tilesManager.tiles)
    val tiles = mutableTiles.asStateFlow()
    /**
     * Must be assigned before first use. Reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var equilibreRepository: EquilibreRepository
    val electricityIndexesState = MutableLiveData<GetElectricityIndexesWsState>()
    lateinit var shouldOpenMaintenanceEntityPopupUseCase: ShouldOpenMaintenanceEntityPopupUseCase
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase
    lateinit var getElectricityIndexesUseCase: GetElectricityIndexesUseCase
    lateinit var getGasIndexesUseCase: GetGasIndexesUseCase

    /**
     * Resolves and caches the tiles manager on first read. Later reads return that same instance.
     */
    val tilesManager: DashboardTilesManager
        get() = tilesManagerLazy.value

    /**
     * Handlers pass this as the callback after changing tiles. A StateFlow emits only when the new
     * value differs by equals from the current one.
     */
    internal fun refreshTiles() {
        mutableTiles.update { tilesManager.tiles }
    }

    /**
     * Points KoinComponent at the app-wide container, so injection requires Koin to be started
     * beforehand.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
