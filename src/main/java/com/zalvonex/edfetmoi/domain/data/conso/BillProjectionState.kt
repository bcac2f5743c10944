package com.zalvonex.edfetmoi.domain.data.conso

import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection

/**
 * Result of the consumption bill projection: a projection to show, or none.
 */
sealed class BillProjectionState {

    data class HasBillProjection(val projection: ConsoBillProjection) : BillProjectionState() {
        val consoBillProjection: ConsoBillProjection
            get() = projection
    }

    object NoBillProjection : BillProjectionState()
}
