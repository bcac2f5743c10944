/*
 * Draws the consumption-tracking bar chart with Jetpack Compose. GraphSuiviConsoView sets margins
 * and hands off to GraphView, which picks the euro or kWh scale maximum, a scrolling or fixed row
 * of bars, and a three-label Y axis. Every non-null bar goes through
 * GraphBarLabelledWithYearSeparator, which handles taps, an optional year separator and an
 * optional auto-consumption bar. It then goes to GraphBarLabelled, which shows either an attention
 * icon for error bars or the stacked segments from GraphBarSegments. Segment heights are the bar
 * value divided by the scale maximum; they grow from zero once GraphView sets animateBars and
 * report their end through onAnimationCompleted.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package features.conso.suiviconso

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as Font
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins

import features.conso.suiviconso.utils.formatNumber
import features.conso.suiviconso.utils.isAccessibilityEnabled
import features.conso.suiviconso.utils.stripedBrush

import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.launch

import services.composeUtils.theme.ColorBlack
import services.composeUtils.theme.ColorGrey80
import services.composeUtils.theme.ColorGreyADADB0
import services.composeUtils.theme.ColorPink4E
import com.zalvonex.edfetmoi.presentation.common.theme.ColorWhite
import services.composeUtils.theme.DesignSystem

import viewmodels.suiviconso.uistate.GraphFocusedEdge
import viewmodels.suiviconso.uistate.Period
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoScreenState

/**
 * Chooses what a single bar shows: a fading-in attention icon when the bar is flagged as an error,
 * otherwise the stacked segments. selectedBarData only affects the icon's look here, and
 * addMarginBottom is passed straight on to GraphBarSegments.
 */
@Composable
internal fun GraphBarLabelled(
    bar: SuiviConsoBarData,
    scaleGraphMax: Double,
    getRatioOpacityBar: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    selectedGraphDataUnit: SuiviConsoGraphDataUnit,
    strings: SuiviConsoConstantStrings?,
    selectedBarData: SuiviConsoBarData?,
    showLabels: Boolean,
    animateBars: Boolean,
    onAnimationCompleted: () -> Unit,
    addMarginBottom: Boolean
) {
    // Matches by uuid rather than by object, so a bar counts as selected even when it is a
    // different instance with the same id; a null selection makes this false.
    val selected = bar.uuid == selectedBarData?.uuid


    // Error bars draw no segments at all, so no animation finishes for them and
    // onAnimationCompleted is never called from this branch.
    if (bar.isErrorDisplayed) {
        var isAttentionIconAnimated by remember { mutableStateOf(false) }

        // Fades from 0 to 1 over 300 ms once the flag below turns true; the state starts false so
        // the first frame is invisible.
        val iconAlpha by animateFloatAsState(
            targetValue = if (isAttentionIconAnimated) 1f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "Icon appear"
        )

        // Keyed on Unit, so it runs once when the bar enters composition and starts the fade-in;
        // it does not run again on recomposition.
        LaunchedEffect(Unit) {
            isAttentionIconAnimated = true
        }

        // When showLabels is true the icon is fully opaque at once and the fade value is ignored;
        // the selected state swaps both the drawable and the tint.
        Icon(
            modifier = Modifier
                .size(SuiviConsoGraphConstants.ATTENTION_ICON_SIZE)
                .padding(bottom = SuiviConsoGraphConstants.ATTENTION_ICON_BOTTOM_PADDING)
                .alpha(
                    if (showLabels) {
                        1f
                    } else {
                        iconAlpha
                    }
                ),
            painter = if (selected) painterResource(id = R.drawable.ic_attention_selected) else painterResource(
                id = R.drawable.ic_attention
            ),
            contentDescription = "",
            tint = if (selected) ColorPink4E else ColorBlack
        )
    } else {
        // Parameters are positional, so their order must match GraphBarSegments' signature
        // exactly.
        GraphBarSegments(
            bar,
            scaleGraphMax,
            getRatioOpacityBar,
            selectedGraphDataUnit,
            strings,
            showLabels,
            animateBars,
            onAnimationCompleted,
            addMarginBottom
        )
    }
}

/**
 * Wraps one bar with tap handling, an optional year separator on its left and its label
 * underneath. The bar may also get an auto-consumption bar beside it. Both the scrolling and the
 * fixed layouts build every bar through here.
 */
