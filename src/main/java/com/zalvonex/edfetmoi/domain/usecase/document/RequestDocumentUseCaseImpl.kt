/*
 * Chains the document steps for one trade agreement. Payment info is fetched first, then turned
 * into XML data and Base64-encoded, and finally passed with the entity to the document use case,
 * whose files are emitted.
 */
package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import io.reactivex.Observable
import java.io.File

class RequestDocumentUseCaseImpl(
    private val generateXlmDataUseCase: GenerateXlmDataUseCase,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase,
    private val buildXmlDataUseCase: BuildXmlDataUseCase
) : RequestDocumentUseCase {

    override fun execute(tradeAgreement: TradeAgreement): Observable<File> {
        // A missing entity ends the stream with an error at once, before any payment info is asked
        // for.
        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
            ?: return Observable.error(IllegalStateException("tradeAgreementEntity is null"))
        return getPaymentInfoUseCase.execute(tradeAgreementEntity, false)
            .toObservable()
            .flatMap { paymentInfo ->
                val xmlData = generateXlmDataUseCase.execute(buildXmlDataUseCase.execute(tradeAgreementEntity, paymentInfo))
                getDocumentUseCase.execute(tradeAgreementEntity, xmlData)
            }
    }
}
