/*
 * Hosts the Compose consumption-tracking screen inside a classic fragment. The view model is built
 * from transco values fetched once per fragment instance, and the layout's compose view renders
 * SuiviConsoView with it. The fragment registers itself with a shared notifier for external
 * control events in onCreateView and removes itself in onDestroyView, so events reach it only
 * while its view exists. Each resume sends a page-view tracking event.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.suiviconso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfetmoi.data.model.enums.transco.DefaultTranscoNewGraphEnergyManagement
import com.zalvonex.edfetmoi.databinding.FragmentSuiviConsoBinding

import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt

import features.conso.suiviconso.SuiviConsoView
import features.conso.suiviconso.bottomsheet.ISuiviConsoBottomSheetStateListener

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import services.utils.Strings

import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.sendPageViewEvent
import viewmodels.suiviconso.controlEvent.SuiviConsoExternalControlEventListener
import viewmodels.suiviconso.controlEvent.SuiviConsoExternalControlEventNotifier

class SuiviConsoFragment : Fragment(), SuiviConsoExternalControlEventListener {
    private val transcoRepository: TranscoRepository by inject()
    /**
     * Computed during construction, which resolves the injected repository at that point. Entries
     * for which the repository returns null are skipped, so the list can be shorter than the enum.
     */
    private val transcoValues: ArrayList<TranscoValuesNewGraphEnergyMngt> =
        DefaultTranscoNewGraphEnergyManagement.entries.mapNotNullTo(ArrayList()) { transcoRepository.getTranscoNewGraphEnergyMngt(it.key) }

    val viewModel: SuiviConsoViewModel by inject { parametersOf(transcoValues) }
    private val controlEventNotifier: SuiviConsoExternalControlEventNotifier by inject()
    private val strings: Strings by inject()
    private lateinit var binding: FragmentSuiviConsoBinding

    /**
     * Must be assigned before the compose content first runs, because it is dereferenced with !!
     * there and a null value throws.
     */
    var bottomSheetStateListener: ISuiviConsoBottomSheetStateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            FragmentSuiviConsoBinding.inflate(
                inflater,
                container,
                false,
            )

        // Runs on every view creation, so a recreated view starts from the view model's initial
        // state.
        viewModel.resetInitialState()

        binding.composeView.setContent {
            SuiviConsoView(
                viewModel = viewModel,
                strings = strings,
                listener = bottomSheetStateListener!!,
            )
        }

        // The contains check keeps the notifier from holding this fragment twice when the view is
        // created again.
        if (!controlEventNotifier.listeners.contains(this)) {
            controlEventNotifier.listeners.add(this)
        }

        return binding.root
    }

    override fun onDestroyView() {
        controlEventNotifier.listeners.remove(this)
        super.onDestroyView()
    }

    override fun onResume() {
        viewModel.trackingValues.pageTrackingValues.let {
            viewModel
                .trackingUtils
                .sendPageViewEvent(it)
        }
        super.onResume()
    }
}
