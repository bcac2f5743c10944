package com.zalvonex.edfdata.repository.bill.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of the bill list (JSON), read from listxResponse: the service's return code (only
 * zeros, or none, for a success) and the bills.
 */
data class RawBillMainResponse(
    @SerializedName("codeRetour")
    val returnCode: String?,

    @SerializedName("factures")
    val bills: List<RawBill>?
) {

    /**
     * One bill as the service gives it: number, type (a Transco10 key or code), amount taxes
     * included, dates (yyyy-MM-dd) and its document (PDF id and address).
     */
    data class RawBill(
        @SerializedName("numeroFacture")
        val id: String?,

        @SerializedName("typeFacture")
        val type: String?,

        @SerializedName("montantTTC")
        val amount: Double?,

        @SerializedName("dateEmission")
        val issuedDate: String?,

        @SerializedName("dateEcheance")
        val expiryDate: String?,

        @SerializedName("datePrelevement")
        val debitedDate: String?,

        @SerializedName("idDocument")
        val pdfId: String?,

        @SerializedName("urlDocument")
        val address: String?
    )
}
