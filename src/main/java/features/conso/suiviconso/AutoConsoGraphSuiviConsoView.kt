/*
 * Renders the self-consumption part of the consumption-tracking graph in Compose: one vertical bar
 * per period and a legend. A bar's height is its cost or production divided by a caller-supplied
 * total, drawn in auto-consumption or solar-production colour depending on whether euros or kWh
 * are selected. When animate is false, the bar height and its small icon's alpha are animated
 * toward their targets as isExpanded flips, and the bar reports when the height animation ends.
 * When animate is true, the static value is drawn directly. The legend, shown only once data is
 * loaded, pairs one icon-and-label item for the selected unit with one item per entry of
 * legendData.
 */
package features.conso.suiviconso

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import services.composeUtils.theme.DesignSystem
import services.composeUtils.theme.colorAutoConsumption
import services.composeUtils.theme.colorSolarProduction
import services.composeUtils.theme.legendTextColor
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.AutoConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoScreenState

/**
 * Draws a single bar with animation
 */
@Composable
fun AutoConsoGraphBar(
    autoConsoBarData: AutoConsoBarData,
    total: Double,
    selectedSuiviConsoDataUnit: SuiviConsoGraphDataUnit,
    animate: Boolean,
    isExpanded: Boolean,
    isUnselected: Boolean,
    onSuiviConsoViewAnimationCompleted: () -> Unit
) {
    // Euros use cost and kWh uses production, and either is divided by total to give a fraction of
    // the column height: cost 12.0 over total 48.0 gives 0.25. With a total of zero, the Double
    // division yields Infinity or NaN rather than throwing.
    val value = (if (selectedSuiviConsoDataUnit == SuiviConsoGraphDataUnit.EUROS) {
        autoConsoBarData.cost
    } else {
        autoConsoBarData.production
    }).div(total)
    
    // The target is the fraction when expanded and 0 when collapsed, so toggling isExpanded grows
    // or shrinks the bar over 300 ms. The finishedListener fires the callback when the animation
    // settles in either direction.
    val animatedPercentage by animateFloatAsState(
        targetValue = if (isExpanded) value.toFloat() else 0f,
        animationSpec = tween(300),
        label = "Ease out animation",
        finishedListener = {
            onSuiviConsoViewAnimationCompleted()
        }
    )
    
    // Animate alpha for auto conso icon
    val autoConsoIconAlpha by animateFloatAsState(
        targetValue = if (isExpanded) 1f else 0f,
        animationSpec = tween(300),
        label = "Icon appear"
    )
    
    // The full-height column with Arrangement.Bottom anchors the bar to the baseline and keeps the
    // icon sitting just above the bar's top. An unselected bar is dimmed to 60% opacity.
    Column(
        modifier = Modifier
            .fillMaxHeight(1f)
            .width(SuiviConsoGraphConstants.barContainerWidth)
            .alpha(if (isUnselected) 0.6f else 1f),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon fades in with the bar only when animate is false. Otherwise it stays fully
        // opaque.
        AutoConsoIcon(
            selectedSuiviConsoDataUnit = selectedSuiviConsoDataUnit,
            modifier = Modifier
                .padding(bottom = SuiviConsoGraphConstants.barIconBottomPadding)
                .alpha(if (!animate) autoConsoIconAlpha else 1f),
            isSmall = true
        )
        // The flag reads inverted: when animate is false, the animated percentage drives the
        // height, and when it is true, the raw value is used with no transition. Only the top
        // corners are rounded, so the bar sits flush on the baseline.
        Box(
            modifier = Modifier
                .width(SuiviConsoGraphConstants.barWidth)
                .fillMaxHeight(if (!animate) animatedPercentage else value.toFloat())
                .background(
                    color = if (selectedSuiviConsoDataUnit == SuiviConsoGraphDataUnit.EUROS) {
                        colorAutoConsumption
                    } else {
                        colorSolarProduction
                    },
                    shape = RoundedCornerShape(
                        topStart = SuiviConsoGraphConstants.barCornerRadius,
                        topEnd = SuiviConsoGraphConstants.barCornerRadius
                    )
                )
        )
    }
}

/**
 * Draws the legend/caption with consumption breakdown
 */
@Composable
fun AutoConsoGraphLegend(
    legendData: List<RepartitionBarData>,
    strings: SuiviConsoConstantStrings?,
    screenState: SuiviConsoScreenState,
    selectedSuiviConsoDataUnit: SuiviConsoGraphDataUnit,
    modifier: Modifier
) {
    // In any other screen state nothing is emitted, so the passed modifier is not applied either.
    if (screenState == SuiviConsoScreenState.DATA_LOADED) {
        Row(
            modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The left column holds the single unit-specific item, either self-consumption or
                // solar production.
                AutoConsoSingleLegendItem(selectedSuiviConsoDataUnit = selectedSuiviConsoDataUnit)
            }

            Spacer(modifier = Modifier.width(SuiviConsoGraphConstants.legendSpacerWidth))

            Column {
                // One legend row per entry, in list order; an empty list leaves the right column
                // empty. strings may be null and is passed through unchanged to each item.
                legendData.forEach { repartitionData ->
                    SingleLegendItem(
                        repartitionBarData = repartitionData,
                        strings = strings,
                        modifier = Modifier.padding(bottom = SuiviConsoGraphConstants.legendItemBottomPadding)
                    )
                }
            }
        }
    }
}

/**
 * Auto-consumption icon
 */
@Composable
fun AutoConsoIcon(
    selectedSuiviConsoDataUnit: SuiviConsoGraphDataUnit,
    modifier: Modifier = Modifier,
    isSmall: Boolean = false
) {
    // Both when expressions have no else branch, so a new SuiviConsoGraphDataUnit value will not
    // compile here until it is mapped to an icon and a colour.
    val icon = when (selectedSuiviConsoDataUnit) {
        SuiviConsoGraphDataUnit.EUROS -> R.drawable.ic_auto_conso
        SuiviConsoGraphDataUnit.KWH -> R.drawable.ic_solar_production
    }
    val color = when (selectedSuiviConsoDataUnit) {
        SuiviConsoGraphDataUnit.EUROS -> colorAutoConsumption
        SuiviConsoGraphDataUnit.KWH -> colorSolarProduction
    }
    // The small size is used above bars and the regular size in the legend.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = "",
        modifier = modifier
            .size(size = if (isSmall) SuiviConsoGraphConstants.smallIconSize else SuiviConsoGraphConstants.iconSize),
        tint = color
    )
}

/**
 * Auto-consumption single legend item
 */
@Composable
fun AutoConsoSingleLegendItem(
    selectedSuiviConsoDataUnit: SuiviConsoGraphDataUnit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AutoConsoIcon(selectedSuiviConsoDataUnit = selectedSuiviConsoDataUnit)
        // The label follows the same unit mapping as the icon, so icon, tint and text always
        // describe the same measure.
        Text(
            text = stringResource(
                id = when (selectedSuiviConsoDataUnit) {
                    SuiviConsoGraphDataUnit.EUROS -> R.string.evol_conso_self_consumption
                    SuiviConsoGraphDataUnit.KWH -> R.string.evol_conso_solar_production
                }
            ),
            modifier = Modifier.padding(start = SuiviConsoGraphConstants.legendTextStartPadding),
            color = legendTextColor,
            fontSize = SuiviConsoGraphConstants.LEGEND_FONT_SIZE,
            fontFamily = fontFamily
        )
    }
}
