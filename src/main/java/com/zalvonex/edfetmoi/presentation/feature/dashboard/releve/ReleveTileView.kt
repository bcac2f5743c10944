/*
 * Embeds DashboardBlocReleveFragment in Compose as a full-width tile, passing the
 * ReleveTileUiState through the fragment's arguments.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.releve

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

@Composable
fun ReleveTileView(modifier: Modifier = Modifier, releveTileUiState: ReleveTileUiState) {
    // The fragment must read its state back from the "data" key.
    AndroidFragmentAllowStateLoss(
        clazz = DashboardBlocReleveFragment::class.java, modifier = modifier.fillMaxWidth().wrapContentHeight(),
        arguments = bundleOf("data" to releveTileUiState)
    )
}
