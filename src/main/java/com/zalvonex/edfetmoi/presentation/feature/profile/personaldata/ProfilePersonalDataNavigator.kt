/*
 * Handles navigation out of the personal data screen. openNameChangeSite resolves a configured
 * URL, adds parameters based on the app view type and opens it in a web view together with a
 * dashboard exit URL. The phone number and address editors open as dialogs on tablets and through
 * showFragment elsewhere. Each editor is given a target fragment and a fixed request code so it
 * can report back. The two URL use cases come from Koin and are resolved lazily on first use.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.usecase.common.GetAppViewTypeFromVanneUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetUrlSiteCPExitModificationTitulaireUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetUrlSiteCPModificationTitulaireUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.base.context
import com.zalvonex.edfetmoi.presentation.common.navigation.WebViewRedirection
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.PhoneNumbersFragment
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress.EditAddressFragment

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfilePersonalDataNavigator : BaseNavigator(), IProfilePersonalDataContract.ViewNavigation, KoinComponent {

    /**
     * Resolved through Koin only when .value is first read, which happens in openNameChangeSite.
     */
    private val modificationUseCase: Lazy<GetUrlSiteCPModificationTitulaireUseCase> = inject()
    private val exitModificationUseCase: Lazy<GetUrlSiteCPExitModificationTitulaireUseCase> = inject()

    override fun openNameChangeSite(activity: FragmentActivity?) {
        // Computed once per call. The same view type tags the URL parameters and is passed on to
        // openWebView.
        val vanneTypeParcours = (GetAppViewTypeFromVanneUseCase()).run {
            invoke(true)
        }

        // Name change page, tagged with the current app view type
        val modificationTitulaire = modificationUseCase.value
        // The query's key is passed to openWebView as well as being used to look up the URL.
        val modificationQuery: UrlQuery = UrlQuery.SiteCpModificationTitulaireUrl("https://client-space.example/fr/accueil/espace-client/mon-compte/changer-l-orthographe-de-mon-nom-ou-mon-prenom.html")
        // buildUpon lets the parameters be appended to the resolved URL before it is built.
        val builder = Uri.parse(modificationTitulaire.urlProvider.getUrl(modificationQuery)).buildUpon()
        modificationTitulaire.urlParametersHelper.addParameters(builder, vanneTypeParcours)
        val uri = builder.build()

        // The exit address comes from the remote configuration repository and goes to openWebView
        // along with the DASHBOARD redirection.
        val exitUrl = exitModificationUseCase.value.configurationRepository
            .getRemoteUrl(UrlQuery.SiteCpExitModificationTitulaireUrl("https://client-space.example/fr/accueil/espace-client/tableau-de-bord.html"))
            .url

        openWebView(activity, uri, exitUrl, string.menu_profile, true,
            vanneTypeParcours, WebViewRedirection.DASHBOARD, modificationQuery.key)
    }

    override fun showPhoneNumbers(
        activity: FragmentActivity?,
        profilePersonalDataFragment: ProfilePersonalDataFragment,
        targetFragment: Fragment
    ) {

        val vf = PhoneNumbersFragment()
        // On tablets the editor opens as a dialog through the target's fragmentManager, and
        // nothing is shown if that manager is null. Otherwise it is pushed with showFragment on
        // the activity of profilePersonalDataFragment.
        if (UIHelpers.isTablet())
        {
            // Request code 22 identifies the phone numbers result to the target; the address
            // editor uses 23.
            vf.setTargetFragment( targetFragment, 22 )
            targetFragment.fragmentManager?.run {
                vf.show(this, vf.tag)
            }
        } else {
            // On phones the result goes to the parent of targetFragment rather than to
            // targetFragment itself.
            vf.setTargetFragment( targetFragment.parentFragment, 22 )
            showFragment(profilePersonalDataFragment.getFragmentActivity(), vf)
        }


    }

    override fun showEditAddress(
        activity: FragmentActivity?,
        profilePersonalDataFragment: ProfilePersonalDataFragment,
        targetFragment: Fragment
    ) {

        val vf = EditAddressFragment()
        if (UIHelpers.isTablet())
        {
            vf.setTargetFragment( targetFragment, 23 )
            targetFragment.fragmentManager?.run {
                vf.show(this, vf.tag)
            }
        } else {
            // As with phone numbers, the parent fragment receives the result under request code
            // 23.
            vf.setTargetFragment( targetFragment.parentFragment, 23 )
            showFragment(profilePersonalDataFragment.getFragmentActivity(), vf)
        }


    }


    override fun showServiceUnavailableError(activity: FragmentActivity?) {
        // With no activity there is nothing to attach a dialog to, so the call does nothing.
        activity ?: return
        // The failure dialog has no title (null), and its message is read from the base
        // navigator's context.
        EDFAlertDialogUtils.showAlertDialog(
            activity, EDFAlertDialogType.FAILURE, null, context
                .getString(string.msg_service_unavailable_try_again_text)
        )
    }

}
