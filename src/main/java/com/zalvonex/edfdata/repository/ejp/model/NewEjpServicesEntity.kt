/*
 * Pairs a list of EffacementDateEntity with one season's EjpData summary.
 */
package com.zalvonex.edfdata.repository.ejp.model

data class NewEjpServicesEntity(
    val dates: List<EffacementDateEntity>,
    val dataEjp: EjpData
)
