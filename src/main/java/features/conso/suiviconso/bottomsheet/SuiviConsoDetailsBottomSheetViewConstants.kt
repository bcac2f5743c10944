package features.conso.suiviconso.bottomsheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Text, image, margin and background properties of the sheet's details
 * (SuiviConsoDetailsBottomSheetView): totals, repartition titles, maximum power, captions.
 */
object SuiviConsoDetailsBottomSheetViewConstants {

    object FontProperty {
        // Totals row: the large total and the smaller title share one baseline
        val totalFontSize: TextUnit = 24.sp
        val totalColor: Color = Color(0xFF001A41)
        val titleFontSize: TextUnit = 14.sp
        val titleColor: Color = Color(0xFF001A41)

        // Repartition section titles
        val cadransTitleFontSize: TextUnit = 16.sp
        val cadransTitleColor: Color = Color(0xFF001A41)

        // Maximum power strip
        val maximumPowerFontSize: TextUnit = 14.sp
        val maximumPowerColor: Color = Color(0xFF001A41)

        // Footer captions
        val captionFontSize: TextUnit = 12.sp
        val captionColor: Color = Color(0xFF5E6A7D)
        val captionStyle: TextStyle = TextStyle.Default
    }

    object ImageProperty {
        val informationIconSize: Dp = 16.dp
        val powerIconSize: Dp = 16.dp
    }

    object Margins {
        val sectionVerticalSpacing: Dp = 16.dp
        val detailsBottomSpacing: Dp = 16.dp
        val bottomTextsPadding: Dp = 16.dp
        val informationBottomSpacing: Dp = 8.dp
        val informationIconTopPadding: Dp = 2.dp
        val textHorizontalSpacing: Dp = 8.dp
        val topViewHorizontalSpacing: Dp = 8.dp
        val maximumPowerPadding: Dp = 12.dp
        val maximumPowerBottomSpacing: Dp = 16.dp
        val powerIconSpacing: Dp = 4.dp
    }

    object ObjectProperty {
        val maximumPowerBackground: Color = Color(0xFFF2F4F7)
    }
}
