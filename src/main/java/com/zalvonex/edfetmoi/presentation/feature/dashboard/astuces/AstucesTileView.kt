/*
 * Hosts `DashboardBlocAstucesFragment` inside Compose through `AndroidFragmentAllowStateLoss`,
 * handing it the tile state as a serialized argument. The fragment reads that argument back under
 * the same key.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.astuces

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

@Composable
fun AstucesTileView(modifier: Modifier = Modifier, tileData: AstucesTileUiState) {
    AndroidFragmentAllowStateLoss(
        DashboardBlocAstucesFragment::class.java,
        modifier.fillMaxWidth().wrapContentHeight(),
        arguments = bundleOf("data" to tileData),
    )
}
