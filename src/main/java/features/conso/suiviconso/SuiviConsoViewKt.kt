/*
 * Builds the consumption-tracking screen from Compose pieces driven by a SuiviConsoUiState.
 * SuiviConsoViewContent places a fixed row of time-unit tabs above a scrolling column. That column
 * holds period navigation, the estimation, then either the no-data view or the comparison and
 * graph, then the legend, the euro/kWh switch and the euro disclaimer. User actions go back
 * through lambdas held in the state, such as changeTimeUnit, loadPreviousPeriod, loadNextPeriod
 * and changeDataUnit. ObserveBottomSheetEvents keeps the scaffold's sheet and the screen's sheet
 * state in step through handler objects run in LaunchedEffects. Two loadOnStaticSwipeModifier
 * overloads turn horizontal drags into callbacks.
 */
package features.conso.suiviconso

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.iconButtonBackground
import com.zalvonex.edfetmoi.presentation.common.theme.switchPanelOpen
import features.conso.suiviconso.bottomsheet.ISuiviConsoBottomSheetStateListener
import features.conso.suiviconso.comparison.ComparisonView
import features.conso.suiviconso.estimation.EstimationView
import features.conso.suiviconso.utils.isTablet
import org.koin.compose.koinInject
import services.composeUtils.theme.EdfEtMoiTheme
import services.composeUtils.theme.iconDisabled
import services.composeUtils.theme.iconEnabled
import services.composeUtils.theme.scrimColor
import services.composeUtils.theme.switchUnselected
import services.composeUtils.theme.textLabel
import services.composeUtils.theme.textLegal
import com.zalvonex.edfetmoi.presentation.common.theme.textPrimary
import services.utils.Strings
import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.ComparaisonConsommationState
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoScreenState
import viewmodels.suiviconso.uistate.SuiviConsoUiState
import androidx.compose.runtime.MutableState

/**
 * Copies status into autoHasDrawerState and runs a callback when a horizontal drag ends. The
 * callback is picked from the sign of the most recent drag delta only. For example, deltas of +30
 * then -2 end with onSwipeLeft, if isLeftEnabled is true. The enable flags are MutableState
 * objects read at event time, so the gesture handler sees their current values without being
 * restarted.
 */
@Composable
fun Modifier.loadOnStaticSwipeModifier(
    status: Boolean,
    autoHasDrawerState: MutableState<Boolean>,
    isRightEnabled: MutableState<Boolean>,
    isLeftEnabled: MutableState<Boolean>,
    onSwipeRight: () -> Unit,
    onSwipeLeft: () -> Unit
): Modifier {
    // The effect runs on first composition and again each time status changes, so the shared state
    // follows the latest argument.
    LaunchedEffect(status) {
        autoHasDrawerState.value = status
    }
    // Action chosen from the last drag direction, run once the drag ends
    var listener: (() -> Unit)? = null
    // The Unit key never changes, so the drag coroutine survives recompositions. Anything it must
    // see fresh has to come through the state objects passed in.
    return pointerInput(Unit) {
        detectHorizontalDragGestures(
            onDragEnd = { listener?.invoke() },
            onHorizontalDrag = { _, dragAmount ->
                val direction = if (dragAmount > 0) {
                    // A positive delta means a rightward move. If that direction is disabled, the
                    // listener is cleared, and a zero delta clears it too. A drag whose last step
                    // is blocked or still therefore does nothing at its end.
                    if (isRightEnabled.value) onSwipeRight else null
                } else if (dragAmount < 0) {
                    if (isLeftEnabled.value) onSwipeLeft else null
                } else null
                listener = direction
            })
    }
}

/**
 * One segment of the euro/kWh switch. As SwitchEuroskWh calls it, selectedUnit is the unit this
 * segment stands for and otherUnit is the unit the graph currently shows. isSelected only picks
 * the colours. The label falls back to an empty string when constantStrings is null.
 */
