/*
 * Hosts a Compose pilotage screen inside a fragment and keeps the host activity's toolbar, tab
 * bar, title and settings entry in step with it. onCreateView reads the launch arguments set by
 * newInstance into the promo flag and the routine value. Both values feed the Compose content and
 * the parameters of the lazily created view model. Four collectors started in onViewCreated handle
 * view-model events, navigation and UI state while the fragment is at least started: they open
 * URLs, toggle the toolbar and dropdown, and update the bars and title. The last toolbar
 * visibility is remembered so onResume can restore it after onPause forces it visible again.
 */
package com.zalvonex.edfetmoi.presentation.feature.pilotage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.databinding.FragmentPilotageBinding
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import com.zalvonex.edfetmoi.presentation.feature.navigation.MainNavigator

import features.pilotage.PilotageComposable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlinx.coroutines.launch

import viewmodels.pilotage.PilotageNavigation
import viewmodels.pilotage.PilotageViewModel
import viewmodels.pilotage.ViewEvent

class PilotageFragment : Fragment(), IUpdatable {
    companion object {
        private const val PILOTAGE_IS_FROM_PROMO_DEEPLINK = "PILOTAGE_FRAGMENT_IS_FROM_PROMO_DEEPLINK"
        private const val PILOTAGE_IS_FROM_ROUTINE_DEEPLINK = "PILOTAGE_FRAGMENT_IS_FROM_ROUTINE_DEEPLINK"

        private val PILOTAGE_URL = EDFRedirectionUrl.PILOTAGE
        private val PILOTAGE_ROUTINES_URL = EDFRedirectionUrl.PILOTAGE_ROUTINES

        /**
         * Stores both deeplink flags in the arguments bundle, which is where onCreateView reads
         * them back.
         */
        fun newInstance(isFromPromoDeeplink: Boolean, isFromRoutineDeeplink: Boolean) = PilotageFragment().apply {
            arguments = bundleOf(Pair(PILOTAGE_IS_FROM_PROMO_DEEPLINK, isFromPromoDeeplink),
                    Pair(PILOTAGE_IS_FROM_ROUTINE_DEEPLINK, isFromRoutineDeeplink))
        }
    }

    lateinit var binding: FragmentPilotageBinding

    private var isFromPromoDeeplink = false
    private val trackingUtils: TrackingUtils by inject()
    private val settingsIconTablet: View? by lazy { activity?.findViewById(R.id.action_settings) }
    /**
     * Created lazily on first access, which happens in onViewCreated after onCreateView has filled
     * isFromPromoDeeplink and routine; touching it earlier would pass the defaults false and "".
     */
    internal val viewModel: PilotageViewModel by viewModel { parametersOf(isFromPromoDeeplink, routine) }
    /**
     * Stays "" unless the fragment came from a routine deeplink and a ROUTINE parameter was found.
     */
    private var routine = ""
    /**
     * Defaults to true, matching the default view, until the navigation flow reports otherwise.
     */
    private var isToolbarVisible = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val rootView = inflater.inflate(R.layout.fragment_pilotage, container, false)
        binding = FragmentPilotageBinding.bind(rootView)

        arguments?.let {
            isFromPromoDeeplink = it.getBoolean(PILOTAGE_IS_FROM_PROMO_DEEPLINK)
            // Only a routine deeplink looks up the ROUTINE parameter of the registered routines
            // redirection URL; a missing parameter map or key falls back to "".
            routine = if (it.getBoolean(PILOTAGE_IS_FROM_ROUTINE_DEEPLINK)) {
                PILOTAGE_ROUTINES_URL.let { redirectionUrl ->
                    trackingUtils.getRedirectionParams(redirectionUrl)?.get("ROUTINE")
                } ?: ""
            } else ""
        }

