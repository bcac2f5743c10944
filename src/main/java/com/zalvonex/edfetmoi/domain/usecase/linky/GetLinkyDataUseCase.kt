package com.zalvonex.edfetmoi.domain.usecase.linky

import com.zalvonex.edfdata.repository.linky.local.LinkyDataStore
import com.zalvonex.edfdata.repository.linky.model.LinkyEntity
import com.zalvonex.edfdata.repository.linky.remote.GetDeploiementLinkyRequest
import io.reactivex.Single

/**
 * The Linky meter deployment of a trade agreement, fetched from the web service and kept in the
 * Linky store under the agreement's id.
 */
class GetLinkyDataUseCase {

    fun execute(bpId: String, tradeAgreementId: String): Single<LinkyEntity> =
        Single.defer { GetDeploiementLinkyRequest(bpId, tradeAgreementId).execute() }
            .flatMap { linkyEntity ->
                LinkyDataStore.saveLinky(tradeAgreementId, linkyEntity).toSingleDefault(linkyEntity)
            }
}
