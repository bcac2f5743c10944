package features.pilotage

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spacing, picture and text sizes of the pilotage screen (promotion view, slides, articles,
 * settings sheet and error view).
 */
object Constants {
    val horizontalPadding = 16.dp
    val defaultPadding = 24.dp
    val settingsListPadding = 22.dp
    val sheetTitleBottomPadding = 16.dp
    val pageSpacing = 16.dp
    val textSpacing = 8.dp
    val articleSpacing = 8.dp
    val slideContentPadding = 22.dp
    val slideHeight = 385.dp
    val slideImageSize = 160.dp
    val articleImageSize = 64.dp
    val titleTextSize = 22.sp
    val subtitleTextSize = 18.sp
    val sheetTitleTextSize = 18.sp
    val bodyTextSize = 16.sp
    val contentTextSize = 14.sp

    /** The pager's page dots (HorizontalPagerIndicatorContent), as horizontalPagerIndicator draws them. */
    val IndicatorPadding = 2.dp
    val IndicatorSize = 8.dp
}
