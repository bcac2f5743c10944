/*
 * Models a Telefact key request's outcome: the key received, a failure flagged for an unavailable
 * connection, or an expired session.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfetmoi.data.model.edf.TelefactKey

sealed class TelefactKeyState {
    data class ReceivedTelefactKey(val telefactKey: TelefactKey) : TelefactKeyState()
    data class FailedReceivingTelefactKey(val connectionUnavailable: Boolean) : TelefactKeyState()
    object SessionExpired: TelefactKeyState()
}
