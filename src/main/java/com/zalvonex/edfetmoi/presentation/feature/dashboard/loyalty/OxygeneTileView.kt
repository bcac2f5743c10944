/*
 * Hosts DashboardLoyaltyClubFragment inside Compose as a full-width tile whose height follows its
 * content, passing it the given LoyaltyClubState as an argument and reporting a tap anywhere on
 * the tile to the caller.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf

import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.presentation.feature.dashboard.AndroidFragmentAllowStateLoss

@Composable
fun OxygeneTileView(
    modifier: Modifier = Modifier,
    loyaltyClubState: LoyaltyClubState,
    onClickListener: () -> Unit,
) {

    // The fragment must read the state under the key "data"; bundleOf throws if LoyaltyClubState
    // is not a type a Bundle can hold.
    AndroidFragmentAllowStateLoss(
        clazz = DashboardLoyaltyClubFragment::class.java,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                onClickListener()
            },
        arguments = bundleOf("data" to loyaltyClubState)
    )
}