@Composable
internal fun GraphBarLabelledWithYearSeparator(
    bar: SuiviConsoBarData,
    scaleGraphMax: Double,
    onBarSelected: (SuiviConsoBarData) -> Unit,
    getRatioOpacityBar: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    selectedGraphDataUnit: SuiviConsoGraphDataUnit,
    sheetState: BottomSheetScaffoldState,
    strings: SuiviConsoConstantStrings?,
    selectedBarData: SuiviConsoBarData?,
    showLabels: Boolean,
    animateBars: Boolean,
    onAnimationCompleted: () -> Unit,
    isBrowsingData: Boolean,
    isLabelVisible: Boolean = false
) {

    // Scope tied to this composable, used to hide the bottom sheet from the tap callback, which is
    // not a suspend context.
    val coroutineScope = rememberCoroutineScope()

    // pointerInput is keyed on bar, so the gesture detector restarts with the new bar whenever the
    // bar data changes; otherwise a tap would report stale data.
    Box(
        modifier = Modifier
            .pointerInput(bar) {
                // onTap fires on release, not on touch down. The sheet hide runs in its own
                // coroutine, so onBarSelected is called without waiting for the sheet to close.
                detectTapGestures(onTap = {
                    coroutineScope.launch {
                        sheetState.bottomSheetState.hide()
                    }
                    onBarSelected(bar)
                })
            },
        contentAlignment = Alignment.BottomCenter
    ) {

        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            // Copied to a local so the null check smart-casts; the separator is drawn before the
            // bar, to its left in the Row.
            val separatorYear = bar.separatorYear
            if (separatorYear != null)
                VerticalYearSeparator(separatorYear, false)

            val autoConsoBarData = bar.autoConsoBarData

            // Only the fixed layout passes isLabelVisible = true. There, while browsing and with
            // no auto-consumption data, the bar is drawn alone with addMarginBottom = true, which
            // picks the other horizontal padding constant in GraphBarSegments.
            if (isLabelVisible && isBrowsingData && autoConsoBarData == null) {
                GraphBarLabelled(
                    bar = bar,
                    scaleGraphMax = scaleGraphMax,
                    getRatioOpacityBar = getRatioOpacityBar,
                    selectedGraphDataUnit = selectedGraphDataUnit,
                    strings = strings,
                    selectedBarData = selectedBarData,
                    showLabels = showLabels,
                    animateBars = animateBars,
                    onAnimationCompleted = onAnimationCompleted,
                    addMarginBottom = true
                )
            }
            else {
                // When auto-consumption data exists it is drawn first, to the left of the regular
                // bar, and both share the scale maximum so their heights are comparable.
                if(autoConsoBarData != null) {
                    val isTranslucent = bar.isTranslucent
                    // Remembered per callback instance, so AutoConsoGraphBar gets the same lambda
                    // until onAnimationCompleted changes.
                    val autoCosoOnActionState = remember(onAnimationCompleted) {
                        { onAnimationCompleted() }
                    }

                    // Note the mapping: showLabels drives animate and animateBars drives
                    // isExpanded, while the bar's translucent flag marks it as unselected.
                    AutoConsoGraphBar(
                        autoConsoBarData = autoConsoBarData,
                        total = scaleGraphMax,
                        selectedSuiviConsoDataUnit = selectedGraphDataUnit,
                        animate = showLabels,
                        isExpanded = animateBars,
                        isUnselected = isTranslucent,
                        onSuiviConsoViewAnimationCompleted = autoCosoOnActionState,
                    )
                }

                // Same bar as the branch above, but with the default horizontal padding.
                GraphBarLabelled(
                    bar = bar,
                    scaleGraphMax = scaleGraphMax,
                    getRatioOpacityBar = getRatioOpacityBar,
                    selectedGraphDataUnit = selectedGraphDataUnit,
                    strings = strings,
                    selectedBarData = selectedBarData,
                    showLabels = showLabels,
                    animateBars = animateBars,
                    onAnimationCompleted = onAnimationCompleted,
                    addMarginBottom = false
                )
            }
        }

        // Aligned to the bottom centre of the Box and pushed down by a constant offset, so the
        // label sits below the bar instead of over it.
        Text(
            text = bar.label,
            color = ColorBlack,
            fontSize = SuiviConsoGraphConstants.LABEL_FONT_SIZE,
            fontFamily = Font,
            modifier = Modifier
                .offset(y = SuiviConsoGraphConstants.LABEL_OFFSET_Y)
        )
    }
}

/**
 * Draws one bar as a column of coloured segments whose total height is the bar value over
 * scaleGraphMax, with a value label on top. The height animates from zero when animateBars turns
 * true, unless showLabels asks for the final height at once. Segments share the bar height by
 * weight, so their ratios need not sum to 1.
 */
