package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Option de document associé à une facture.
 *
 * @param key Clé de l'option.
 * @param value Valeur de l'option du document.
 *
 */
data class RawBillDocumentOption(

    @SerializedName("cle")
    val key: String,

    @SerializedName("valeur")
    val value: String
)
