package com.zalvonex.edfetmoi.data.network.edf.callbacks

sealed class SimpleCallbackState {
    /**
     * Success carries no payload; only Failed holds details.
     */
    object Succeeded : SimpleCallbackState()
    data class Failed(val connectionUnavailable:Boolean, val errorCode: String? = null) : SimpleCallbackState()
    object SessionExpired : SimpleCallbackState()
    /** The request failed with an error of any kind. */
    object NotConnected : SimpleCallbackState()
}
