/*
 * Shows the user's equilibre value as a progress pie and lets them open an explanatory info popup.
 * Toothpick injects a fragment-scoped EquilibreProfileViewModel and an EquilibreProfileNavigator
 * through createInjectionModule. observeViewModel then watches the detailed profile state and
 * redraws the pie without animation when data arrives. Errors hide the pie, and an expired session
 * is passed on to the hosting private activity. Clicking the complete control tracks the event,
 * asks the view model for popup text built from the activity's trade agreement, and hands that
 * text to the navigator to display.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.activityNotNull
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EquilibreProfileFragment : KtpBaseFragment() {
    /**
     * Set in onViewCreated and read in onCompleteClicked to supply the trade agreement for the
     * popup text.
     */
    private var privateActivity: EDFFragmentActivityPrivate? = null

    companion object {
        fun newInstance() = EquilibreProfileFragment()
    }

    @Inject
    internal lateinit var viewModel: IEquilibreProfileContract.ViewModel

    @Inject
    internal lateinit var navigator: IEquilibreProfileContract.ViewNavigation

    override fun getLayoutId() = R.layout.fragment_equilibre_profile

    override fun observeViewModel() {
        super.observeViewModel()

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so handleState
        // does not run after onDestroyView, when requireView would throw.
        viewModel.getDetailedProfileState().observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    override fun createInjectionModule(): Module {
        return module {
            // ViewModelProvider scoped to this fragment returns the same EquilibreProfileViewModel
            // across configuration changes, and that instance is the one bound for injection.
            bind<IEquilibreProfileContract.ViewModel>()
                .toInstance(
                    ViewModelProvider(this@EquilibreProfileFragment).get(
                        EquilibreProfileViewModel::class.java
                    )
                )
            bind(IEquilibreProfileContract.ViewNavigation::class.java)
                .to(EquilibreProfileNavigator::class.java)
        }
    }

    private fun handleState(state: GetDetailedProfileViewState) {
        when (state) {
            is GetDetailedProfileViewState.Data -> {
                // A null equilibre value leaves the pie untouched here, whereas showProgressBar
                // hides the pie in that case.
                val value: Int? = viewModel.getEquilibreValue()
                value?.let {
                    requireView().findViewById<EquilibreProfileProgressBar>(R.id.profile_conso_progress_bar)
                        .setProgress(
                            it,
                            animatePie = false
                        )
                }
            }
            is GetDetailedProfileViewState.Error -> {
                hideProgressBar()
            }
            is GetDetailedProfileViewState.SessionExpired -> {
                (activityNotNull() as? EDFFragmentActivityPrivate)?.onAuthenticationEvent(
                    event = AuthenticationEvent.SESSION_EXPIRED
                )
            }
        }
    }

    /**
     * Example: a value of 40 makes the pie visible and animates it to 40, while a null value hides
     * the pie instead.
     */
    fun showProgressBar() {
        val value: Int? = viewModel.getEquilibreValue()
        value?.let {
            requireView().findViewById<EquilibreProfileProgressBar>(R.id.profile_conso_progress_bar)
                .apply {
                    visibility = View.VISIBLE
                    setProgress(
                        it,
                        animatePie = true
                    )
                }
        } ?: run {
            hideProgressBar()
        }
    }

    fun hideProgressBar() {
        requireView().findViewById<EquilibreProfileProgressBar>(R.id.profile_conso_progress_bar).visibility =
                View.GONE
    }

    fun resetProgressBar() {
        requireView().findViewById<EquilibreProfileProgressBar>(R.id.profile_conso_progress_bar)
            .reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is cast directly to EDFFragmentActivityPrivate, so its tradeAgreement can be
        // read later on click.
        privateActivity = activity as EDFFragmentActivityPrivate
        underlineLearnMoreText()
        requireView().findViewById<View>(R.id.profile_conso_popup_complete)
            .setOnClickListener {
                onCompleteClicked()
            }
    }

        /**
         * Sends the values of a string array resource to TrackingUtils. It runs first on each
         * complete click.
         */
        fun trackSavoirPlusClick() {
                val trackingValues: Array<String> = activityNotNull().resources
                        .getStringArray(R.array.Completer_mon_profil_popup_savoir_plus_TC_Click)
                TrackingUtils.getInstance().trackEvent(trackingValues)
        }

    fun underlineLearnMoreText() {
        // The underline flag is added to the paint flags already set.
        requireView().findViewById<TextView>(R.id.common_learn_more_text_view).apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    fun onCompleteClicked() {
        trackSavoirPlusClick()
        // If privateActivity is null, the view model receives a null trade agreement.
        val message = viewModel.buildConsoPopupText(privateActivity?.tradeAgreement)

        navigator.navigateToPage(
            message,
            activityNotNull()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
