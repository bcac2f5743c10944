/*
 * Draws an energy bar chart from a list of SingleGraphBarData in a horizontally scrolling portrait
 * layout and a fixed-width landscape layout, plus two error views. Each chart puts an optional
 * two-entry legend above a Y-axis label column and a Box in which grid lines are drawn first and
 * bars painted over them. The Y labels and the grid lines are separate composables built on the
 * same bottom-stacked spacer fractions, so both must be given the same fraction set to line up.
 * Bar heights are value / max, and the Y labels print max times each grid fraction. Selected items
 * get a hard-edged two-colour gradient from createGradient with an outline, and the other items
 * get a flat fill.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.common.charts.SingleGraphBarData
import com.zalvonex.edfetmoi.presentation.common.scaledSp
import com.zalvonex.edfetmoi.presentation.common.theme.axisColor
import com.zalvonex.edfetmoi.presentation.common.theme.defaultChartColor
import com.zalvonex.edfetmoi.presentation.common.theme.defaultGradientColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import kotlin.math.cos
import kotlin.math.sin

/**
 * Portrait chart. The legend row appears only when an item is selected. The Y labels stay fixed
 * beside a Box that overlays grid lines and the scrolling bars, and the paddings below keep each
 * label level with its grid line.
 */
@Composable
fun MobileCombinedChart(
    max: Float,
    symbol: String,
    singleGraphBarDataList: List<SingleGraphBarData>,
) {
    // With the kWh unit the portrait Y labels put the unit on a second line, so the label column
    // uses 8dp top padding instead of 16dp and 32dp bottom padding instead of 40dp.
    var hasKwhUnitSet = symbol == stringResource(R.string.common_unit_kwh)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp)
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // <editor-fold desc="Custom top legend">
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // findOffPeakLabel calls first, which throws when no item is selected, so it must stay
            // inside this check.
            if (singleGraphBarDataList.hasOffPeakHours()) {
                TopLegendItem(
                    stringResource(R.string.transco46_off_peak_hours),
                    true,
                    singleGraphBarDataList.findOffPeakLabel()
                )
                Spacer(modifier = Modifier.width(16.dp))
                TopLegendItem(
                    stringResource(R.string.transco46_peak_hours),
                    false,
                    singleGraphBarDataList.findPeakLabel()
                )
            }
        }
        // </editor-fold>
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Bottom alignment gives the label column and the graph a shared base, so the zero
            // label meets the lowest grid line.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // <editor-fold desc="Y-Axis">
                Column(
                    modifier = Modifier.padding(
                        top = if(hasKwhUnitSet) {8.dp} else {16.dp},
                        bottom = 32.dp+if(hasKwhUnitSet) {0.dp} else {8.dp}
                    )
                ) {
                    // false selects the five-label set (1, 0.75, 0.5, 0.25, 0), which must match
                    // XAxis(false) below.
                    YAxisLegend(max, symbol, false)
                }
                // </editor-fold>
                // <editor-fold desc="X-Axis and Series graph">
                Column(
                    modifier = Modifier.padding(
                        top = 24.dp,
                        bottom = 48.dp
                    )
                ) {
                    // XAxis comes first in the Box, so the bars are drawn over the grid lines.
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        XAxis(false)
                        GraphForMobile(max, symbol, singleGraphBarDataList)
                    }
                }
                // </editor-fold>
            }
        }
    }
}

/**
 * True when any item is selected. This decides whether the two-entry legend is shown.
 */
@Composable
private fun List<SingleGraphBarData>.hasOffPeakHours(): Boolean = firstOrNull { item -> item.selected } != null

/**
 * Colour string of the first selected item. It needs at least one selected item, because first
 * throws NoSuchElementException otherwise.
 */
@Composable
private fun List<SingleGraphBarData>.findOffPeakLabel(): String? =
    this.first { item -> item.selected }.color

/**
 * Returns the first unselected item's color string, or null when every item is selected.
 */
