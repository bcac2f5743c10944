/*
 * Opens the CMP cookies screen with the title and body from the emitted CookiesContentEntity, and
 * a remote enabler selects whether the activity-result launcher or the older
 * startActivityForResult path starts it.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.cookies.model.CookiesContentEntity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpCookiesActivity
import com.zentatix.lib.consent.TCConsent

class ObserveCmpPopupCookiesHandler(val fragment: AuthenticationFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null payload or one of another type makes this cast throw.
        val content = p1 as CookiesContentEntity
        // The consent view is recorded before either launch path runs.
        TCConsent.getInstance().viewConsent()
        // When the new authentication flow enabler is on, the result comes back through
        // extraResultLauncher; otherwise it arrives in the fragment's onActivityResult.
        if (fragment.enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsNouveauParcoursAuthentActive()).isEnable) {
            // Both branches build the same intent; only how the result is delivered differs.
            fragment.extraResultLauncher.launch(
                CmpCookiesActivity.newIntent(
                    fragment.requireFragmentActivity(),
                    content.title,
                    content.content
                )
            )
        } else {
            // The result is delivered to the fragment (REQUEST_CODE_OPTION)
            val activity = fragment.requireFragmentActivity()
            // Request code 158 is what the fragment's result handling has to match.
            fragment.startActivityForResult(
                CmpCookiesActivity.newIntent(
                    activity,
                    content.title,
                    content.content
                ),
                158
            )
        }
    }
}
