package com.zalvonex.edfetmoi.data.model.cms

/**
 * One maintenance announced by the CMS: its texts, whether it blocks the app, its period
 * (epoch milliseconds, null when the document gives none) and the time it was read at.
 * [type] tells a main maintenance from the popups shown before editing a profile field.
 */
data class MaintenanceEntity(
    val title: String? = null,
    val message: String? = null,
    val isBlocking: Boolean = false,
    val type: String? = null,
    val imageUrl: String? = null,
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val currentTimestamp: Long = System.currentTimeMillis(),
) {

    fun isEmailPopup(): Boolean = type.equals(TYPE_EMAIL, ignoreCase = true)

    fun isIbanPopup(): Boolean = type.equals(TYPE_IBAN, ignoreCase = true)

    fun isAddressFacturationPopup(): Boolean = type.equals(TYPE_ADRESSE_POSTALE, ignoreCase = true)

    fun isPhoneNumberPopup(): Boolean = type.equals(TYPE_NUMERO_PORTABLE, ignoreCase = true)

    /**
     * A maintenance that is none of the popups.
     */
    fun isMainMaintenance(): Boolean =
        !isEmailPopup() && !isIbanPopup() && !isAddressFacturationPopup() && !isPhoneNumberPopup()

    companion object {
        const val TYPE_EMAIL = "email"
        const val TYPE_IBAN = "iban"
        const val TYPE_ADRESSE_POSTALE = "adressePostale"
        const val TYPE_NUMERO_PORTABLE = "numeroPortable"
    }
}
