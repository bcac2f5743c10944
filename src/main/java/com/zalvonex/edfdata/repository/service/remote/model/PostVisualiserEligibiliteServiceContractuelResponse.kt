/*
 * Holds an error code and message plus eligibility entries, each with an optional account number
 * and a list of named services with their states; JvmOverloads gives Java callers constructors
 * that omit defaulted arguments.
 */
package com.zalvonex.edfdata.repository.service.remote.model

data class PostVisualiserEligibiliteServiceContractuelResponse @JvmOverloads constructor(
    var errorCode: String,
    var errorMessage: String,
    var items: List<RawEligibility> = arrayListOf()
) {
    data class RawEligibility @JvmOverloads constructor(
        var numAccCo: String? = null,
        var services: List<RawEligibilityService> = arrayListOf()
    ) {
        data class RawEligibilityService @JvmOverloads constructor(
            var serviceName: String? = null,
            var state: String? = null
        )
    }
}