@Composable
fun DataUnitSwitchButton(
    selectedUnit: SuiviConsoGraphDataUnit,
    otherUnit: SuiviConsoGraphDataUnit,
    onUnitSelected: (SuiviConsoGraphDataUnit) -> Unit,
    isSelected: Boolean,
    constantStrings: SuiviConsoConstantStrings?
) {
    val targetUnit: SuiviConsoGraphDataUnit
    val label: String
    // The when covers both enum entries, which is what lets the two vals be definitely assigned. A
    // new SuiviConsoGraphDataUnit entry would need its own branch here before this compiles.
    when (selectedUnit) {
        SuiviConsoGraphDataUnit.EUROS -> {
            targetUnit = SuiviConsoGraphDataUnit.EUROS
            label = constantStrings?.evolConsoSwitchEuros ?: ""
        }
        SuiviConsoGraphDataUnit.KWH -> {
            targetUnit = SuiviConsoGraphDataUnit.KWH
            label = constantStrings?.evolConsoSwitchKwh ?: ""
        }
    }
    // The segment for the unit already shown gets no callback. Only the other segment can report a
    // change, and it reports its own unit.
    if (selectedUnit == otherUnit) {
        SelectedButtonSwitch(label, isSelected)
    } else {
        UnselectedButtonSwitch(label, isSelected) {
            onUnitSelected(targetUnit)
        }
    }
}

/**
 * A centred column with the missing-data icon above the period-unavailable message. The message is
 * empty when constantStrings is null.
 */
@Composable
fun ErrorDataUnavailableView(
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    horizontalPadding: Dp,
    verticalPadding: Dp = 0.dp,
    marginTop: Dp = 0.dp,
    iconSize: Dp,
    constantStrings: SuiviConsoConstantStrings?
) {
    // The caller's modifier comes first, so a swipe modifier passed in covers both the icon and
    // the text. The top margin is added inside it.
    Column(
        modifier = modifier.padding(top = marginTop),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_suivi_conso_erreur_donnee_manquante),
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        Text(
            text = constantStrings?.evolConsoBottomSheetDataUnavailableForPeriod ?: "",
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            fontSize = fontSize,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Composes nothing unless the data is loaded. In euros it shows an asterisk followed by the
 * estimation caption. In kWh it shows only a fixed-height spacer.
 */
@Composable
fun LegalDisclaimerForEuroView(
    graphDataUnit: SuiviConsoGraphDataUnit,
    constantStrings: SuiviConsoConstantStrings?,
    screenState: SuiviConsoScreenState
) {
    if (screenState == SuiviConsoScreenState.DATA_LOADED) {
        if (graphDataUnit == SuiviConsoGraphDataUnit.EUROS) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                // The margins come from the nearest LocalExtendedMargins provider, the same source
                // the switch above uses.
                Row(
                    modifier = Modifier.padding(
                        horizontal = LocalExtendedMargins.current.horizontal,
                        vertical = LocalExtendedMargins.current.vertical
                    ),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = constantStrings?.commonAsterisk ?: "",
                        color = textLegal,
                        fontSize = EdfEtMoiTheme.fontSizes.small,
                        fontFamily = fontFamily
                    )
                    // The caption is indented from the asterisk by a fixed start padding, so the
                    // two stay on one row.
                    Text(
                        text = constantStrings?.evolConsoEstimationCaptionNewLine ?: "",
                        modifier = Modifier.padding(start = SuiviConsoConstants.legalDisclaimerTextPaddingStart),
                        color = textLegal,
                        fontSize = EdfEtMoiTheme.fontSizes.small,
                        fontFamily = fontFamily
                    )
                }
            }
        } else {
            Spacer(Modifier.height(SuiviConsoConstants.legalDisclaimerSpacerHeight))
        }
    }
}

@Composable
fun PeriodeChevronView(
    onClick: () -> Unit,
    chevron: Int,
    isActive: Boolean = true
) {
    // A disabled chevron keeps the same background and only changes the icon colour to
    // iconDisabled. Clicks are ignored while isActive is false.
    IconButton(
        onClick = onClick,
        enabled = isActive,
        colors = IconButtonColors(
            containerColor = iconButtonBackground,
            contentColor = iconEnabled,
            disabledContainerColor = iconButtonBackground,
            disabledContentColor = iconDisabled
        )
    ) {
        // chevron is a drawable resource id, resolved here by painterResource.
        Icon(
            painter = painterResource(id = chevron),
            contentDescription = null
        )
    }
}

/**
 * Period navigation: a left chevron, then a centred label with a calendar icon over the period
 * text, then a right chevron. Nothing is composed while isPeriodeVisible is false. Each chevron's
 * enabled state comes straight from the caller's flags.
 */
