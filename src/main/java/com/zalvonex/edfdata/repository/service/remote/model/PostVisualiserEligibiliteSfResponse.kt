package com.zalvonex.edfdata.repository.service.remote.model

/**
 * numAccCo has no default. The code and label may be null.
 */
data class PostVisualiserEligibiliteSfResponse(var returnCode: String? = null, var returnLabel: String? = null, var numAccCo: String, var billingServices: List<BillingService> = ArrayList()) {

	data class BillingService(var serviceName: String?, var state: String?)

	data class ReponseWebService(val returnCode: String? = null, val returnLabel: String? = null)
}
