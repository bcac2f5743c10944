/*
 * Builds the Compose content of a consumption-details bottom sheet: a totals header, one or two
 * lists of repartition items, an optional maximum power banner and footer captions.
 * SuiviConsoDetailsBottomSheetView stacks these top to bottom in a fixed order: TopView,
 * CadransDetails, MaximumPowerView, the optional self-consumption details, then BottomTexts. All
 * labels come from the nullable SuiviConsoConstantStrings, and each missing label falls back to an
 * empty string so the layout still renders. Sizes, colors, fonts and spacings are read from
 * SuiviConsoDetailsBottomSheetViewConstants, which every function here uses for consistent
 * styling.
 */
package features.conso.suiviconso.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedFont

import features.conso.suiviconso.utils.formatNumber

import viewmodels.suiviconso.uistate.RepartitionDetailsSuiviConsoData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

/**
 * Renders the footer captions. The information row with its icon appears only when showInformation
 * is true, while the asterisk row is always emitted. That asterisk matches the one TopView appends
 * to the cost figure.
 */
@Composable
internal fun BottomTexts(showInformation: Boolean, suiviConsoConstantStrings: SuiviConsoConstantStrings?) {

    Column(
        modifier = Modifier
            .padding(bottom = SuiviConsoDetailsBottomSheetViewConstants.Margins.bottomTextsPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Uses the same flag that shows the information icon in TopView, so the icon and its
        // caption appear together.
        if (showInformation) {

            Row(
                verticalAlignment = Alignment.Top
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.information_suivi_conso_details),
                    contentDescription = "",
                    modifier = Modifier
                        .size(SuiviConsoDetailsBottomSheetViewConstants.ImageProperty.informationIconSize)
                )

                Spacer(modifier = Modifier
                    .width(SuiviConsoDetailsBottomSheetViewConstants.Margins.textHorizontalSpacing))


                Text(
                    text = suiviConsoConstantStrings?.evolConsoDetailsInformationUserData ?: "",
                    fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionFontSize,
                    fontFamily = LocalExtendedFont.current.fontFamily,
                    color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionColor,
                    style = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionStyle
                )


            }

            // This spacer sits inside the condition, so no gap is left above the asterisk row when
            // the information row is hidden.
            Spacer(modifier = Modifier
                .height(SuiviConsoDetailsBottomSheetViewConstants.Margins.informationBottomSpacing))
        }


        Row (
            verticalAlignment = Alignment.Top
        ){

            // The asterisk is given the information icon's width and centered in it. With the same
            // spacer that follows the icon, the caption below starts at the same horizontal
            // position as the information text above.
            Text(
                modifier = Modifier
                    .width(SuiviConsoDetailsBottomSheetViewConstants.ImageProperty.informationIconSize),
                text = suiviConsoConstantStrings?.commonAsterisk ?: "",
                fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionFontSize,
                fontFamily = LocalExtendedFont.current.fontFamily,
                color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionColor,
                style = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionStyle,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier
                .width(SuiviConsoDetailsBottomSheetViewConstants.Margins.textHorizontalSpacing))

            Text(
                text = suiviConsoConstantStrings?.evolConsoEstimationCaptionNewLine ?: "",
                fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionFontSize,
                fontFamily = LocalExtendedFont.current.fontFamily,
                color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionColor,
                style = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionStyle
            )
        }

    }
}

/**
 * Renders an optional title and then one item view per repartition entry. When title is null,
 * neither the title nor its two spacers are emitted. An empty list yields an empty column.
 */
@Composable
internal fun CadransDetails(
    title: String?,
    selectedUnit: SuiviConsoGraphDataUnit,
    repartition: List<RepartitionDetailsSuiviConsoData>
) {

    // The title is emitted in the parent layout, before the column of items
    title?.let {

        Spacer(modifier = Modifier
            .height(SuiviConsoDetailsBottomSheetViewConstants.Margins.sectionVerticalSpacing))

        Text(
            text = it,
            fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.cadransTitleFontSize,
            fontFamily = LocalExtendedFont.current.fontFamily,
            color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.cadransTitleColor,
            style = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.captionStyle
        )


        Spacer(modifier = Modifier
            .height(SuiviConsoDetailsBottomSheetViewConstants.Margins.sectionVerticalSpacing))

    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Item flags are passed as hide flags: a cost-only item hides kWh and a consumption-only
        // item hides euros. Null colors are dropped before passing the list. offsetDp receives the
        // item's position, so the first item gets 0, the second 1, and so on.
        repartition.forEachIndexed { index, item ->
            SuiviConsoDetailsBottomSheetItemView(
                selectedUnit = selectedUnit,
                cadranColors = item.colors.filterNotNull(),
                barBordered = item.isStripped,
                cadranTitle = item.title,
                subscription = item.subTitle,
                hideKwh = item.isCostOnly,
                hideEuros = item.isConsumptionOnly,
                euroValue = item.cost,
                kwhValue = item.consumption,
                offsetDp = index,
                reverseOffset =  true
            )

        }
    }
}

