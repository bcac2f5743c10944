/*
 * Builds the bottom sheet for the consumption tracker: the sheet body, its drag handle, and a
 * header with a close button, a title and period chevrons. BottomSheetContent takes all its data
 * and callbacks from the caller. It hands the close and navigation callbacks unchanged to
 * BottomSheetHeader, which passes the chevron callbacks on to ChevronNavigation. The only state it
 * changes itself is the scaffold's sheet state, which the close button hides through the given
 * coroutine scope before the close callback may run. The drag handle is drawn separately and gets
 * a fading gradient backdrop only when isTablet() is false.
 */
package features.conso.suiviconso.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

import features.conso.suiviconso.ErrorDataUnavailableView
import features.conso.suiviconso.PeriodeChevronView
import features.conso.suiviconso.SuiviConsoConstants
import features.conso.suiviconso.utils.isTablet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import services.composeUtils.theme.EdfEtMoiTheme
import services.composeUtils.theme.dragHandleColor
import services.composeUtils.theme.gradientEndColor

import viewmodels.suiviconso.uistate.RepartitionDetailsSuiviConsoData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit

/**
 * Stacks the header above a body chosen from barData. A null barData gives an empty spacer,
 * isErrorDisplayed gives the error view, and any other value gives the details view. The details
 * view always receives null for maximumReachedPower. showLabels controls both section titles and
 * whether the solar self-consumption part is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetContent(
    bottomSheetHeaderTitle: String,
    closeSuiviConsoBottomSheet: () -> Unit,
    scope: CoroutineScope,
    sheetState: BottomSheetScaffoldState,
    goToPreviousBarDataDetails: () -> Unit,
    goToNextBarDataDetails: () -> Unit,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
    selectedDataUnit: SuiviConsoGraphDataUnit,
    barData: SuiviConsoBarData?,
    repartitionDetailSuiviConsoData: List<RepartitionDetailsSuiviConsoData>,
    repartitionAutoConsoData: List<RepartitionDetailsSuiviConsoData>,
    strings: SuiviConsoConstantStrings?,
    showLabels: Boolean
) {

    // displays bottom sheet details
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title and navigation
        BottomSheetHeader(
            headerTitle = bottomSheetHeaderTitle,
            closeBottomSheet = closeSuiviConsoBottomSheet,
            coroutineScope = scope,
            sheetState = sheetState,
            goToPreviousBarDataDetails = goToPreviousBarDataDetails,
            goToNextBarDataDetails = goToNextBarDataDetails,
            previousEnabled = previousEnabled,
            nextEnabled = nextEnabled
        )

        // body
        if (barData == null) {
            // With no bar data, the body is just a spacer that takes the column's full available
            // height, so only the header has visible content.
            Spacer(modifier = Modifier.fillMaxHeight())
        } else if (barData.isErrorDisplayed) {
            // The error view gets a top margin only when isTablet() is true. On phones the margin
            // is 0.dp.
            ErrorDataUnavailableView(
                modifier = Modifier.padding(bottom = SuiviConsoConstants.errorBottomPadding),
                fontSize = EdfEtMoiTheme.fontSizes.errorFontSize,
                horizontalPadding = SuiviConsoConstants.errorPaddingHorizontal,
                iconSize = SuiviConsoConstants.errorIconSize,
                marginTop = if (isTablet()) SuiviConsoConstants.errorTabletTopPadding else 0.dp,
                constantStrings = strings
            )
        } else {
            // Padding comes before verticalScroll in the chain, so the padding stays fixed around
            // the scrolling area instead of scrolling with the content. Both titles are null
            // unless showLabels is true, and they are also null when strings is null.
            SuiviConsoDetailsBottomSheetView(
                modifier = Modifier
                    .padding(
                        start = SuiviConsoConstants.horizontalPadding,
                        top = BottomSheetCompositionLocalProvider.detailsTopPadding,
                        end = SuiviConsoConstants.horizontalPadding
                    )
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                selectedUnit = selectedDataUnit,
                showInformation = barData.isInformationIconVisible,
                totalCost = barData.cost,
                totalConsumption = barData.consumption,
                maximumReachedPower = null,
                repartitionConsoData = repartitionDetailSuiviConsoData,
                showAutoConso = showLabels,
                repartitionTitle = if (showLabels) strings?.bottomSheetTitleConsoReseau else null,
                autoCOnsoTitle = if (showLabels) strings?.bottomSheetTitlePanneauSolaire else null,
                repartitionAutoConsoData = repartitionAutoConsoData,
                suiviConsoConstantStrings = strings
            )
        }
    }
}

/**
 * The handle area is 2 × dragHandleVerticalPadding + dragHandleHeight + elevation tall. For
 * example, 8.dp padding, a 4.dp handle and a 2.dp elevation give 8 + 8 + 4 + 2 = 22.dp. The
 * elevation defaults to 0.dp, so by default the area exactly fits the padded handle.
 */