@Composable
fun PeriodeView(
    isPeriodeVisible: Boolean,
    onLeftChevronClick: () -> Unit,
    onRightChevronClick: () -> Unit,
    isLeftChevronActive: Boolean,
    isRightChevronActive: Boolean,
    periodeValue: String,
    constantStrings: SuiviConsoConstantStrings?,
    isTablet: Boolean
) {
    if (isPeriodeVisible) {
        // Phones get a fixed row height and tablets wrap their content. Horizontal and top
        // paddings are applied after the height, so on phones they fall inside that fixed height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (!isTablet) Modifier.height(SuiviConsoConstants.periodeHeight) else Modifier.wrapContentHeight())
                .padding(
                    start = SuiviConsoConstants.periodePaddingHorizontal,
                    top = SuiviConsoConstants.periodePaddingTop,
                    end = SuiviConsoConstants.periodePaddingHorizontal
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            PeriodeChevronView(onClick = onLeftChevronClick, chevron = R.drawable.ic_2024_arrow_left, isActive = isLeftChevronActive)

            // Weight 1f gives the middle column all the width between the two chevrons, which
            // keeps the period text centred between them.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = constantStrings?.evolConsoPeriod ?: "",
                        color = textLabel,
                        fontSize = EdfEtMoiTheme.fontSizes.small,
                        fontFamily = fontFamily
                    )
                    // The SrcIn tint redraws the calendar icon in textLabel, matching the label
                    // beside it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar_periode),
                        contentDescription = null,
                        alignment = Alignment.CenterStart,
                        colorFilter = ColorFilter.tint(color = textLabel, blendMode = BlendMode.SrcIn)
                    )
                }
                Text(
                    text = periodeValue,
                    color = textPrimary,
                    fontSize = EdfEtMoiTheme.fontSizes.medium,
                    fontFamily = fontFamily
                )
            }
            PeriodeChevronView(onClick = onRightChevronClick, chevron = R.drawable.ic_2024_arrow_right, isActive = isRightChevronActive)
        }
    }
}

@Composable
fun SelectedButtonSwitch(buttonLabel: String, isSelected: Boolean) {
    // The modifier order matters. The outer padding insets the rounded background, and the inner
    // padding spaces the white text inside the pill. Swapping them would change the pill's size
    // and the gap around it.
    Text(
        text = buttonLabel,
        modifier = Modifier
            .padding(all = SuiviConsoConstants.selectedButtonPadding)
            .background(
                color = if (isSelected) switchPanelOpen else switchUnselected,
                shape = RoundedCornerShape(SuiviConsoConstants.switchCornerRadius)
            )
            .padding(
                horizontal = LocalExtendedMargins.current.horizontal,
                vertical = SuiviConsoConstants.switchButtonPadding
            )
            .width(SuiviConsoConstants.selectedButtonWidth),
        color = Color.White,
        fontSize = EdfEtMoiTheme.fontSizes.medium,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun SelectorMenuTime(
    selectedTimeColumn: SuiviConsoGraphTimeUnit,
    listMenuTime: List<SuiviConsoGraphTime>,
    onSwitchTimeChanged: (SuiviConsoGraphTimeUnit) -> Unit
) {
    // The tab order is fixed here: YEAR at 0, MONTH at 1, DAY at 2, HOUR at 3, as
    // SelectorMenuTimeTabs maps the tabs back. listMenuTime must follow this order and hold the
    // selected unit's tab, because tabPositions[tabsIndex] is read directly.
    val tabsIndex = when (selectedTimeColumn) {
        // Any unit other than YEAR, MONTH or DAY falls to index 3 through the else branch.
        SuiviConsoGraphTimeUnit.YEAR -> 0
        SuiviConsoGraphTimeUnit.MONTH -> 1
        SuiviConsoGraphTimeUnit.DAY -> 2
        else -> 3
    }

    // The indicator is placed at tabPositions[tabsIndex], and a tab is shown selected when its
    // list index equals tabsIndex. For example, MONTH gives 1, which highlights the second entry
    // of listMenuTime whatever unit it holds. A click reports that tab's unit, not its index.
    TabRow(
        selectedTabIndex = tabsIndex,
        containerColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[tabsIndex])
            )
        },
        tabs = {
            listMenuTime.forEachIndexed { index, timeTab ->
                Tab(
                    selected = index == tabsIndex,
                    onClick = { onSwitchTimeChanged(timeTab.unit) },
                    text = { Text(text = timeTab.label) }
                )
            }
        }
    )
}

/**
 * The switch appears only when data is loaded or unavailable for the period. The border colour
 * follows isPanelOpen, and each segment's colour follows it as well.
 */
