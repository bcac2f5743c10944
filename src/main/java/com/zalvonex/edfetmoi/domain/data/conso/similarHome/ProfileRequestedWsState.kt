package com.zalvonex.edfetmoi.domain.data.conso.similarHome

/**
 * The answer to the profile request of the similar-homes screen: the profile was read (it is not
 * carried), the request failed, or the session expired.
 */
sealed class ProfileRequestedWsState {
    object Data : ProfileRequestedWsState()
    object Error : ProfileRequestedWsState()
    object SessionExpired : ProfileRequestedWsState()
}
