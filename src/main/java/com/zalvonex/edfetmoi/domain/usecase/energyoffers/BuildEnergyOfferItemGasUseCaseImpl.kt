/*
 * Supplies what the gas offers builder reads while building each item: the HTML cleaner, the
 * context and the description formatter, all resolved through Koin on first read.
 */
package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.news.AddAppTrackInNewsLinkIfNeededUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Formatting a description adds the app's tracking to its link.
 */
class BuildEnergyOfferItemGasUseCaseImpl : BuildEnergyOfferItemGasUseCase, KoinComponent {

    override val getCleanHtmlTextUseCase: GetCleanHtmlTextUseCase by inject()
    val addAppTrackInNewsLinkIfNeededUseCase: AddAppTrackInNewsLinkIfNeededUseCase by inject()
    override val context: Context by inject()

    /**
     * The lambda reads the injected tracking use case only when it is called, so creating this
     * object does not yet resolve it from Koin.
     */
    override val formatDescriptionUseCase: FormatDescriptionUseCase =
        FormatDescriptionUseCase { addAppTrackInNewsLinkIfNeededUseCase.addAppTrack(it) }
}