@Composable
fun GraphBarSegments(
    suiviConsoBarData: SuiviConsoBarData,
    scaleGraphMax: Double,
    getRatioOpacityBar: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    selectedSuiviConsoDataUnit: SuiviConsoGraphDataUnit,
    strings: SuiviConsoConstantStrings?,
    showLabels: Boolean,
    animateBars: Boolean,
    onSuiviConsoViewAnimationCompleted: () -> Unit,
    addMarginBottom: Boolean,
) {
    // A zero scale would make every ratio infinite or NaN under Double division, so nothing is
    // drawn; onSuiviConsoViewAnimationCompleted is not called in that case.
    if (scaleGraphMax == 0.0)
        return

    // Measured widths of the top label and the bar column. Each offsets itself by half the
    // difference so the narrower one is centred over the wider; both start at 0 and settle after
    // the first layout pass.
    var columnLeftWidth by remember { mutableIntStateOf(0) }
    var columnRightWidth by remember { mutableIntStateOf(0) }

    // Inner segments use the uniform radius; only the topmost segment gets rounded top corners and
    // square bottom corners.
    val segmentCornerRadius = RoundedCornerShape(SuiviConsoGraphConstants.BAR_SEGMENT_RADIUS)
    val topRoundCornerRadius = SuiviConsoGraphConstants.BAR_TOP_RADIUS

    val topSegmentShape =
        RoundedCornerShape(
            topStart = topRoundCornerRadius,
            topEnd = topRoundCornerRadius,
        )

    // Fraction of the graph height this bar fills, from cost in euros or consumption otherwise.
    // Example: cost 30 with scaleGraphMax 120 gives 0.25, so the bar fills a quarter of the
    // height.
    val ratioMax =
        ((if (selectedSuiviConsoDataUnit == SuiviConsoGraphDataUnit.EUROS) suiviConsoBarData.cost else suiviConsoBarData.consumption) / scaleGraphMax).toFloat()

    // Starting at 0 until animateBars is true is what makes the bars grow from the baseline
    // instead of appearing at full height.
    val targetValue = if (animateBars) ratioMax else 0f

    // The finished listener is remembered per callback and ratioMax so it compares against the
    // current target. It only calls back when the animation lands on ratioMax, not when it ends at
    // 0.
    val animatedRatio by animateFloatAsState(
        targetValue = targetValue,
        animationSpec = tween(durationMillis = 300),
        label = "Ease out animation",
        finishedListener = remember(onSuiviConsoViewAnimationCompleted, ratioMax) {
            { ratio: Float ->
                if (ratio == ratioMax) {
                    onSuiviConsoViewAnimationCompleted()
                }
            }
        }
    )

    // Bottom arrangement pins the bar to the baseline so its height grows upwards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Bottom
    ) {

        Box(
            contentAlignment = Alignment.TopCenter
        ) {
            // Label opacity follows the bar's growth: animatedRatio / ratioMax goes from 0 to 1. A
            // zero ratio forces opacity 1 to avoid dividing by zero, as does showLabels.
            GraphBarTopLabel(
                modifier = Modifier
                    .alpha(if (showLabels || ratioMax == 0f) 1f else animatedRatio / ratioMax)
                    .onGloballyPositioned {
                        columnLeftWidth = it.size.width
                    }
                    .offset {
                        // Shifts the label right by half the width difference when the bar column
                        // is wider; the maxOf(0, …) keeps it from moving left. Example: column 40
                        // px, label 20 px gives an offset of 10.
                        IntOffset(
                            x = maxOf(0, columnRightWidth / 2 - columnLeftWidth / 2),
                            y = 0
                        )
                    },
                bar = suiviConsoBarData,
                selectedGraphDataUnit = selectedSuiviConsoDataUnit,
                strings = strings
            )

            // Bar column: its height fraction is the animated ratio while showLabels is false, or
            // the final ratioMax directly when labels are shown. Its measured width feeds the
            // label's centring offset.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = if (addMarginBottom)
                            SuiviConsoGraphConstants.SEGMENT_PADDING_BOTTOM_SELECTED
                        else
                            SuiviConsoGraphConstants.SEGMENT_PADDING_BOTTOM
                    )
                    .fillMaxHeight(
                        if (!showLabels) {
                            animatedRatio
                        } else {
                            ratioMax
                        }
                    )
                    .onGloballyPositioned { layoutCoordinates ->
                        columnRightWidth = layoutCoordinates.size.width
                    }
                    .offset {
                        // Mirror of the label offset: centres the column when the label is the
                        // wider of the two.
                        IntOffset(
                            x = maxOf(0, columnLeftWidth / 2 - columnRightWidth / 2),
                            y = 0
                        )
                    },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In kWh, empty segments are hidden except the first one
                val repartitionBarData =
                    suiviConsoBarData.repartitionBarData.filterNotNull().filterIndexed { index, item ->
                        if (selectedSuiviConsoDataUnit == SuiviConsoGraphDataUnit.KWH) {
                            // The index here is after filterNotNull. So in kWh a zero-consumption
                            // segment is kept only if it is first, and any later zero segment is
                            // removed before drawing.
                            val isConsumptionRatioNull = item.consumptionRatio == 0f
                            if (isConsumptionRatioNull && index > 0) {
                                false
                            } else true
                        } else true
                    }
                // The first item of a bottom-arranged column is the topmost segment, which is why
                // index 0 gets the rounded top shape below.
                repartitionBarData.forEachIndexed { index, repartitionBarData ->
                    val segmentRatio =
                        if (selectedSuiviConsoDataUnit == SuiviConsoGraphDataUnit.KWH) repartitionBarData.consumptionRatio else repartitionBarData.costRatio

                    // Modifier.weight requires a positive value, so zero-ratio segments are
                    // skipped rather than given weight 0; a kept zero-ratio first segment
                    // therefore draws nothing.
                    if (segmentRatio > 0f) {
                        // Clip comes before the backgrounds so every fill and border below is cut
                        // to the segment's shape.
                        val segmentModifier = Modifier
                            .clip(shape = if (index == 0) topSegmentShape else segmentCornerRadius)
                            .fillMaxWidth()
                            .fillMaxHeight()
                        // Passed into segmentColor as the second argument of getRatioOpacityBar,
                        // so the caller's opacity rule decides how faded translucent bars look.
                        val isTranslucent = suiviConsoBarData.isTranslucent

                        // More than one colour means a top-to-bottom gradient between the first
                        // two colours; any further colours are ignored. This check wins over the
                        // striped flag.
                        val backgroundModifier =
                            if (repartitionBarData.colors.size > 1) {
                                segmentModifier.background(
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            segmentColor(
                                                0,
                                                repartitionBarData,
                                                getRatioOpacityBar,
                                                isTranslucent
                                            ),
                                            segmentColor(
                                                1,
                                                repartitionBarData,
                                                getRatioOpacityBar,
                                                isTranslucent
                                            )
                                        )
                                    )
                                )
                            } else if (repartitionBarData.isStripped) {
                                // Striped segments draw stripes of the segment colour over
                                // transparency, plus a border of the same colour whose width
                                // reuses the top-radius constant.
                                segmentModifier
                                    .background(
                                        brush = stripedBrush(
                                            segmentColor(0, repartitionBarData, getRatioOpacityBar, isTranslucent),
                                            Color.Transparent,
                                            SuiviConsoGraphConstants.SHADE_ALPHA,
                                            0.5f
                                        )
                                    )
                                    .border(
                                        border = BorderStroke(
                                            SuiviConsoGraphConstants.BAR_TOP_RADIUS,
                                            segmentColor(0, repartitionBarData, getRatioOpacityBar, isTranslucent)
                                        ),
                                        shape = RoundedCornerShape(
                                            topStart = SuiviConsoGraphConstants.BAR_TOP_RADIUS,
                                            topEnd = SuiviConsoGraphConstants.BAR_TOP_RADIUS
                                        )
                                    )
                            } else {
                                // Plain single-colour segments are styled by title. The first
                                // branch compares with the localised subscription string; when
                                // strings is null that branch is matched only by a null title.
                                when (repartitionBarData.title) {
                                    // Subscription segments get a white border that picks up the
                                    // segment's unselected opacity when the bar is translucent, so
                                    // the border fades with the fill.
                                    strings?.commonSubscription -> {
                                        segmentModifier
                                            .background(
                                                color = segmentColor(0, repartitionBarData, getRatioOpacityBar, isTranslucent),
                                                shape = RectangleShape
                                            )
                                            .border(
                                                width = SuiviConsoGraphConstants.SELECTED_BORDER_WIDTH,
                                                color = if (isTranslucent) ColorWhite.copy(alpha = repartitionBarData.unselectedOpacity) else ColorWhite,
                                                shape = RectangleShape
                                            )
                                    }
                                    "Autoconsommation" -> {
                                        // Segments titled with this literal get the fill plus a
                                        // grey cross drawn behind the content.
                                        segmentModifier
                                            .background(
                                                color = segmentColor(0, repartitionBarData, getRatioOpacityBar, isTranslucent),
                                                shape = RectangleShape
                                            )
                                            .drawBehind {
                                                // Two diagonals, from top-left to bottom-right and
                                                // from top-right to bottom-left. The second moveTo
                                                // starts a new subpath so the lines are not joined.
                                                val path = Path()
                                                path.moveTo(x = 0.dp.toPx(), y = 0.dp.toPx())
                                                path.lineTo(x = size.width, y = size.height)
                                                path.moveTo(x = size.width, y = 0.dp.toPx())
                                                path.lineTo(x = 0.dp.toPx(), y = size.height)

                                                // Square caps extend each stroke past its end
                                                // points; the clip set on segmentModifier trims
                                                // anything outside the segment.
                                                drawPath(
                                                    path = path,
                                                    color = ColorGrey80,
                                                    style = Stroke(
                                                        width = 5.dp.toPx(),
                                                        miter = 4.dp.toPx(),
                                                        cap = StrokeCap.Square
                                                    ),
                                                )
                                            }
                                    }
                                    else -> {
                                        // Every other title is a flat fill in the segment colour.
                                        segmentModifier
                                            .background(
                                                color = segmentColor(0, repartitionBarData, getRatioOpacityBar, isTranslucent),
                                                shape = RectangleShape
                                            )
                                    }
                                }
                            }

                        // Weight gives each segment its share of the column. Example: ratios 0.6
                        // and 0.4 split the bar height 60/40, whatever the bar's total height.
                        Box(
                            modifier = backgroundModifier
                                .weight(segmentRatio)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Value label drawn above a bar: an optional information icon followed by the formatted cost or
 * consumption.
 */
@Composable
internal fun GraphBarTopLabel(
    modifier: Modifier = Modifier,
    bar: SuiviConsoBarData,
    selectedGraphDataUnit: SuiviConsoGraphDataUnit,
    strings: SuiviConsoConstantStrings?,
) {

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(SuiviConsoGraphConstants.BAR_CLIP_RADIUS))
            .background(
                color = Color.Transparent,
                shape = RectangleShape
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon sits before the text and widens the label. That width is what GraphBarSegments
        // measures for centring.
        if (bar.isInformationIconVisible) {
            Icon(
                modifier = Modifier.padding(end = SuiviConsoGraphConstants.INFO_ICON_START_PADDING),
                painter = painterResource(id = R.drawable.ic_information_conso),
                contentDescription = "",
            )
        }

        // Euros go through a formatted string resource; kWh appends the unit from strings, or
        // nothing when strings is null, after the formatted consumption.
        Text(
            text =
                if (selectedGraphDataUnit == SuiviConsoGraphDataUnit.EUROS)
                    stringResource(
                        R.string.evol_conso_euro_formatter,
                        formatNumber(bar.cost)
                    )
                else
                    "${formatNumber(bar.consumption)} ${strings?.commonUnitKwh ?: ""}",
            color = ColorGreyADADB0,
            fontSize = SuiviConsoGraphConstants.LABEL_FONT_SIZE,
            fontFamily = Font,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Hour view: bars in a LazyRow that scrolls sideways. A swipe past either end asks for the
 * previous or next period, and the list scrolls to a newly focused period or selected bar.
 * focusedEdge is accepted but not read here.
 */
@Composable
internal fun RowScope.GraphBarsLabelledWithHorizontalScroll(
    graphData: SuiviConsoGraphData,
    scaleGraphMax: Double,
    onBarSelected: (SuiviConsoBarData) -> Unit,
    getRatioOpacityBar: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    selectedGraphDataUnit: SuiviConsoGraphDataUnit,
    sheetState: BottomSheetScaffoldState,
    strings: SuiviConsoConstantStrings?,
    canLoadPreviousPeriod: Boolean,
    canLoadNextPeriod: Boolean,
    loadPreviousPeriod: () -> Unit,
    loadNextPeriod: () -> Unit,
    selectedBarData: SuiviConsoBarData?,
    focusedEdge: GraphFocusedEdge,
    focusedPeriod: Period?,
    showLabels: Boolean,
    animateBars: Boolean,
    onAnimationCompleted: () -> Unit,
    isBrowsingData: Boolean
) {
    // Shared by the LazyRow, the overscroll connection and both scroll effects below.
    val lazyListState = rememberLazyListState()

    // Holds a pixel amount derived from the list's measured width; read when scrolling to a
    // selected bar.
    val paddingByLabelScrolled = remember { mutableIntStateOf(0) }

    // The start padding is dropped once the list has scrolled away from its start, so scrolled
    // bars can reach the left edge.
    val startPadding = if (lazyListState.canScrollBackward) 0.dp else SuiviConsoGraphConstants.GRAPH_START_PADDING

    // Loads the previous or next period once the list can no longer scroll in that direction
    val scrollNestedConnection = remember(canLoadPreviousPeriod, canLoadNextPeriod) {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // available.x holds scroll the list left unused. Positive means a drag towards the
                // start at the first item; negative means towards the end at the last item. The
                // load flags are captured when remembered, which is why they are the remember
                // keys.
                if (available.x > 0f && canLoadPreviousPeriod && !lazyListState.canScrollBackward) {
                    loadPreviousPeriod()
                } else if (available.x < 0f && canLoadNextPeriod && !lazyListState.canScrollForward) {
                    loadNextPeriod()
                }
                // Returns zero so the leftover scroll is passed on to parents unchanged; this
                // connection only observes it.
                return Offset.Zero
            }
        }
    }

    // weight(1f) takes all the Row's width left over by the Y axis, which GraphView places after
    // this.
    Box(
        modifier = Modifier
            .weight(1f, fill = true)
            .fillMaxSize()
            .padding(start = startPadding)
            .nestedScroll(
                connection = scrollNestedConnection,
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Drawn first and below the bars through the z-index constants, so the guide lines sit
        // behind them.
        GraphGraduationLines()

        // End arrangement pushes the bars to the right edge when they do not fill the width.
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(SuiviConsoGraphConstants.SCROLL_Z_INDEX)
                .onGloballyPositioned {
                    // Integer maths: width / 12 * 11. Example: 1,200 px gives 100 * 11 = 1,100;
                    // the selection scroll later uses a quarter of that, 275 px.
                    paddingByLabelScrolled.intValue = it.size.width / 12 * 11
                },
            state = lazyListState,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {
            // Stable keys by uuid let the LazyRow keep item state per bar when periods are added
            // or removed.
            graphData.suiviConsoBarData.filterNotNull().forEach { bar ->
                item(
                    key = "${bar.uuid}"
                ) {
                    GraphBarLabelledWithYearSeparator(
                        bar = bar,
                        scaleGraphMax = scaleGraphMax,
                        onBarSelected = onBarSelected,
                        getRatioOpacityBar = getRatioOpacityBar,
                        selectedGraphDataUnit = selectedGraphDataUnit,
                        sheetState = sheetState,
                        strings = strings,
                        selectedBarData = selectedBarData,
                        showLabels = showLabels,
                        animateBars = animateBars,
                        onAnimationCompleted = onAnimationCompleted,
                        isBrowsingData = isBrowsingData,
                    )
                }
            }
        }
    }

    // When a period gets focus and there is data, jumps to the last item so the newest bars are
    // shown.
    LaunchedEffect(key1 = focusedPeriod) {
        if (focusedPeriod != null && graphData.suiviConsoBarData.isNotEmpty()) {
            lazyListState.scrollToItem(index = graphData.suiviConsoBarData.lastIndex)
        }
    }

    // Locates the selected bar by uuid in the full list; -1 means nothing is selected or the bar
    // is not in this data.
    LaunchedEffect(key1 = selectedBarData) {
        val index = graphData.suiviConsoBarData.indexOfFirst { it?.uuid == selectedBarData?.uuid }

        // All but the last two bars are scrolled forward by a quarter of the measured amount past
        // their start. The last two are scrolled to with no offset, as the list cannot scroll
        // further at its end.
        if (index > -1) {
            if (index < graphData.suiviConsoBarData.size - 2) {
                lazyListState.scrollToItem(
                    index = (index),
                    scrollOffset = paddingByLabelScrolled.intValue / 4
                )
            } else {
                lazyListState.scrollToItem(index = (index))
            }

        }
    }
}

/**
 * Fixed layout for day, month and year views, and for hours when accessibility is enabled. It puts
 * one equal-width slot per expected bar in a Row, and a static swipe modifier asks for the
 * previous or next period.
 */
@Composable
internal fun RowScope.GraphBarsLabelledWithoutHorizontalScroll(
    graphData: SuiviConsoGraphData,
    scaleGraphMax: Double,
    onBarSelected: (SuiviConsoBarData) -> Unit,
    getRatioOpacityBar: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    selectedGraphTimeUnit: SuiviConsoGraphTimeUnit,
    selectedGraphDataUnit: SuiviConsoGraphDataUnit,
    sheetState: BottomSheetScaffoldState,
    strings: SuiviConsoConstantStrings?,
    canLoadPreviousPeriod: Boolean,
    canLoadNextPeriod: Boolean,
    loadPreviousPeriod: () -> Unit,
    loadNextPeriod: () -> Unit,
    selectedBarData: SuiviConsoBarData?,
    showLabels: Boolean,
    animateBars: Boolean,
    onAnimationCompleted: () -> Unit,
    isBrowsingData: Boolean
) {

    // Same overall frame as the scrolling variant, but the start padding is always applied and
    // period loading comes from loadOnStaticSwipeModifier instead of a nested-scroll connection.
    Box(
        modifier = Modifier
            .weight(1f, fill = true)
            .fillMaxSize()
            .padding(start = SuiviConsoGraphConstants.GRAPH_START_PADDING)
            .loadOnStaticSwipeModifier(
                canLoadPreviousPeriod,
                canLoadNextPeriod,
                loadPreviousPeriod,
                loadNextPeriod
            ),
        contentAlignment = Alignment.TopStart
    ) {
        GraphGraduationLines()

        Row(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(SuiviConsoGraphConstants.SCROLL_Z_INDEX),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.End
        ) {

            // Number of slots per time unit. Every bar gets exactly one slot, so bar width stays
            // the same however many bars the current period holds.
            val unSelectedBars =
                when (selectedGraphTimeUnit) {
                    SuiviConsoGraphTimeUnit.MONTH -> 12
                    SuiviConsoGraphTimeUnit.YEAR -> 4
                    SuiviConsoGraphTimeUnit.DAY -> 7
                    SuiviConsoGraphTimeUnit.HOUR -> 24
                }

            // Empty slots keep the bars at the width of a full period
            val needUnSelectedBars =
                unSelectedBars - graphData.suiviConsoBarData.size

            // Empty slots fill from the left because the Row is end-arranged. Example: MONTH with
            // 9 bars gives 12 − 9 = 3 spacers. If there are more bars than slots the count is
            // negative and repeat adds none.
            repeat(needUnSelectedBars) {
                Spacer(
                    modifier = Modifier
                        .weight(1f, fill = true)
                )
            }

            // Each bar takes one weighted slot, with horizontal padding between neighbours.
            graphData.suiviConsoBarData.filterNotNull().forEach { bar ->
                Column(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(horizontal = SuiviConsoGraphConstants.BAR_LIST_PADDING),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // isLabelVisible = true is what allows the single-bar branch inside when
                    // browsing without auto-consumption data.
                    GraphBarLabelledWithYearSeparator(
                        bar = bar,
                        scaleGraphMax = scaleGraphMax,
                        onBarSelected = onBarSelected,
                        getRatioOpacityBar = getRatioOpacityBar,
                        selectedGraphDataUnit = selectedGraphDataUnit,
                        sheetState = sheetState,
                        strings = strings,
                        selectedBarData = selectedBarData,
                        showLabels = showLabels,
                        animateBars = animateBars,
                        onAnimationCompleted = onAnimationCompleted,
                        isBrowsingData = isBrowsingData,
                        isLabelVisible = true
                    )
                }
            }
        }
    }
}

/**
 * Draws the horizontal guide lines behind the bars, filling whatever size its parent Box gives it.
 */
@Composable
internal fun GraphGraduationLines() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Lines at the top, middle and bottom of the area, matching the max, half and zero
                // labels that YAxisScale spreads with SpaceBetween.
                listOf(0f, size.height / 2, size.height).forEach { y ->
                    drawLine(
                        color = Color.LightGray,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 1.dp.toPx()
                    )
                }
            }
            .zIndex(SuiviConsoGraphConstants.GRADUATION_Z_INDEX)
    )
}

