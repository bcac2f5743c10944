/*
 * Holds a bill estimate reply as plain mutable data classes: a header with an error code and
 * optional message, and an optional estimation whose fields are all nullable, including its
 * promotion and service lists.
 */
package com.zalvonex.edfdata.repository.releve.post.remote.model

data class PostEstimateBillResponse (
    var headerOutput : HeaderOutputType,
    var billEstimation: EstimationBill?
            )
{
    /**
     * errorCode is never null, but errorMsg may be.
     */
    data class HeaderOutputType(
        var errorCode: String,
        var errorMsg: String?
    )

    data class ContratDeServiceType(
        var name : String
    )

    /**
     * Each promotion pairs a TTC and an HT amount as Double.
     */
    data class PromoRecurrenteType(
        var name : String,
        var amountPerTTC : Double,
        var amountPerHT : Double
    )

    /**
     * Totals are stored as given; nothing here derives them from the electricity, gas or service
     * amounts.
     */
    data class EstimationBill(
        var contextSimEF: String?,
        var contextSimCSPR: String?,
        var baseSap: String?,
        var mensuPrelevees: Double?,
        var amountElecTTC: Double?,
        var amountElecHT: Double?,
        var amountGazTTC: Double?,
        var amountGazHT: Double?,
        var amountCSperHT: Double?,
        var amountCSperTVA: Double?,
        var amountCSperTTC: Double?,
        var amountTotalHT: Double?,
        var amountTotalTVA: Double?,
        var amountTotalTTCBrut: Double?,
        var amountTotalTTCNet: Double?,
        var promotionRecurrenteList : List<PromoRecurrenteType>?,
        var contratDeServiceListe : List<ContratDeServiceType>?
    )

}
