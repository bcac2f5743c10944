package viewmodels.suiviconso.uistate

import domains.conso.entities.ConsumptionStepUnit

/**
 * Not reversible, since DAY and HOUR both map to DAYS. With no else branch, each new unit
 * needs a mapping here.
 */
fun SuiviConsoGraphTimeUnit.toConsumptionStepUnit(): ConsumptionStepUnit {
    return when(this) {
        SuiviConsoGraphTimeUnit.DAY -> ConsumptionStepUnit.DAYS
        SuiviConsoGraphTimeUnit.MONTH -> ConsumptionStepUnit.MONTHS
        SuiviConsoGraphTimeUnit.HOUR -> ConsumptionStepUnit.DAYS
        SuiviConsoGraphTimeUnit.YEAR -> ConsumptionStepUnit.YEARS
    }
}
