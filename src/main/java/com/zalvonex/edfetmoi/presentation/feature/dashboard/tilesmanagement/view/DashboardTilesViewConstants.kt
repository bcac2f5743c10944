package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.view

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the dashboard tile grid: padding around the scrolling column, side padding of a row
 * (the network-weather and meter-reading rows run wider than the others), the gap between the two
 * tiles of a row and the gap after each row.
 */
object DashboardTilesViewConstants {
  val contentVerticalPadding: Dp = 16.dp
  val horizontalPadding: Dp = 16.dp
  val meteoReseauHorizontalPadding: Dp = 0.dp
  val relevesHorizontalPadding: Dp = 8.dp
  val tileSpacing: Dp = 16.dp
  val interRowSpacing: Dp = 16.dp
  val meteoReseauInterRowSpacing: Dp = 8.dp
}
