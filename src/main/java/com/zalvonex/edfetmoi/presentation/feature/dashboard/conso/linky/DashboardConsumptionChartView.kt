/*
 * Draws a dashboard card that shows monthly electricity costs as a bar chart, with a title, a
 * caption and a details button. DashboardConsumptionChartView finds the highest totalCost and
 * passes it through GraphDashboardConsumption to each FactureBarWithLegend. That composable wraps
 * a FactureBar and a month legend. FactureBar scales its bar against the shared maximum and places
 * a PriceLabel on it. The same goToConsumptionEvolution callback is wired both to a click on the
 * whole card and to the footer button.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.dashboard.consumption.ElectricityMonthlyEnergyEntity
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.accent
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.footerColor
import com.zalvonex.edfetmoi.presentation.common.theme.legendColor

import kotlin.math.max

import unnamed.concatIntString

/**
 * Vue du graphique de consommation du dashboard.
 *
 * @param electricityMonthlyEnergyEntityList Liste des factures mensuelles (ElectricityMonthlyEnergyEntity)
 */
@Composable
fun DashboardConsumptionChartView(
    electricityMonthlyEnergyEntityList: List<ElectricityMonthlyEnergyEntity>,
    goToConsumptionEvolution: () -> Unit
) {
    // Supplies these margins only to this subtree, so the read just below picks them up instead of
    // any outer value.
    CompositionLocalProvider(
        LocalExtendedMargins provides ExtendedMargins(
            marginValue18,
            marginValue16
        )
    ) {
        val margins: ExtendedMargins = LocalExtendedMargins.current

        // The whole column is clickable, so a tap anywhere on the card opens the evolution screen,
        // not just a tap on the footer button.
        Column(
            modifier = Modifier
                .padding(horizontal = margins.vertical)
                .padding(top = marginValue8)
                .clickable(onClick = goToConsumptionEvolution),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleDashboardConsumption(
                textResId = R.string.dashboard_newsfeed_my_elec_consumption,
                modifier = Modifier.padding(bottom = margins.vertical),
            )

            // maxOf throws NoSuchElementException on an empty list, so the caller must pass at
            // least one month. For costs 40 and 100 the maximum is 100, and every bar is scaled
            // against it.
            val maxTotalCost = electricityMonthlyEnergyEntityList.maxOf { it.totalCost }

            GraphDashboardConsumption(
                dashboardFactureGraphBarDataList = electricityMonthlyEnergyEntityList,
                maxTotalCost = maxTotalCost
            )
            FooterDashboardConsumption(goToConsumptionEvolution)
        }
    }
}

@Composable
fun GraphDashboardConsumption(
    dashboardFactureGraphBarDataList: List<ElectricityMonthlyEnergyEntity>,
    maxTotalCost: Double
) {
    Column(
        modifier = Modifier
            .height(marginValue195)
            .fillMaxWidth()
        ,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.Companion
                .weight(1f)
                .defaultMinSize(
                    minWidth = marginValue350,
                    minHeight = marginValue180
                ),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // The first bar gets marginValue5 as its start padding and each later bar gets
            // marginValue4, so the spacing before the first bar can differ from the gaps between
            // bars.
            var isFirst = true
            dashboardFactureGraphBarDataList.forEach { monthlyEnergyEntity ->
                val margin = if (isFirst) marginValue5 else marginValue4
                isFirst = false
                // weight(1f) on each bar column splits the row width equally, so bar width shrinks
                // as the number of months grows.
                Column(
                    modifier = Modifier.Companion.weight(1f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FactureBarWithLegend(
                        maxValue = maxTotalCost,
                        padding = margin,
                        entity = monthlyEnergyEntity,
                    )
                }
            }
        }
    }
}

@Composable
fun FooterDashboardConsumption(
    goToConsumptionEvolution: () -> Unit
) {
    Text(
        text = stringResource(R.string.dashboard_newsfeed_estimation_caption),
        color = footerColor,
        modifier = Modifier
            .padding(top = marginEstimationCaption)
            .fillMaxWidth(),
        fontWeight = FontWeight.Medium,
        fontSize = marginEvolutionConsoFontSize,
        fontFamily = fontFamily
    )

    Column(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalAlignment = Alignment.End
    ) {
        VoirPlusDetailsButton(
            modifier = Modifier.padding(
                top = marginDetailsFontSize,
            ),
            actionButton = goToConsumptionEvolution
        )
    }
}

@Composable
fun FactureBar(maxValue: Double, padding: Dp, consoByMonth: Double) {
    val shape = RoundedCornerShape(2)

    // A zero or negative cost takes this branch and is never divided by maxValue. It draws a thin
    // bar of fixed height with the label above it in the accent colour. max clamps the shown
    // price, so -5 is displayed as 0.
    if (consoByMonth <= 0) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            PriceLabel(max(0.0, consoByMonth), isHighlighted = true)

            Box(
                modifier = Modifier
                    .padding(start = padding)
                    .clip(shape)
                    .fillMaxWidth()
                    .height(marginFacturesEvolutionFontSize)
                    .background(accent, RectangleShape)
            )
        }
    } else {

        // Hauteur relative au maximum, au moins 30 %
        val progression = consoByMonth / maxValue
        // Enforces a 30% floor so small costs stay tall enough to hold their label. With a maximum
        // of 100, a cost of 20 gives 0.2, which is raised to 0.30. A cost of 80 stays at 0.8. The
        // fraction never exceeds 1 because maxValue is the list's highest cost.
        val orDefault = if (progression > .30) progression.toFloat() else .30f
        Box(
            modifier = Modifier
                .padding(start = padding)
                .clip(shape)
                .fillMaxWidth()
                .fillMaxHeight(orDefault)
                .background(accent, RectangleShape)
            ,
            contentAlignment = Alignment.BottomCenter
        ) {
            // Here the label sits inside the bar at its bottom and is not highlighted, unlike the
            // zero-cost case.
            PriceLabel(
                price = consoByMonth,
                isHighlighted = false
            )
        }
    }
}

@Composable
fun FactureBarWithLegend(
    maxValue: Double,
    padding: Dp,
    entity: ElectricityMonthlyEnergyEntity,
) {
    // The fixed-height box gives fillMaxHeight a bounded height to take its fraction from.
    // BottomEnd anchors the bar to the bottom, so bars grow upward from a common baseline.
    Box(
        modifier = Modifier.height(marginValue100),
        contentAlignment = Alignment.BottomEnd
    ) {
        FactureBar(
            maxValue = maxValue,
            padding = padding,
            consoByMonth = entity.totalCost,
        )
    }
    // The legend is emitted after the box inside the caller's Column, so it appears under the bar.
    Text(
        text = entity.legend,
        color = legendColor,
        modifier = Modifier.padding(top = marginValue12),
        fontSize = marginLegendFontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun PriceLabel(price: Double, isHighlighted: Boolean) {
    // Bottom alignment keeps the smaller suffix text on the same baseline area as the larger
    // price.
    Row(
        modifier = Modifier
            .padding(bottom = marginValue10),
        verticalAlignment = Alignment.Bottom
    ) {
        // toInt truncates toward zero, so 45.9 is shown as 45. Color.Unspecified falls back to the
        // inherited text colour when the label is not highlighted.
        Text(
            text = price.toInt().concatIntString(right = " €"),
            color = if (isHighlighted) accent else Color.Unspecified,
            fontSize = marginPriceFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.common_ati_asterisk),
            color = if (isHighlighted) accent else Color.Unspecified,
            modifier = Modifier.padding(start = marginValue2),
            fontSize = marginLegendFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(fontSize = 12.sp)
        )
    }
}