@Composable
private fun List<SingleGraphBarData>.findPeakLabel(): String? =
    this.firstOrNull { item -> !item.selected }?.color

/**
 * Landscape chart with the same legend as portrait. It has four Y labels and grid lines (1, 0.66,
 * 0.33, 0), bars that share the full width instead of scrolling, and a time label every two hours.
 */
@Composable
fun LandscapeCombinedChart(
    max: Float,
    symbol: String,
    singleGraphBarDataList: List<SingleGraphBarData>,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 8.dp)
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // <editor-fold desc="Custom top legend">
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (singleGraphBarDataList.hasOffPeakHours()) {
                TopLegendItem(
                    stringResource(R.string.transco46_off_peak_hours),
                    true,
                    singleGraphBarDataList.findOffPeakLabel()
                )
                Spacer(modifier = Modifier.width(16.dp))
                TopLegendItem(
                    stringResource(R.string.transco46_peak_hours),
                    false,
                    singleGraphBarDataList.findPeakLabel()
                )
            }
        }
        // </editor-fold>
        Box(modifier = Modifier.fillMaxSize().padding(top = 8.dp), contentAlignment = Alignment.TopStart) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // <editor-fold desc="Y-Axis">
                Column(modifier = Modifier.padding(bottom = 24.dp)) {
                    // true selects the four-label set, which must match XAxis(true) below.
                    YAxisLegend(max, symbol, true)
                }
                // </editor-fold>

                // <editor-fold desc="X-Axis and Series graph">
                Column(modifier = Modifier.padding(top = 8.dp, bottom = 32.dp)) {
                    // Builds 13 labels: 0h, 2h, … 22h from the loop, then 0h again for the end of
                    // the day. They are not tied to bar indexes and are only spread across the
                    // width.
                    val xLegendList = mutableListOf<String>()
                    for (i in 0 until 24 step 2) {
                        xLegendList.add(String.format("%dh", i))
                    }
                    xLegendList.add("0h")

                    // Drawing order is grid lines, then bars, then time labels, which
                    // XLegendForLandscape pushes below the baseline.
                    Box(contentAlignment = Alignment.TopStart) {
                        XAxis(true)
                        GraphForLandscape(singleGraphBarDataList, max)
                        XLegendForLandscape(xLegendList)
                    }
                }
                // </editor-fold>
            }
        }
    }
}

/**
 * Landscape error view: a title and a centred subtitle, without the image used in portrait.
 */
