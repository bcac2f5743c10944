package features.conso.suiviconso

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes and spacings of the consumption tracking screen (graph, period row, unit switch,
 * comparison, forecast, legend and bottom sheet), read by its Compose views.
 */
object SuiviConsoConstants {
    // Screen margins provided to the children through LocalExtendedMargins
    val marginVertical: Dp = 16.dp
    val marginHorizontal: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp

    // Period row
    val periodeHeight: Dp = 56.dp
    val periodePaddingHorizontal: Dp = 16.dp
    val periodePaddingTop: Dp = 8.dp

    // Data unavailable error
    val errorIconSize: Dp = 48.dp
    val errorPaddingHorizontal: Dp = 32.dp
    val errorPaddingVertical: Dp = 16.dp
    val errorTabletTopPadding: Dp = 32.dp
    val errorBottomPadding: Dp = 16.dp

    // Euros/kWh switch
    val switchHeight: Dp = 48.dp
    val switchBorderWidth: Dp = 1.dp
    val switchCornerRadius: Dp = 20.dp
    val switchButtonPadding: Dp = 4.dp
    val selectedButtonPadding: Dp = 2.dp
    val selectedButtonWidth: Dp = 72.dp
    val unselectedButtonWidth: Dp = 72.dp

    // Legal disclaimer under the switch (euros only)
    val legalDisclaimerTextPaddingStart: Dp = 4.dp
    val legalDisclaimerSpacerHeight: Dp = 32.dp

    // Legend
    val legendPaddingTop: Dp = 16.dp
    val LEGEND_ITEM_SIZE: Dp = 12.dp
    val LEGEND_BORDER_WIDTH: Dp = 1.dp

    // Forecast
    val forecastTopPadding: Dp = 8.dp
    val forecastBottomPadding: Dp = 8.dp
    val forecastCornerRadius: Dp = 8.dp
    val forecastHorizontalPadding: Dp = 12.dp
    val forecastVerticalPadding: Dp = 8.dp

    // Comparison
    val comparisonBottomPadding: Dp = 16.dp
    val comparisonIconSize: Dp = 40.dp
    val comparisonOuterPadding: Dp = 4.dp
    val comparisonBorderWidth: Dp = 1.dp
    val comparisonContentPadding: Dp = 8.dp
    val comparisonTextPadding: Dp = 8.dp

    // Tabs and bottom sheet
    val tabIndicatorHeight: Dp = 3.dp
    val DragHandleElevation: Dp = 8.dp
    val MAX_SHEET_WIDTH: Dp = 640.dp
}
