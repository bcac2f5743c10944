package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import java.io.File

import io.reactivex.Observable

/**
 * The PDF composed for the trade agreement from the data field, as a file of the cache.
 */
interface GetDocumentUseCase {
    fun execute(tradeAgreement: TradeAgreementEntity, xmlData: String): Observable<File>
}
