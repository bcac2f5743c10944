package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.Observable
import java.io.File

/**
 * The commercial agreement document (PDF) of a trade agreement. Fails without a trade agreement
 * entity.
 */
interface RequestDocumentUseCase {
    fun execute(tradeAgreement: TradeAgreement): Observable<File>

    fun build(tradeAgreement: TradeAgreement): Observable<File> = execute(tradeAgreement)
}
