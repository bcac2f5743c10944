/*
 * Holds the tiles shown on one dashboard line and picks that line's horizontal padding from the
 * type of its first tile.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.view

import androidx.compose.ui.unit.Dp
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTile
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTileType

data class DashboardRowData(val rowTiles: List<DashboardTile>) {
  /**
   * first() throws on an empty row; the view only builds rows with one or two tiles.
   */
  fun rowSpacing(): Dp {
    return when(rowTiles.first().type) {
      DashboardTileType.MeteoReseau -> DashboardTilesViewConstants.meteoReseauHorizontalPadding
      DashboardTileType.Releve -> DashboardTilesViewConstants.relevesHorizontalPadding
      else -> DashboardTilesViewConstants.horizontalPadding
    }
  }
}
