/*
 * Sets a trade agreement's Equilibre co-subscription flag from site content, using the status
 * history of service offers with code OF048.
 */
package com.zalvonex.edfetmoi.domain.usecase.equilibre

import com.zalvonex.edfdata.repository.equilibre.model.GetSiteContentEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

object UpdateEquilibreSubscriptionStatus {
    @JvmStatic
    fun updateStatus(tradeAgreement: TradeAgreement, getSiteContent: GetSiteContentEntity) {
        val serviceStatusHistory = getSiteContent.content?.serviceOffers
            ?.filter {
                it.code == "OF048"
            }
            ?.map {
                it.statusHistory
            }
            ?.flatten()
            ?.sortedBy {
                it.ts
            }?.let { serviceStatus ->
                ArrayList(serviceStatus.filter { statusValue ->
                    statusValue.ts == serviceStatus.last().ts
                })
            }

        // The flag is true when those latest entries include SUBSCRIBED or TERMINATED, so
        // SUBSCRIBED plus TERMINATED at one timestamp gives true. Other statuses, no OF048 offer
        // or null content give false.
        tradeAgreement.accordCoSouscritEquilibre = if (serviceStatusHistory?.isNotEmpty() == true) {
            when {
                serviceStatusHistory.any { it.status == "TERMINATED" }  -> "TERMINATED"
                serviceStatusHistory.any { it.status == "SUBSCRIBED" }  -> "SUBSCRIBED"
                else                                                    -> "SUBSCRIBED_IN_PROGRESS"
            } == "SUBSCRIBED" || serviceStatusHistory.any { it.status == "TERMINATED" }
        } else {
            false
        }
    }
}
