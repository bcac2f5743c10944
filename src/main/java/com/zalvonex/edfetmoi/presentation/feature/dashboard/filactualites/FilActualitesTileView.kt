/*
 * Composable tile that embeds DashboardBlocFilActualitesFragment in Compose through
 * AndroidFragmentAllowStateLoss. The modifier fills the available space but lets the fragment's
 * content set the height.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.filactualites

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf

import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

@Composable
fun FilActualitesTileView(
    modifier: Modifier = Modifier,
    shouldShowNewsFeedOrEcoGesturesState: ShouldShowNewsFeedOrEcoGesturesState
) {
    // The news-feed or eco-gestures state reaches the fragment only as an argument under the
    // "data" key, so the fragment must read that same key.
    AndroidFragmentAllowStateLoss(
        clazz = DashboardBlocFilActualitesFragment::class.java,
        modifier = modifier.fillMaxSize(1.0f).wrapContentHeight(),
        arguments = bundleOf("data" to shouldShowNewsFeedOrEcoGesturesState)
    )
}
