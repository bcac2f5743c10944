/*
 * Shows the dashboard tile for the tariff option inside a fragment. createModules binds the view
 * model into the fragment's scope. startViewModelObservations redraws the tile on each view state,
 * showing either the option slots or an error message. onActivityCreated sets a click listener on
 * the whole tile: a click sends a tracking event when the pricing structure is known, then always
 * opens the tariff option page. onTariffOptionClick triggers that same listener from outside.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.fragmentViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.databinding.FragmentDashboardBlocTariffOptionBinding
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DashboardBlocTariffOptionFragment : KtpVbBaseFragment<FragmentDashboardBlocTariffOptionBinding>() {

    override fun startViewModelObservations() {

        // Throws if the injected view model is not this concrete class; createModules binds
        // exactly DashboardBlocTariffOptionViewModel.
        val viewModelImpl = viewModel as DashboardBlocTariffOptionViewModel

        // The fragment itself is the lifecycle owner of this observation.
        viewModelImpl.viewState.observe(this) { viewState ->

            when (viewState) {

                is TariffOptionViewState.BlocView -> {
                    binding.root.isEnabled = false
                    binding.waitingView.root.isVisible = false
                    binding.errorMessage.isVisible = false
                    binding.tariffOption.isVisible = true
                    binding.root.isEnabled = true
                    // A null title leaves whatever text the view already shows.
                    viewState.title?.let { binding.title.text = it }
                    binding.tariffOption.bindOptions(
                        viewState.subtitle,
                        viewState.slots,
                        viewState.cursor,
                        viewState.guides,
                        false
                    )
                }

                is TariffOptionViewState.Error -> {
                    // In the error state the tile stays disabled, so taps on it are ignored,
                    // though callOnClick still runs the listener.
                    binding.root.isEnabled = false
                    binding.waitingView.root.isVisible = false
                    binding.errorMessage.isVisible = true
                    binding.tariffOption.isVisible = false
                    binding.root.isEnabled = false
                }

            }

        }

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentDashboardBlocTariffOptionBinding.inflate(inflater, container, false)

    override fun createModules(): Array<Module> {
        return arrayOf(
            module {
                // Registers a separately inflated binding, not the one createViewBinding returns.
                bind<FragmentDashboardBlocTariffOptionBinding>().toInstance(
                    FragmentDashboardBlocTariffOptionBinding.inflate(layoutInflater, null, false)
                )
                bind(DashboardBlocTariffOptionContract.ViewModel::class.java).toInstance(
                    fragmentViewModel(
                        this@DashboardBlocTariffOptionFragment,
                        DashboardBlocTariffOptionViewModel::class.java
                    )
                )
            },
        )
    }

    /**
     * Set in onActivityCreated; it is null before then or when the fragment has no activity.
     */
    private var activity: EDFFragmentActivityPrivate? = null

    lateinit var trackingUtils: TrackingUtils

    lateinit var viewModel: DashboardBlocTariffOptionContract.ViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // A null activity stays null, but an activity of another type makes this cast throw.
        activity = getActivity() as EDFFragmentActivityPrivate?

        binding.root.setOnClickListener {

            // Tracking needs every link from activity to pricing structure; any null skips the
            // event but not the navigation below.
            activity?.let { activity ->
                activity.tradeAgreement?.also { tradeAgreement ->
                    GetContractByEnergyUseCase.getContractByEnergy(tradeAgreement, Transco01.ELECTRICITE)?.offer?.pricingStructure?.also {
                        // The event carries the dashboard redirection URL, the pricing structure's
                        // name and the click tag array.
                        activity.trackingUtils.value.sendNamedEvent(
                            redirectionUrl,
                            it.name,
                            ToothpickUtils.getResources().getStringArray(R.array.TableauDeBord_OptionTarifaire_TC_Click)
                        )
                    }
                }
            }

            DashboardBlocTariffOptionNavigator.redirectToTariffOption(requireFragmentActivity())

        }

    }

    companion object {

        val redirectionUrl = EDFRedirectionUrl.DASHBOARD

        /** The tile's action: the click is tracked and the tariff option page opens. */
        fun onTariffOptionClick(fragment: DashboardBlocTariffOptionFragment) {
            // Runs the listener set in onActivityCreated even when the tile is disabled; before
            // that listener exists, nothing happens.
            fragment.binding.root.callOnClick()
        }

    }

}