/**
 * Shows a full-width banner with the maximum power reached. When maximumPower is null, nothing is
 * emitted, not even the bottom spacer, so the following section moves up.
 */
@Composable
internal fun MaximumPowerView(
    maximumPower: String?,
    suiviConsoConstantStrings: SuiviConsoConstantStrings?
){

    maximumPower?.let {

        val title = suiviConsoConstantStrings?.evolConsoMaximumPowerReached ?: ""
        // For a value of "6" and a unit label of "kVA", this gives "6 kVA". Without strings, it
        // gives "6" followed by a trailing space.
        val power = "$it ${suiviConsoConstantStrings?.commonUnitKva ?: ""}"

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The background is applied before fillMaxWidth, so the colored band spans the whole
            // width while the row inside stays centered.
            Box(
                modifier = Modifier
                    .background(
                        color = SuiviConsoDetailsBottomSheetViewConstants.ObjectProperty.maximumPowerBackground,
                        shape = RectangleShape
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {

                Row(
                    modifier = Modifier
                        .padding(SuiviConsoDetailsBottomSheetViewConstants.Margins.maximumPowerPadding),
                    verticalAlignment = Alignment.Top
                ) {

                    Text(
                        text = title,
                        fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.maximumPowerFontSize,
                        fontFamily = LocalExtendedFont.current.fontFamily,
                        color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.maximumPowerColor
                    )

                    Spacer(modifier = Modifier
                        .width(SuiviConsoDetailsBottomSheetViewConstants.Margins.textHorizontalSpacing))

                    Icon(
                        painter = painterResource(id = R.drawable.evol_conso_elec),
                        contentDescription = "",
                        modifier = Modifier
                            .size(SuiviConsoDetailsBottomSheetViewConstants.ImageProperty.powerIconSize)
                            .alignByBaseline()
                    )

                    Spacer(modifier = Modifier
                        .width(SuiviConsoDetailsBottomSheetViewConstants.Margins.powerIconSpacing))

                    Text(
                        text = power,
                        fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.maximumPowerFontSize,
                        fontFamily = LocalExtendedFont.current.fontFamily,
                        color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.maximumPowerColor
                    )
                }

            }

            Spacer(modifier = Modifier
                .height(SuiviConsoDetailsBottomSheetViewConstants.Margins.maximumPowerBottomSpacing))
        }
    }
}

/**
 * Reuses CadransDetails for the self-consumption list, then adds the same bottom gap that the main
 * list gets in SuiviConsoDetailsBottomSheetView.
 */
@Composable
internal fun SuiviConsoAutoconsoDetails(
    selectedUnit: SuiviConsoGraphDataUnit,
    repartition: List<RepartitionDetailsSuiviConsoData>,
    title: String?
) {

    CadransDetails(title, selectedUnit, repartition)

    Spacer(modifier = Modifier
        .height(SuiviConsoDetailsBottomSheetViewConstants.Margins.detailsBottomSpacing))
}

/**
 * Entry point that assembles the sheet. The caller's modifier is extended with fillMaxWidth, and
 * the sections are emitted in a fixed vertical order. Nullable totals, power, titles and strings
 * are forwarded as-is, and each child handles its own null cases.
 */
@Composable
internal fun SuiviConsoDetailsBottomSheetView(
    modifier: Modifier,
    selectedUnit: SuiviConsoGraphDataUnit,
    showInformation: Boolean,
    totalCost: Int?,
    totalConsumption: Int?,
    maximumReachedPower: String?,
    repartitionConsoData: List<RepartitionDetailsSuiviConsoData>,
    showAutoConso: Boolean,
    repartitionTitle: String?,
    autoCOnsoTitle: String?,
    repartitionAutoConsoData: List<RepartitionDetailsSuiviConsoData>,
    suiviConsoConstantStrings: SuiviConsoConstantStrings?
){

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Centering uses the Column's align, so only the header is centered while the other
        // sections stay start-aligned.
        TopView(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            selectedUnit = selectedUnit,
            showInformation = showInformation,
            totalCost = totalCost,
            totalConsumption = totalConsumption,
            suiviConsoConstantStrings = suiviConsoConstantStrings
        )


        Spacer(modifier = Modifier
            .height(SuiviConsoDetailsBottomSheetViewConstants.Margins.sectionVerticalSpacing))

        CadransDetails(repartitionTitle, selectedUnit, repartitionConsoData)


        Spacer(modifier = Modifier
            .height(SuiviConsoDetailsBottomSheetViewConstants.Margins.detailsBottomSpacing))

        // Always called; it emits nothing by itself when maximumReachedPower is null.
        MaximumPowerView(maximumReachedPower, suiviConsoConstantStrings)

        // When showAutoConso is false, autoCOnsoTitle and repartitionAutoConsoData are ignored
        // even if they hold data.
        if (showAutoConso)
            SuiviConsoAutoconsoDetails(selectedUnit, repartitionAutoConsoData, autoCOnsoTitle)


        BottomTexts(showInformation, suiviConsoConstantStrings)

    }

}

