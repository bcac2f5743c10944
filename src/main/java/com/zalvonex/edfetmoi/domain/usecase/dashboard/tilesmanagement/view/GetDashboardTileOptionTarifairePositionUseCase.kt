/*
 * Chooses the dashboard position of the option tarifaire tile as a Pair<UShort, UShort> taken from
 * DefaultTileOrder. The EJP-period Single is evaluated first. Inside its map, the ZenFlex, heures
 * creuses and Tempo checks are tried in that order. Tempo is read synchronously with blockingGet.
 * Any error raised along this path is turned into the TEMPO_NO_DAY_RED_AND_WHITE_LEFT position by
 * the trailing onErrorReturn.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsNoEjpPeriodUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileHeuresCreusesTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsTempoAndNoDayRedAndWhiteLeftUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view.GetDashboardTilePositionUseCase.Companion.DefaultTileOrder
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsZenFlexContractUseCase

import io.reactivex.Single

class GetDashboardTileOptionTarifairePositionUseCase(
    private val heuresCreusesType: IsOptionTarifaireTileHeuresCreusesTypeUseCase,
    private val noEjpPeriod: IsNoEjpPeriodUseCase,
    private val tempoAndNoDayRedAndWhiteLeft: IsTempoAndNoDayRedAndWhiteLeftUseCase,
    private val zenFlexContract: IsZenFlexContractUseCase
)  {

    /**
     * A null entity is accepted: it skips the ZenFlex check and goes straight to the Tempo branch.
     */
    fun execute(tradeAgreementEntity: TradeAgreementEntity?): Single<Pair<UShort, UShort>> {
        return noEjpPeriod(tradeAgreementEntity).map { isHorsEjpPeriod ->
            if(isHorsEjpPeriod) {
                DefaultTileOrder.HORS_EJP_PERIOD
            } else {
                // The let yields null for a null entity, and null == true is false, so only a
                // non-null ZenFlex contract takes this branch.
                if(tradeAgreementEntity?.let(zenFlexContract::invoke)==true) {
                    DefaultTileOrder.ZEN_FLEX
                // Falls back to the Tempo check unless the contract qualifies for the heures creuses tile
                } else if (tradeAgreementEntity == null ||
                        (!heuresCreusesType.isHeuresCreusesEligible(tradeAgreementEntity) &&
                                heuresCreusesType.isGazOnly(tradeAgreementEntity)) ||
                        heuresCreusesType.getElectricityContract(tradeAgreementEntity)?.let {
                            // The when returns true for each listed pricing structure, so only an
                            // unlisted structure makes the trailing == false hold. A missing
                            // electricity contract gives null, which does not match false.
                            // Example: BASE gives true, so unless the first two clauses hold, the
                            // result is HEURES_CREUSES.
                            when(it.offer.pricingStructure) {
                                Transco03.BASE,
                                Transco03.HP_HC,
                                Transco03.HCD_HCE_WITH_WEEK_END,
                                Transco03.BASE_WITH_WEEK_END,
                                Transco03.HP_HC_WITH_WEEK_END,
                                Transco03.BASE_29,
                                Transco03.BASE_104,
                                Transco03.BASE_LHPHC,
                                Transco03.HP_HC_12_SUMMER,
                                Transco03.HP_HC_12_WINTER,
                                Transco03.HP_HC_CPT_MOBILE
                                -> true
                                else -> false
                            }
                        } == false) {
                    // blockingGet waits on the Tempo Single inside the map. If it throws, the
                    // error reaches onErrorReturn. The entity may still be null at this point.
                    if (tempoAndNoDayRedAndWhiteLeft(tradeAgreementEntity).blockingGet()) {
                        DefaultTileOrder.TEMPO_NO_DAY_RED_AND_WHITE_LEFT
                    } else if (!tempoAndNoDayRedAndWhiteLeft(tradeAgreementEntity).blockingGet()) {
                        DefaultTileOrder.OPTION_TARIFAIRE
                    } else {
                        DefaultTileOrder.TEMPO_NO_DAY_LEFT_ON_RECHECK
                    }
                } else {
                    // This branch is reached for a non-null entity when the EJP, ZenFlex and
                    // Tempo-routing conditions all fail.
                    DefaultTileOrder.HEURES_CREUSES
                }
            }


        }.onErrorReturn { DefaultTileOrder.TEMPO_NO_DAY_RED_AND_WHITE_LEFT }

    }

}
