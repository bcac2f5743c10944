/*
 * Keeps the dashboard's ordered list of tiles and decides, for each tile type, whether it is shown
 * and with which data. The inputs are contract details, remote enablers and the results of use
 * cases, some read at once and some through Rx streams. Every change goes through tryToAddTile or
 * removeTile: each copies the current list, changes the copy and then assigns it as the new value
 * of tiles. initTilesList places the tiles it can decide at once. It then returns a zipped stream
 * for the option tarifaire, loyalty club and relevé tiles. Callers pass an action that is run
 * after changes, so they can read tiles again.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.tagObservable
import com.zalvonex.edfetmoi.common.utils.extension.tagSingle
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauTileTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.MeteoReseauTileType
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.releve.IsReleveTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTileOptionTarifairePositionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTilePositionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.voiceassistant.IsVoiceAssistantAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetMarathonStartDateRemaningTimeUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HELPFUL_CHALLENGES_MARATHON_START_DATE
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HelpfulChallengesSubscriptionState
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsHelpfulChallengesFeatureVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsSubscribedToHelpfulChallengesUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces.AstucesTileUiState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges.DefiUtileTileUiState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.releve.ReleveTileUiState

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.EnumSet

class DashboardTilesManager(
    private val tradeAgreementTerminatedUseCase: IsTradeAgreementTerminatedUseCase,
    private val voiceAssistantAvailableUseCase: IsVoiceAssistantAvailableUseCase,
    private val loyaltyClubStateUseCase: GetLoyaltyClubStateUseCase,
    private val meteoReseauTileTypeUseCase: GetMeteoReseauTileTypeUseCase,
    private val helpfulChallengesFeatureVisibleUseCase: IsHelpfulChallengesFeatureVisibleUseCase,
    private val subscribedToHelpfulChallengesUseCase: IsSubscribedToHelpfulChallengesUseCase,
    private val marathonStartDateRemainingTimeUseCase: GetMarathonStartDateRemaningTimeUseCase,
    private val releveTileVisibleUseCase: IsReleveTileVisibleUseCase,
    private val optionTarifaireTileVisibleUseCase: IsOptionTarifaireTileVisibleUseCase,
    private val pilotageVisibleUseCase: IsPilotageVisibleUseCase,
    private val dashboardTilePositionUseCase: GetDashboardTilePositionUseCase,
    private val dashboardTileOptionTarifairePositionUseCase: GetDashboardTileOptionTarifairePositionUseCase,
) {
    /**
     * Never changed in place: each update assigns a new list, so a list a caller already holds
     * stays as it was. Only tryToAddTile and removeTile set it.
     */
    var tiles: List<DashboardTile> = emptyList()
        private set

    /**
     * Picks the tile variant from the contract's energy mix and two remote enablers. BiEnergy is
     * checked first. For example, a bi-energy contract with only Ecogaz active gives BiEnergy,
     * while an electricity-only contract with Ecowatt off gives None.
     */
    private fun tryToAddMeteoReseauTile(selectedTradeAgreement: TradeAgreement) {
        val tradeAgreementEntity = selectedTradeAgreement.tradeAgreementEntity
        // Without a contract entity no variant can be chosen, so the tile is removed.
        val meteoReseauTileType = if (tradeAgreementEntity != null) {
            val enablerConfigurationRepository = meteoReseauTileTypeUseCase.enablerConfigurationRepository
            val isEcowattActive = enablerConfigurationRepository
                .getRemoteEnabler(EnablerQuery.IsMeteoReseauEcowattActive()).isEnable
            val isEcogazActive = enablerConfigurationRepository
                .getRemoteEnabler(EnablerQuery.IsMeteoReseauEcogazActive()).isEnable
            val isBiEnergy = meteoReseauTileTypeUseCase.isBiEnergyUseCase.isBiEnergy(tradeAgreementEntity)
            val isGazOnly = meteoReseauTileTypeUseCase.isGazOnlyUseCase.isGazOnly(tradeAgreementEntity)
            val isElectricityOnly =
                meteoReseauTileTypeUseCase.isElectricityOnlyUseCase.isElectricityOnly(tradeAgreementEntity)
            when {
                isBiEnergy && (isEcowattActive || isEcogazActive) -> MeteoReseauTileType.BiEnergy
                isElectricityOnly && isEcowattActive -> MeteoReseauTileType.ElecOnly
                isGazOnly && isEcogazActive -> MeteoReseauTileType.GasOnly
                else -> MeteoReseauTileType.None
            }
        } else {
            MeteoReseauTileType.None
        }

        when (meteoReseauTileType) {
            MeteoReseauTileType.None -> {

                removeTile(DashboardTileType.MeteoReseau)
            }
            else -> {
                // Only the first component of the position is used, and it becomes the vertical
                // order. The tile keeps the default full width.
                val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                    DashboardTileType.MeteoReseau
                )
                // replaceExisting is not set, so an existing MeteoReseau tile keeps the variant it
                // was added with.
                tryToAddTile(
                    DashboardTileType.MeteoReseau,
                    verticalOrder = spanCount,
                    data = meteoReseauTileType
                )
            }
        }
    }

    /**
     * Paiement and Facture are half-width and use both position components. The second becomes the
     * horizontal order, which decides their left-to-right order when they share a row.
     */
    private fun tryToAddPaiementTile() {
        val (spanCount, gridSelectPos) = dashboardTilePositionUseCase.getPosition(
            DashboardTileType.Paiement
        )
        tryToAddTile(
            DashboardTileType.Paiement,
            TileSpanType.Half,
            spanCount,
            gridSelectPos
        )
    }

    private fun tryToAddFactureTile() {
        val (spanCount, gridSelectPos) = dashboardTilePositionUseCase.getPosition(
            DashboardTileType.Facture
        )
        tryToAddTile(
            DashboardTileType.Facture,
            TileSpanType.Half,
            spanCount,
            gridSelectPos
        )
    }

    /**
     * Replaces any existing GraphConso tile, so its position is read again on each call. The
     * action runs only after the list has been updated.
     */
    fun addGraphConsoTile(action: (() -> Unit)?) {
        val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
            DashboardTileType.GraphConso
        )
        tryToAddTile(
            DashboardTileType.GraphConso,
            verticalOrder = spanCount,
            replaceExisting = true
        )
        action?.invoke()
    }

    /**
     * Shows either AssistantVocal or Demenagement, chosen by a remote enabler, and removes the
     * other one. Oxygene is removed in both cases. Together with tryToAddOxygeneEnfantTile, this
     * keeps Oxygene apart from the other two.
     */
    private fun tryToAddDemenagementTile(
        action: () -> Unit
    ) {
        // The enabler repository is taken from ToothpickUtils rather than from a constructor
        // argument.
        if (ToothpickUtils.getEnablerConfigurationRepository().getRemoteEnabler(EnablerQuery.IsOkGoogleOuvertureAppActive()).isEnable) {
            val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                DashboardTileType.AssistantVocal
            )
            tryToAddTile(
                DashboardTileType.AssistantVocal,
                verticalOrder = spanCount
            )

            removeTile(DashboardTileType.Demenagement)
        } else {
            val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                DashboardTileType.Demenagement
            )
            tryToAddTile(
                DashboardTileType.Demenagement,
                verticalOrder = spanCount
            )

            removeTile(DashboardTileType.AssistantVocal)
        }
        removeTile(DashboardTileType.Oxygene)
        action.invoke()
    }

    private fun tryToAddOxygeneEnfantTile(
        state: LoyaltyClubState,
        action: () -> Unit
    ) {
        // The loyalty club state is kept as the tile's data. Because nothing is replaced, a tile
        // that is already present keeps its earlier state.
        val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
            DashboardTileType.Oxygene
        )
        tryToAddTile(
            DashboardTileType.Oxygene,
            verticalOrder = spanCount,
            data = state
        )

        removeTile(DashboardTileType.AssistantVocal)
        removeTile(DashboardTileType.Demenagement)
        action.invoke()
    }

    // The tile handlers run on several threads: each change of the list is made under the
    // manager's lock, so that no change is lost.
    @Synchronized
    fun removeTile(tileType: DashboardTileType) {
        // When the type is absent (index -1), the list is left as it is and no new list is
        // assigned.
        val tileIndex = indexOfTile(tileType)

        if (tileIndex >= 0) {
            // Only the first tile of this type is removed. That is enough because tryToAddTile
            // never adds a type that is already present.
            val updatedTiles = tiles.map(DashboardTile::deepCopy).toMutableList()

            updatedTiles.removeAt(tileIndex)

            tiles = updatedTiles
        }
    }

    /** The pilotage tile's visibility rule, read by the dashboard's e.quilibre handler. */
    val isPilotageVisibleUseCase: IsPilotageVisibleUseCase
        get() = pilotageVisibleUseCase

    /** The tiles' positions, read by the dashboard's e.quilibre handler. */
    val getDashboardTilePositionUseCase: GetDashboardTilePositionUseCase
        get() = dashboardTilePositionUseCase

    /** Adds a full-width tile of [type] in row [position], replacing one already there. */
    fun addTile(type: DashboardTileType, position: UShort, data: Any? = null) =
        tryToAddTile(type = type, verticalOrder = position, data = data, replaceExisting = true)

    /**
     * Returns -1 when no tile of this type is present. It reads tiles directly and does not take
     * the lock itself.
     */
    private fun indexOfTile(tileType: DashboardTileType) = tiles.indexOfFirst { tile ->
        tile.type == tileType
    }

    /**
     * Keeps at most one tile per type and keeps the list sorted. For example, with tiles at
     * vertical orders 1 and 3, a new tile at 2 lands between them. Two half tiles at row 2 are
     * ordered by horizontal order 0 then 1. sortWith is stable, so a new tile whose keys equal an
     * existing tile's goes after it.
     */
    @Synchronized
    private fun tryToAddTile(
        type: DashboardTileType,
        span: TileSpanType = TileSpanType.Full,
        verticalOrder: UShort,
        horizontalOrder: UShort = 0u,
        data: Any? = null,
        replaceExisting: Boolean = false
    ) {
        // The copy is made before the presence check. On the early return below it is simply
        // discarded.
        val updatedTiles = tiles.map(DashboardTile::deepCopy).toMutableList()
        val tileIndex = indexOfTile(type)

        // A tile of this type is already present. It is dropped only when replacing; otherwise the
        // call ends and that tile keeps its old data and order.
        if (tileIndex != -1) {
            if (replaceExisting) {
                updatedTiles.removeAt(tileIndex)
            } else {
                return
            }
        }

        updatedTiles.add(DashboardTile(type, span, verticalOrder, horizontalOrder, data))

        updatedTiles.sortWith(compareBy<DashboardTile> { tile ->
            tile.verticalOrder
        }.thenBy { tile ->
            tile.horizontalOrder
        })

        tiles = updatedTiles
    }

    /**
     * Shows the DefiUtile tile only when the visibility use case reports true. An error counts as
     * not visible, so the tile is removed. In both cases the action runs after the change.
     */
    fun tryToAddDefisUtilesTile(
        tradeAgreementEntity: TradeAgreementEntity?,
        helpfulChallengesSubscriptionStates: EnumSet<HelpfulChallengesSubscriptionState>,
        action: (() -> Unit)?
    ): Completable {
        return helpfulChallengesFeatureVisibleUseCase
            .execute(
                tradeAgreementEntity,
                state = helpfulChallengesSubscriptionStates
            )
            .onErrorReturn { false }
            .doOnSuccess { isVisible ->
                if (isVisible) {
                    // The days and hours left before the marathon start date feed the countdown on
                    // the tile.
                    val (days, hours) = marathonStartDateRemainingTimeUseCase.getDaysAndHoursRemaining(
                        HELPFUL_CHALLENGES_MARATHON_START_DATE
                    )

                    val isSubscribedTo = helpfulChallengesSubscriptionStates.contains(
                        HelpfulChallengesSubscriptionState.SUBSCRIBED
                    )

                    // The countdown is over only when both values are at or below zero. For
                    // example, 0 days and 0 hours gives true, while 0 days and 5 hours gives
                    // false.
                    val isLastDay = days <= 0 && hours <= 0

                    // Each count is padded to two digits, so 3 becomes "03" and 12 stays "12".
                    val state = DefiUtileTileUiState(
                        isSubscribedTo,
                        isLastDay,
                        "%02d".format(days),
                        "%02d".format(hours)
                    )

                    val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                        DashboardTileType.DefiUtile
                    )
                    // No replace here, so an existing DefiUtile tile keeps the countdown it was
                    // added with.
                    tryToAddTile(
                        DashboardTileType.DefiUtile,
                        verticalOrder = spanCount,
                        data = state
                    )

                } else {

                    removeTile(DashboardTileType.DefiUtile)
                }
                action?.invoke()
            }.tagSingle("tryToAddDefisUtilesTile")
            .ignoreElement()
    }

    /**
     * Meteo, Paiement, Facture and GraphConso are placed right away, and the action then runs
     * once. The other three tiles are handled only when the returned stream is subscribed to. One
     * exception: the OptionTarifaire tile is removed during this call when it is not visible.
     */
    fun initTilesList(
        selectedTradeAgreement: TradeAgreement,
        action: () -> Unit
    ): Observable<Boolean> {
        tryToAddMeteoReseauTile(selectedTradeAgreement)

        tryToAddPaiementTile()

        tryToAddFactureTile()

        addGraphConsoTile(null)

        action.invoke()

        val tradeAgreementEntity = selectedTradeAgreement.tradeAgreementEntity

        // Visibility is checked at once, on the calling thread. The tile's position is fetched on
        // the io scheduler only when it is visible.
        val observableOptionTarifaire: Observable<Boolean> =
            if (tradeAgreementEntity != null
                && optionTarifaireTileVisibleUseCase.execute(tradeAgreementEntity)
            ) {
                // The position comes from the option tarifaire use case, not the shared position
                // use case. Only its first component is used, as the vertical order.
                dashboardTileOptionTarifairePositionUseCase.execute(tradeAgreementEntity)
                    .subscribeOn(Schedulers.io())
                    .map { (spanCount, _) ->
                        tryToAddTile(
                            DashboardTileType.OptionTarifaire,
                            verticalOrder = spanCount
                        )

                        action.invoke()
                        true
                    }
                    .toObservable().tagObservable("tryToAddOptionTarifaireTile")
            } else {

                removeTile(DashboardTileType.OptionTarifaire)
                Observable.just(false)
            }

        // A loyalty lookup error is treated as NOT_ELIGIBLE, which leads to the Demenagement or
        // AssistantVocal path. States not listed in the when leave the tiles as they are.
        val observableLoyaltyClubState =
            loyaltyClubStateUseCase.execute(tradeAgreementEntity, true)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { LoyaltyClubState.NOT_ELIGIBLE }
                .doOnNext({
                    when (it) {
                        LoyaltyClubState.ELIGIBLE_TO_MOVE_IN,
                        LoyaltyClubState.NOT_ELIGIBLE -> tryToAddDemenagementTile(
                            action
                        )
                        LoyaltyClubState.SUBSCRIBED,
                        LoyaltyClubState.ELIGIBLE_TO_SUBSCRIBE -> tryToAddOxygeneEnfantTile(
                            it, action
                        )
                        else -> Unit
                    }
                }).tagObservable("GetLoyaltyClubState")

        // The pending-index flag is passed as the negation of accordCoSouscritEquilibre. With
        // replaceExisting false, a relevé tile that is already present is kept.
        val observableReleveBlocVisible =
            tryToAddReleveTile(
                selectedTradeAgreement,
                !selectedTradeAgreement.accordCoSouscritEquilibre,
                null, false, action
            )

        // Emits true once all three sources have each produced a value. The option tarifaire
        // source produces at most one item, so the zip emits at most once.
        return Observable.zip(
            observableOptionTarifaire,
            observableLoyaltyClubState,
            observableReleveBlocVisible,
            { _, _, _ -> true })
    }

    fun tryToAddAstucesTile(
        ecoGestes: List<EcoGestureEntity>,
        selectedRemoteResId: Int?,
        action: (() -> Unit)?
    ) {
        // The tile is removed only when there are no eco gestures and no selected resource id.
        // Either one alone is enough to add the tile.
        if (ecoGestes.isEmpty() && selectedRemoteResId == null) {
            removeTile(DashboardTileType.Astuces)

        } else {
            val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                DashboardTileType.Astuces
            )
            // Added without replace, so an Astuces tile that is already present keeps its earlier
            // gestures and id.
            tryToAddTile(
                DashboardTileType.Astuces,
                verticalOrder = spanCount,
                data = AstucesTileUiState(ecoGestes, selectedRemoteResId)
            )
        }
        action?.invoke()
    }

    fun tryToAddFilActualitesOrAstucesTile(
        selectedTradeAgreement: TradeAgreement,
        externalConsent: ShouldShowNewsFeedOrEcoGesturesState,
        hasPendingIndex: Boolean,
        action: (() -> Unit)?
    ): Observable<Boolean> {
        // The cases are tried in order. SessionExpired hides both tiles. Failed shows the news
        // feed with the failure state. Succeeded with an active contract and a CONSENTED or
        // ELIGIBLE news feed shows the news feed. Any other Succeeded falls back to eco gestures.
        // States outside these cases change nothing.
        when {
            externalConsent is ShouldShowNewsFeedOrEcoGesturesState.SessionExpired -> {
                removeTile(DashboardTileType.Astuces)
                removeTile(DashboardTileType.FilActualites)
            }
            externalConsent is ShouldShowNewsFeedOrEcoGesturesState.Failed -> {

                removeTile(DashboardTileType.Astuces)
                val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                    DashboardTileType.FilActualites
                )

                tryToAddTile(
                    DashboardTileType.FilActualites,
                    verticalOrder = spanCount,
                    data = externalConsent
                )
            }

            externalConsent is ShouldShowNewsFeedOrEcoGesturesState.Succeeded
                    && !tradeAgreementTerminatedUseCase.execute(selectedTradeAgreement)
                    && (externalConsent.newsFeedState == NewsFeedState.CONSENTED
                    || externalConsent.newsFeedState == NewsFeedState.ELIGIBLE) -> {

                removeTile(DashboardTileType.Astuces)
                val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                    DashboardTileType.FilActualites
                )
                tryToAddTile(
                    DashboardTileType.FilActualites,
                    verticalOrder = spanCount,
                    data = externalConsent
                )
            }
            externalConsent is ShouldShowNewsFeedOrEcoGesturesState.Succeeded -> {
                removeTile(DashboardTileType.FilActualites)

                // A null or empty gesture list removes Astuces. Otherwise the tile is added with
                // no selected id and no action.
                val ecoGesturesResId = externalConsent.listOfEcoGestures
                if (!ecoGesturesResId.isNullOrEmpty()) {
                    tryToAddAstucesTile(ecoGesturesResId, null, null)
                } else {
                    removeTile(DashboardTileType.Astuces)
                }
            }
        }

        // The relevé tile's data records whether FilActualites is present, and that may just have
        // changed. Replacing the tile refreshes that flag.
        return tryToAddReleveTile(selectedTradeAgreement, hasPendingIndex, null, true, action)
    }

    fun tryToAddReleveTile(
        selectedTradeAgreement: TradeAgreement,
        hasPendingIndex: Boolean,
        state: GetElectricityIndexesWsState?,
        replaceExisting: Boolean,
        action: (() -> Unit)?
    ): Observable<Boolean> {
        // A visibility error counts as not visible, which removes the tile. The stream emits the
        // visibility for each value the use case produces.
        return releveTileVisibleUseCase.isReleveBlocVisible(selectedTradeAgreement)
            .onErrorReturn { false }
            .map { isReleveBlocVisible ->
                if (isReleveBlocVisible) {
                    val (spanCount, _) = dashboardTilePositionUseCase.getPosition(
                        DashboardTileType.Releve
                    )
                    tryToAddTile(
                        DashboardTileType.Releve,
                        verticalOrder = spanCount,
                        data = ReleveTileUiState(
                            indexOfTile(DashboardTileType.FilActualites) >= 0,
                            state, hasPendingIndex
                        ),
                        replaceExisting = replaceExisting
                    )
                    isReleveBlocVisible

                } else {

                    removeTile(DashboardTileType.Releve)
                    isReleveBlocVisible
                }
            }.doOnComplete { action?.invoke() }
    }
}
