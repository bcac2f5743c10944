/*
 * Holds the request fields that createXMLBody serializes into the adjustment XML request.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostAdjustTreatmentClientBody(
    var idBp: String,
    var applicationAppelante: String = "EDFETMOI",
    var accordCoId: String,
    var status: String?,
    var amount: String?
)
