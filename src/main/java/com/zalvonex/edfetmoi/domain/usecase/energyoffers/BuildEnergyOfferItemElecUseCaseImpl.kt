/*
 * Turns one CMS electricity offer and its tariff options into the EnergyOfferItem the screen
 * displays. Its helpers and the Android context are resolved through Koin when first read, so Koin
 * must be started before buildItem runs. The description, colour and price-date text are computed;
 * the other fields are copied from the offer.
 */
package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.news.AddAppTrackInNewsLinkIfNeededUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The description gets the app's tracking on its link, then is cleaned as HTML (empty when the
 * offer has none). The colour is the offer's transcoded colour, else the colour of its type. The
 * price date is the CMS's last update, shown as day/month/year.
 */
class BuildEnergyOfferItemElecUseCaseImpl : BuildEnergyOfferItemElecUseCase, KoinComponent {

    val getCleanHtmlTextUseCase: GetCleanHtmlTextUseCase by inject()
    val addAppTrackInNewsLinkIfNeededUseCase: AddAppTrackInNewsLinkIfNeededUseCase by inject()
    /**
     * Used both to resolve the offer type's colour resource and to format the price-date string.
     */
    val context: Context by inject()

    override fun buildItem(
        offer: ElectricityOffersEntity,
        tariffOptions: List<TariffOption>,
        energyOfferType: EnergyOfferType
    ): EnergyOfferItem {
        // Tracking is added before cleaning, so the link is rewritten in the raw HTML. The
        // offer-details description further down is cleaned without any tracking.
        val description = offer.description
            ?.let { getCleanHtmlTextUseCase.execute(addAppTrackInNewsLinkIfNeededUseCase.addAppTrack(it)) }
            .orEmpty()
        // A null or empty transcoded colour falls back to the type's resource colour. The mask
        // keeps only its RGB bits, so 0xFF1E88E5 gives "#1E88E5".
        val color = TranscoRepository().getTransco02(offer.code).color
            .takeUnless { it.isNullOrEmpty() }
            ?: String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, energyOfferType.colorResId))
        // The timestamp is read as milliseconds since the epoch, as Date expects, and is formatted
        // in the device's default time zone.
        val lastUpdateDate = SimpleDateFormat("dd/MM/yyyy", GlobalConstants.locale)
            .format(Date(offer.lastUpdateTimestamp))
        // Arguments are passed by position, so their order must follow the EnergyOfferItem
        // constructor.
        return EnergyOfferItem(
            offer.title,
            description,
            offer.informations ?: "",
            color,
            offer.code,
            context.getString(R.string.offer_details_current_price_on, lastUpdateDate),
            energyOfferType,
            tariffOptions,
            offer.offreAppelTitre,
            offer.offreSouscription,
            offer.offreAppelNum,
            offer.offreAppelTexteHaut,
            offer.offreAppelTexteBas,
            offer.offreBoutonAppelActif,
            offer.offreBoutonSouscriptionActif,
            offer.offerDetailsSubtitle,
            offer.offerDetailsImage,
            offer.offerDetailsDescription?.let { getCleanHtmlTextUseCase.execute(it) },
            offer.offerDetailsButtonLabel,
            offer.offerDetailsUrl,
            offer.offerDetailsLegalMentions,
        )
    }
}
