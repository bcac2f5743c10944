/*
 * Both electricity and gas consent states together, an expired session, or a signal that these
 * consents are hidden.
 */
package com.zalvonex.edfetmoi.domain.data.profil

sealed class ProfilePersonalDataElecGasConsentsViewState {
    data class ElecGasConsentsInfo(val elecConsentState: ConsentState, val gasConsentState: ConsentState) : ProfilePersonalDataElecGasConsentsViewState()
    object SessionExpired : ProfilePersonalDataElecGasConsentsViewState()
    object HideElecGasConsents : ProfilePersonalDataElecGasConsentsViewState()
}