/**
 * Builds a large figure for the selected unit and a smaller line that holds the other unit after a
 * prefix label. A null total is shown as "-". The cost string always carries a trailing asterisk,
 * whichever text it ends up in.
 */
@Composable
internal fun TopView(
    modifier: Modifier,
    selectedUnit: SuiviConsoGraphDataUnit,
    showInformation: Boolean,
    totalCost: Int?,
    totalConsumption: Int?,
    suiviConsoConstantStrings: SuiviConsoConstantStrings?
){

    val commonEuro = suiviConsoConstantStrings?.commonEuro ?: ""
    val commonKwh = suiviConsoConstantStrings?.commonUnitKwh ?: ""

    // Example: with totalCost null and a euro label of "€", this gives "- €*". With no strings at
    // all, it gives "- *".
    var cost = "${if (totalCost != null) formatNumber(totalCost) else "-"} $commonEuro*"

    val consumption = "${if (totalConsumption != null) formatNumber(totalConsumption) else "-"} $commonKwh"

    // The prefix starts as the label, or as empty text, and then receives the value of the other
    // unit.
    var title = suiviConsoConstantStrings?.commonSoThat ?: ""

    // The selected unit is shown first, the other one follows the title
    if(selectedUnit == SuiviConsoGraphDataUnit.EUROS) {

        // Example for EUROS: if formatNumber gives "120" and "450", the large text is "120 €*" and
        // the small text is the prefix plus " 450 kWh".
        title += " $consumption"

    } else {
        // Otherwise the prefix takes the cost, asterisk included, and cost is overwritten to hold
        // the consumption. The large text then becomes "450 kWh" and the small text reads prefix
        // plus " 120 €*". Because the append happens before the overwrite, swapping these two
        // lines would show the consumption twice.
        title += " $cost"
        cost = consumption
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {

        // The icon is conditional, but the spacer after it is always emitted, so the figure keeps
        // the same leading gap whether or not the icon is shown.
        if (showInformation) {

            Icon(
                painter = painterResource(id = R.drawable.information_suivi_conso_details),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = SuiviConsoDetailsBottomSheetViewConstants.Margins.informationIconTopPadding)
                    .size(SuiviConsoDetailsBottomSheetViewConstants.ImageProperty.informationIconSize)
                    .alignByBaseline()
            )
        }


        Spacer(modifier = Modifier
            .width(SuiviConsoDetailsBottomSheetViewConstants.Margins.topViewHorizontalSpacing))

        // Both texts align on their last baseline, so the bold total and the smaller title share a
        // text line despite their different font sizes.
        Text(
            modifier = Modifier.alignBy(LastBaseline),
            text = cost,
            fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.totalFontSize,
            fontFamily = LocalExtendedFont.current.fontFamily,
            fontWeight = FontWeight.Bold,
            color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.totalColor,
        )


        Spacer(modifier = Modifier
            .width(SuiviConsoDetailsBottomSheetViewConstants.Margins.topViewHorizontalSpacing))


        Text(
            modifier = Modifier.alignBy(LastBaseline),
                text = title,
            fontSize = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.titleFontSize,
            fontFamily = LocalExtendedFont.current.fontFamily,
            fontWeight = FontWeight.Normal,
            color = SuiviConsoDetailsBottomSheetViewConstants.FontProperty.titleColor
        )

    }
}
