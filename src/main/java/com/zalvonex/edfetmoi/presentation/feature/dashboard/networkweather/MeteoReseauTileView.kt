package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt.MeteoReseauTileType
import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.ecogaz.EcogazFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.ecowatt.EcowattFragment

@Composable
fun MeteoReseauTileView(modifier: Modifier = Modifier, tileType: MeteoReseauTileType) {
    // Takes the full available width, as the other fragment tiles do, then lets the fragment
    // measure its own height, centred vertically by default.
    val fragmentModifier = modifier
        .fillMaxWidth(1F)
        .wrapContentHeight()
    // Any tile type not listed falls to the else branch and, like ECO_POWER_TIP, shows nothing.
    when (tileType) {
        MeteoReseauTileType.BiEnergy -> AndroidFragmentAllowStateLoss(
            NetworkWeatherFragment::class.java,
            fragmentModifier
        )
        MeteoReseauTileType.ElecOnly -> AndroidFragmentAllowStateLoss(
            EcowattFragment::class.java,
            fragmentModifier
        )
        MeteoReseauTileType.GasOnly -> AndroidFragmentAllowStateLoss(
            EcogazFragment::class.java,
            modifier = fragmentModifier
        )
        // Nothing is displayed for this tile type
        MeteoReseauTileType.None -> return
        else -> {
        }
    }
}
