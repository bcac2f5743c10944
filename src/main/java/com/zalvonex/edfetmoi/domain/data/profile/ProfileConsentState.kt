package com.zalvonex.edfetmoi.domain.data.profile

/**
 * The state a consent cell of the profile shows: the string resource of its wording, or null when
 * the cell shows none.
 */
interface ProfileConsentState {
    val wordingRes: Int?
}
