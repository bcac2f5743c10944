/*
 * Filters the API offers once and splits them by energy. It then builds one code-to-options map
 * per group, delegating each option to the electricity or gas option mapper.
 */
package com.zalvonex.edfdata.repository.energyoffer.mapper

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOffer
import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOffers
import com.zalvonex.edfdata.repository.energyoffer.model.TariffOffersAromEntity
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * Sorts the offers by energy and market and keys their options by offer code. Offers without a
 * code or of another energy are left out; a code met twice keeps its last options. Gas offers are
 * all market offers.
 */
class TransformRawToTariffOffersAromEntityUseCaseImpl(
    private val transformRawElecOptionAromUseCase: TransformRawElecOptionAromUseCase,
    private val transformRawGasOptionAromUseCase: TransformRawGasOptionAromUseCase
) : TransformRawToTariffOffersAromEntityUseCase {

    override fun execute(rawOffers: RawAromOffers): TariffOffersAromEntity {
        // Blank codes are removed here, which is what lets toOptionsByCode assert a non-null code
        // with !!.
        val offers = rawOffers.offers.orEmpty().filter { !it.code.isNullOrBlank() }
        // An offer whose energy is null, or anything other than ELEC or GAZ ignoring case, lands
        // in neither list.
        val elecOffers = offers.filter { it.energy.equals(ENERGY_ELEC, ignoreCase = true) }
        val gasOffers = offers.filter { it.energy.equals(ENERGY_GAS, ignoreCase = true) }
        // An electricity offer whose market is null or not REGULE counts as a market offer. Gas
        // offers are never split by market.
        return TariffOffersAromEntity(
            regulatedOffersElec = elecOffers.filter { isRegulated(it) }.toOptionsByCode(::elecOptions),
            marketOffersElec = elecOffers.filterNot { isRegulated(it) }.toOptionsByCode(::elecOptions),
            marketOffersGas = gasOffers.toOptionsByCode(::gasOptions)
        )
    }

    /**
     * Options without a label are dropped. An offer with no options still maps its code to an
     * empty list.
     */
    private fun elecOptions(offer: RawAromOffer): List<TariffOption> =
        offer.options.orEmpty().mapNotNull { transformRawElecOptionAromUseCase.execute(it) }

    private fun gasOptions(offer: RawAromOffer): List<TariffOption> =
        offer.options.orEmpty().mapNotNull { transformRawGasOptionAromUseCase.execute(it) }

    private fun isRegulated(offer: RawAromOffer): Boolean =
        offer.market.equals(MARKET_REGULATED, ignoreCase = true)

    /**
     * Codes are trimmed before use, so "E1" and " E1 " collide. associate then keeps the pair that
     * comes last.
     */
    private fun List<RawAromOffer>.toOptionsByCode(
        options: (RawAromOffer) -> List<TariffOption>
    ): Map<String, List<TariffOption>> =
        associate { it.code!!.trim() to options(it) }

    /**
     * Each value is compared ignoring case, so "elec" or "Regule" also match.
     */
    companion object {
        const val ENERGY_ELEC = "ELEC"
        const val ENERGY_GAS = "GAZ"
        const val MARKET_REGULATED = "REGULE"
    }
}
