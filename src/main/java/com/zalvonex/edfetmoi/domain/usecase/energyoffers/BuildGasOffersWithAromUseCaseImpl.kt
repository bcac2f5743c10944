/*
 * Combines the CMS gas offers with the offers API's gas offers into displayed items. execute waits
 * for both Singles and keeps each CMS offer whose code is a key of the API's gas map. It passes
 * that offer and the options under its code to buildItem, which reads the cleaner, formatter and
 * context from the injected builder. The CMS order is kept, and an empty map gives an empty list.
 */
package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import androidx.core.content.ContextCompat
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOfferAromRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOffersRepository
import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A gas offer of the CMS is kept when its code is among the gas offers of the offers API, with
 * that offer's tariff options. The description is formatted, then cleaned as HTML (empty when
 * missing); the colour is the transcoded one, else the gas colour. Fails when either source fails.
 */
class BuildGasOffersWithAromUseCaseImpl(
    override val buildEnergyOfferItemGas: BuildEnergyOfferItemGasUseCase,
    private val energyOffersRepository: EnergyOffersRepository,
    private val energyOfferAromRepository: EnergyOfferAromRepository
) : BuildGasOffersWithAromUseCase {

    /**
     * Singles.zip calls the lambda only once both sources succeed; the isVae flag goes only to the
     * CMS request.
     */
    override fun execute(isVae: Boolean): Single<List<EnergyOfferItem>> =
        Singles.zip(
            energyOffersRepository.observeGazOffers(isVae = isVae),
            energyOfferAromRepository.getOffersInformations()
        ) { offersGas, offersArom ->
            offersGas.filter { offersArom.marketOffersGas.containsKey(it.code) }
                .map { buildItem(it, offersArom.marketOffersGas[it.code].orEmpty()) }
        }

    /**
     * Can be called on its own with any offer and option list; execute passes the options found
     * under the offer's code.
     */
    fun buildItem(gasOffer: GasOffersEntity, tariffOptions: List<TariffOption>): EnergyOfferItem {
        val context = buildEnergyOfferItemGas.context
        // The formatter runs before the cleaner, as in the electricity builder; a null description
        // gives an empty string, not null.
        val description = gasOffer.description?.let {
            buildEnergyOfferItemGas.getCleanHtmlTextUseCase.execute(
                buildEnergyOfferItemGas.formatDescriptionUseCase.execute(it)
            )
        }.orEmpty()
        // An offer whose transcoded colour is null or empty takes the gas type's colour resource,
        // its alpha byte dropped by the 0xFFFFFF mask.
        val color = TranscoRepository().getTransco02(gasOffer.code).color
            .takeUnless { it.isNullOrEmpty() }
            ?: String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, EnergyOfferType.GAS.colorResId))
        val lastUpdateDate = SimpleDateFormat("dd/MM/yyyy", GlobalConstants.locale)
            .format(Date(gasOffer.lastUpdateTimestamp))
        // The six trailing nulls leave the offer-details fields unset for every gas item.
        return EnergyOfferItem(
            gasOffer.title,
            description,
            gasOffer.informations ?: "",
            color,
            gasOffer.code,
            context.getString(R.string.offer_details_current_price_on, lastUpdateDate),
            EnergyOfferType.GAS,
            tariffOptions,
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
}