@Composable
fun SwitchEuroskWh(
    graphDataUnit: SuiviConsoGraphDataUnit,
    onSwitchChanged: (SuiviConsoGraphDataUnit) -> Unit,
    isPanelOpen: Boolean,
    constantStrings: SuiviConsoConstantStrings?,
    screenState: SuiviConsoScreenState
) {
    if (screenState == SuiviConsoScreenState.DATA_LOADED || screenState == SuiviConsoScreenState.ERROR_DATA_UNAVAILABLE_PERIOD ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LocalExtendedMargins.current.vertical,
                    end = LocalExtendedMargins.current.horizontal
                )
                .height(SuiviConsoConstants.switchHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            val borderStroke = BorderStroke(SuiviConsoConstants.switchBorderWidth, if (isPanelOpen) switchPanelOpen else switchUnselected)
            val shape = RoundedCornerShape(SuiviConsoConstants.switchCornerRadius)
            // The border is drawn from the stroke's width and brush with the same rounded shape as
            // the pills, so the outline and the selected pill share their corners.
            Row(modifier = Modifier.border(width = borderStroke.width, brush = borderStroke.brush, shape = shape), verticalAlignment = Alignment.CenterVertically) {
                // Segments follow the enum's declaration order. Each gets the shown unit as
                // otherUnit, so exactly one of them renders as selected.
                SuiviConsoGraphDataUnit.entries.forEach { unit ->
                    DataUnitSwitchButton(unit, graphDataUnit, onSwitchChanged, isPanelOpen, constantStrings)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HandleScrimArroundExpandedBottomSheet(sheetState: BottomSheetScaffoldState) {
    // The scrim covers the whole area only on tablets, and only while the sheet's current value is
    // Expanded. On phones, or with the sheet in any other state, nothing is drawn.
    if (isTablet() && sheetState.bottomSheetState.currentValue == SheetValue.Expanded) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(scrimColor, RectangleShape)
                .clickable(enabled = false) {}
        )
    }
}

/**
 * Keeps two sheet states in step. Changes to the scaffold's sheet value go to the listener and
 * view model, through a tablet handler or a phone handler. Changes to the screen's
 * SuiviConsoBottomSheetState go to the scaffold. Each LaunchedEffect restarts when its key
 * changes, which cancels the previous handler run.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ObserveBottomSheetEvents(
    sheetState: BottomSheetScaffoldState,
    bottomSheetState: SuiviConsoBottomSheetState,
    suiviConsoBottomSheetStateListener: ISuiviConsoBottomSheetStateListener,
    viewModel: SuiviConsoViewModel
) {
    // The current value is read during composition, so a change in the sheet's value triggers
    // recomposition and re-keys the effect below.
    val currentSheetValue = sheetState.bottomSheetState.currentValue
    if (isTablet()) {
        LaunchedEffect(currentSheetValue) {
            ObserveBottomSheetEventsHandler(currentSheetValue, suiviConsoBottomSheetStateListener, viewModel).run()
        }
    } else {
        LaunchedEffect(currentSheetValue) {
            ObserveBottomSheetEventsSettledHandler(currentSheetValue, suiviConsoBottomSheetStateListener, viewModel).run()
        }
    }
    // This effect is keyed on the screen's sheet state, not the scaffold's. It therefore runs
    // independently of the two effects above.
    LaunchedEffect(bottomSheetState) {
        ObserveBottomSheetEventsSheetStateHandler(bottomSheetState, sheetState).run()
    }
}

/**
 * The whole screen body. listMenuTime pairs units with labels through zip, which stops at the
 * shorter list. For example, four units and three labels give three tabs. The modifier parameter
 * is passed only to the legend composables, not to the root column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuiviConsoViewContent(
    modifier: Modifier = Modifier,
    bottomSheetState: BottomSheetScaffoldState,
    labels: List<String>,
    uiState: SuiviConsoUiState,
    onSlotSelected: (SuiviConsoBarData) -> Unit,
    getRatioOpacityForBar: (RepartitionBarData, Boolean) -> Float,
    isExpanded: Boolean,
    onAnimationCompleted: () -> Unit
) {
    // The tab labels come in the order of the screen's time units.
    val listMenuTime = uiState.suiviConsoGraphTimeUnits.zip(labels) { unit, label -> SuiviConsoGraphTime(unit, label) }
    Column(
        modifier = Modifier.background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        //----
        //SelectorMenuTime
        //----
        SelectorMenuTime(uiState.suiviConsoGraphTimeUnitSelected, listMenuTime, uiState.changeTimeUnit)

        // Weight 1f gives this column the height left below the tab row, and vertical scrolling
        // stays inside it. The time tabs therefore never scroll away.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //----
            //Periode
            //----
            PeriodeView(
                isPeriodeVisible = uiState.isPeriodVisible ?: false,
                onLeftChevronClick = uiState.loadPreviousPeriod,
                onRightChevronClick = uiState.loadNextPeriod,
                isLeftChevronActive = uiState.canGoPreviousPeriodOnGraph,
                isRightChevronActive = uiState.canGoNextPeriodOnGraph,
                periodeValue = uiState.periodText ?: "",
                constantStrings = uiState.suiviConsoConstantStrings,
                isTablet = isTablet()
            )

            //----
            //Estimation
            //----
            EstimationView(uiState.forecastConsumptionData)

            //----
            //Content
            //----
            val graph = uiState.suiviConsoGraphData
            // Only the two states handled here fill the content slot. Any other state leaves it
            // empty, while the legend, switch and disclaimer below are still composed and make
            // their own state checks.
            when (uiState.suiviConsoScreenState) {
                SuiviConsoScreenState.ERROR_DATA_UNAVAILABLE_PERIOD -> {
                    // Only an explicit false adds the spacer. A null isPeriodVisible adds none,
                    // although PeriodeView treats null as hidden.
                    if (uiState.isPeriodVisible == false) {
                        Spacer(Modifier.height(SuiviConsoConstants.periodeHeight))
                    }

                    // The named arguments select the overload that sums drag deltas. The error
                    // view can therefore still move to another period even though no graph is
                    // shown.
                    val swipeModifier = Modifier.loadOnStaticSwipeModifier(
                        isLeftChevronActive = uiState.canGoPreviousPeriodOnGraph,
                        isRightChevronActive = uiState.canGoNextPeriodOnGraph,
                        loadPreviousPeriod = uiState.loadPreviousPeriod,
                        loadNextPeriod = uiState.loadNextPeriod,
                    )
                    ErrorDataUnavailableView(
                        swipeModifier,
                        EdfEtMoiTheme.fontSizes.large,
                        SuiviConsoConstants.errorPaddingHorizontal,
                        SuiviConsoConstants.errorPaddingVertical,
                        iconSize = SuiviConsoConstants.errorIconSize,
                        constantStrings = uiState.suiviConsoConstantStrings
                    )
                }
                // When comparaisonConsommationData is null, the comparison gets STABLE, 0.0 and
                // empty strings, and missing constant strings fall back to SuiviConsoMockData. Its
                // animation flag is read for YEAR only. The graph's showLabels is true when
                // animations are disabled for the selected unit. isBrowsingData is true whenever
                // the sheet state is not HIDDEN.
                SuiviConsoScreenState.DATA_LOADED -> {
                    //----
                    //Comparaison
                    //----
                    ComparisonView(uiState.isComparisonVisible,
                        uiState.suiviConsoGraphDataUnitSelected == SuiviConsoGraphDataUnit.EUROS,
                        uiState.comparaisonConsommationData?.status ?: ComparaisonConsommationState.STABLE,
                        uiState.comparaisonConsommationData?.amount ?: 0.0,
                        uiState.comparaisonConsommationData?.beginDate ?: "",
                        uiState.comparaisonConsommationData?.endDate ?: "",
                        uiState.comparaisonConsommationData?.beginYear ?: "",
                        uiState.comparaisonConsommationData?.endYear ?: "",
                    uiState.suiviConsoConstantStrings ?: SuiviConsoMockData.constantStrings,
                        uiState.areGraphAnimationsDisabled[SuiviConsoGraphTimeUnit.YEAR] ?: false
                    )
                    // Here a null isPeriodVisible counts as hidden. For example, no comparison and
                    // a null period add the spacer so the graph still starts lower.
                    if (!uiState.isComparisonVisible && uiState.isPeriodVisible != true) {
                        Spacer(Modifier.height(SuiviConsoConstants.periodeHeight))
                    }

                    //----
                    //Graph
                    //----
                    GraphSuiviConsoView(
                        onSlotSelected,
                        getRatioOpacityForBar,
                        graph,
                        graph.costMaxCeil,
                        graph.consumptionMaxCeil,
                        uiState.suiviConsoGraphDataUnitSelected,
                        uiState.suiviConsoGraphTimeUnitSelected,
                        uiState.suiviConsoConstantStrings,
                        bottomSheetState,
                        canLoadPreviousPeriod = uiState.canGoPreviousPeriodOnGraph,
                        canLoadNextPeriod = uiState.canGoNextPeriodOnGraph,
                        loadPreviousPeriod = uiState.loadPreviousPeriod,
                        loadNextPeriod = uiState.loadNextPeriod,
                        period = uiState.period,
                        selectedBarData = uiState.selectedBarData,
                        graphFocusedEdge = uiState.graphFocusedEdge,
                        onSuiviConsoViewAnimationCompleted = onAnimationCompleted,
                        showLabels = uiState.areGraphAnimationsDisabled[uiState.suiviConsoGraphTimeUnitSelected] ?: false,
                        isBrowsingData = uiState.suiviConsoBottomSheetState != SuiviConsoBottomSheetState.HIDDEN
                    )
                }
                else -> {

                }
            }
            Spacer(Modifier.padding(top = SuiviConsoConstants.legendPaddingTop))

            //----
            //Legend
            //----
            if (uiState.isAutoConsumption) {
                // The auto-consumption legend also receives the selected data unit. Both legends
                // read graph.legendData even when the screen is in an error state.
                AutoConsoGraphLegend(graph.legendData, uiState.suiviConsoConstantStrings, uiState.suiviConsoScreenState, uiState.suiviConsoGraphDataUnitSelected, modifier)
            } else {
                GraphLegend(modifier, graph.legendData, uiState.suiviConsoConstantStrings, uiState.suiviConsoScreenState)
            }

            //----
            //Switch Euro/KWh
            //----
            SwitchEuroskWh(uiState.suiviConsoGraphDataUnitSelected, uiState.changeDataUnit, isExpanded, uiState.suiviConsoConstantStrings, uiState.suiviConsoScreenState)
            // The disclaimer follows the switch and applies its own DATA_LOADED check, so in the
            // error state only the switch is shown here.
            LegalDisclaimerForEuroView(uiState.suiviConsoGraphDataUnitSelected, uiState.suiviConsoConstantStrings, uiState.suiviConsoScreenState)
            Spacer(Modifier.fillMaxSize().padding(top = LocalExtendedMargins.current.vertical))
        }
    }
}

// Loads the previous or the next period on a horizontal swipe, when the matching chevron is active
@Composable
fun Modifier.loadOnStaticSwipeModifier(
    isLeftChevronActive: Boolean,
    isRightChevronActive: Boolean,
    loadPreviousPeriod: () -> Unit,
    loadNextPeriod: () -> Unit,
): Modifier {
    // Each flag is held in remembered state, seeded with its first value and updated by an effect
    // when the argument changes. The never-restarted pointerInput block reads these states at drag
    // end. Until the effect runs, the state still holds the previous value.
    val leftChevronActive = remember { mutableStateOf(isLeftChevronActive) }
    LaunchedEffect(isLeftChevronActive) {
        leftChevronActive.value = isLeftChevronActive
    }

    val rightChevronActive = remember { mutableStateOf(isRightChevronActive) }
    LaunchedEffect(isRightChevronActive) {
        rightChevronActive.value = isRightChevronActive
    }

    // Accumulated horizontal distance for the current drag. It is set to 0 at drag start and back
    // to null after the drag ends.
    var swipeOffset: Float? = null
    // The whole drag decides the action, not its last step. A positive total loads the previous
    // period and a negative total the next, each only if the matching chevron is active. A zero
    // total does nothing.
    return pointerInput(Unit) {
        detectHorizontalDragGestures(
            onDragStart = { swipeOffset = 0f },
            onDragEnd = {
                val offset = swipeOffset ?: 0f
                if (offset > 0f && leftChevronActive.value) {
                    // For example, deltas of +40 then -10 sum to +30, so the previous period loads
                    // if the left chevron is active. Otherwise nothing happens.
                    loadPreviousPeriod()
                } else if (offset < 0f && rightChevronActive.value) {
                    loadNextPeriod()
                }
                swipeOffset = null
            },
            onHorizontalDrag = { change, dragAmount ->
                change.consume()
                swipeOffset = (swipeOffset ?: 0f) + dragAmount
            }
        )
    }
}

/** One tab of the time selector: the time unit and its label. */
data class SuiviConsoGraphTime(val unit: SuiviConsoGraphTimeUnit, val label: String)
