/*
 * Fills the dashboard's consumption-graph tile from the trade agreement selected in the hosting
 * activity. onCreateView inflates the binding, then onViewCreated runs setupGraphBloc.
 * setupGraphBloc shows either a child euro-graph fragment or a Compose classic view, and a counter
 * keeps a waiting view visible during that choice. A click on the classic view logs analytics
 * events and navigates to the consumption screen.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.graphconso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.DashboardBlocGraphConsoBinding
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky.DashboardConsumptionClassicView
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky.DashboardConsumptionEuroFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

import org.koin.android.ext.android.inject

import toothpick.ktp.KTP

class DashboardBlocGraphConsoFragment : KoinBaseFragment(null) {
    /**
     * Set in onCreateView; setupGraphBloc reads it, so it must run only after the view is created.
     */
    private lateinit var binding: DashboardBlocGraphConsoBinding

    // Number of pending loads; the waiting view stays visible while it is not zero.
    private var pendingLoads = 0

    /**
     * Resolved lazily from Koin on first use, which here is only the classic view's click.
     */
    private val trackingUtils : TrackingUtils by inject()

    companion object {

        // Passed with every click event sent by the classic view.
        private val REDIRECTION_URL: EDFRedirectionUrl = EDFRedirectionUrl.DASHBOARD
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DashboardBlocGraphConsoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupGraphBloc()
    }

    private fun setupGraphBloc() {
        // The waiting view is shown only on the step from 0 to 1. Every path below decrements
        // once, so a single call goes 0, 1, 0 and ends with the view hidden.
        if (pendingLoads == 0)
            binding.dashboardBlocGraphWaitingView.root.visibility = View.VISIBLE

        ++pendingLoads

        var tradeAgreement : TradeAgreement? = null

        (getFragmentActivity() as? EDFFragmentActivityPrivate)?.also { activiteFragmentPrivate->
            tradeAgreement = activiteFragmentPrivate.selectedTradeAgreement
        }

        // A local val copy lets the smart cast below work, because tradeAgreement is a captured
        // var.
        val internalAgreement = tradeAgreement
        // With no selected agreement, or a detached fragment, nothing is built and only the
        // counter is released.
        if (internalAgreement != null && isAdded) {
            // A null tradeAgreementEntity counts as not gas-only, so such an agreement can still
            // get the euro graph.
            val isGazOnly = internalAgreement.tradeAgreementEntity?.let { IsGazOnlyUseCase.isGazOnly(it) } ?: false

            when {
                // The euro graph needs accordCoSouscritEquilibre and a non-gas-only agreement; any
                // other agreement falls through to the classic view.
                internalAgreement.accordCoSouscritEquilibre && !isGazOnly -> {
                    binding.fragmentDashboardGraph.visibility = View.VISIBLE
                    binding.fragmentDashboardGraphConsoClassic.root.visibility = View.GONE

                    // Shows the euro consumption graph in the graph container
                    val newFragment = DashboardConsumptionEuroFragment()
                    val transaction = childFragmentManager.beginTransaction()
                    // replace swaps out any fragment already in the container, so repeating the
                    // setup does not stack graphs.
                    transaction.replace(R.id.fragmentDashboardGraph, newFragment, null)
                    // The commit does not throw after the state is saved, but this transaction can
                    // then be lost on restore.
                    transaction.commitAllowingStateLoss()
                }
                else -> {
                    binding.fragmentDashboardGraph.visibility = View.GONE
                    binding.fragmentDashboardGraphConsoClassic.root.visibility = View.VISIBLE
                    binding.fragmentDashboardGraphConsoClassic.composeView.apply {
                        setContent {
                            // On click, the handler logs the AppsFlyer event and sends the
                            // tracking click, then navigates to consumption. The AppsFlyer and
                            // navigation instances come from a Toothpick subscope opened on the
                            // activity.
                            DashboardConsumptionClassicView(ouvrirDetailConso = {
                                val title = getString(ResourcesR.string.graph_equilibre_label)
                                val label = getString(ResourcesR.string.graph_equilibre_label_event)
                                KTP.openRootScope().openSubScope(activity)
                                    .getInstance(AppsFlyerUtils::class.java).logEvent(title, label)
                                trackingUtils.sendClickEventFromResource(ResourcesR.array.TableauDeBord_Graphe_TC_Click,REDIRECTION_URL)
                                KTP.openRootScope().openSubScope(activity)
                                    .getInstance(IHomeViewContract.ViewNavigation::class.java)
                                    .navigateToConsumption(0, null, null)
                            })
                        }
                    }
                }
            }

            if (--pendingLoads == 0) {
                binding.dashboardBlocGraphWaitingView.root.visibility = View.GONE
            }
        } else if( --pendingLoads == 0)
            binding.dashboardBlocGraphWaitingView.root.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Clears any click listener on the graph container before the view is torn down.
        binding.fragmentDashboardGraph.setOnClickListener(null)
        super.onDestroyView()
    }
}
