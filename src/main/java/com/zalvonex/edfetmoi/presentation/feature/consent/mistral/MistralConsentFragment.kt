/*
 * Renders a consent form from a view model's state and sends the user's choices back to it.
 * Toothpick injects a view model, a navigator and tracking through the module built in getModules.
 * Observers on the save-button flag and on the view state turn each state into UI: error dialogs,
 * the loader, the filled form, or leaving the screen after a save. Each consent widget reports its
 * check changes to onStateChanged, which forwards them to bindSaveButtonState. The save button
 * passes the four checkbox values to requestSaveConsents.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.distinctUntilChanged

import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentMistralConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity

import javax.inject.Inject

import toothpick.config.Module
import toothpick.ktp.binding.module

class MistralConsentFragment : KtpVbBaseFragment<FragmentMistralConsentBinding>(),
    MistralConsentView.IOnStateChangedListener {

    //region VIEW MODEL

    @Inject
    lateinit var viewModel: IMistralConsentContract.ViewModel

    /**
     * The injected view model is cast to MistralConsentViewModel, so getModules must bind that
     * concrete class or the cast fails. Observing with viewLifecycleOwner stops updates once the
     * fragment's view is destroyed.
     */
    override fun startViewModelObservations() {
        (viewModel as MistralConsentViewModel).saveButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.saveButton.isEnabled = isEnabled
        }

        (viewModel as MistralConsentViewModel).viewState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->

            var stateValue: MistralConsentViewState? = null
            // A null state leaves stateValue null, so the when below falls to its empty else
            // branch and nothing is rendered.
            state?.let {
                stateValue = it
            }

            // distinctUntilChanged drops a state equal to the one just delivered, so the same
            // state is not rendered twice in a row.
            when (stateValue) {
                //region ERROR
                MistralConsentViewState.Error -> {
                    // Dialogs are shown on the navigator's activity, which requires the navigator
                    // bound in getModules to be a MistralConsentNavigator.
                    EDFAlertDialogUtils.showAlertDialog(
                        (navigator as MistralConsentNavigator).activity,
                        EDFAlertDialogType.ERROR,
                        getString(string.error_technical),
                        getString(string.error_technical_may_try_later)
                    )
                    showLoader(false)
                }
                // A failed save shows the save error message with no dialog title, unlike the
                // generic technical error above.
                MistralConsentViewState.FormError -> {
                    EDFAlertDialogUtils.showAlertDialog(
                        (navigator as MistralConsentNavigator).activity,
                        EDFAlertDialogType.ERROR,
                        null,
                        getString(string.mistral_save_error)
                    )
                    showLoader(false)
                }
                //endregion

                //region HAS DATA
                is MistralConsentViewState.HasData -> {
                    // Set Title
                    (activity as EDFMainActivity).setTitle((stateValue as MistralConsentViewState.HasData).title)

                    // Fill Header part
                    (stateValue as MistralConsentViewState.HasData).header.apply {
                        // Subtitle and description hold HTML, so they are converted to styled text
                        // before display.
                        binding.headerTitle.text = StringUtils.htmlToSpanned(subtitle)
                        // The safe call keeps a null conversion result null, and trim removes the
                        // blank lines that converted HTML often ends with.
                        binding.headerDescription.text = StringUtils.htmlToSpanned(description)?.trim()
                    }

                    // Fill More part
                    (stateValue as MistralConsentViewState.HasData).more.apply {
                        binding.more.setTitleAndMessage(
                            title,
                            description
                        )
                    }

                    // Fill First consent
                    (stateValue as MistralConsentViewState.HasData).optIn.apply {
                        // The widget receives both check states, so a reloaded state restores the
                        // user's previous choices.
                        binding.optInConsent.bindContent(
                            title,
                            subtitle,
                            agreementDescription,
                            isAgreementChecked,
                            disagreementDescription,
                            isDisagreementChecked,
                            asterisk
                        )
                        // The listener is registered again on each HasData render, so check
                        // changes keep reaching onStateChanged after a refresh.
                        binding.optInConsent.setOnStateChangedListener(this@MistralConsentFragment)
                    }
                    // Fill second consent
                    (stateValue as MistralConsentViewState.HasData).optOut.apply {
                        // The second widget is filled the same way from the optOut entity.
                        binding.optOutConsent.bindContent(
                            title,
                            subtitle,
                            agreementDescription,
                            isAgreementChecked,
                            disagreementDescription,
                            isDisagreementChecked,
                            asterisk
                        )
                        binding.optOutConsent.setOnStateChangedListener(this@MistralConsentFragment)
                    }

                    // Fill contact part
                    (stateValue as MistralConsentViewState.HasData).contact.apply {
                        // The contact text is also HTML and is trimmed the same way as the header
                        // description.
                        binding.contact.text = StringUtils.htmlToSpanned(this)?.trim()
                    }

                    // Fill Legal Mentions part
                    (stateValue as MistralConsentViewState.HasData).legalMention.apply {
                        binding.legalMention.setTitleAndMessage(
                            title,
                            description
                        )
                    }

                    // Enable / Disable save button
                    binding.saveButton.isEnabled = (stateValue as MistralConsentViewState.HasData).isSaveButtonEnable
                    // Set save button callback
                    binding.saveButton.setOnClickListener {
                        (viewModel as MistralConsentViewModel).requestSaveConsents(
                            binding.optInConsent.isTechChecked,
                            binding.optInConsent.isContactChecked,
                            binding.optOutConsent.isTechChecked,
                            binding.optOutConsent.isContactChecked
                        )
                    }

                    // The loader is hidden only after every part of the form has been filled.
                    showLoader(false)
                }
                //endregion

                //region LOADING
                MistralConsentViewState.Loading -> {
                    // Loading only shows the loader over the form and leaves the content already
                    // bound in place.
                    showLoader(true)
                }
                //endregion

                //region CONSENTS SAVED
                is MistralConsentViewState.ConsentsSaved -> {
                    // Confirmation tracking is funnel step 2 and carries the saved optInList.
                    // Popping the back stack then returns to the previous screen without hiding
                    // the loader.
                    trackingUtils.trackFunnelPageView(
                        getString(string.Mistral_OK_TC_PAGE),
                        null,
                        "cpc_mistral",
                        2,
                        "confirmation",
                        "no",
                        (stateValue as MistralConsentViewState.ConsentsSaved).optInList,
                        null
                    )

                    (navigator as MistralConsentNavigator).activity.supportFragmentManager.popBackStack()
                }
                //endregion

                else -> {}
            }
        }
    }

    //endregion

    //region LAYOUT

    @Inject
    lateinit var navigator: IMistralConsentContract.ViewNavigation

    /**
     * trackingUtils must be injected before onViewCreated, which uses it for the first page view.
     */
    @Inject
    lateinit var trackingUtils: TrackingUtils

    /**
     * The module is built for this fragment. The view model is obtained through obtainViewModel
     * rather than constructed here.
     */
    override fun getModules(): Array<Module> =
        arrayOf(
            module {
                bind(IMistralConsentContract.ViewModel::class.java)
                    .toInstance(obtainViewModel(MistralConsentViewModel::class.java))
                // The navigator is bound to a class, so Toothpick creates the
                // MistralConsentNavigator instance itself.
                bind(IMistralConsentContract.ViewNavigation::class.java)
                    .to(MistralConsentNavigator::class.java)
            }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records funnel step 1, the form page, every time the view is created.
        trackingUtils.trackFunnelPageView(
            getString(string.Mistral_TC_PAGE),
            null,
            "cpc_mistral",
            1,
            "formulaire",
            "no",
            null,
            null
        )
    }

    //endregion

    //region STATE CHANGED CALLBACK

    override fun onStateChanged(
        consentType: MistralConsentView.ConsentName,
        isGreementChecked: Boolean,
        isDisagreementChecked: Boolean
    ) {
        // Only CONTACT is treated specially; any other consent name updates the opt-in flags. For
        // example, checking agreement on the CONTACT widget calls bindSaveButtonState with
        // contactAgreementChecked set to true.
        if (consentType == MistralConsentView.ConsentName.CONTACT) {
            viewModel.bindSaveButtonState(
                contactAgreementChecked = isGreementChecked,
                contactDisagreementChecked = isDisagreementChecked
            )
        } else {
            viewModel.bindSaveButtonState(
                optInAgreementChecked = isGreementChecked,
                optInDisagreementChecked = isDisagreementChecked
            )
        }
    }

    //endregion

    //region LOADING UTILS

    fun showLoader(isVisible: Boolean) {
        // GONE removes the loader from layout instead of leaving empty space.
        binding.loader.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    //endregion

    //region INFLATER

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMistralConsentBinding {
        // The binding is not attached to the container here because the fragment manager attaches
        // the returned view.
        return FragmentMistralConsentBinding.inflate(inflater, container, false)
    }

    //endregion

    companion object {
        /** The save button's action: the consents checked on the form are saved. */
        fun saveConsents(fragment: MistralConsentFragment) {
            // callOnClick runs the listener that the HasData branch sets. Before any HasData state
            // has been rendered there is no listener, so nothing happens.
            fragment.binding.saveButton.callOnClick()
        }
    }
}
