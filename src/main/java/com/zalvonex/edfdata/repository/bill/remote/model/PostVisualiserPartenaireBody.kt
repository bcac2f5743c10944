/*
 * Holds the ssoToken and bpNumber that createXMLBody serializes into request XML.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

data class PostVisualiserPartenaireBody(
    var ssoToken: String? = "",
    var bpNumber: String
)
