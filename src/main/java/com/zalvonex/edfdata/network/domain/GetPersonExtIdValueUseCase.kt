package com.zalvonex.edfdata.network.domain

import org.koin.core.context.GlobalContext
import services.webview.entities.TradeAgreementLightEntity

/**
 * Value of the person-ext-id header: the business-partner number of the selected trade agreement ("" until one is selected).
 */
class GetPersonExtIdValueUseCase {

    fun execute(): String =
        GlobalContext.get().get<TradeAgreementLightEntity>().businessPartnerId ?: ""

    operator fun invoke(): String = execute()
}
