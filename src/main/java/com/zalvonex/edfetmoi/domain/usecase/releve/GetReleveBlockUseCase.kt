package com.zalvonex.edfetmoi.domain.usecase.releve

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveEnedisState
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.presentation.feature.releve.EnedisBlock
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The Enedis/GRDF link block of one energy of a trade agreement: the energy's contract, its offer
 * (mapped from the pricing structure as the meter reading screen does) and the date of the next
 * real reading. Completes empty when the agreement has no contract of that energy.
 */
class GetReleveBlockUseCase @Inject constructor() {

    private val getReleveTypeUseCase = GetReleveTypeUseCase()

    operator fun invoke(tradeAgreement: TradeAgreement, energy: Transco01): Maybe<EnedisBlock> = Maybe.fromCallable {
        getReleveTypeUseCase.getContract(tradeAgreement, energy)?.let { contract ->
            val offer = when (energy) {
                Transco01.GAZ -> EnergyOffers.GAZ_BASE
                Transco01.ELECTRICITE -> when (contract.offer.pricingStructure) {
                    Transco03.OPTION_EJP -> EnergyOffers.ELEC_EJP
                    Transco03.OPTION_TEMPO -> EnergyOffers.ELEC_OPTION_TEMPO
                    Transco03.OPTION_TEMPO_BIS -> EnergyOffers.ELEC_OPTION_TEMPO_BIS
                    Transco03.OPTION_HEURES_CREUSES -> EnergyOffers.ELEC_OPTION_HC
                    else -> EnergyOffers.ELEC_BASE
                }
            }
            EnedisBlock(
                offer = offer,
                energy = energy,
                contract = contract,
                dateNextRealStatement = contract.meterReading.dateNextRealStatement,
                state = if (energy == Transco01.ELECTRICITE) ReleveEnedisState.ENEDIS_COMMUNICATING
                        else ReleveEnedisState.ENEDIS_GAZPAR_COMMUNICATING
            )
        }
    }
}
