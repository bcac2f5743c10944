package com.zalvonex.edfdata.repository.service.model

/**
 * A commercial action offered to the customer (e.g. a subscription proposal) and where it stands:
 * its identifier as the service sends it, and the known identifier and status it names.
 */
data class ActionCommercialeEntity(
    val identifiant: String?,
    val commercialeId: ActionCommercialeId,
    val statutId: ActionCommercialeStatus,
)
