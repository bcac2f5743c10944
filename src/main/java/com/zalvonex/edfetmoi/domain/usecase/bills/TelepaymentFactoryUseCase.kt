package com.zalvonex.edfetmoi.domain.usecase.bills

import android.os.Bundle

/**
 * The arguments of the online payment screen for a telefact key: the key and its date for the
 * telepayment page, none for the BNP payment page, which needs no key.
 */
class TelepaymentFactoryUseCase(
    private val telepaymentFactoryBnpUseCase: TelepaymentFactoryBnpUseCase
) {

    fun execute(telefactKey: String?, telefactDate: String?): Bundle? =
        if (telepaymentFactoryBnpUseCase.execute()) {
            null
        } else {
            Bundle().apply {
                putString(TELEFACT_KEY_ARGUMENT, telefactKey)
                putString(TELEFACT_DATE_ARGUMENT, telefactDate)
            }
        }

    companion object {
        const val TELEFACT_KEY_ARGUMENT = "telefact_key"
        const val TELEFACT_DATE_ARGUMENT = "telefact_date"
    }
}
