/*
 * Wraps one consent state; this is the sole subtype.
 */
package com.zalvonex.edfetmoi.domain.data.profil

sealed class ProfilePersonalDataCmpConsentViewState {
    data class CmpConsentsInfo(val cmpConsentState: ConsentState) : ProfilePersonalDataCmpConsentViewState()
}
