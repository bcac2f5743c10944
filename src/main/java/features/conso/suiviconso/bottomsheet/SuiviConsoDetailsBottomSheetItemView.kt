/*
 * Renders one row of a consumption details bottom sheet: a small colored swatch, then a bordered
 * block with a title and optional subtitle on the left and up to two amounts on the right.
 * SuiviConsoDetailsBottomSheetItemView wraps everything in AppTheme and hands its parameters down.
 * CadranBar gets the colors and border flag, CadranTitles gets the texts, and CadranValues gets
 * the amounts, hide flags and selected unit. The swatch style depends on the number of colors, the
 * border flag and whether the title starts with the subscription label. CadranValues uses the
 * selected unit to decide which amount comes first.
 */
package features.conso.suiviconso.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedFont
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins

import features.conso.suiviconso.bottomsheet.SuiviConsoDetailsBottomSheetItemViewConstants.FontProperty
import features.conso.suiviconso.bottomsheet.SuiviConsoDetailsBottomSheetItemViewConstants.LineProperty
import features.conso.suiviconso.bottomsheet.SuiviConsoDetailsBottomSheetItemViewConstants.MarginsProperty
import features.conso.suiviconso.bottomsheet.SuiviConsoDetailsBottomSheetItemViewConstants.SizeProperty
import features.conso.suiviconso.utils.stripedBrush
import features.conso.suiviconso.utils.formatNumber

import com.zalvonex.edfetmoi.presentation.common.theme.borderColor

import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

/**
 * cadranTitle is passed twice: as CadranBar's subscription, where it decides the swatch border,
 * and as the displayed title.
 */
@Composable
fun SuiviConsoDetailsBottomSheetItemView(
    selectedUnit: SuiviConsoGraphDataUnit,
    cadranColors: List<String>,
    barBordered: Boolean,
    cadranTitle: String,
    subscription: String?,
    hideEuros: Boolean,
    hideKwh: Boolean,
    euroValue: Int?,
    kwhValue: Int?,
    offsetDp: Int,
    reverseOffset: Boolean
) {
    AppTheme {
        // Gives 0 when reverseOffset is false and -offsetDp when true, so the row can only move
        // up. For example, offsetDp 12 with reverseOffset true gives -12f, a 12dp upward shift.
        val offsetY = (offsetDp.toFloat() * (if (reverseOffset) -1f else 0f))
        // IntrinsicSize.Min sizes the outer row to its children's minimum intrinsic height, so the
        // swatch and the block are measured together. The offset only moves drawing and does not
        // change the space the row takes in layout.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .offset(x = 0.dp, y = offsetY.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            CadranBar(
                bordered = barBordered,
                colors = cadranColors,
                subscription = cadranTitle,
            )
            // The inner block has a fixed height from SizeProperty.itemHeight. Its vertical
            // padding is applied after the border, so it sits inside the outline.
            Row(
                modifier = Modifier
                    .height(SizeProperty.itemHeight)
                    .border(
                        LineProperty.borderRadius,
                        LineProperty.lineColor,
                        RectangleShape
                    )
                    .padding(vertical = MarginsProperty.margin),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Adds the theme's horizontal margin before the titles. The matching Spacer after
                // the values gives the same inset on the right.
                Spacer(Modifier.padding(start = LocalExtendedMargins.current.horizontal))
                // alignByBaseline on both children lines up the first baselines of the title and
                // of the first amount. weight(1f) gives the titles the remaining width, which
                // pushes the amounts to the end.
                CadranTitles(
                    modifier = Modifier
                        .alignByBaseline()
                        .weight(1f),
                    title = cadranTitle,
                    subtitle = subscription
                )
                // hideKwh maps to hideFirst and hideEuros to hideSecond, because CadranValues ties
                // each flag to a unit rather than to a display position.
                CadranValues(
                    modifier = Modifier.alignByBaseline(),
                    hideFirst = hideKwh,
                    hideSecond = hideEuros,
                    euroValue = euroValue,
                    kwhValue = kwhValue,
                    unit = selectedUnit
                )
                Spacer(Modifier.padding(start = LocalExtendedMargins.current.horizontal))
            }
        }
    }
}

/**
 * Draws the square swatch in one of three styles: a gradient, a striped fill with a border, or a
 * solid fill. colors needs at least one entry that parseColor accepts. An empty list fails at
 * colors[0], and parseColor throws IllegalArgumentException on an unrecognised string.
 */
