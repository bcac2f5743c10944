package com.zalvonex.edfetmoi.domain.usecase.contract.service

import com.zalvonex.edfetmoi.R

/**
 * The error popup of a failed service subscription: its title and message resources for the
 * service's error code. The code names no message of its own, so every code gets the generic
 * error.
 */
object GetSubscribeServiceErrorPopupInformationUseCase {

    @JvmStatic
    fun getErrorPopupInformation(errorCode: Int): Pair<Int, Int> =
        Pair(R.string.error_generic_title, R.string.error_generic_message)
}
