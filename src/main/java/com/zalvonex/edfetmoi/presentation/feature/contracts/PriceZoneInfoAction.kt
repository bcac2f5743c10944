/*
 * Shows an INFO alert dialog over the fragment's activity with the price zone explanation from a
 * string resource, when invoked.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl

internal class PriceZoneInfoAction(private val fragment: ContractsAndServicesFragmentBase) : () -> Unit {
    override fun invoke() {
        val redirectionUrl: EDFRedirectionUrl =
            ContractsAndServicesFragmentBase.contractRedirectionUrl
        val activity = this.fragment.requireFragmentActivity()
        // The title is passed as an explicitly typed null and the message as a string resource id.
        EDFAlertDialogUtils.showAlertDialog(
            activity,
            EDFAlertDialogType.INFO,
            null as String?,
            R.string.contract_and_services_price_zone_info
        )
    }
}
