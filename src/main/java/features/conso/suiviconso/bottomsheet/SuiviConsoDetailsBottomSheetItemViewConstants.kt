package features.conso.suiviconso.bottomsheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes, lines, margins and text properties of one row of the sheet's details
 * (SuiviConsoDetailsBottomSheetItemView). Same values as the Java parts
 * SuiviConsoDetailsBottomSheetItemViewConstants$SizeProperty/$LineProperty/$MarginsProperty/
 * $FontProperty, held here as Dp, TextUnit and Color for the Kotlin view.
 */
object SuiviConsoDetailsBottomSheetItemViewConstants {

    object FontProperty {
        // Read by the view as the rows' text size (DesignSystem font scale, default 14)
        val primaryTextColor: TextUnit = 14.sp
        val secondaryTextColor: Color = Color(0xFF5E6A7D)
        val labelTextColor: Color = Color(0xFF001A41)
        val errorTextColor: Color = Color(0xFF001A41)
    }

    object LineProperty {
        // In dp, as the fade/stripe brush takes it
        val lineWidth: Float = 2f
        // Dimensions.borders: extraLarge 2, defaultSize 1
        val borderWidth: Dp = 2.dp
        val borderRadius: Dp = 1.dp
        val lineColor: Color = Color(0xFFE3E6EA)
    }

    object MarginsProperty {
        val margin: Dp = 5.dp
    }

    object SizeProperty {
        // A 20 icon leaves 32 to spare in a 52-high item.
        val itemHeight: Dp = 52.dp
        val iconSize: Dp = 20.dp
    }
}
