package features.conso.suiviconso

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes of the consumption tracking graph (bars, Y axis, year separators, legend), read by
 * GraphSuiviConsoView and AutoConsoGraphSuiviConsoView.
 */
object SuiviConsoGraphConstants {
    // Graph frame
    val GRAPH_HEIGHT: Dp = 240.dp
    val GRAPH_START_PADDING: Dp = 8.dp
    val EXTENDED_MARGIN_HORIZONTAL: Dp = 16.dp
    val EXTENDED_MARGIN_VERTICAL: Dp = 16.dp
    const val GRADUATION_Z_INDEX: Float = 0f
    const val SCROLL_Z_INDEX: Float = 1f

    // Y axis
    val AXIS_WIDTH: Dp = 48.dp
    val AXIS_START_PADDING: Dp = 4.dp
    val AXIS_END_PADDING: Dp = 4.dp
    val SCALE_LABEL_OFFSET_Y: Dp = (-8).dp
    val ZERO_LABEL_OFFSET_Y: Dp = 8.dp

    // Bars
    val BAR_LIST_PADDING: Dp = 2.dp
    val BAR_SEGMENT_RADIUS: Dp = 0.dp
    val BAR_TOP_RADIUS: Dp = 1.dp
    val BAR_CLIP_RADIUS: Dp = 4.dp
    val SEGMENT_PADDING_BOTTOM: Dp = 4.dp
    val SEGMENT_PADDING_BOTTOM_SELECTED: Dp = 2.dp
    val SELECTED_BORDER_WIDTH: Dp = 1.dp
    /** Width of the white line drawn along the top edge of a bar segment (BackgroundForBarSegmentStyleLambda). */
    val BarSegmentTopLineWidth: Dp = 1.dp
    /** Stripe width, in dp, of the striped segments (stripedBrush). */
    const val SHADE_ALPHA: Float = 4f
    val ATTENTION_ICON_SIZE: Dp = 20.dp
    val ATTENTION_ICON_BOTTOM_PADDING: Dp = 4.dp
    val INFO_ICON_START_PADDING: Dp = 2.dp
    val LABEL_OFFSET_Y: Dp = 10.dp
    val LABEL_FONT_SIZE: TextUnit = 7.sp

    // Year separators: the room that VerticalYearSeparator takes, beside its bar, out of the bar's
    // column; without its label none, so that January's bar is as wide as the other months' (its
    // line is drawn at the column's left edge, in the gap between the bars).
    val SEPARATOR_HEIGHT_WITH_LABEL: Dp = 32.dp
    val YEAR_SEPARATOR_HEIGHT: Dp = 0.dp
    val YEAR_SEPARATOR_HEIGHT_TAGGED: Dp = 0.dp

    // Legend
    /** Stripe width, in dp, of the striped legend swatches (stripedBrush). */
    const val LEGEND_SHADE_ALPHA: Float = 2f
    val LEGEND_TEXT_START_PADDING: Dp = 4.dp
    val LEGEND_FONT_SIZE: TextUnit = 12.sp

    // Auto-consumption bar and legend (AutoConsoGraphSuiviConsoView)
    val barContainerWidth: Dp = 12.dp
    val barIconBottomPadding: Dp = 2.dp
    val barWidth: Dp = 8.dp
    val barCornerRadius: Dp = 1.dp
    val legendSpacerWidth: Dp = 16.dp
    val legendItemBottomPadding: Dp = 4.dp
    val smallIconSize: Dp = 12.dp
    val iconSize: Dp = 16.dp
    val legendTextStartPadding: Dp = 4.dp
}
