/*
 * Extension functions for the Sdc packages screen that swap arrow and check/cross drawables and
 * toggle visibility between VISIBLE and GONE. They also fill a RecyclerView from
 * SdcPackagesViewState. Only a Content state touches the list. A null state or any other state
 * leaves the RecyclerView as it was.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResR
import com.zalvonex.edfetmoi.domain.data.contract.sdc.SdcPackagesViewState
import com.zalvonex.edfetmoi.presentation.common.adapter.BindingRecyclerViewAdapter

fun ImageView.setArrowDirection(up: Boolean) {
    setImageDrawable(context.getDrawable(if (up) ResR.drawable.sdc_arrow_up else ResR.drawable.sdc_arrow_down))
}

fun TextView.setCheckIcon(checked: Boolean) {
    setCompoundDrawablesWithIntrinsicBounds(
        context.getDrawable(if (checked) ResR.drawable.sdc_check else ResR.drawable.sdc_cross),
        null,
        null,
        null
    )
}

fun Group.setGroupVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden group also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ConstraintLayout.setLayoutVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun RecyclerView.showOnSuccess(
    state: SdcPackagesViewState?,
    viewModel: SubscriptionAssistanceDepannageViewModel
) {
    if (state is SdcPackagesViewState.Content) {
        // The adapter is created once, with the packages of the first Content state (none while
        // they load); a later Content state hands it its packages.
        if (adapter == null) {
            // Every row uses the same item layout and binds against the view model passed in.
            adapter =
                object :
                    BindingRecyclerViewAdapter<SdcPackage, SubscriptionAssistanceDepannageViewModel>() {
                    override fun getItemViewType(position: Int): Int {
                        return R.layout.item_subscription_assitance_depannage_forfait
                    }

                    override fun getViewModel(): SubscriptionAssistanceDepannageViewModel {
                        return viewModel
                    }

                }.apply {
                    // filterIsInstance keeps only SdcPackage elements, so nulls and other types
                    // are dropped before display.
                    items = state.sdcPackages.filterIsInstance<SdcPackage>()
                    notifyDataSetChanged()
                }
        } else {
            // If the current adapter is not a BindingRecyclerViewAdapter, the safe cast yields
            // null and the items stay unchanged. notifyDataSetChanged still runs.
            @Suppress("UNCHECKED_CAST")
            (adapter as? BindingRecyclerViewAdapter<SdcPackage, *>)?.items = state.sdcPackages.filterIsInstance<SdcPackage>()
            adapter?.notifyDataSetChanged()
        }
    }
}
