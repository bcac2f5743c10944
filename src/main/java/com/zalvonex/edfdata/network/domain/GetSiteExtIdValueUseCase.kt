package com.zalvonex.edfdata.network.domain

import org.koin.core.context.GlobalContext
import services.webview.entities.TradeAgreementLightEntity

/**
 * Value of the site-ext-id header: the number of the selected trade agreement ("" until one is selected).
 */
class GetSiteExtIdValueUseCase {

    fun execute(): String =
        GlobalContext.get().get<TradeAgreementLightEntity>().id ?: ""

    operator fun invoke(): String = execute()
}
