/*
 * Pairs effacement dates with one SaisonDayEntity per tracked day type.
 */
package com.zalvonex.edfdata.repository.ejp.model

data class TempoServicesEntity(val dates: List<EffacementDateEntity>,val typeOfDays: List<SaisonDayEntity>)
