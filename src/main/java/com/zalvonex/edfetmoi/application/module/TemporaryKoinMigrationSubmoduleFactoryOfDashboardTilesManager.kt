/*
 * Wires a DashboardTilesManager by resolving twelve use cases from the Koin scope and passing them
 * to its constructor in a fixed order. The lookups run in argument order on every invocation. Two
 * of them, GetMeteoReseauTileTypeUseCase and IsVoiceAssistantAvailableUseCase, are built by other
 * definition functions among these files. If any of the twelve has no registered definition,
 * Koin's get throws and no manager is created. Injection parameters are ignored.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.GetMeteoReseauTileTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.releve.IsReleveTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTileOptionTarifairePositionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTilePositionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.voiceassistant.IsVoiceAssistantAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.equipmentscontrol.IsPilotageVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetMarathonStartDateRemaningTimeUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsHelpfulChallengesFeatureVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.IsSubscribedToHelpfulChallengesUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTilesManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DashboardTilesManager] from the scope's dependencies.
 */
class TemporaryKoinMigrationSubmoduleFactoryOfDashboardTilesManager : Function2<Scope, ParametersHolder, DashboardTilesManager> {
    /**
     * Every argument has a distinct type. If the DashboardTilesManager constructor gains, drops or
     * reorders a parameter, the compiler reports an error here rather than letting a value reach
     * the wrong slot.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardTilesManager = DashboardTilesManager(
        scope.get<IsTradeAgreementTerminatedUseCase>(),
        scope.get<IsVoiceAssistantAvailableUseCase>(),
        scope.get<GetLoyaltyClubStateUseCase>(),
        scope.get<GetMeteoReseauTileTypeUseCase>(),
        scope.get<IsHelpfulChallengesFeatureVisibleUseCase>(),
        scope.get<IsSubscribedToHelpfulChallengesUseCase>(),
        scope.get<GetMarathonStartDateRemaningTimeUseCase>(),
        scope.get<IsReleveTileVisibleUseCase>(),
        scope.get<IsOptionTarifaireTileVisibleUseCase>(),
        scope.get<IsPilotageVisibleUseCase>(),
        scope.get<GetDashboardTilePositionUseCase>(),
        scope.get<GetDashboardTileOptionTarifairePositionUseCase>(),
    )
}
