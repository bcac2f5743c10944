/*
 * Shows a registration prompt screen inside an EDFFragmentActivityPrivate host. In
 * onActivityCreated it sets the host title from mTypeMenu, hides the host header and logs a page
 * view, then rearranges the layout only when the IS_FROM_DASHBOARD argument is false. A button
 * click logs a click tag chosen by the same flag, asks the injected ViewModel whether the host's
 * trade agreement is accepted, and has the navigator open the information pop-up in either case.
 */
package com.zalvonex.edfetmoi.presentation.feature.registration

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import toothpick.config.Module
import toothpick.ktp.binding.module

class EncourageRegistrationToEquilibreFragment : KtpBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(isFromDashboard: Boolean): EncourageRegistrationToEquilibreFragment {
            val fragment = EncourageRegistrationToEquilibreFragment()
            val args = Bundle()
            args.putBoolean("IS_FROM_DASHBOARD", isFromDashboard)
            fragment.arguments = args
            return fragment
        }

    }

    private var hostActivity: EDFFragmentActivityPrivate? = null

    lateinit var viewModel: IEncourageRegistrationToEquilibreFragmentContract.ViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_encourage_registration_to_equilibre
    }

    /**
     * ViewModelProvider scoped to this fragment returns one ViewModel instance that survives
     * configuration changes, and that instance is bound to the contract interface.
     */
    override fun createInjectionModule(): Module {
        return module {
            bind(IEncourageRegistrationToEquilibreFragmentContract.ViewModel::class.java).toInstance(
                ViewModelProvider(this@EncourageRegistrationToEquilibreFragment).get(EncourageRegistrationToEquilibreViewModel::class.java)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if there is no host activity or it is not an EDFFragmentActivityPrivate.
        hostActivity = getActivity() as EDFFragmentActivityPrivate

        updateTitle()
        hideTopView()
        trackPageView()


        // Null when no arguments were set; null then keeps the default layout like true, but picks
        // the same click tag as false.
        val isFromDashboard = arguments?.getBoolean("IS_FROM_DASHBOARD")

        if (isFromDashboard == false) {
            adjustLayoutConstraints()
        }

        encourage_registration_button.setOnClickListener {

            trackClick(isFromDashboard)

            // A missing host passes a null agreement to the ViewModel; accepted leads to
            // showPopUpDialog, otherwise showPopUp adds the pop-up as a fragment.
            if (viewModel.isAgreementAccepted(hostActivity?.tradeAgreement)) {
                EncourageRegistrationToEquilibreNavigator.showPopUpDialog(childFragmentManager, requireFragmentActivity())
            } else {
                EncourageRegistrationToEquilibreNavigator.showPopUp(requireFragmentActivity())
            }

        }

    }

    /**
     * Maps mTypeMenu to a title: 5 gives evol_conso_title, 24 profile_title, 0 menu_dashboard, and
     * null or any other value keeps dashboard_newsfeed_title.
     */
    private fun updateTitle() {
        var titleRes = R.string.dashboard_newsfeed_title
        val mTypeMenu = hostActivity?.mTypeMenu
        if (mTypeMenu != null) {
            if (mTypeMenu == 5) {
                titleRes = R.string.evol_conso_title
            } else if (mTypeMenu == 24) {
                titleRes = R.string.profile_title
            } else if (mTypeMenu == 0) {
                titleRes = R.string.menu_dashboard
            }
        }
        hostActivity?.setTitle(titleRes)
    }

    private fun hideTopView() {
        val topView = hostActivity?.findViewById<View>(R.id.header_title_layout)
        topView?.visibility = View.GONE
    }

    /**
     * Only true picks the MonFilActu_IncitationRemplirMonProfil tag; false and null both log
     * Profil_ProfilConso.
     */
    private fun trackClick(isFromDashBoard: Boolean?) {
        if (isFromDashBoard == true) {
            trackRemplirProfilClick()
        } else {
            trackProfilConsoClick()
        }
    }

    private fun trackRemplirProfilClick() {
        TrackingUtils.getInstance().tagClick(resources.getStringArray(R.array.MonFilActu_IncitationRemplirMonProfil_TC_Click))
    }

    private fun trackProfilConsoClick() {
        TrackingUtils.getInstance().tagClick(resources.getStringArray(R.array.Profil_ProfilConso_TC_Click))
    }

    private fun trackPageView() {
        TrackingUtils.getInstance().tagPage(resources.getString(R.string.MonFilActu_IncitationRemplirMonProfil_TC_PAGE))
    }

    /**
     * Runs only when the flag is false: shows the text, hides the title and the two views, then
     * re-anchors the image's bottom to the text's top so the image sits directly above the text.
     */
    private fun adjustLayoutConstraints() {
        encourage_registration_text.isVisible = true
        encourage_registration_view_1.isVisible = false
        encourage_registration_view_2.isVisible = false
        encourage_registration_title.isVisible = false

        val set = ConstraintSet()
        set.clone(encourage_registration_layout)
        set.connect(encourage_registration_image.id, ConstraintSet.BOTTOM, encourage_registration_text.id, ConstraintSet.TOP)
        set.applyTo(encourage_registration_layout)

    }

    // The layout's views, looked up by id in the fragment's view.
    private val encourage_registration_button: View get() = requireView().findViewById(R.id.encourage_registration_button)
    /**
     * Each access repeats findViewById, and requireView() throws if the fragment's view is not yet
     * created or already destroyed.
     */
    private val encourage_registration_text: View get() = requireView().findViewById(R.id.encourage_registration_text)
    private val encourage_registration_view_1: View get() = requireView().findViewById(R.id.encourage_registration_view_1)
    private val encourage_registration_view_2: View get() = requireView().findViewById(R.id.encourage_registration_view_2)
    private val encourage_registration_title: View get() = requireView().findViewById(R.id.encourage_registration_title)
    private val encourage_registration_image: View get() = requireView().findViewById(R.id.encourage_registration_image)
    private val encourage_registration_layout: ConstraintLayout get() = requireView().findViewById(R.id.encourage_registration_layout)
}
