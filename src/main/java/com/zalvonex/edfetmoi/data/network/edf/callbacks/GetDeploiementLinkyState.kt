/*
 * Models the three outcomes of fetching Linky deployment data: a failure with a connectivity flag,
 * an expired session, or a received LinkyEntity.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.linky.model.LinkyEntity

sealed class GetDeploiementLinkyState {

    /**
     * @param connectionUnavailable true when the network connection is unavailable
     */
    data class FailedReceivingGetDeploiementLinky(val connectionUnavailable: Boolean) : GetDeploiementLinkyState()

    /**
     * Carries no payload, so one shared object serves every occurrence of this state.
     */
    object SessionExpired : GetDeploiementLinkyState()

    data class ReceivedGetDeploiementLinky(
        val linky: LinkyEntity
    ) : GetDeploiementLinkyState()
}
