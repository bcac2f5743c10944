/*
 * Shows the consumption history screen by inflating a data-binding layout and placing a Compose
 * view inside its ComposeView. Dependencies come from Koin, with zenFlexHistoricModule handed to
 * the base fragment. The composable gets the view model and three callbacks: the info callback
 * opens a dialog, the filter callback opens the filter fragment, and sendTag records a tracking
 * event. onCreateView assigns the binding, and onViewCreated reads it afterwards.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.common.utils.extension.toFormattedText
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentTarifOptionHistoriqueOpmBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexNavigator
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import org.koin.android.ext.android.inject

class ZenFlexHistoricFragment: KoinBaseFragment(zenFlexHistoricModule) {

    private lateinit var binding: FragmentTarifOptionHistoriqueOpmBinding
    private val opmLabelsRepository: OpmLabelsRepository by inject()
    private val zenFlexNavigator: ZenFlexNavigator by inject()
    /**
     * Declared as single in zenFlexHistoricModule, so each injection resolves the same instance
     * while that module is loaded.
     */
    private val viewModel : ZenFlexHistoricViewModel by inject()
    private val trackingUtils : TrackingUtils by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tarif_option_historique_opm, container, false)
        // Ties binding observers to the view lifecycle, so they stop when the view is destroyed,
        // even if the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be hosted by an EDFFragmentActivityPrivate; the cast fails otherwise
        val edffragmentactivityprivate = activity as EDFFragmentActivityPrivate

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // follows the fragment's view and not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The padding computed by the Scaffold is passed on as contentPaddingValues, so
                // the history content is laid out inside it.
                Scaffold { padding ->
                    AppTheme {
                        ZenFlexHistoricView(
                            contentPaddingValues = padding,
                            viewmodel = viewModel,
                            onHistoryInfoClick = {
                                EDFAlertDialogUtils.displayDialog(
                                    context = fragmentContext,
                                    dialogType = EDFAlertDialogType.INFO,
                                    title = opmLabelsRepository.getRemoteOpmLabel("consoReviewPopupInfoTitle")
                                        ?: resources.getString(ResR.string.tariff_option_opm_popup_historic_data_information_message_title),
                                    description = opmLabelsRepository.getRemoteOpmLabel("consoReviewPopupInfoLabel")?.toFormattedText()
                                        ?: resources.getString(ResR.string.tariff_option_opm_popup_historic_data_information_message_description_sobriety) + "\n" +
                                            resources.getString(ResR.string.tariff_option_opm_popup_historic_data_information_message_description_bonus) + "\n" +
                                            resources.getString(ResR.string.tariff_option_opm_popup_historic_data_information_message_description_reward)
                                )
                            },
                            onHistoryFilterClick = {
                                zenFlexNavigator.navigateTo(fragmentActivity, ZenFlexHistoricFilterFragment());
                            },
                            sendTag = {
                                trackingUtils.trackEvent(ResR.array.Tariff_option_zen_flex_historic_filter_TC_Click)

                            }
                        )
                        }
                    }
                }
            }
    }
}
