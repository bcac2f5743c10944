/*
 * Shows the consumption details screen. Toothpick modules supply the view model and the navigator,
 * and the fragment observes the view model's state LiveData. Each state switches between the
 * loader, the tab navigator, the error view, or a handover to OldConsumptionFragment. All views
 * are reached through the shared binding.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.FragmentConsumptionBinding
import com.zalvonex.edfetmoi.domain.data.conso.NewConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.conso.OldConsumptionFragment
import org.koin.android.ext.android.inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class ConsumptionFragment : KtpVbBaseFragment<FragmentConsumptionBinding>() {

    @Inject
    lateinit var consumptionViewModel: IConsumptionContract.ViewModel

    @Inject
    lateinit var navigator: IConsumptionContract.ViewNavigation

    private val trackingUtilsLazy: TrackingUtils by inject()

    override fun createViewBinding(inflater: LayoutInflater, group: ViewGroup?) = FragmentConsumptionBinding.inflate(inflater, group)

    /**
     * The view model comes from viewModelOf, while the navigator is bound to its class so
     * Toothpick creates it.
     */
    override fun createModules(): Array<Module> = arrayOf(module {
        bind<FragmentConsumptionBinding>()
            .toInstance(FragmentConsumptionBinding.inflate(layoutInflater, null))
        bind(IConsumptionContract.ViewModel::class.java).toInstance(viewModelOf(ConsumptionViewModel::class.java))
        bind(IConsumptionContract.ViewNavigation::class.java).to(ConsumptionNavigator::class.java)
    })

    override fun startViewModelObservations() {
        (consumptionViewModel as ConsumptionViewModel).viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleViewState(state: NewConsumptionEvolutionViewState) {
        when (state) {
            is NewConsumptionEvolutionViewState.Loading -> setProgressVisible(true)
            is NewConsumptionEvolutionViewState.Data -> {
                // The tabs are built from the state's device type and menu list before the loader
                // is hidden.
                binding.tabNavigation.setupTabLayout(this, state.deviceType, state.menuItems)
                setProgressVisible(false)
            }
            is NewConsumptionEvolutionViewState.Error -> {
                // Only the error view is shown; any tabs already set up are left as they are.
                binding.errorView.visibility = View.VISIBLE
                setProgressVisible(false)
            }
            NewConsumptionEvolutionViewState.OldScreen -> {
                // The cast reaches showFragment and the activity. This branch leaves the loader's
                // visibility unchanged.
                val consumptionNavigator = navigator as ConsumptionNavigator
                consumptionNavigator.showFragment(
                        OldConsumptionFragment.newInstance(0, null, null), consumptionNavigator.activity)
            }
        }
    }

    /**
     * Loading shows the loader; Data and Error hide it.
     */
    private fun setProgressVisible(shouldVisible: Boolean) = with(binding.loaderView) { rootView.visibility = if (shouldVisible) View.VISIBLE else View.GONE }

    override fun onDestroyView() {
        // The CONSO and CONSO_REPARTITION redirection URLs are dropped from tracking before the
        // base class tears the view down.
        trackingUtilsLazy.removeRedirectionUrls(listOf(EDFRedirectionUrl.CONSO, EDFRedirectionUrl.CONSO_REPARTITION))
        super.onDestroyView()
    }
}
