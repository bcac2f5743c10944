/*
 * Groups dated day kinds with season summaries in one value.
 */
package com.zalvonex.edfdata.repository.ejp.model

data class EjpTempoServicesEntity(
    val dates: List<EffacementDateEntity>,
    val typeOfDays: List<SeasonDayEntity>,
)
