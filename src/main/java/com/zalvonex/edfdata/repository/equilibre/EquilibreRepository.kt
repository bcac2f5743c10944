package com.zalvonex.edfdata.repository.equilibre

import com.zalvonex.edfdata.repository.equilibre.model.GetSiteContentEntity
import com.zalvonex.edfdata.repository.equilibre.remote.GetSiteContentRequest
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.Single

/**
 * The Equilibre service's data: the customer's site content, whose service offers tell whether
 * the agreement subscribed to Equilibre (UpdateEquilibreSubscriptionStatus reads them). A
 * root-scope singleton (EquilibreRepository__Factory) with nothing injected.
 */
class EquilibreRepository {

    /**
     * The site content of the agreement shown: the consumption API answers for the session's
     * selected site, so [tradeAgreement] only names which agreement the caller records it for.
     */
    fun getSiteContent(tradeAgreement: TradeAgreement): Single<GetSiteContentEntity> =
        Single.defer { GetSiteContentRequest().execute() }
}
