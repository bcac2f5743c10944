/*
 * Asks the document repository to compose the document of a trade agreement from its business
 * partner id, its own id and the encoded data, then hands each composed result to the build use
 * case to become a file.
 */
package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfdata.repository.document.DocumentRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Observable
import java.io.File

class GetDocumentUseCaseImpl(
    private val documentRepository: DocumentRepository,
    private val buildDocumentUseCase: BuildDocumentUseCase
) : GetDocumentUseCase {

    /**
     * A trade agreement with id 42 gives the file name "42.pdf".
     */
    override fun execute(tradeAgreement: TradeAgreementEntity, xmlData: String): Observable<File> =
        documentRepository
            .observeComposerDocument(tradeAgreement.bp.id, tradeAgreement.id, xmlData)
            .map { buildDocumentUseCase.execute("${tradeAgreement.id}.pdf", it) }
}
