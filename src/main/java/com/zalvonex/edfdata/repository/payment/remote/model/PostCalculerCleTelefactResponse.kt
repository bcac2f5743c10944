/*
 * Parsed reply: the header return code and label, plus the key and date from the body.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

data class PostCalculerCleTelefactResponse(
        var returnCode: String = "",
        var returnLabel: String? = null,
        val key: String? = null,
        val date: String? = null,
)
