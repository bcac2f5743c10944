/*
 * Composable that embeds DashboardBlocFactureFragment through AndroidFragmentAllowStateLoss,
 * adding full width to any modifier the caller passes.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.facture

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

/**
 * Vue encapsulant un [DashboardBlocFactureFragment].
 */
@Composable
fun FactureTileView(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so it applies inside whatever size
    // constraints the caller already set.
    AndroidFragmentAllowStateLoss(
        clazz = DashboardBlocFactureFragment::class.java,
        modifier = modifier.fillMaxWidth(),
    )
}
