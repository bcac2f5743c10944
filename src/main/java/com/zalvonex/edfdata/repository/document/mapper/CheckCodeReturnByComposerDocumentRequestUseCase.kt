package com.zalvonex.edfdata.repository.document.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.document.remote.RawComposerDocument

/**
 * Passes the answer on when its return code is a success one (only zeros, or none); otherwise
 * fails with a [FunctionalException] carrying that code.
 */
class CheckCodeReturnByComposerDocumentRequestUseCase {

    fun execute(raw: RawComposerDocument): RawComposerDocument =
        if (raw.errorCode.filter { it.isDigit() }.ifEmpty { raw.errorCode }.all { it == '0' }) raw
        else throw FunctionalException(raw.errorCode)
}