/**
 * Shows one swatch and title per legend entry, only while the screen state is DATA_LOADED; any
 * other state renders nothing.
 */
@Composable
fun GraphLegend(
    modifier: Modifier,
    legendData: List<RepartitionBarData>,
    strings: SuiviConsoConstantStrings?,
    screenState: SuiviConsoScreenState
) {
    // Any other state leaves an empty slot, so the caller's modifier takes no space.
    if (screenState == SuiviConsoScreenState.DATA_LOADED) {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            // FlowRow wraps legend items onto new lines when they do not fit across the width.
            FlowRow {
                legendData.forEach { repartitionBarData ->
                    SingleLegendItem(
                        repartitionBarData = repartitionBarData,
                        strings = strings
                    )
                }
            }
        }
    }
}

/**
 * Entry point of the graph. It supplies the graph's extended margins to its content and passes its
 * inputs on to GraphView under GraphView's parameter names.
 */
@Composable
fun GraphSuiviConsoView(
    openHalfBottomSheet: (SuiviConsoBarData) -> Unit,
    getRatioOpacity: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    graphData: SuiviConsoGraphData,
    euroGraphMaxScale: Double,
    kwhGraphMaxScale: Double,
    selectedGraphDataUnit: SuiviConsoGraphDataUnit,
    selectedGraphTimeUnit: SuiviConsoGraphTimeUnit,
    strings: SuiviConsoConstantStrings?,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    canLoadPreviousPeriod: Boolean,
    canLoadNextPeriod: Boolean,
    loadPreviousPeriod: () -> Unit,
    loadNextPeriod: () -> Unit,
    period: Period?,
    selectedBarData: SuiviConsoBarData?,
    graphFocusedEdge: GraphFocusedEdge,
    onSuiviConsoViewAnimationCompleted: () -> Unit,
    showLabels: Boolean,
    isBrowsingData: Boolean
) {
    // Everything below reads these margins through LocalExtendedMargins in place of any outer
    // value.
    CompositionLocalProvider(
        LocalExtendedMargins provides ExtendedMargins(
            SuiviConsoGraphConstants.EXTENDED_MARGIN_HORIZONTAL,
            SuiviConsoGraphConstants.EXTENDED_MARGIN_VERTICAL
        )
    ) {
        // Only the hour view is marked scrollable; GraphView may still fall back to the fixed
        // layout when accessibility is enabled.
        GraphView(
            graphData = graphData,
            isScrollable = selectedGraphTimeUnit == SuiviConsoGraphTimeUnit.HOUR,
            onBarSelected = openHalfBottomSheet,
            getRatioOpacityBar = getRatioOpacity,
            euroGraphMaxScale = euroGraphMaxScale,
            kwhGraphMaxScale = kwhGraphMaxScale,
            selectedGraphDataUnit = selectedGraphDataUnit,
            selectedGraphTimeUnit = selectedGraphTimeUnit,
            strings = strings,
            sheetState = bottomSheetScaffoldState,
            canLoadPreviousPeriod = canLoadPreviousPeriod,
            canLoadNextPeriod = canLoadNextPeriod,
            loadPreviousPeriod = loadPreviousPeriod,
            loadNextPeriod = loadNextPeriod,
            selectedBarData = selectedBarData,
            focusedEdge = graphFocusedEdge,
            focusedPeriod = period,
            onAnimationCompleted = onSuiviConsoViewAnimationCompleted,
            showLabels = showLabels,
            isBrowsingData = isBrowsingData
        )
    }
}

