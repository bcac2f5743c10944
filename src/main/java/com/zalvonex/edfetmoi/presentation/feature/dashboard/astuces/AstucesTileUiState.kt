/*
 * Holds the astuces tile's eco gestures and an optional error string resource id; it is
 * `Serializable` so it can be put in a fragment argument `Bundle`.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces

import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import java.io.Serializable

data class AstucesTileUiState(val ecoGestes: List<EcoGestureEntity>, val errorMessageResourceIdentifier: Int?) : Serializable
