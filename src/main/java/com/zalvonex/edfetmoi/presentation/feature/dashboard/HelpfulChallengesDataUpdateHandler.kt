/*
 * Adapts the tiles manager's Completable for the Defis Utiles tile into a Single that emits true
 * once the tile update completes, so it can sit inside flatMap. An error in the update fails the
 * Single, and no true is emitted.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HelpfulChallengesSubscriptionState
import java.util.EnumSet

internal class HelpfulChallengesDataUpdateHandler(
    private val viewModel: DashboardViewModel,
    private val entity: TradeAgreementEntity
) : (EnumSet<HelpfulChallengesSubscriptionState>) -> Single<Boolean> {
    override fun invoke(states: EnumSet<HelpfulChallengesSubscriptionState>): Single<Boolean> {
        return viewModel.tilesManager
            .tryToAddDefisUtilesTile(
                entity,
                states,
                viewModel::refreshTiles
            ).toSingleDefault(true)
    }
}