@Composable
fun LandscapeCombinedChartError() {

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp)
            .background(Color.White, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.load_curve_error_title),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            modifier = Modifier.padding(bottom = 13.dp)
        )
        Text(
            modifier = Modifier.padding(start = 6.dp, top = 10.dp, end = 6.dp),
            text = stringResource(R.string.load_curve_error_subtitle),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Portrait error view: an image, then the same title and subtitle as landscape, all centred
 * horizontally.
 */
@Composable
fun MobileCombinedChartError() {
    Column(
        modifier = Modifier
            .padding(top = 50.dp)
            .fillMaxSize()
            .background(Color.White, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // <editor-fold desc="Graph ICON">
        Image(
            painter = painterResource(R.drawable.loadcurve_data_unavailable_error_view),
            contentDescription = "",
            modifier = Modifier.padding(bottom = 13.dp)
        )
        // </editor-fold>
        Text(
            text = stringResource(R.string.load_curve_error_title),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            modifier = Modifier.padding(top = 13.dp, bottom = 13.dp),
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.load_curve_error_subtitle),
            color = Color.Black,
            modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * One legend entry: a 10dp circle swatch followed by the label. The first entry uses the
 * hard-edged gradient (white against the item colour) that selected bars use, and the other entry
 * a flat fill. Both are outlined in the item colour.
 */
@Composable
internal fun TopLegendItem(
    legend: String,
    isFirst: Boolean,
    color: String?,
) {
    // Falls back to defaultChartColor when the string is null or hexToColor gives null.
    val cardColor = (color?.hexToColor()) ?: defaultChartColor
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val shape = CircleShape
        if (isFirst) {
            // Example at density 2: 1.dp is 2px, and 2 / 0.15 ≈ 13.33px of white. That gives a
            // vector of ≈15.33px at 45°, with the colour switch at ≈0.87 along it.
            Box(
                modifier = Modifier
                    .width(10.dp)
                    .height(10.dp)
                    .background(
                        createGradient(
                            LocalDensity.current,
                            Color.White,
                            cardColor,
                            1.dp,
                            0.15F,
                            45F
                        ),
                        shape
                    )
                    .border(1.dp, cardColor, shape)
            )
        } else {
            Box(
                modifier = Modifier
                    .width(10.dp)
                    .height(10.dp)
                    .background(cardColor, shape)
                    .border(1.dp, cardColor, shape)
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = legend,
            color = axisColor,
            fontSize = 14.sp.scaledSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Overlays one bottom-arranged Column per grid line in a 60dp-wide Box. In each Column the label
 * rests on a spacer sized by its fraction, which mirrors XLine. before = true gives four labels
 * (1, 0.66, 0.33, 0), and false gives five (1, 0.75, 0.5, 0.25, 0).
 */
@Composable
fun YAxisLegend(
    max: Float,
    symbol: String,
    before: Boolean,
) {
    var yAxisUnit = symbol
    // Only the portrait set moves the kWh unit onto its own line. Landscape keeps it inline after
    // the number.
    if (symbol == stringResource(R.string.common_unit_kwh) && !before) {
        yAxisUnit = "\n$symbol"
    }
    Box(modifier = Modifier.fillMaxHeight().width(60.dp), contentAlignment = Alignment.BottomStart) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            YAxisLegendValue(max, yAxisUnit, 1F)
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            YAxisLegendValue(max, yAxisUnit, if (before) {
                0.66F
            } else {
                0.75F
            })
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            YAxisLegendValue(max, yAxisUnit, if (before) {
                0.33F
            } else {
                0.5F
            })
        }
        if (!before) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                YAxisLegendValue(max, yAxisUnit, 0.25F)
            }
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            YAxisLegendValue(max, yAxisUnit, 0F)
        }
    }
}

@Composable
fun YAxisLegendValue(
    max: Float,
    formattedSymbol: String,
    fraction: Float,
) {
    // The label is max times fraction with two decimals, e.g. max 3.0 at 0.75 gives "2.25"
    // followed by the unit. The format uses the default locale, so the decimal separator may be a
    // comma.
    val v = "%.2f".format(max * fraction) + formattedSymbol
    Text(
        text = v,
        color = axisColor,
        fontSize = 12.sp.scaledSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Start
    )
    // A Column measures children in order, so this spacer takes the fraction of the height left
    // after the text. A fraction of 1 pushes the label to the top and 0 leaves it at the bottom.
    Spacer(modifier = Modifier.fillMaxHeight(fraction))
}

/**
 * Grid lines built with the same fractions as YAxisLegend. landscape must equal YAxisLegend's
 * before flag, or lines and labels disagree in count and height.
 */
@Composable
internal fun XAxis(landscape: Boolean) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // A fraction of 1 lifts this line to the top of the column, level with the label for
            // max.
            XLine(1F)
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            XLine(if (landscape) {
                0.66F
            } else {
                0.75F
            })
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            XLine(if (landscape) {
                0.33F
            } else {
                0.5F
            })
        }
        if (!landscape) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                XLine(0.25F)
            }
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            XLine(0F)
        }
    }
}

/**
 * Draws a 1dp full-width line over a spacer holding the given fraction of the remaining height. 0
 * leaves the line at the bottom, and 1 lifts it to the top.
 */
@Composable
internal fun XLine(
    fillMaxHeight: Float,
) {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(),
        thickness = 1.dp,
        color = axisColor
    )
    Spacer(modifier = Modifier.fillMaxHeight(fillMaxHeight))
}

