/*
 * Describes one dashboard tile: its kind, its span, its vertical and horizontal grid position, and
 * a payload whose runtime type varies with the tile. deepCopy builds a new tile with the same
 * layout fields and a payload copied according to its type, with new lists of copied elements
 * where a payload holds a list.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement

import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.MeteoReseauTileType
import com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces.AstucesTileUiState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.pilotage.PilotageTileData
import com.zalvonex.edfetmoi.presentation.feature.dashboard.releve.ReleveTileUiState

data class DashboardTile(
  val type : DashboardTileType,
  val span : TileSpanType,
  val verticalOrder: UShort,
  val horizontalOrder: UShort,
  // Type depends on DashboardTileType
  // Every type must be handled by deepCopy
  val data: Any?
) {

  /**
   * Returns a new tile with the same type, span and orders. A null payload stays null, and a
   * payload type not matched below throws, so each new payload type needs a branch here.
   */
  fun deepCopy() : DashboardTile {
    return data?.let { tileData ->
      val copyData = when (tileData) {
        is ReleveTileUiState -> {
          // The copy keeps every field except getElectricityIndexesWsState, which is set to null.
          tileData.copy(getElectricityIndexesWsState = null)
        }
        is ShouldShowNewsFeedOrEcoGesturesState -> {
          // Only Succeeded holds a list to copy; Failed and SessionExpired are reused as the same
          // instance. A null listOfEcoGestures stays null.
          when (tileData) {
            is ShouldShowNewsFeedOrEcoGesturesState.Succeeded ->
              tileData.copy(listOfEcoGestures = tileData.listOfEcoGestures?.map { it.copy() })
            is ShouldShowNewsFeedOrEcoGesturesState.Failed -> tileData
            is ShouldShowNewsFeedOrEcoGesturesState.SessionExpired -> tileData
          }
        }
        is AstucesTileUiState -> {
          // Builds a new list of element copies, so the list and its elements are distinct objects
          // from the source's.
          tileData.copy(ecoGestes = tileData.ecoGestes.map { it.copy() })
        }
        is MeteoReseauTileType -> tileData
        is LoyaltyClubState -> tileData
        is PilotageTileData -> tileData
        else -> throw Exception("Unhandled Dashboard Tile data type ${tileData::class.simpleName } for deep copy ")
      }

      DashboardTile(
        type,
        span,
        verticalOrder,
        horizontalOrder, copyData
      )
    } ?: DashboardTile(
      type, span, verticalOrder, horizontalOrder, null
    )
  }
}
