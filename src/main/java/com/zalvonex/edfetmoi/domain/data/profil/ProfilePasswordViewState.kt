/*
 * States of a password update: loading, success, error, or an expired session.
 */
package com.zalvonex.edfetmoi.domain.data.profil

sealed class ProfilePasswordViewState {
    object Loading : ProfilePasswordViewState()
    object UpdateSuccess : ProfilePasswordViewState()
    object Error: ProfilePasswordViewState()
    object SessionExpired : ProfilePasswordViewState()
}
