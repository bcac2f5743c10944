package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity

/**
 * State of the partner request. Failed holds the error message or code (may be empty) and
 * whether the connection was unavailable.
 */
sealed class PartnerServiceState {
    data class Succeeded(val data: RequestPartnerEntity.PartnerEntity) : PartnerServiceState() {
        /** The partner data, under the name some observers read. */
        val result: RequestPartnerEntity.PartnerEntity
            get() = data
    }

    data class Failed(val errorCode: String?, val connectionUnavailable: Boolean) : PartnerServiceState() {
        constructor(connectionUnavailable: Boolean, errorCode: String?) : this(errorCode, connectionUnavailable)
    }

    object SessionExpired : PartnerServiceState()
}
