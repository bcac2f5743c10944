/*
 * Shows the assistance-dépannage subscription screen: onCreateView inflates a data-bound layout
 * tied to the view model, and onViewCreated fills its static HTML texts and records a page view.
 * startViewModelObservations then collects three view-model flows while the fragment is at least
 * STARTED. "Know more" clicks open the description fragment, and package selections send a click
 * event and open a web view. Contact updates show or hide the content group and configure the call
 * button. A package chosen on the description screen returns as a fragment result and is fed back
 * into the same selection handler, so both paths end in the web view.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.contact.toContactService
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentSubscriptionAssistanceDepannageBinding
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description.SDC_PACKAGE_DESCRIPTION_EXTRA
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description.SubscriptionAssistanceDepannageDescriptionFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description.SubscriptionAssistanceDepannageNavigationDestination
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionAssistanceDepannageFragment :
    KoinBaseFragment(subscriptionAssistanceDepannageModule) {

    private val viewModel: SubscriptionAssistanceDepannageViewModel by viewModel()

    private val navigator: SubscriptionAssistanceDepannageNavigator by inject()

    private val tracking: TrackingUtils by inject()

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentSubscriptionAssistanceDepannageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSubscriptionAssistanceDepannageBinding.inflate(
            inflater,
            container,
            false,
            null
        )

        binding.apply {
            // Uses the view's lifecycle rather than the fragment's, so bound observers stop when
            // the view is destroyed, even if the fragment instance stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SubscriptionAssistanceDepannageFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast accepts a null activity, but any host that is not an EDFFragmentActivityPrivate
        // throws ClassCastException here, unlike the safe cast in callContact.
        val localActivity = activity as EDFFragmentActivityPrivate?
        localActivity?.let { activity ->
            activity.updateToolbar(false, false, false, false)
        }

        // fromHtml lets markup inside these string resources render as styled text.
        binding.titleText.text = StringUtils.fromHtml(getString(R.string.sdc_description_android))
        binding.subtitleText.text = StringUtils.fromHtml(getString(R.string.sdc_serenity_description_android))
        binding.footerText.text = StringUtils.fromHtml(getString(R.string.sdc_quality_description_android))
        binding.messageText.text = StringUtils.fromHtml(getString(R.string.sdc_first_page_legend))
        binding.alertMessage.alertMessage.text = getString(R.string.ejp_tempo_common_error)

        // Runs on every view creation, so coming back from the back stack records another page
        // view.
        tracking.trackPageViewDefault(
            resources.getString(R.string.ContratServices_suggere_Assistance_depannage_TC_PAGE)
        )
    }

    /**
     * The result listener uses the fragment itself as lifecycle owner, so it is dropped when the
     * fragment is destroyed.
     */
    override fun startViewModelObservations() {

        // The package chosen on its description screen comes back as that screen's result: it is
        // selected as if from this list.
        parentFragmentManager.setFragmentResultListener(SubscriptionAssistanceDepannageNavigationDestination.COMPARATIF_SELECTED.value, this) { _, result ->
            (result.getSerializable(SDC_PACKAGE_DESCRIPTION_EXTRA) as? SdcPackage)?.let { viewModel.onSelectPackageButtonClick(it) }
        }

        // Each flow gets its own launch because collect suspends until cancelled;
        // repeatOnLifecycle cancels the collection on stop and restarts it on start, so clicks are
        // handled only while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.knowMoreClicksFlow.collect { sdcPackage ->
                    val fragment = SubscriptionAssistanceDepannageDescriptionFragment()
                    // The package travels through a companion field rather than fragment
                    // arguments, and it is set before the fragment is shown.
                    SubscriptionAssistanceDepannageDescriptionFragment.currentPackage = sdcPackage

                    navigator.showFragment(fragmentActivity, fragment)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectPackageClicksFlow.collect { sdcPackage ->
                    tracking.sendNamedClickEvent(
                        name = sdcPackage.name.trim(),
                        args = resources.getStringArray(R.array.ContratServices_ServicesSuggeres_AssitanceDepannage_Select_Package_TC_Click)
                    )

                    // The pair from sdcPackagesKeyAndUrlUseCase is computed twice for the same
                    // package: its second element is the page to open and its first is passed as
                    // the last argument.
                    navigator.openWebView(
                        fragmentActivity,
                        viewModel.sdcPackagesKeyAndUrlUseCase.invoke(sdcPackage).second,
                        viewModel.sdcFinUrlUseCase.configurationRepository.getRemoteUrl(
                            UrlQuery.SdcFinUrl("https://www.portal.example/fr/accueil/espace-client/tableau-de-bord.html")
                        ).url,
                        viewModel.sdcPackagesKeyAndUrlUseCase.invoke(sdcPackage).first
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.contacts.collect { contacts ->
                    val contactEntity = contacts?.filterIsInstance<ContactEntity>()?.firstOrNull()
                    // Both contact branches return the Button from apply, so actionButton is null
                    // only when there is no contact.
                    val actionButton = when {
                        contactEntity != null -> {
                            binding.contentGroup.visibility = View.VISIBLE
                            when {
                                // With the service open, the button is enabled only when the
                                // device can place a call through telephony or Skype.
                                viewModel.isContactServiceOpenedUseCase.isOpened(contactEntity.toContactService()) ->
                                    binding.actionButton.apply {
                                        val hasTelephony = viewModel.hasTelephonyOrSkypeFeatureUseCase.invoke()
                                        isEnabled = hasTelephony
                                        text = getString(
                                            R.string.sdc_contact_button_label,
                                            contactEntity.phoneNumber
                                        )

                                        // Clicking delegates to callContact, which shows a
                                        // confirmation before anything is dialled.
                                        setOnClickListener {
                                            callContact(
                                                this@SubscriptionAssistanceDepannageFragment,
                                                this,
                                                contactEntity
                                            )
                                        } // OnClickListener
                                    } // BtnContact

                                else ->
                                    binding.actionButton.apply {
                                        // Outside opening hours, the number is still shown but the
                                        // button cannot be pressed.
                                        isEnabled = false

                                        text = getString(
                                            R.string.sdc_contact_button_label,
                                            contactEntity.phoneNumber
                                        )
                                    } // BtnContact
                            } // When
                        } // Contact Case

                        else -> null
                    } // When ContactEntity

                    // The VISIBLE state is set in the contact branch, so a later emission with a
                    // contact shows the group again.
                    if (actionButton == null) {
                        binding.contentGroup.visibility = View.GONE
                    } // End if
                } // Collect Contact
            } // repeatOnLifecycle
        } // launch Collect Contact
    } // startViewModelObservations

    /**
     * Sends the call click event first, then asks the host activity to show a confirmation built
     * from the contact. If the activity is not an EDFFragmentActivityCommon, it returns after
     * tracking without showing anything.
     */
    private fun callContact(
        fragment: SubscriptionAssistanceDepannageFragment,
        button: Button,
        contactEntity: ContactEntity
    ) {
        TrackingUtils.sendResourceClick(
            fragment.tracking,
            R.array.ContratServices_ServicesSuggeres_AssitanceDepannage_Appeler_TC_Click
        )

        val activity = (fragment.activity as? EDFFragmentActivityCommon)?:return
        // The message is formatted with GlobalConstants.LOCALE rather than the device default. A
        // null callCost or phoneNumber is passed as an empty string.
        activity.showSimpleConfirmation(
            String.format(
                GlobalConstants.LOCALE,
                button.resources.getString(R.string.call_number),
                contactEntity.phoneNumber
            ),
            contactEntity.callCost ?: "",
            contactEntity.phoneNumber ?: ""
        )
    }
}
