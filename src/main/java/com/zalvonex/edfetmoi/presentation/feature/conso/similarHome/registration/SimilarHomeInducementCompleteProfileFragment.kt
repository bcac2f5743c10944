/*
 * Drives a screen with a year label and a button that opens the general-information profile popup.
 * getModules supplies the view model and navigator bindings through Toothpick, and onViewCreated
 * then fills in the year and wires the button. On each click the popup is built, shown as a dialog
 * on tablets or through the navigator on phones, and a click tracking event is sent.
 * openConsumptionEvolutionPopup fires that same click from outside the fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentSimilarHomeInducementCompleteProfileBinding
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.AbsProfilePopup
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment

import java.util.Calendar

import javax.inject.Inject

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SimilarHomeInducementCompleteProfileFragment : KtpVbBaseFragment<FragmentSimilarHomeInducementCompleteProfileBinding>() {

    @Inject
    lateinit var navigator: ISimilarHomeInducementCompleteProfileContract.ViewNavigation

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var viewModel: ISimilarHomeInducementCompleteProfileContract.ViewModel

    override fun createViewBinding(inflater: LayoutInflater, parentViewGroup: ViewGroup?) =
        FragmentSimilarHomeInducementCompleteProfileBinding.inflate(inflater, parentViewGroup)

    /**
     * TrackingUtils is not bound here. The binding instance is inflated with no parent view.
     */
    override fun getModules() =
        arrayOf(
            module {
                bind<FragmentSimilarHomeInducementCompleteProfileBinding>().toInstance(
                    FragmentSimilarHomeInducementCompleteProfileBinding.inflate(this@SimilarHomeInducementCompleteProfileFragment.layoutInflater, null)
                )
                // The casts in onViewCreated depend on these two bindings. Binding another view
                // model or navigator implementation would make them throw ClassCastException.
                bind(ISimilarHomeInducementCompleteProfileContract.ViewModel::class.java)
                    .toInstance(this@SimilarHomeInducementCompleteProfileFragment.viewModelOf(SimilarHomeInducementViewModel::class.java))
                bind(ISimilarHomeInducementCompleteProfileContract.ViewNavigation::class.java).to(SimilarHomeInducementCompleteProfileNavigator::class.java)
            }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! throws NullPointerException if the view binding is not set by the time
        // super.onViewCreated returns.
        with(binding!!) {
            // Fails fast if the current year use case has not been injected
            (viewModel as SimilarHomeInducementViewModel).getCurrentYearUseCase
            // The year comes from the device calendar's Calendar.YEAR as an Int turned into text,
            // not from getCurrentYearUseCase.
            similarHomeInducementCompleteProfileSimilarHomeYear.text = Calendar.getInstance().get(Calendar.YEAR).toString()

            similarHomeInducementCompleteProfileButton.setOnClickListener {
                // These values are resolved on every click, so the activity is looked up only
                // while the fragment is attached.
                val inducementNavigator = navigator as SimilarHomeInducementCompleteProfileNavigator
                val activity = getFragmentActivity()
                val popupFragment = PopUpInfoGeneralesFragment.newInstance(
                    activity.getString(R.string.evol_conso_title),
                    AbsProfilePopup.AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_CONSUMPTION_EVOLUTION
                )
                // On tablets the popup goes into childFragmentManager under the tag
                // "PopUpInfoGeneralesFragment". On phones the navigator shows it using the host
                // activity.
                if (UIHelpers.isTablet())
                    popupFragment.show(childFragmentManager, "PopUpInfoGeneralesFragment")
                else
                    inducementNavigator.showFragment(activity, popupFragment)

                // The event is sent after the popup is shown, once per click.
                trackingUtils.sendClickEventFromResource(R.array.Foyer_Similaire_Incitation_Renseigner_Profil_TC_Click, null)
            }
        }
    }

    companion object {

        const val initialPosition = 0

        /** The "complete my profile" button's action: the consumption-evolution profile popup opens. */
        fun openConsumptionEvolutionPopup(fragment: SimilarHomeInducementCompleteProfileFragment) {
            // Safe calls make this do nothing when the view is gone. Because it runs the listener
            // set in onViewCreated, it only works after onViewCreated.
            fragment.binding?.similarHomeInducementCompleteProfileButton?.callOnClick()
        }
    }

}
