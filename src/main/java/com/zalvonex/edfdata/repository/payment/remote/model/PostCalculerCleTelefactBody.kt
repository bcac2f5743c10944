/*
 * Request fields for the key calculation call. createXMLBody writes them as XML elements; token
 * and holder default to empty strings and addressWithComplement is optional.
 */
package com.zalvonex.edfdata.repository.payment.remote.model

data class PostCalculerCleTelefactBody(
        var token: String = "",
        var bpNumber: String,
        var numAccorCo: String,
        var language: String,
        var name: String,
        var holder: String = "",
        var address: String,
        var addressWithComplement: String?,
        var postCode: String,
        var city: String,
        var amount: Int,
        var email: String
)