@Composable
fun CadranBar(
    bordered: Boolean,
    colors: List<String>,
    subscription: String?
) {
    // With two or more colors the bordered flag is ignored and only the first two colors are
    // blended; any further entries are unused.
    val itemColor = if (colors.size > 1) {
        Modifier
            .size(SizeProperty.iconSize)
            .fillMaxSize(1f)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(android.graphics.Color.parseColor(colors[0])),
                        Color(android.graphics.Color.parseColor(colors[1]))
                    )
                ), shape = RectangleShape
            )

    } else {
        if (bordered) {
            val fillColor = Color(android.graphics.Color.parseColor(colors[0]))
            // The outline reuses fillColor, so the striped swatch keeps a solid edge of the same
            // color.
            Modifier
                .size(SizeProperty.iconSize)
                .fillMaxSize(1f)
                .background(
                    brush = stripedBrush(
                        fillColor,
                        Color.Transparent,
                        LineProperty.lineWidth,
                        0.5F
                    ),
                    shape = RectangleShape
                )
                .border(LineProperty.borderWidth, fillColor, RectangleShape)
        } else {

            // A border is drawn only when the text starts with the subscription label
            val index = subscription?.indexOf(stringResource(R.string.common_subscription))
            // indexOf yields -1 when the label is absent and null when subscription is null; both
            // make applyMargin false.
            val applyMargin = index != null && index == 0

            val fillColor =
                Color(
                    android.graphics.Color.parseColor(
                        colors[0]
                    )
                )
            val modifier = Modifier
                .size(SizeProperty.iconSize)
                .fillMaxSize(1f)
                .background(fillColor, RectangleShape)

            // Modifier chains are immutable, so the value of this if expression, bordered or not,
            // becomes itemColor.
            if (applyMargin) {
                modifier.border(
                    LineProperty.borderWidth,
                    borderColor,
                    RectangleShape
                )
            } else {
                modifier
            }
        }

    }

    Box(
        itemColor
    )
}

/**
 * The title is always shown in bold. The subtitle is added in normal weight only when it is
 * neither null nor empty. Both share the same color, size and font family.
 */
@Composable
fun CadranTitles(
    modifier: Modifier,
    title: String,
    subtitle: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.align(Alignment.Start),
            text = title,
            style = TextStyle.Default.copy(
                color = FontProperty.errorTextColor,
                fontSize = FontProperty.primaryTextColor,
                fontFamily = LocalExtendedFont.current.fontFamily,
                fontWeight = FontWeight.Bold
            )
        )
        if (!subtitle.isNullOrEmpty()) {
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = subtitle,
                style = TextStyle.Default.copy(
                    color = FontProperty.errorTextColor,
                    fontSize = FontProperty.primaryTextColor,
                    fontFamily = LocalExtendedFont.current.fontFamily,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

/**
 * Builds two optional lines and shows only those that are set. The selected unit's amount is first
 * and bold; the other amount is second and in the label color.
 */
@Composable
fun CadranValues(
    modifier: Modifier,
    hideFirst: Boolean,
    hideSecond: Boolean = false,
    euroValue: Int?,
    kwhValue: Int?,
    unit: SuiviConsoGraphDataUnit
) {
    val euroUnit = stringResource(R.string.common_euro)
    val kwhUnit = stringResource(R.string.common_unit_kwh)
    // Both null and 0 display as a dash followed by the unit. The euro text always ends with an
    // asterisk, whether or not a value is present.
    val euroMonthText = if (euroValue == null || euroValue == 0) {
        "- $euroUnit*"
    } else {
        "${formatNumber(euroValue)} $euroUnit*"
    }
    val kwhMonthText = if (kwhValue == null || kwhValue == 0) {
        "- $kwhUnit"
    } else {
        "${formatNumber(kwhValue)} $kwhUnit"
    }

    var firstText: String? = null
    var secondText: String? = null

    // Example: with unit EUROS, hideFirst true and hideSecond false, firstText becomes the euro
    // text and secondText stays null, so only the euro line is shown. With any other unit, the kWh
    // text goes first.
    if (unit == SuiviConsoGraphDataUnit.EUROS) {
        if (!hideFirst) {
            secondText = kwhMonthText
        }
        if (!hideSecond) {
            firstText = euroMonthText
        }
    } else {
        if (!hideFirst) {
            firstText = kwhMonthText
        }
        if (!hideSecond) {
            secondText = euroMonthText
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each line is right-aligned through align(End), overriding the column's Start alignment.
        // Null lines are skipped, so hiding both amounts leaves an empty column.
        firstText?.let {
            Text(
                modifier = Modifier.align(Alignment.End),
                text = it,
                style = TextStyle.Default.copy(
                    color = FontProperty.secondaryTextColor,
                    fontSize = FontProperty.primaryTextColor,
                    fontFamily = LocalExtendedFont.current.fontFamily,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        secondText?.let {
            Text(
                modifier = Modifier.align(Alignment.End),
                text = it,
                style = TextStyle.Default.copy(
                    color = FontProperty.labelTextColor,
                    fontSize = FontProperty.primaryTextColor,
                    fontFamily = LocalExtendedFont.current.fontFamily,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
