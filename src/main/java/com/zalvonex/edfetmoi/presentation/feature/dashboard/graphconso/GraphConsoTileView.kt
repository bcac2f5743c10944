/*
 * Composable tile that embeds DashboardBlocGraphConsoFragment in Compose through
 * AndroidFragmentAllowStateLoss, with no arguments. It fills the available space while the
 * fragment's content sets the height.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.graphconso

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

@Composable
fun GraphConsoTileView(
    modifier: Modifier = Modifier,
) {
    AndroidFragmentAllowStateLoss(
        clazz = DashboardBlocGraphConsoFragment::class.java,
        modifier = modifier.fillMaxSize(1.0f).wrapContentHeight()
    )
}
