/*
 * Hosts DashboardBlocPaiementFragment inside Compose through AndroidFragmentAllowStateLoss,
 * stretching the caller's modifier to the full available width.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

@Composable
fun PaiementTileView(modifier: Modifier = Modifier) {
    AndroidFragmentAllowStateLoss(
        DashboardBlocPaiementFragment::class.java,
        modifier.fillMaxWidth(1.0f)
    )
}
