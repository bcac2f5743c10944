package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType

/**
 * How a customer-portal page opens, from its switch (vanne): with the switch on, the page opens
 * in the app's web view; with it off, the app hands the page to the external browser.
 */
class GetAppViewTypeFromVanneUseCase {

    fun run(hybridContractVanne: Boolean): AppViewType =
        if (hybridContractVanne) AppViewType.WEBVIEW else AppViewType.EXTERNALBROWSER

    fun get(hybridContractVanne: Boolean): AppViewType = run(hybridContractVanne)

    operator fun invoke(hybridContractVanne: Boolean): AppViewType = run(hybridContractVanne)
}
