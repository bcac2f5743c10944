/*
 * Hosts DashboardBlocOptionTarifaireFragment inside Compose through AndroidFragmentAllowStateLoss.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

@Composable
fun OptionTarifaireTileView(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and is then extended to fill the available width and wrap
    // the content height.
    AndroidFragmentAllowStateLoss<DashboardBlocOptionTarifaireFragment>(
        modifier = modifier.fillMaxWidth(1f).wrapContentHeight(),
    )
}
