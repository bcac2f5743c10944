package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

/**
 * One line of the legend under the consumption detail. Nothing reads its fields yet.
 */
class ConsumptionDetailLegendEntity
