package com.zalvonex.edfetmoi.domain.usecase.bills.document

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.bill.remote.PostRecupererDocumentContractuelRequest
import com.zalvonex.edfetmoi.domain.data.bills.document.BillDocumentViewState
import com.zalvonex.edfetmoi.domain.usecase.document.BuildDocumentUseCase
import io.reactivex.Single
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

/**
 * The state of a bill's PDF asked by the user: the document is read from the service and written
 * to the cache as "<pdfId>.pdf".
 */
class BuildBillDocumentViewStateUseCase {

    companion object {

        /**
         * HasDocument with the cached file; without a PDF id, or when the document cannot be
         * read, an Error (isAuthError when the service refuses the user's rights: HTTP 401 or
         * 403); SessionExpired when the session token expired.
         */
        @JvmStatic
        fun execute(bpId: String, pdfId: String?): Single<BillDocumentViewState> {
            if (pdfId.isNullOrEmpty()) {
                return Single.just(BillDocumentViewState.Error(false))
            }
            return Single.defer { PostRecupererDocumentContractuelRequest(bpId, pdfId).request }
                .map<BillDocumentViewState> { content ->
                    val file = GlobalContext.get().get<BuildDocumentUseCase>().execute("$pdfId.pdf", content)
                    BillDocumentViewState.HasDocument(file, null)
                }
                .onErrorReturn { error ->
                    when {
                        error is AccessTokenExpiredException -> BillDocumentViewState.SessionExpired
                        error is HttpException && (error.code() == 401 || error.code() == 403) ->
                            BillDocumentViewState.Error(true)
                        else -> BillDocumentViewState.Error(false)
                    }
                }
        }
    }
}
