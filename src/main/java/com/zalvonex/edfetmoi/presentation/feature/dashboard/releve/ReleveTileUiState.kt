/*
 * Holds the releve tile's flags and electricity index call state. It is Serializable so it can
 * travel in a fragment Bundle under "data".
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.releve

import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState
import java.io.Serializable

data class ReleveTileUiState(
    val isFilActualitesTileVisible: Boolean,
    val getElectricityIndexesWsState: GetElectricityIndexesWsState?,
    val isUpdateReleveValuesInBlocConsolineRequired: Boolean
) : Serializable
