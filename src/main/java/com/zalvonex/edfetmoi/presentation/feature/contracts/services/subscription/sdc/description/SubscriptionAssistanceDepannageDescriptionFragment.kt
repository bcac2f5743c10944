/*
 * Shows the details of one breakdown-assistance package and lets the user open its subscription
 * page in a web view or go on to the comparison screen. The package sits in the shared companion
 * field currentPackage, which must be set before the view is created. The fragment saves that
 * field into its instance state and restores it in onCreate, so it survives recreation. On phones
 * the host toolbar is hidden while the fragment is alive and shown again in onDestroy.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentSubscriptionAssistanceDepannageDescriptionBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFCommonActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionAssistanceDepannageDescriptionFragment : KoinBaseFragment(subscriptionAssistanceDepannageDescriptionModule) {

    /**
     * Assigned in onCreateView; reading it before then throws, as with any uninitialized lateinit.
     */
    lateinit var binding: FragmentSubscriptionAssistanceDepannageDescriptionBinding

    private val viewModel: SubscriptionAssistanceDepannageDescriptionViewModel by viewModel()
    private val navigator: SubscriptionAssistanceDepannageNavigator by inject()
    private val trackingUtils: TrackingUtils by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionAssistanceDepannageDescriptionBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved package overwrites the shared field, so the restored screen shows the same
        // package as before recreation.
        savedInstanceState?.get(STATE_CURRENT_PACKAGE)?.let { currentPackage = it as SdcPackage }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because reading an uninitialized lateinit throws. bundleOf rejects
        // value types a Bundle cannot hold.
        if (hasCurrentPackage()) outState.putAll(bundleOf(STATE_CURRENT_PACKAGE to currentPackage))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On phones the toolbar is hidden; on tablets it stays and the web-view icon is removed
        // instead, so the icon path runs only on phones.
        if (!UIHelpers.isTablet()) {
            (activity as EDFCommonActivity?)?.apply {
                setToolbarVisible(false)
            }
        }
        if(UIHelpers.isTablet()) {
            binding.firstIcon.visibility = View.GONE
        }
        binding.firstIcon.setOnClickListener {
            // While the view model's finUrl holds no value, a tap does nothing.
            viewModel.finUrl.value?.let {
                trackingUtils.sendNamedClickEvent(
                    name = it.name.trim(),
                    args = resources.getStringArray(R.array.ContratServices_ServicesSuggeres_AssitanceDepannage_Select_Package_From_Detail_TC_Click)
                )
                // execute returns a pair: second is the page URL here, and first is the web-view
                // title read below.
                val url = viewModel.getSdcPackagesKeyAndUrlUseCase.execute(it).second

                // Remote URL the web view returns to once the subscription is over
                val finUrl = viewModel.getSdcFinUrlUseCase.configurationRepository
                    .getRemoteUrl(UrlQuery.SdcFinUrl("https://customer.example/fr/accueil/espace-client/tableau-de-bord.html"))
                    .url

                val title = viewModel.getSdcPackagesKeyAndUrlUseCase.execute(it).first

                navigator.openWebView(requireFragmentActivity(), url, finUrl, title)
            }

        }

        // Passes the package to the view model, which the icon click reads back through finUrl.
        viewModel.finUrlState.value = currentPackage
        // Each title view gets a guarantee text and each content view gets an average cost filled
        // into the same string. The second guarantee text goes to the third views and the fourth
        // to the second views.
        binding.firstTitleText.text = StringUtils.toSpanned(getString(R.string.sdc_description_first_guarantee_content))
        binding.firstContentText.text = StringUtils.toSpanned(getString(R.string.sdc_description_average_cost,"150€"))
        binding.thirdTitleText.text = StringUtils.toSpanned(getString(R.string.sdc_description_second_guarantee_content))
        binding.thirdContentText.text = StringUtils.toSpanned(getString(R.string.sdc_description_average_cost,"200€"))
        binding.fourthTitleText.text = StringUtils.toSpanned(getString(R.string.sdc_description_third_guarantee_content))
        binding.fourthContentText.text = StringUtils.toSpanned(getString(R.string.sdc_description_average_cost,"1500€"))
        binding.secondTitleText.text = StringUtils.toSpanned(getString(R.string.sdc_description_fourth_guarantee_content))
        binding.secondContentText.text = StringUtils.toSpanned(getString(R.string.sdc_description_average_cost,"200€"))
        binding.selectButton.setOnClickListener {
            // Sends the same shared package to the comparison destination under
            // SDC_PACKAGE_DESCRIPTION_EXTRA.
            requireFragmentActivity().openFragment(
                SubscriptionAssistanceDepannageNavigationDestination.COMPARATIF_SELECTED.value,
                bundleOf(
                    SDC_PACKAGE_DESCRIPTION_EXTRA to currentPackage
                )
            )
        }

        // The page name embeds the package name with spaces turned into underscores; for example,
        // "Pack Confort" becomes "Pack_Confort".
        trackingUtils.trackPageViewDefault(
            resources.getString(
                R.string.ContratServices_suggere_Assistance_depannage_detail_TC_PAGE,
                currentPackage.name.replace(" ", "_")
            )
        )

    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the phone-only hiding done in onViewCreated.
        if (!UIHelpers.isTablet()) (activity as EDFCommonActivity?)?.apply {
            setToolbarVisible(true)
        }

        (activity as EDFFragmentActivityPrivate?)?.apply {
            updateToolbar(false, false, false, false)
        }
    }

    companion object {
        /**
         * Static, so every instance and every caller shares one package; setting it before showing
         * another instance changes what that instance displays.
         */
        lateinit var currentPackage: SdcPackage

        private const val STATE_CURRENT_PACKAGE = "state_current_package"

        /**
         * Lets callers test the lateinit field without triggering its uninitialized-access
         * exception.
         */
        private fun hasCurrentPackage() = ::currentPackage.isInitialized
    }
}