        binding.composeViewPilotage.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    PilotageComposable(isSafeCinemaMode = isFromPromoDeeplink, routineType = routine)
                }
            }
        }

        // On tablets the settings entry is the activity's icon instead of the options menu
        settingsIconTablet?.setOnClickListener { onSettingsClick() }
        // Phones get the settings entry from the options menu, so onCreateOptionsMenu takes part
        // only when this is not a tablet.
        setHasOptionsMenu(!UIHelpers.isTablet())
        return binding.root
    }

    override fun onDestroyView() {
        // Drops both pilotage redirection URLs when the view goes away, so the routine lookup in
        // onCreateView finds nothing unless the URL is registered again.
        trackingUtils.removeRedirectionUrls(listOf(PILOTAGE_URL, PILOTAGE_ROUTINES_URL))
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Forces the toolbar and dropdown visible while away from this screen; isToolbarVisible is
        // left untouched so onResume can hide them again.
        requireHostActivity().findViewById<Toolbar>(R.id.toolbar_actionbar).visibility = View.VISIBLE
        binding.contractsDropDownContainer.visibility = View.VISIBLE
    }

    override fun getHostActivity() = requireHostActivity()

    override fun getCurrentFragment() = this

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection is cancelled whenever the fragment falls below STARTED and restarts when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { model ->
                    when (model) {
                        is ViewEvent.OpenUrlInBrowserEvent -> model.url.let {
                            // Opens the URL with ACTION_VIEW; if the fragment has no context,
                            // nothing starts. The other event types are ignored here.
                            Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply { context?.startActivity(this) }
                        }
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation.collect { navigation ->
                    // The toolbar shows with the default (status) view and hides over full-page views.
                    val visible = navigation.displayDefaultView
                    setToolbarVisible(visible)
                    // Saved so onResume can reapply it after onPause.
                    isToolbarVisible = visible
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Shows the tab bar only for registered users who did not arrive by promo
                // deeplink; for example isRegistered true and promo false gives showTabBar true,
                // passing false first and true last to updateBarsVisibility.
                viewModel.uiState.collect { uiState ->
                    val showTabBar = uiState.isRegistered && !isFromPromoDeeplink
                    (activity as? EDFMainActivity)?.updateBarsVisibility(!showTabBar, false, false, showTabBar)
                    (activity as? EDFFragmentActivityCommon)?.let {
                        it.setTitle(uiState.menuPilotageLabel)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Navigates in-app only for an OpenUrlInTabEvent whose URL fromUri maps to a
                // redirection; any other event or an unmapped URL becomes null and is dropped.
                viewModel.events.collect {
                    (it as? ViewEvent.OpenUrlInTabEvent)?.url?.let { link -> EDFRedirectionUrl.fromUri(Uri.parse(link)) }?.let {
                        MainNavigator.navigateToDeeplink(requireHostActivity(), it)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Looks up the settings item by its id from the resources module; if the item is absent,
        // no listener is set.
        menu.findItem(com.zalvonex.edfetmoi.android.resources.R.id.action_settings)?.let { settings ->
            settings.setOnMenuItemClickListener { onSettingsClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the last navigation-driven visibility, since onPause forced both views
        // visible.
        setToolbarVisible(isToolbarVisible)
    }

    fun onSettingsClick(): Boolean {
        EDFMainActivity.open(context)
        // Returning true marks the menu click as consumed.
        return true
    }

    /**
     * Toggles the activity toolbar and this fragment's contracts dropdown together; GONE removes
     * them from layout rather than just hiding them.
     */
    fun setToolbarVisible(isVisible: Boolean) {
        if (isVisible) {
            requireHostActivity().findViewById<Toolbar>(R.id.toolbar_actionbar).visibility = View.VISIBLE
            binding.contractsDropDownContainer.visibility = View.VISIBLE
        } else {
            requireHostActivity().findViewById<Toolbar>(R.id.toolbar_actionbar).visibility = View.GONE
            binding.contractsDropDownContainer.visibility = View.GONE
        }
    }
}
