/*
 * Renders the dashboard tiles from the view model's tiles flow as a vertically scrolling column of
 * rows. Each tile with horizontalOrder 0 starts a row, and the first tile with a positive
 * horizontalOrder and the same verticalOrder joins it. A one-tile row spans the width, and a
 * two-tile row splits it equally around a fixed gap. After each row, a spacer whose height depends
 * on the first tile's type separates it from the next.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.compose.rememberMaxScrollFlingBehavior
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardViewModel
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTileType
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

@Composable
fun DashboardTilesView(
  context: Context,
  activity: FragmentActivity,
  viewModel: DashboardViewModel,
  trackingUtils: TrackingUtils,
  homeNavigator: IHomeViewContract.ViewNavigation
) {
  // remember keeps the first flow reference across recompositions, and each emitted tile list
  // recomposes this view and rebuilds the rows below.
  val tiles = remember { viewModel.tiles }.collectAsState().value

  // horizontalOrder is unsigned, so the tests > 0u and == 0 split the tiles into two disjoint
  // groups that together cover every tile.
  val fullWidthItems = tiles.filter { it.horizontalOrder > 0u }
  val twoColItems = tiles.filter { it.horizontalOrder.toInt() == 0 }

  // Pair each tile of the first column with the tile on the same vertical order, if any
  val rowsDataItems = buildList {
    // Rows follow the list order of twoColItems, not verticalOrder. For example, A(v=1,h=0),
    // B(v=1,h=1), C(v=2,h=0) give rows [A,B] and [C]; a positive-order tile whose verticalOrder
    // matches no first-column tile is not shown.
    for (item in twoColItems) {
      val fullItem = fullWidthItems.firstOrNull { it.verticalOrder == item.verticalOrder }
      val r = if (fullItem == null)
        listOf(item)
      else
        listOf(item, fullItem)
      add(DashboardRowData(rowTiles = r))
    }
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        top = DashboardTilesViewConstants.contentVerticalPadding,
        bottom = DashboardTilesViewConstants.contentVerticalPadding
      )
      .verticalScroll(
        state = rememberScrollState(),
        flingBehavior = rememberMaxScrollFlingBehavior()
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    for (x in rowsDataItems) {
      val firstItem = x.rowTiles.first()
      // getOrNull(1) is null for a single-tile row, which takes the full-width branch below.
      val twoItem = x.rowTiles.getOrNull(1)

      if (twoItem == null) {
        // A lone tile gets rowSpacing padding on both sides.
        DashboardTileView(context,
          modifier = Modifier.padding(start = x.rowSpacing(), end = x.rowSpacing())
          , activity = activity, trackingUtils = trackingUtils, homeNavigator = homeNavigator, firstItem)
      } else {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = x.rowSpacing(), end = x.rowSpacing())
          ,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Equal weights with fill set to true give each tile half of the width left after the
          // spacer.
          DashboardTileView(context, modifier = Modifier.weight(weight = 1f, true), activity = activity, trackingUtils = trackingUtils, homeNavigator = homeNavigator, firstItem)
          Spacer(Modifier.padding(start = DashboardTilesViewConstants.tileSpacing))
          DashboardTileView(context, Modifier.weight(weight = 1f, true), activity, trackingUtils, homeNavigator, twoItem)
        }
      }

      // MeteoReseau rows get their own gap below them, and every other row uses interRowSpacing;
      // the gap is also added after the last row.
      val interAlignedItemsSpacing = when(x.rowTiles.first().type) {
        DashboardTileType.MeteoReseau -> DashboardTilesViewConstants.meteoReseauInterRowSpacing
        else -> DashboardTilesViewConstants.interRowSpacing
      }
      Spacer(Modifier.padding(top = interAlignedItemsSpacing))
    }
  }
}
