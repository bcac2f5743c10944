/*
 * Bundles fixed display strings into one immutable value, so callers can pass them all as a single
 * argument.
 */
package viewmodels.suiviconso.uistate

/**
 * Every field is a non-null String with no default value, so each one must be supplied at
 * construction, and adding a field means updating every constructor call.
 */
data class SuiviConsoConstantStrings(
    val commonAsterisk: String,
    val evolConsoEstimationCaptionNewLine: String,
    val evolConsoPeriod: String,
    val evolConsoSwitchEuros: String,
    val evolConsoSwitchKwh: String,
    val commonSubscription: String,
    val evolConsoSwitchYear: String,
    val evolConsoSwitchMonth: String,
    val evolConsoSwitchDays: String,
    val evolConsoSwitchHours: String,
    val commonEuro: String,
    val commonUnitKwh: String,
    val commonDecemberAbbrev: String,
    val evolConsoLegend: String,
    val commonSoThat: String,
    val commonUnitKva: String,
    val evolConsoMaximumPowerReached: String,
    val evolConsoDetailsInformationUserData: String,
    val comparisonTitleIncrease: String,
    val comparisonTitleConsoStable: String,
    val comparisonTitleBudgetStable: String,
    val comparisonTitleDecrease: String,
    val comparisonBodyIncrease: String,
    val comparisonBodyStable: String,
    val comparisonBodyDecrease: String,
    val evolConsoBottomSheetDataUnavailableForPeriod: String,
    val bottomSheetTitleConsoReseau: String,
    val bottomSheetTitlePanneauSolaire: String,
    val bottomSheetProductionSolaire: String
)
