/*
 * Holds the SSO token, BP number and contract number sent in the SF eligibility request.
 */
package com.zalvonex.edfdata.repository.service.remote.model

data class PostVisualiserEligibiliteSfBody(var ssoToken: String = "", var bpNumber: String, var numAccCo: String)