/**
 * One axis label. The number and unit are joined with a space, and a null part would show as the
 * text "null" through the string template.
 */
@Composable
private fun ScaleStepLabel(
    firstLabel: String?,
    secondLabel: String?,
    modifier: Modifier
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The caller's modifier goes on the Text, not the Row, so measuring and offsetting apply
        // to the label itself.
        Text(
            text = "$firstLabel $secondLabel",
            color = ColorGreyADADB0,
            fontSize = SuiviConsoGraphConstants.LABEL_FONT_SIZE,
            fontFamily = Font,
            modifier = modifier,
            textAlign = TextAlign.End
        )
    }
}

/**
 * One legend entry: a square swatch styled like the matching bar segment, followed by its title.
 */
@Composable
fun SingleLegendItem(
    repartitionBarData: RepartitionBarData,
    strings: SuiviConsoConstantStrings?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val colors = repartitionBarData.colors

        // Same order as the segment styling: a gradient for two or more colours, then stripes,
        // then a plain fill; subscription entries get a white border. colors must hold at least
        // one parseable colour string, or parseColor throws.
        val legendModifier =
            if (colors.size > 1) {
                Modifier
                    .size(SuiviConsoConstants.LEGEND_ITEM_SIZE)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(android.graphics.Color.parseColor(colors[0])),
                                Color(android.graphics.Color.parseColor(colors[1]))
                            )
                        )
                    )
            } else if (repartitionBarData.isStripped) {
                // Unlike bar segments, the stripe brush here gets the legend shade alpha and 1f as
                // its last argument, and the border uses the legend border width.
                Modifier
                    .size(SuiviConsoConstants.LEGEND_ITEM_SIZE)
                    .background(
                        brush = stripedBrush(
                            Color(android.graphics.Color.parseColor(colors[0])),
                            Color.Transparent,
                            SuiviConsoGraphConstants.LEGEND_SHADE_ALPHA,
                            1f
                        )
                    )
                    .border(
                        width = SuiviConsoConstants.LEGEND_BORDER_WIDTH,
                        color = Color(android.graphics.Color.parseColor(colors[0])),
                        shape = RectangleShape
                    )
            } else if (repartitionBarData.title != strings?.commonSubscription) {
                // Any title other than the localised subscription string gets a plain fill. With
                // null strings every non-null title lands here.
                Modifier
                    .size(SuiviConsoConstants.LEGEND_ITEM_SIZE)
                    .background(
                        color = Color(android.graphics.Color.parseColor(colors[0])),
                        shape = RectangleShape
                    )
            } else {
                // Subscription entries get a white border to match the white-bordered subscription
                // segments in the bars.
                Modifier
                    .size(SuiviConsoConstants.LEGEND_ITEM_SIZE)
                    .background(
                        color = Color(android.graphics.Color.parseColor(colors[0])),
                        shape = RectangleShape
                    )
                    .border(
                        width = SuiviConsoConstants.LEGEND_BORDER_WIDTH,
                        color = ColorWhite,
                        shape = RectangleShape
                    )
            }

        // The swatch is an empty Box; its size and look come entirely from the chosen modifier.
        Box(modifier = legendModifier)

        Text(
            text = repartitionBarData.title,
            modifier = Modifier.padding(start = SuiviConsoGraphConstants.LEGEND_TEXT_START_PADDING),
            color = ColorBlack,
            fontSize = SuiviConsoGraphConstants.LEGEND_FONT_SIZE,
            fontFamily = Font
        )
    }
}

