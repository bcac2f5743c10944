package com.zalvonex.edfdata.repository.consent.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The request of the customer's consents (JSON), sent as getRequest: the calling application, the
 * business partner and the trade agreement whose consents are asked for.
 */
data class PostVisualiserConsentementsBody(
    @SerializedName("getRequest")
    val mainRequest: RawConsentsRequest
)

/** The fields of a consent request; [consents] only when consents are changed. */
data class RawConsentsRequest(
    @SerializedName("applicationAppelante")
    val consumerApp: String,

    @SerializedName("numeroBp")
    val bpNumber: String,

    @SerializedName("numeroAcc")
    val tradeAgreementNumber: String,

    @SerializedName("mail")
    val mail: String? = null,

    @SerializedName("consentements")
    val consents: List<RawConsent>? = null
)

/**
 * One consent as the service gives it: its type (a [com.zalvonex.edfetmoi.domain.data.consent.ConsentType]
 * key), its value (OUI, NON, NON_RENSEIGNE, A_RENOUVELER), whether the customer may give it, and
 * its dates (yyyy-MM-dd): last change, last acceptance, last revocation.
 */
data class RawConsent(
    @SerializedName("typeConsentement")
    val type: String?,

    @SerializedName("valeur")
    val value: String?,

    @SerializedName("eligible")
    val isEligible: Boolean? = null,

    @SerializedName("dateMiseAJour")
    val updateDate: String? = null,

    @SerializedName("dateDernierConsentement")
    val lastAcceptanceDate: String? = null,

    @SerializedName("dateDerniereRevocation")
    val lastTerminationDate: String? = null
)
