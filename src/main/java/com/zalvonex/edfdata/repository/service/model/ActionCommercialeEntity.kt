package com.zalvonex.edfdata.repository.service.model

/**
 * A commercial action offered to the customer (e.g. a subscription proposal) and where it stands.
 */
data class ActionCommercialeEntity(
    val id: ActionCommercialeId,
    val status: ActionCommercialeStatus,
)