/**
 * Thin full-height box whose left edge carries a grey vertical line and the year text. Its end
 * padding sets the gap before the bar that follows it.
 */
@Composable
private fun VerticalYearSeparator(yearLabel: String, displayLabel: Boolean) {
    // This value is used as end padding, despite the variable name. Callers here always pass
    // displayLabel = false, so one of the two separator constants is always picked, depending on
    // accessibility.
    var width = SuiviConsoGraphConstants.SEPARATOR_HEIGHT_WITH_LABEL

    if (!displayLabel) {
        width =
            if (isAccessibilityEnabled())
                SuiviConsoGraphConstants.YEAR_SEPARATOR_HEIGHT_TAGGED
            else SuiviConsoGraphConstants.YEAR_SEPARATOR_HEIGHT
    }
    // The draw lambda is remembered per yearLabel, so the same lambda is reused while the label
    // stays the same.
    val drawYearSeparator: ContentDrawScope.() -> Unit = remember(key1 = yearLabel) {
        {
            // Content is drawn first so the line and text are painted over it.
            drawContent()

            // A 1 dp line along the left edge, full height.
            drawLine(
                color = Color.Gray,
                start = Offset.Zero,
                end = Offset(0f, size.height),
                strokeWidth = 1.dp.toPx()
            )

            // Drawn on the native canvas with an Android Paint: grey, 12 sp, starting 4 dp right
            // of the line with its baseline 12 sp from the top.
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(
                    yearLabel,
                    4.dp.toPx(),
                    12.sp.toPx(),
                    android.graphics.Paint().apply {
                        color = android.graphics.Color.GRAY
                        textSize = 12.sp.toPx()
                    }
                )
            }
        }
    }
    // The modifier order puts the padding outside the drawing area, so the line sits at the left
    // of the padded box.
    Box(
        modifier = Modifier
            .padding(end = width)
            .fillMaxHeight()
            .drawWithContent(drawYearSeparator)
    )
}