/**
 * Draws one column per item in a horizontally scrolling row. In each column the bar, its time
 * label and its temperature badge share a bottom-aligned Box and the same start padding, so they
 * stay in line. Bar i shows xLegendList[i], so bar 0 is 0h and each following bar is 30 minutes
 * later.
 */
@Composable
fun GraphForMobile(
    max: Float,
    symbol: String,
    singleGraphBarDataList: List<SingleGraphBarData>,
) {
    // The loop yields 48 labels (0h, 0h30, 1h, … 23h30) and ends when hour reaches 24 with minute
    // 0. The appended 0h makes 49. XLegend reads labels by bar index, so the list can serve at
    // most 49 bars.
    val xLegendList = mutableListOf<String>()
    var hour = 0
    var minute = 0
    while (hour != 24 || minute != 0) {
        xLegendList.add(
            if (minute == 0) { String.format("%dh", hour) } else { String.format("%dh%d", hour, minute) }
        )
        minute += 30
        if (minute == 60) {
            hour++
            minute = 0
        }
    }
    xLegendList.add("0h")
    // Recomputed on every composition: true when any item has a temperature. It then dims every
    // bar and value label to 20% alpha and turns on the temperature badges.
    val hasTemperature = remember { mutableStateOf(false) }
    hasTemperature.value = (singleGraphBarDataList.firstOrNull { it.temperature != null } != null)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The first bar gets no start padding and every later one 4dp. The same value goes to
            // the bar, label and badge so their 42dp boxes share one x position.
            singleGraphBarDataList.forEachIndexed { index, _ ->
                val padding = if (index == 0) {0} else {4}
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Box(modifier = Modifier, contentAlignment = Alignment.BottomStart) {
                        MobileBar(singleGraphBarDataList[index].selected, max, padding, singleGraphBarDataList[index].value, symbol, singleGraphBarDataList[index].color, singleGraphBarDataList[index].secondaryColor, hasTemperature.value)
                        XLegend(padding, index, xLegendList)
                        DisplayTemperatureForMobile(singleGraphBarDataList[index], hasTemperature.value, padding)
                    }
                }
            }
        }
    }
}

/**
 * Shows nothing unless the chart has temperatures and this item has one.
 */