@Composable
fun BottomSheetDragHandleWithElevation(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp
) {
    // background layer size for the drag handling mechanism
    val sheetWidth = (2 * BottomSheetCompositionLocalProvider.dragHandleVerticalPadding) +
        BottomSheetCompositionLocalProvider.dragHandleHeight + elevation
    // gradient of the background layer of the drag handle mechanism, only on cellphone
    val dragHandleModifier = if (isTablet())
        // On tablets the area gets only its height, with no gradient behind it.
        modifier.height(sheetWidth)
    else modifier
        .height(sheetWidth)
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    gradientEndColor
                )
            )
        )
    // The outer box carries the height and, on phones, the gradient from transparent to
    // gradientEndColor. That gradient shows wherever the clipped white inner box does not cover
    // it.
    Box(
        modifier = dragHandleModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The clip comes before the white background in the chain, so the white fill is cut to
        // dragHandleShape. If the order were reversed, the background would paint the full
        // rectangle and hide the gradient at the shape's edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(BottomSheetCompositionLocalProvider.dragHandleShape)
                .align(Alignment.BottomCenter)
                .background(Color.White, RectangleShape)
        ) {
            // Drag handle for the opening mechanism
            val dragHandleBackgroundColor = dragHandleColor
            // The surface's vertical padding plus the spacer's dragHandleHeight add up to the
            // sheet height minus the elevation. Because the surface is centered in the full-size
            // box, any elevation is split evenly above and below it.
            Surface(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = BottomSheetCompositionLocalProvider.dragHandleVerticalPadding),
                shape = MaterialTheme.shapes.large,
                color = dragHandleBackgroundColor
            ) {
                // Drag handle for the opening mechanism
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(BottomSheetCompositionLocalProvider.dragHandleHeight)
                )
            }
        }
    }
}

/**
 * The close button, title and chevrons sit in one row that fills the available width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetHeader(
    headerTitle: String,
    closeBottomSheet: () -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: BottomSheetScaffoldState,
    goToPreviousBarDataDetails: () -> Unit,
    goToNextBarDataDetails: () -> Unit,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
) {
    // displays title and navigation arrows
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both side rows use weight(1f, true), so the width left after measuring the title is
        // split equally between them. When the title fits, this puts it centered, with the close
        // button at the left and the chevrons pushed to the right.
        Row(
            modifier = Modifier.weight(1f, true),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // close button
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // hide() is a suspend call, so it runs in the given scope. The completion
                        // handler runs once that job ends, whether hide finished normally or was
                        // cancelled.
                        sheetState.bottomSheetState.hide()
                    }.invokeOnCompletion {
                        // closeBottomSheet is called only when the hide call has ended and the
                        // sheet is Hidden. If the sheet is not Hidden, this callback does
                        // nothing.
                        if (sheetState.bottomSheetState.currentValue == SheetValue.Hidden) {
                            closeBottomSheet()
                        }
                    }
                }
            ) {

            }
        }
        // title
        Text(
            text = headerTitle,
            fontSize = EdfEtMoiTheme.fontSizes.titleFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )

        // Chevrons

        Row(
            modifier = Modifier.weight(1f, true),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // chevrons
            ChevronNavigation(
                goToPreviousBarDataDetails = goToPreviousBarDataDetails,
                goToNextBarDataDetails = goToNextBarDataDetails,
                previousEnabled = previousEnabled,
                nextEnabled = nextEnabled
            )
        }
    }
}

/**
 * Lays out the previous and next chevrons in a fixed-width row. Each chevron's click callback and
 * active flag come straight from the caller. This function makes no enable decision of its own.
 */
@Composable
internal fun ChevronNavigation(
    goToPreviousBarDataDetails: () -> Unit,
    goToNextBarDataDetails: () -> Unit,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
) {
    // SpaceAround gives each of the two chevrons an equal share of the leftover width as space on
    // both sides. The gaps at the outer edges are half the size of the gap between the chevrons.
    Row(
        modifier = Modifier.width(width = BottomSheetCompositionLocalProvider.chevronNavigationWidth),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left-arrow chevron calls goToPreviousBarDataDetails, and previousEnabled is passed
        // as its isActive flag.
        PeriodeChevronView(
            onClick = goToPreviousBarDataDetails,
            chevron = R.drawable.ic_2024_arrow_left,
            isActive = previousEnabled
        )
        // The right-arrow chevron works the same way, with goToNextBarDataDetails and nextEnabled.
        PeriodeChevronView(
            onClick = goToNextBarDataDetails,
            chevron = R.drawable.ic_2024_arrow_right,
            isActive = nextEnabled
        )
    }
}
