package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** Key of the package (SdcPackage) a description screen hands to the screen it opens. */
const val SDC_PACKAGE_DESCRIPTION_EXTRA = "SDC_PACKAGE_DESCRIPTION_EXTRA"

/**
 * The screens of the breakdown-assistance subscription a description screen can go to; [value]
 * names the destination (and the fragment result it is handed as).
 */
enum class SubscriptionAssistanceDepannageNavigationDestination(val value: String) {
    /** Back to the packages comparison, with the described package chosen. */
    COMPARATIF_SELECTED("sdc_comparatif_selected")
}

/**
 * Goes to [destination] with [args]: the description screen on top is closed and the screen below
 * it (the packages comparison) receives [args] as the fragment result named [destination].
 */
fun FragmentActivity.openFragment(destination: String, args: Bundle) {
    supportFragmentManager.setFragmentResult(destination, args)
    supportFragmentManager.popBackStack()
}
