package com.zalvonex.edfetmoi.domain.usecase.bills

/**
 * The title and the text (string resource ids, in that order) of the popup shown when saving an
 * IBAN fails with the given service error code.
 */
interface GetEditIbanErrorPopupInformationUseCase {
    fun execute(errorCode: String?): Pair<Int, Int>

    operator fun invoke(errorCode: String?): Pair<Int, Int> = execute(errorCode)
}
