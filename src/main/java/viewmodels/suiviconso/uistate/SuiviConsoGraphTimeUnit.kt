package viewmodels.suiviconso.uistate

import domains.conso.entities.ConsumptionStepUnit

/**
 * Not reversible, since DAYS and YEARS both map to MONTHS. With no else branch, each new unit
 * needs a mapping here.
 */
fun SuiviConsoGraphTimeUnit.toConsumptionStepUnit(): ConsumptionStepUnit {
    return when(this) {
        SuiviConsoGraphTimeUnit.DAYS -> ConsumptionStepUnit.MONTHS
        SuiviConsoGraphTimeUnit.MONTHS -> ConsumptionStepUnit.YEARS
        SuiviConsoGraphTimeUnit.HALF_HOURS -> ConsumptionStepUnit.DAYS
        SuiviConsoGraphTimeUnit.YEARS -> ConsumptionStepUnit.MONTHS
    }
}