/**
 * Right-hand Y axis with three labels, for the scale maximum, half of it and zero, plus the unit.
 * The middle label is shifted by the width difference between the top and middle labels.
 */
@Composable
fun YAxisScale(
    scaleGraphMax: Double,
    unit: SuiviConsoGraphDataUnit,
    strings: SuiviConsoConstantStrings?
) {

    // Unit text for the labels; empty when strings is null.
    val unitScale = when (unit) {
        SuiviConsoGraphDataUnit.EUROS -> strings?.commonEuro ?: ""
        SuiviConsoGraphDataUnit.KWH -> strings?.commonUnitKwh ?: ""
    }

    // SpaceBetween puts the three labels at the top, middle and bottom, in line with the three
    // graduation lines.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(SuiviConsoGraphConstants.AXIS_WIDTH)
            .padding(
                start = SuiviConsoGraphConstants.AXIS_START_PADDING,
                end = SuiviConsoGraphConstants.AXIS_END_PADDING
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Measured widths of the top and middle labels, and the offset derived from them; all
        // start at 0 until the first layout.
        var midStepLabelOffset by remember { mutableIntStateOf(0) }
        var midStepLabelWidth by remember { mutableIntStateOf(0) }
        var maxStepLabelWidth by remember { mutableIntStateOf(0) }

        val topScaleStepTextModifier = Modifier.onGloballyPositioned {
            maxStepLabelWidth = it.size.width
        }
        val midScaleStepTextModifier = Modifier.onGloballyPositioned {
            midStepLabelWidth = it.size.width
        }

        // Values above 1 are cut to an integer before formatting; example: 157.8 becomes 157.
        // Values of 1 or less keep their decimals with French formatting; example: 0.5 shows as
        // "0,5".
        val maxStepResult =
            if (scaleGraphMax > 1) formatNumber(
                scaleGraphMax.toInt()
            ) else NumberFormat.getInstance(
                Locale.FRANCE
            ).format(scaleGraphMax)

        ScaleStepLabel(
            firstLabel = maxStepResult,
            secondLabel = unitScale,
            modifier = topScaleStepTextModifier
                .align(Alignment.Start)
                .offset(y = SuiviConsoGraphConstants.SCALE_LABEL_OFFSET_Y)
        )

        // Same rule on half the maximum. Example: scale 3 gives 1.5, over 1, so it is formatted as
        // 1. Scale 1.6 gives 0.8, shown as "0,8".
        val midStepResult =
            if ((scaleGraphMax / 2) > 1) formatNumber(
                (scaleGraphMax / 2).toInt()
            ) else NumberFormat.getInstance(
                Locale.FRANCE
            ).format((scaleGraphMax / 2))

        // Moved right by the measured offset so its right edge lines up with the wider top label.
        ScaleStepLabel(
            firstLabel = midStepResult,
            secondLabel = unitScale,
            modifier = midScaleStepTextModifier
                .align(Alignment.Start)
                .offset {
                    IntOffset(
                        x = midStepLabelOffset,
                        y = 0
                    )
                }
        )

        // The zero label is a fixed string and gets its own vertical offset constant.
        ScaleStepLabel(
            firstLabel = "0",
            secondLabel = unitScale,
            modifier = Modifier
                .align(Alignment.Start)
                .offset(y = SuiviConsoGraphConstants.ZERO_LABEL_OFFSET_Y)
        )

        // Reruns whenever the middle label's width changes. Example: top 60 px and middle 40 px
        // give an offset of 20; a wider middle label gives 0.
        LaunchedEffect(midStepLabelWidth) {
            midStepLabelOffset = maxOf(0, maxStepLabelWidth - midStepLabelWidth)
        }
    }
}