@Composable
fun DisplayTemperatureForMobile(
    data: SingleGraphBarData,
    hasTemperature: Boolean,
    padding: Int,
) {
    val temperature = data.temperature

    if (hasTemperature && temperature != null) {

        // The badge starts at the bottom centre of a box half the available height. It is moved up
        // 10dp per degree, so 12.5 lifts it 125dp and -2 lowers it 20dp.
        Box(
            modifier = Modifier
                .padding(start = padding.dp)
                .width(42.dp)
                .fillMaxHeight(0.5F)
                .offset(y = -(temperature * 10).dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // toInt truncates toward zero, so 12.7 shows "12°" and -3.9 shows "-3°".
            Text(
                text = "${temperature.toInt()}°",
                color = Color.White,
                // Backdrop drawn behind the white temperature label
                modifier = Modifier.drawBehind {
                    // The radius is half the larger side, so the circle covers the whole text box
                    // even when the text is wider than tall.
                    drawCircle(color = axisColor, radius = size.maxDimension / 2)
                },
                fontSize = 12.sp.scaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Landscape bars spread across the full width with equal weights and SpaceBetween. Each bar's
 * height is value / max of the weighted box. Unlike portrait, there is no alpha dimming, value
 * label or temperature.
 */
@Composable
fun GraphForLandscape(
    singleGraphBarDataList: List<SingleGraphBarData>,
    max: Float,
) {
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.weight(1F).fillMaxWidth(), contentAlignment = Alignment.BottomStart) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
                singleGraphBarDataList.forEachIndexed { index, it ->
                    val padding = if (index == 0) {0} else {4}
                    // Clip comes before the size, so the rounded top corners apply to the drawn
                    // bar. With weight(1F, true) every bar gets an equal share of the width. Value
                    // 1.5 with max 3 fills half the height.
                    val barModifier = Modifier
                        .padding(start = padding.dp)
                        .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                        .fillMaxHeight(it.value / max)
                        .weight(1F, true)
                    val shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

                    if (it.selected) {
                        val color1 = it.color?.hexToColor() ?: defaultChartColor
                        val color2 = it.secondaryColor?.hexToColor() ?: defaultGradientColor
                        // Same hard-edged gradient as the portrait selected bar, from
                        // secondaryColor to color along a 75° vector.
                        val gradient = createGradient(LocalDensity.current, color2, color1, 1.dp, 0.07F, 75F)
                        Box(modifier = barModifier.background(gradient).border(1.dp, it.color?.hexToColor() ?: defaultChartColor, shape))
                    } else {
                        Box(modifier = barModifier.background(it.color?.hexToColor() ?: defaultChartColor, RectangleShape))
                    }
                }
            }
        }
    }
}

/**
 * Spreads the labels evenly with SpaceBetween at the bottom of a full-height column. The whole
 * column is offset 24dp down, so the labels sit below the bar baseline in the graph's bottom
 * padding.
 */
@Composable
fun XLegendForLandscape(
    legends: MutableList<String>,
) {
    Column(modifier = Modifier.fillMaxHeight().offset(y = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.weight(1F).fillMaxWidth(), contentAlignment = Alignment.BottomStart) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                legends.forEach {
                    Text(
                        text = it,
                        color = axisColor,
                        fontSize = 12.sp.scaledSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

/**
 * Time label for bar index, in a 42dp full-height box matching the bar, pushed 32dp below the
 * baseline. index must be below legends.size.
 */
@Composable
fun XLegend(
    padding: Int,
    index: Int,
    legends: MutableList<String>,
) {
    Box(
        modifier = Modifier
            .padding(start = padding.dp)
            .width(42.dp)
            .fillMaxHeight()
            .offset(y = 32.dp), contentAlignment = Alignment.BottomStart
    ) {
        // Odd indexes, which are the half-hour labels such as 0h30, shift 8dp left. Whole hours
        // stay at the bar start.
        Text(
            text = legends[index],
            color = axisColor,
            modifier = Modifier.offset((if (index % 2 != 0) -8 else 0).dp, 0.dp),
            fontSize = 12.sp.scaledSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Draws one 42dp bar of height value / max with its value label above it. A layout modifier stores
 * the measured bar height in barHeight, and BarValue lifts the label by that much. barHeight
 * starts at 0.dp, so the first pass places the label at the base until the measured height is
 * written and read back on recomposition.
 */
@Composable
fun MobileBar(
    selected: Boolean,
    max: Float,
    padding: Int,
    value: Float,
    symbol: String,
    color: String?,
    secondaryColor: String?,
    hasTemperature: Boolean,
) {
    val barHeight = remember { mutableStateOf(0.dp) }
    // With temperatures shown, both bar colours drop to 20% alpha. startColor is null when color
    // is null or cannot be converted, and each use then falls back to defaultChartColor.
    val startColor = color?.hexToColor()?.copy(alpha = if (hasTemperature) { 0.2F } else { 1F })
    val shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    // Value 1.5 with max 3 gives half the available height. The clip before the size rounds only
    // the top corners.
    val baseModifier = Modifier
        .padding(start = padding.dp)
        .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
        .width(42.dp)
        .fillMaxHeight(value / max)
    val barModifier: Modifier
    // Records the measured bar height so the value label can sit on top of the bar
    val measureBar: MeasureScope.(Measurable, Constraints) -> MeasureResult
    if (selected) {
        val color1 = startColor ?: defaultChartColor
        val color2 = secondaryColor?.hexToColor()?.copy(alpha = if (hasTemperature) { 0.2F } else { 1F }) ?: defaultGradientColor
        val gradient = createGradient(LocalDensity.current, color2, color1, 1.dp, 0.07F, 75F)
        barModifier = baseModifier
            .background(gradient)
            .border(1.dp, startColor ?: defaultChartColor, shape)
        // Measures the bar with unchanged constraints and places it at 0,0, so the layout itself
        // is unaltered. The only effect is storing the height in dp using this scope's density.
        measureBar = remember<MeasureScope.(Measurable, Constraints) -> MeasureResult> {
            { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                barHeight.value = placeable.height.toDp()
                layout(width = placeable.width, height = placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }
        }
    } else {
        barModifier = baseModifier
            .background(startColor ?: defaultChartColor, RectangleShape)
        // Same measure logic as the selected branch. Each branch keeps its own remembered lambda
        // in its own composition slot.
        measureBar = remember<MeasureScope.(Measurable, Constraints) -> MeasureResult> {
            { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                barHeight.value = placeable.height.toDp()
                layout(width = placeable.width, height = placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }
        }
    }

    // layout comes last in the chain, so the recorded height already includes fillMaxHeight(value
    // / max).
    Box(modifier = barModifier.layout(measureBar))
    BarValue(symbol, padding, value, barHeight.value, color, hasTemperature)
}

/**
 * Builds a linear brush with both colour stops at one position, so color1 switches to color2 with
 * no blend. color1 spans length1 in pixels divided by length2, color2 spans length1, and the
 * vector length is their sum, pointed at angle degrees. Example at density 2 with 1.dp and 0.07:
 * 2px, ≈28.57px, sum ≈30.57px, stop ≈0.935.
 */
private fun createGradient(density: Density, color1: Color, color2: Color, length1: Dp, length2: Float, angle: Float): Brush {
    var length1Px: Float
    with (density) {
        length1Px = length1.toPx()
    }
    // length2 scales the first span: 0.07 makes it about 14 times length1. A length2 of 0 makes
    // length2Px infinite.
    val length2Px = length1Px / length2
    val sum = length1Px + length2Px
    val firstStopPos = length2Px / sum
    val angleInRadians = Math.toRadians(angle.toDouble())
    // A unit direction, where 0° points right and 90° points down because screen y grows downward.
    val angleCosTo1 = cos(angleInRadians).toFloat()
    val angleSinTo1 = sin(angleInRadians).toFloat()
    return Brush.linearGradient(
        colorStops = arrayOf(
            firstStopPos to color1,
            firstStopPos to color2
        ),
        start = Offset(0F, 0F),
        end = Offset(sum * angleCosTo1, sum * angleSinTo1)
    )
}

/**
 * Value label above a bar: a fixed-height 42dp box at the bottom of the parent Box, moved up by
 * barHeight so its bottom meets the bar top. The text colour follows the bar colour, with the same
 * 20% alpha when temperatures are shown.
 */
@Composable
fun BarValue(
    symbol: String,
    padding: Int,
    value: Float,
    barHeight: Dp,
    color: String?,
    hasTemperature: Boolean,
) {
    val color = color?.hexToColor()?.copy(alpha = if (hasTemperature) { 0.2F } else { 1F })
    val hasKwhUnit = symbol == stringResource(R.string.common_unit_kwh)
    // Value 3.456 with the kWh unit gives "3.46" and the unit on two lines in a 28dp box. Any
    // other unit stays inline in an 18dp box.
    val text = if (hasKwhUnit) {
        "${"%.2f".format(value)}\n$symbol"
    } else {
        "%.2f".format(value) + symbol
    }
    Box(
        modifier = Modifier
            .width(42.dp)
            .height((if (hasKwhUnit) 28 else 18).dp)
            .fillMaxHeight()
            .padding(start = padding.dp)
            .offset(y = -barHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // The white background hides the grid lines behind the label. The line height equals the
        // font size, which keeps the two kWh lines close together.
        Text(
            text = text,
            color = color ?: defaultChartColor,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape),
            style = LocalTextStyle.current.copy(lineHeight = 12.sp.scaledSp()),
            fontSize = 12.sp.scaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
    }
}
