package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity

/**
 * Result of the request for a contract's commercial actions: the actions, an expired session, or
 * a failure (connectionUnavailable when the network could not be reached).
 */
sealed class ActionCommercialeRequestResult {
    data class ActionCommercialeRequestSuccess(val actions: List<ActionCommercialeEntity>) : ActionCommercialeRequestResult() {
        /** The actions, under the name the Sowee block reads. */
        val entities: List<ActionCommercialeEntity>
            get() = actions
    }

    data class ActionCommercialeRequestError(val connectionUnavailable: Boolean) : ActionCommercialeRequestResult()

    object SessionExpired : ActionCommercialeRequestResult()
}