/**
 * Chooses the bar layout and scale, and controls the grow-in animation. An empty bar list shows a
 * plain message instead of the graph.
 */
@Composable
private fun GraphView(
    graphData: SuiviConsoGraphData,
    isScrollable: Boolean,
    onBarSelected: (SuiviConsoBarData) -> Unit,
    getRatioOpacityBar: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    euroGraphMaxScale: Double,
    kwhGraphMaxScale: Double,
    selectedGraphDataUnit: SuiviConsoGraphDataUnit,
    selectedGraphTimeUnit: SuiviConsoGraphTimeUnit,
    strings: SuiviConsoConstantStrings?,
    sheetState: BottomSheetScaffoldState,
    canLoadPreviousPeriod: Boolean = false,
    canLoadNextPeriod: Boolean = false,
    loadPreviousPeriod: () -> Unit = {},
    loadNextPeriod: () -> Unit = {},
    selectedBarData: SuiviConsoBarData?,
    focusedEdge: GraphFocusedEdge,
    focusedPeriod: Period? = null,
    onAnimationCompleted: () -> Unit,
    showLabels: Boolean,
    isBrowsingData: Boolean
) {

    // Remembered without a key, so it holds showLabels from the first composition; later
    // showLabels values do not reach the bars while this GraphView stays composed.
    val isShowingLabels by remember { mutableStateOf(showLabels) }
    // Starts false so the first frame draws every bar at zero height.
    var animateBars by remember { mutableStateOf(false) }

    // Sets animateBars after the first composition, which starts the grow animation in every bar.
    // Later time-unit changes set it to true again, which changes nothing.
    LaunchedEffect(key1 = selectedGraphTimeUnit) {
        animateBars = true
    }

    // With no bars, no scale, axis or animation is set up, and onAnimationCompleted is not called.
    if (graphData.suiviConsoBarData.isEmpty()) {
        Text(
            text = "There is an error. Error handling will be addressed in another user story.",
        )
    } else {
        // The scale maximum follows the selected unit, so the bars and the axis labels use the
        // same value.
        val scaleMax =
            if (selectedGraphDataUnit == SuiviConsoGraphDataUnit.EUROS) euroGraphMaxScale else kwhGraphMaxScale

        Row(
            modifier = Modifier
                .height(SuiviConsoGraphConstants.GRAPH_HEIGHT)
                .fillMaxWidth()
        ) {
            // Horizontal scrolling is used only for scrollable data with accessibility off;
            // otherwise the fixed layout is used, with 24 slots in the hour view.
            if (isScrollable && !isAccessibilityEnabled())
                GraphBarsLabelledWithHorizontalScroll(
                    graphData = graphData,
                    scaleGraphMax = scaleMax,
                    onBarSelected = onBarSelected,
                    getRatioOpacityBar = getRatioOpacityBar,
                    selectedGraphDataUnit = selectedGraphDataUnit,
                    sheetState = sheetState,
                    strings = strings,
                    canLoadPreviousPeriod = canLoadPreviousPeriod,
                    canLoadNextPeriod = canLoadNextPeriod,
                    loadPreviousPeriod = loadPreviousPeriod,
                    loadNextPeriod = loadNextPeriod,
                    selectedBarData = selectedBarData,
                    focusedEdge = focusedEdge,
                    focusedPeriod = focusedPeriod,
                    showLabels = isShowingLabels,
                    animateBars = animateBars,
                    onAnimationCompleted = onAnimationCompleted,
                    isBrowsingData = isBrowsingData
                )
            else
                GraphBarsLabelledWithoutHorizontalScroll(
                    graphData = graphData,
                    scaleGraphMax = scaleMax,
                    onBarSelected = onBarSelected,
                    getRatioOpacityBar = getRatioOpacityBar,
                    selectedGraphTimeUnit = selectedGraphTimeUnit,
                    selectedGraphDataUnit = selectedGraphDataUnit,
                    sheetState = sheetState,
                    strings = strings,
                    canLoadPreviousPeriod = canLoadPreviousPeriod,
                    canLoadNextPeriod = canLoadNextPeriod,
                    loadPreviousPeriod = loadPreviousPeriod,
                    loadNextPeriod = loadNextPeriod,
                    selectedBarData = selectedBarData,
                    showLabels = isShowingLabels,
                    animateBars = animateBars,
                    onAnimationCompleted = onAnimationCompleted,
                    isBrowsingData = isBrowsingData
                )

            // Placed after the weighted bar area, so the axis takes its fixed width at the right
            // and the bars take the rest.
            YAxisScale(
                scaleGraphMax = scaleMax,
                unit = selectedGraphDataUnit,
                strings = strings
            )
        }
    }
}

/**
 * Parses the hex colour at index, which throws if it is missing or malformed. Opacity comes from
 * getRatioOpacityBar, called with the bar's translucent flag as its second argument.
 */
@Composable
private fun segmentColor(
    index: Int,
    repartitionBarData: RepartitionBarData,
    getRatioOpacityBar: (repartitionBarData: RepartitionBarData, isSelected: Boolean) -> Float,
    isTranslucent: Boolean
): Color =
    Color(android.graphics.Color.parseColor(repartitionBarData.colors[index]))
        .copy(alpha = getRatioOpacityBar(repartitionBarData, isTranslucent))
