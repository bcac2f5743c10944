package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase

/**
 * What the displayed item of a gas offer is built with: its description is formatted, then cleaned
 * as HTML, and its texts come from the context.
 */
interface BuildEnergyOfferItemGasUseCase {
    val getCleanHtmlTextUseCase: GetCleanHtmlTextUseCase
    val formatDescriptionUseCase: FormatDescriptionUseCase
    val context: Context
}
