/*
 * Fetches electricity offers, gas offers and the AROM tariff mapping in parallel and turns them
 * into three lists of display items: market electricity, regulated electricity and market gas. The
 * three repository Singles are zipped, so the result emits only after all three succeed, and it
 * fails if any of them fails. Electricity items are built by the injected elec builder. Gas items
 * are assembled inline from parts of the gas builder: description cleaning, context and default
 * color. An offer is kept only when its code is a key in the matching AROM map, and that key's
 * value becomes the item's tariff options.
 */
package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOfferAromRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOffersRepository
import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.TariffOffersAromEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Dependencies are field-injected, so fetchOffers must not run before injection, or the lateinit
 * fields throw UninitializedPropertyAccessException.
 */
open class FetchEnergyOffersAemAromUseCase @Inject constructor() {

    @Inject
    lateinit var energyOffersRepository: EnergyOffersRepository

    @Inject
    lateinit var energyOfferAromRepository: EnergyOfferAromRepository

    @Inject
    lateinit var buildElecOffersUseCase: BuildElecOffersWithAemAndAromUseCase

    @Inject
    lateinit var buildGasOffersUseCase: BuildGasOffersWithAromUseCase

    fun fetchOffers(): Single<Triple<List<EnergyOfferItem>, List<EnergyOfferItem>, List<EnergyOfferItem>>> {

        val fetchElecObservable = energyOffersRepository.observeElectricityOffers(isVae = true)
        val fetchGazObservable = energyOffersRepository.observeGazOffers(isVae = true)
        val fetchAromObservable = energyOfferAromRepository.getOffersInformations()

        // The zip function runs once with all three results. An electricity code that is a key in
        // both the regulated and the market map yields one item in each list.
        return Singles.zip(fetchElecObservable, fetchGazObservable, fetchAromObservable) {
            offersElec: List<ElectricityOffersEntity>,
            offersGas: List<GasOffersEntity>,
            offersArom: TariffOffersAromEntity ->

            val elecDataNewCMS = ElecEnergyOfferDataNewCMS(
                regulated = offersElec.filter { offersArom.regulatedOffersElec.containsKey(it.code) }
                    .map {
                        // The filter above already ensures the key exists, so this is the mapped
                        // list, or an empty list when the map holds null for that code.
                        val offerTypes: List<TariffOption> =
                            if (offersArom.regulatedOffersElec.containsKey(it.code)) offersArom.regulatedOffersElec[it.code]
                                ?: emptyList()
                            else emptyList()
                        buildElecOffersUseCase.buildEnergyOfferItemElec.buildItem(
                            it,
                            offerTypes,
                            EnergyOfferType.ELEC_REGULATED
                        )
                        buildElecOffersUseCase.buildEnergyOfferItemElec.buildItem(
                            it,
                            offerTypes,
                            EnergyOfferType.ELEC_REGULATED
                        )
                    },
                market = offersElec.filter { offersArom.marketOffersElec.containsKey(it.code) }
                    .map {
                        val offerTypes: List<TariffOption> =
                            if (offersArom.marketOffersElec.containsKey(it.code)) offersArom.marketOffersElec[it.code] ?: emptyList()
                            else emptyList()
                        buildElecOffersUseCase.buildEnergyOfferItemElec.buildItem(
                            it,
                            offerTypes,
                            EnergyOfferType.ELEC_MARKET
                        )
                    }
            )

            // The order is market first, then regulated, then gas, which differs from the
            // regulated-then-market order of the constructor above, so destructuring must follow
            // this order.
            Triple(
                first = elecDataNewCMS.market,
                second = elecDataNewCMS.regulated,
                third = offersGas.filter { offersArom.marketOffersGas.containsKey(it.code) }.map { gasOffer ->
                    val offerTypes: List<TariffOption> =
                        if (offersArom.marketOffersGas.containsKey(gasOffer.code)) offersArom.marketOffersGas[gasOffer.code] ?: emptyList()
                        else emptyList()
                    val buildEnergyOfferItemGas = buildGasOffersUseCase.buildEnergyOfferItemGas
                    // A null description gives an empty string. Otherwise it is formatted first
                    // and then stripped of HTML, and a null from the cleaner also falls back to an
                    // empty string.
                    val description = gasOffer.description?.let { rawDescription ->
                        buildEnergyOfferItemGas.getCleanHtmlTextUseCase.execute(
                            buildEnergyOfferItemGas.formatDescriptionUseCase.execute(rawDescription)
                        ) ?: ""
                    } ?: ""
                    // Falls back to the default gas color when no transcoded color is available
                    val color = TranscoRepository().getTransco02(gasOffer.code).color
                        .takeUnless { transcoColor -> transcoColor.isNullOrEmpty() } ?: String.format("#%06X", 0xFFFFFF and androidx.core.content.ContextCompat.getColor(buildEnergyOfferItemGas.context, EnergyOfferType.GAS.colorResId))
                    // The timestamp is read as epoch milliseconds and shown as day/month/year in
                    // GlobalConstants.locale, using the device's default time zone.
                    val lastUpdateDate = SimpleDateFormat("dd/MM/yyyy", GlobalConstants.locale)
                        .format(Date(gasOffer.lastUpdateTimestamp))
                    val currentPriceText = buildEnergyOfferItemGas.context.getString(
                        R.string.offer_details_current_price_on,
                        lastUpdateDate
                    )
                    // Arguments are positional, so their order must match EnergyOfferItem's
                    // constructor. Missing informations become an empty string.
                    EnergyOfferItem(
                        gasOffer.title,
                        description,
                        gasOffer.informations ?: "",
                        color,
                        gasOffer.code,
                        currentPriceText,
                        EnergyOfferType.GAS,
                        offerTypes,
                        gasOffer.offreAppelTitre,
                        gasOffer.offreSouscription,
                        gasOffer.offreAppelNum,
                        gasOffer.offreAppelTexteHaut,
                        gasOffer.offreAppelTexteBas,
                        gasOffer.offreBoutonAppelActif,
                        gasOffer.offreBoutonSouscriptionActif,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
            )
        }
    }
}
