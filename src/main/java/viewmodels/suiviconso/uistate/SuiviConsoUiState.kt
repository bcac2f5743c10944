/*
 * Holds one immutable snapshot of the consumption-tracking screen: the selectable graph time and
 * data units with their current choices, graph and selected-bar data, bottom sheet state and
 * period-navigation flags. It also holds the callbacks the UI invokes to change units or move
 * between periods. These callbacks default to empty lambdas, so a state built without them ignores
 * user actions. Being a data class, it is updated through copy, and equals compares the lambdas by
 * reference.
 */
package viewmodels.suiviconso.uistate

/**
 * Only suiviConsoScreenState and suiviConsoConstantStrings have no default and must be passed. By
 * default, all navigation flags are false and the graph data holds empty lists and two 0.0 values.
 * areGraphAnimationsDisabled maps every SuiviConsoGraphTimeUnit entry to false.
 */
data class SuiviConsoUiState(
    val suiviConsoGraphTimeUnits: List<SuiviConsoGraphTimeUnit> = listOf(SuiviConsoGraphTimeUnit.YEAR, SuiviConsoGraphTimeUnit.MONTH),
    val suiviConsoGraphTimeUnitSelected: SuiviConsoGraphTimeUnit = SuiviConsoGraphTimeUnit.MONTH,
    val suiviConsoGraphDataUnits: List<SuiviConsoGraphDataUnit> = listOf(SuiviConsoGraphDataUnit.EUROS, SuiviConsoGraphDataUnit.KWH),
    val suiviConsoGraphDataUnitSelected: SuiviConsoGraphDataUnit = SuiviConsoGraphDataUnit.EUROS,
    val suiviConsoBottomSheetState: SuiviConsoBottomSheetState = SuiviConsoBottomSheetState.HIDDEN,
    val selectedBarData: SuiviConsoBarData? = null,
    val suiviConsoGraphData: SuiviConsoGraphData = SuiviConsoGraphData(
        emptyList(),
        0.0,
        0.0,
        emptyList()
    ),
    val changeDataUnit: (SuiviConsoGraphDataUnit) -> Unit = {},
    val changeTimeUnit: (SuiviConsoGraphTimeUnit) -> Unit = {},
    val forecastConsumptionData: ForecastConsumptionData? = null,
    val comparaisonConsommationData: ComparaisonConsommationData? = null,
    val suiviConsoScreenState: SuiviConsoScreenState,
    val suiviConsoConstantStrings: SuiviConsoConstantStrings?,
    val isAutoConsumption: Boolean = false,
    val period: Period? = null,
    val isPeriodVisible: Boolean? = false,
    val isComparisonVisible: Boolean = false,
    val periodText : String? = null,
    //Period in graph UI
    val canGoNextPeriodOnGraph: Boolean = false,
    val canGoPreviousPeriodOnGraph: Boolean = false,

    //Period in details UI
    val canGoNextPeriodOnDetails: Boolean = false,
    val canGoPreviousPeriodOnDetails: Boolean = false,
    val graphFocusedEdge: GraphFocusedEdge = GraphFocusedEdge.RIGHT,

    val areGraphAnimationsDisabled: Map<SuiviConsoGraphTimeUnit, Boolean> = SuiviConsoGraphTimeUnit.entries.associateWith { false }.toMap(),
    val loadPreviousPeriod: () -> Unit = {},
    val loadNextPeriod: () -> Unit = {},
    val goToPreviousBarDataDetails: () -> Unit = {},
    val goToNextBarDataDetails: () -> Unit = {},
)
