/*
 * Runs the similar-homes comparison screen as a base class that concrete screens extend and
 * complete through onProfileLoaded. Toothpick modules supply the view model and the navigator. The
 * view model's electricity, gas and profile LiveData streams are observed, and each update shows
 * the comparison graph, a complete-profile incitation or an error child fragment. The comparison
 * observers cast this fragment to ConsoGraphSimilaire and change its shared energies list, loader
 * view and isErrorDisplayed flag. Both child fragments go into one container, so whichever
 * transaction is committed last is the one shown.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.FragmentConsoSimilaireBinding
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.ProfileRequestedWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyElectricityComparisonsWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyGasComparisonsWsState
import com.zalvonex.edfetmoi.presentation.common.base.context
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration.SimilarHomeInducementCompleteProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

abstract class SimilarHomeFragment : KtpVbBaseFragment<FragmentConsoSimilaireBinding>() {

    /**
     * Bound in getModules to a SimilarHomeViewModel instance; the observers cast it back to that
     * class, so any other implementation would throw ClassCastException.
     */
    @Inject
    lateinit var viewModel: ISimilarHomeContract.ViewModel

    @Inject
    lateinit var appsFlyerUtils: AppsFlyerUtils

    /**
     * Bound to SimilarHomeNavigator; showErrorFragment casts it back to that class to read its
     * context.
     */
    @Inject
    lateinit var navigator: ISimilarHomeContract.ViewNavigation

    @Inject
    lateinit var trackingUtils: TrackingUtils


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentConsoSimilaireBinding.inflate(inflater, container, false)
    }

    /**
     * The first module binds a binding inflated with no parent; the second binds a view model
     * obtained through viewModelOf for this fragment, and binds the navigation interface to the
     * SimilarHomeNavigator class.
     */
    override fun getModules(): Array<Module> {
        return arrayOf(
            module {
                bind<FragmentConsoSimilaireBinding>().toInstance(
                    FragmentConsoSimilaireBinding.inflate(
                        layoutInflater,
                        null,
                        false
                    )
                )
            },
            module {
                bind<ISimilarHomeContract.ViewModel>().toInstance(
                    viewModelOf(
                        this@SimilarHomeFragment, SimilarHomeViewModel::class.java
                    )
                )
                bind<ISimilarHomeContract.ViewNavigation>()
                    .to<SimilarHomeNavigator>()
            }
        )
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so LiveData stops delivering once the
     * fragment's view is destroyed.
     */
    override fun startViewModelObservations() {
        (viewModel as SimilarHomeViewModel).electricityComparisonsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SimilarHomeYearlyElectricityComparisonsWsState.HasData -> {
                    // The concrete subclass must be a ConsoGraphSimilaire, or this cast throws
                    // ClassCastException when data arrives.
                    val consoGraph = this as ConsoGraphSimilaire
                    // The !! throws NullPointerException if the main activity holds no trade
                    // agreement when comparisons arrive.
                    val agreement: TradeAgreement = consoGraph.mainActivity.tradeAgreement!!
                    // Example with empty data: if accordCoSouscritEquilibre is true and the entity
                    // exists and is not blocked, the incitation is shown; if it is blocked or the
                    // entity is null, the error is shown and isErrorDisplayed is set; if the flag
                    // is false, the incitation is shown.
                    if (state.data.isNotEmpty()) {
                        consoGraph.showComparisonGraph()
                        consoGraph.showComparisonDetails()
                    } else if (agreement.accordCoSouscritEquilibre) {
                        if (agreement.tradeAgreementEntity != null) {
                            if (!(consoGraph.mainActivity.viewModel as EDFMainActivityViewModel)
                                    .isTradeAgreementBlocked(agreement.tradeAgreementEntity!!.id)
                            ) {
                                showCompleteProfileIncitation()
                            } else {
                                showErrorFragment()
                                consoGraph.isErrorDisplayed = true
                            }
                        } else {
                            showErrorFragment()
                            consoGraph.isErrorDisplayed = true
                        }
                    } else {
                        showCompleteProfileIncitation()
                    }
                    // The loader is hidden on every HasData path, after the child fragment has
                    // been chosen.
                    consoGraph.loaderView.visibility = View.GONE
                }

                is SimilarHomeYearlyElectricityComparisonsWsState.Error -> {
                    // Unlike HasData, this path leaves the loader view and isErrorDisplayed
                    // untouched and hides only the waiting view.
                    hideGraphWaitingView(showMonoEnergyCase = false)
                    showErrorFragment()
                }

                // Uses the activity captured in onViewCreated; the ?. skips the call when the host
                // is not an EDFFragmentActivityPrivate.
                SimilarHomeYearlyElectricityComparisonsWsState.SessionExpired -> activity?.disconnectApplicative(1)
                else -> Unit
            }
        }
        (viewModel as SimilarHomeViewModel).gasComparisonsState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SimilarHomeYearlyGasComparisonsWsState.HasData -> {
                    val consoGraph = this as ConsoGraphSimilaire
                    val agreement: TradeAgreement = consoGraph.mainActivity.tradeAgreement!!
                    // Same decision tree as the electricity observer, except that non-empty gas
                    // data also rebuilds the energy list.
                    if (state.data.isNotEmpty()) {
                        // With gas data, both energies become available for comparison
                        consoGraph.energies.clear()
                        consoGraph.energies.add(consoGraph.electricityEnergy)
                        consoGraph.energies.add(consoGraph.gasEnergy)
                        // Runs after the list holds exactly electricity then gas, so the selector
                        // is rebuilt from both entries.
                        consoGraph.refreshEnergySelector()
                        consoGraph.showComparisonGraph()
                        consoGraph.showComparisonDetails()
                    } else if (agreement.accordCoSouscritEquilibre) {
                        if (agreement.tradeAgreementEntity != null) {
                            if (!(consoGraph.mainActivity.viewModel as EDFMainActivityViewModel)
                                    .isTradeAgreementBlocked(agreement.tradeAgreementEntity!!.id)
                            ) {
                                showCompleteProfileIncitation()
                            } else {
                                showErrorFragment()
                                consoGraph.isErrorDisplayed = true
                            }
                        } else {
                            showErrorFragment()
                            consoGraph.isErrorDisplayed = true
                        }
                    } else {
                        showCompleteProfileIncitation()
                    }
                    consoGraph.loaderView.visibility = View.GONE
                }

                is SimilarHomeYearlyGasComparisonsWsState.Error -> {
                    hideGraphWaitingView(showMonoEnergyCase = false)
                    showErrorFragment()
                }

                SimilarHomeYearlyGasComparisonsWsState.SessionExpired -> activity?.disconnectApplicative(1)
                else -> Unit
            }
        }
        (viewModel as SimilarHomeViewModel).profileState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileRequestedWsState.Data -> onProfileLoaded()
                is ProfileRequestedWsState.Error -> {
                    // Profile errors are handled like comparison errors; Data hands control to the
                    // subclass through onProfileLoaded.
                    hideGraphWaitingView(showMonoEnergyCase = false)
                    showErrorFragment()
                }

                is ProfileRequestedWsState.SessionExpired -> activity?.disconnectApplicative(1)
                else -> Unit
            }
        }
    }

    /**
     * Called each time the profile stream emits Data; the subclass decides what to load or show
     * next.
     */
    abstract fun onProfileLoaded()

    /**
     * The title and text come from string resources, resolved through the navigator's context.
     */
    protected fun showErrorFragment() {
        val similarHomeNavigator = navigator as SimilarHomeNavigator
        val title = similarHomeNavigator.context.getString(string.similar_homes_error_title)
        val text = similarHomeNavigator.context.getString(string.similar_homes_error_text)
        val fragment = ErrorFragment.newInstance(title, text)
        // Uses replace, so each call swaps out whatever fragment is in the same container that
        // showCompleteProfileIncitation uses.
        childFragmentManager.beginTransaction()
            .replace(R.id.similarHomeCompleteProfileIncitationContainerView, fragment)
            .commit()
    }

    /**
     * Searches the fragment's root view for the waiting view; if the view is not created or is
     * already destroyed, both safe calls make this a no-op.
     */
    protected fun hideGraphWaitingView(showMonoEnergyCase: Boolean) {
        val graphWaitingView: View? = view?.findViewById(R.id.conso_graphWaitingView)
        graphWaitingView?.visibility = View.GONE
    }

    /**
     * Uses the same container as showErrorFragment, so this replaces any error shown earlier, and
     * a later error replaces it in turn.
     */
    protected fun showCompleteProfileIncitation() {
        val fragment = SimilarHomeInducementCompleteProfileFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.similarHomeCompleteProfileIncitationContainerView, fragment)
            .commit()
    }

    /**
     * Null until onViewCreated runs, and stays null when the host activity is not an
     * EDFFragmentActivityPrivate.
     */
    private var activity: EDFFragmentActivityPrivate? = null

    override fun onResume() {
        // Runs on every resume; the as? cast makes it a no-op when the host is not
        // EDFMainActivity.
        super.onResume()
        (requireFragmentActivity() as? EDFMainActivity)?.hideBottomBar(true, false, false, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // as? yields null instead of throwing when the host activity is of another type.
        activity = getActivity() as? EDFFragmentActivityPrivate
    }
}
