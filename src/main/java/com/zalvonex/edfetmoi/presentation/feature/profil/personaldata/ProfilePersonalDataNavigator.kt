/*
 * Routes the profile personal-data screen to its follow-up screens: cookie consent, address
 * editing, consent editing, phone numbers and legal information. Each entry point builds its
 * target fragment with that fragment's newInstance factory. It then hands the fragment to
 * navigation helpers inherited from BaseNavigator. The address and phone-number forms branch on
 * UIHelpers.isTablet(): tablets show them as dialogs on the calling fragment's FragmentManager,
 * and other devices pass them to showFragment on the hosting activity. The object declares no
 * fields of its own.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.personaldata

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.about.LegalInformationFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditGasConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.PhoneNumbersFragment
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress.EditAddressFragment

object ProfilePersonalDataNavigator : BaseNavigator() {

    fun showEditCookiesConsent(activity: FragmentActivity) {
        // The screen title is forwarded only when the host is an EDFFragmentActivityCommon; any
        // other activity passes null as the title.
        val title: String? = if (activity is EDFFragmentActivityCommon) activity.title.toString() else null
        navigateTo(activity, EditCookiesConsentFragment.newInstance(title, EditCookiesConsentFragment.EditCookiesConsentSource.EDIT_COOKIES_SOURCE_PROFILE))
    }

    fun showEditAddress(profilePersonalDataFragment: ProfilePersonalDataFragment) {
        val fragmentManager: FragmentManager?
        val editAddressFragment: EditAddressFragment = EditAddressFragment.newInstance()
        // On tablets the form is shown as a dialog, otherwise as a full screen
        if (UIHelpers.isTablet()) {
            fragmentManager = profilePersonalDataFragment.fragmentManager
            // If the fragment is not attached to a manager, nothing is shown and the call returns
            // silently.
            if (fragmentManager != null) {
                editAddressFragment.show(fragmentManager, editAddressFragment.tag)
            }
        } else {
            showFragment(profilePersonalDataFragment.requireFragmentActivity(), editAddressFragment)
        }
    }

    fun showConsentEdit(activity: FragmentActivity, contentViewState: ConsentViewState) {
        val source = AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_PROFILE
        // For StandardContent, any energy other than ELECTRICITE selects the gas form. For
        // example, ELECTRICITE opens EditLinkyConsentFragment, while any other energy value opens
        // EditGasConsentFragment. DetailsContent always opens the Linky form, and Error shows its
        // title and description in an ErrorFragment.
        val editConsentFragment: KtpBaseFragment? = when (contentViewState) {
            is ConsentViewState.StandardContent -> if (contentViewState.energy != Transco01.ELECTRICITE) EditGasConsentFragment.newInstance(source, null, false) else EditLinkyConsentFragment.newInstance(source, null, false)
            is ConsentViewState.DetailsContent -> EditLinkyConsentFragment.newInstance(source, null, false)
            is ConsentViewState.Error -> ErrorFragment.newInstance(contentViewState.title, contentViewState.description)
            else -> null
        }
        // States not matched above yield null, so no navigation happens.
        editConsentFragment?.let { showFragment(activity, it) }
    }

    fun showPhoneNumbers(profilePersonalDataFragment: ProfilePersonalDataFragment) {
        val dialogFragment = PhoneNumbersFragment.newInstance()
        // The profile fragment is registered as the target with request code 22, so the
        // phone-number screen can report back to it in both the dialog and full-screen branches.
        dialogFragment.setTargetFragment(profilePersonalDataFragment, 22)
        if (UIHelpers.isTablet()) {
            val fragmentManager: FragmentManager? = profilePersonalDataFragment.fragmentManager

            fragmentManager?.let { dialogFragment.show(it, dialogFragment.tag) }
        } else {
            val activity = profilePersonalDataFragment.requireFragmentActivity()
            showFragment(activity, dialogFragment)
        }
    }

    fun showLegalInformation(activity: FragmentActivity) {
        // The same tag is used for removal and addition, so a fragment added by an earlier call is
        // the one targeted before the new one is added.
        removeFragmentByTag(activity, "LEGAL_MENTION_FRAGMENT_TAG")
        addFragment(activity, LegalInformationFragment.newInstance(), "LEGAL_MENTION_FRAGMENT_TAG")
    }
}
