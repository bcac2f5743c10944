/*
 * Builds the dashboard releve tile from the trade agreement selected in the hosting activity.
 * onCreateView orders that agreement's contracts and fetches its LINKY_DAILY and GAZPAR_DAILY
 * consents through getEnergyConsent. It then either hides the tile or fills the title and subtitle
 * and sets hasReleve. If the consent fetch fails, its error handler restyles the tile as an error
 * block and sets hasError. A tap goes to the companion's onReleveClick, which tracks the click and
 * navigates to the releve screen only when hasReleve is set and hasError is not.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.releve

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.log.rx.RxLogSingleSubscriber
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.common.utils.extension.logSingle
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.DashboardBlocReleveBinding
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import toothpick.ktp.KTP

class DashboardBlocReleveFragment : KoinBaseFragment(null), KoinComponent {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: DashboardBlocReleveBinding
    private val trackingUtils: TrackingUtils by inject()
    private val getConsentUseCase: GetConsentUseCase by inject()
    /**
     * Title and subtitle stay empty unless a non-null contract is processed, and then receive
     * fixed resource strings.
     */
    private var title: String = ""
    private var subtitle: String = ""
    private var loadingCount = 0
    /**
     * Set once any non-null contract is processed; onReleveClick needs it before navigating.
     */
    private var hasReleve = false
    /**
     * Set only by the consent error handler; it blocks navigation in onReleveClick.
     */
    private var hasError = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DashboardBlocReleveBinding.inflate(inflater, container, false)

        var tradeAgreement: TradeAgreement? = null
        var contractList: MutableList<ContractEntity?> = ArrayList()
        var hasBiEnergy = false
        val arguments = arguments
        var data: ReleveTileUiState? = null
        if (arguments != null) {
            // From API 33 the typed getSerializable is used; older versions read the value
            // untyped, and the instance check leaves data null for any other type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data = arguments.getSerializable("data", ReleveTileUiState::class.java)
            } else {
                val serializedData = arguments.getSerializable("data")
                if (serializedData is ReleveTileUiState) {
                    data = serializedData
                }
            }
        }

        val currentActivity: FragmentActivity = fragmentActivity
        // The selected agreement is read only from this activity type; with any other host it
        // stays null and the whole tile setup below is skipped.
        if (currentActivity is EDFFragmentActivityPrivate) {
            tradeAgreement = currentActivity.selectedTradeAgreement
        }
        // Reset so that a recreated view does not inherit an earlier consent failure.
        hasError = false
        // True only when IsBiEnergyUseCase returns true; a null agreement or entity gives false.
        hasBiEnergy = tradeAgreement?.tradeAgreementEntity?.let { entity ->
            val isBiEnegry = IsBiEnergyUseCase()
            isBiEnegry.execute(entity)
        } == true

        if (tradeAgreement != null) {
            if (hasBiEnergy) {
                val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
                if (tradeAgreementEntity != null && !tradeAgreementEntity.contractList.isEmpty()) {
                    val firstContract = tradeAgreementEntity.contractList[0]
                    val isElectricityEnergyContractUseCase = IsElectricityEnergyContractUseCase()
                    // Example: for [electricity, gas, other], the list becomes [gas, electricity]
                    // and any further contracts are dropped. A non-electricity first contract, or
                    // a single contract, keeps the whole list in its original order.
                    if (isElectricityEnergyContractUseCase.isElectricityContract(firstContract) && tradeAgreementEntity.contractList.size >= 2) {
                        contractList.add(tradeAgreementEntity.contractList[1])
                        contractList.add(tradeAgreementEntity.contractList[0])
                    } else {
                        contractList = tradeAgreementEntity.contractList.toMutableList()
                    }
                }
            } else {
                // Without bi-energy, every contract is kept as is; a null entity leaves the list
                // empty.
                contractList = tradeAgreement.tradeAgreementEntity?.contractList?.toMutableList() ?: ArrayList()
            }

            tradeAgreement.tradeAgreementEntity?.let { entity ->
                val linkyDailyConsentVo = getEnergyConsent(entity, ConsentType.LINKY_DAILY)
                val gazparDailyConsentVo = getEnergyConsent(entity, ConsentType.GAZPAR_DAILY)

                // The tile is hidden when a daily consent exists and none of them is marked false
                if ((linkyDailyConsentVo != null || gazparDailyConsentVo != null) &&
                    !((linkyDailyConsentVo != null && linkyDailyConsentVo.isEligible == false) ||
                        (gazparDailyConsentVo != null && gazparDailyConsentVo.isEligible == false) ||
                        (linkyDailyConsentVo != null && linkyDailyConsentVo.isEligible == false && gazparDailyConsentVo != null && gazparDailyConsentVo.isEligible == false) ||
                        (linkyDailyConsentVo != null && linkyDailyConsentVo.isEligible == false && gazparDailyConsentVo != null && gazparDailyConsentVo.isEligible == true) ||
                        (linkyDailyConsentVo != null && linkyDailyConsentVo.isEligible == true && gazparDailyConsentVo != null && gazparDailyConsentVo.isEligible == false))
                ) {
                    // Example: a LINKY_DAILY consent with isEligible true and no GAZPAR_DAILY
                    // consent makes the outer test true and every inner clause false, so the tile
                    // is removed. An isEligible of false on either consent, or no consent at all,
                    // leads to the contract loop instead.
                    binding.dashboardBlocReleveLayout.visibility = View.GONE
                } else {
                    // Each non-null contract writes the same fixed strings, so the result depends
                    // only on whether such a contract comes before the first null.
                    for (contract in contractList) {
                        if (contract != null) {
                            title = getString(ResourcesR.string.evol_conso_my_meter)
                            subtitle = getString(ResourcesR.string.dashboard_bloc_releve)
                            getString(ResourcesR.string.dashboard_bloc_releve_bouton_voir_releves)
                            hasReleve = true
                        } else {
                            // The first null entry hides the waiting view and ends the loop;
                            // values set by earlier contracts remain.
                            hideLoadingIndicator()
                            break
                        }
                    }
                }
            }

            // Runs whenever an agreement exists, even if the tile was hidden above. The subtitle
            // goes through HttpUtils.formatHtml and is set as spannable text.
            binding.dashboardBlocReleveTitle.text = title
            binding.dashboardBlocReleveValue.setText(SpannableStringBuilder(HttpUtils.formatHtml(subtitle)), TextView.BufferType.SPANNABLE)
            binding.dashboardBlocReleveLayout.setOnClickListener { onReleveClick(this) }
        }

        // Called on every path, so the waiting view is hidden even when no agreement was found.
        hideLoadingIndicator()
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the listener, whose lambda captures this fragment, before the view is torn down.
        binding.dashboardBlocReleveLayout.setOnClickListener(null)
        super.onDestroyView()
    }

    // The result is only set when the consent stream emits before subscribe returns
    private fun getEnergyConsent(tradeAgreementEntity: TradeAgreementEntity, consentType: ConsentType): ConsentEntity? {
        var result: ConsentEntity? = null
        // The subscriber logs under the given tag; its result type is Unit because map only writes
        // to result.
        val subscriber = RxLogSingleSubscriber<Unit>("GetConsentViewStateUseCase")
        // singleOrError fails if the stream is empty or emits more than once, which routes to the
        // error handler below. find picks the first consent of the requested type, or null.
        getConsentUseCase.getConsents(tradeAgreementEntity).singleOrError().map { consents ->
            result = consents.find { it.type == consentType }
        }.doOnError {
            // Marking the error makes onReleveClick skip navigation; the rest of this block turns
            // the tile into a blue error block.
            hasError = true
            val errorMessage = fragmentActivity.resources.getString(ResourcesR.string.msg_service_unavailable_try_again_text)
            // The button is hidden only on phones; on tablets it stays and is restyled in white
            // with a white arrow.
            if (!UIHelpers.isTablet()) binding.dashboardBlocReleveBouton.visibility = View.GONE
            binding.dashboardBlocReleveTitle.visibility = View.GONE
            binding.dashboardBlocReleveValue.visibility = View.GONE
            val blue = ContextCompat.getColor(fragmentContext, ResourcesR.color.resolution_blue)
            binding.dashboardBlocReleveLayout.setBackgroundColor(blue)
            val padding = fragmentContext.resources.getDimensionPixelSize(ResourcesR.dimen.releve_padding)
            binding.dashboardBlocReleveLayout.setPadding(padding, padding, padding, padding)
            binding.dashboardBlocReleveBouton.setTextColor(ContextCompat.getColor(fragmentContext, ResourcesR.color.white))
            binding.dashboardBlocReleveBouton.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(fragmentContext, ResourcesR.drawable.ic_circle_arrow_right_white), null
            )
            binding.dashboardReleveErrorView.root.visibility = View.VISIBLE
            binding.dashboardReleveErrorView.root.text = errorMessage
            hideLoadingIndicator()
        }.logSingle("GetConsentViewStateUseCase").subscribe(subscriber)
        // The inherited compositeDisposable keeps the subscription together with the fragment's
        // others.
        compositeDisposable.add(subscriber)
        return result
    }

    private fun hideLoadingIndicator() {
        // loadingCount is only ever decremented here, and the waiting view is hidden whenever the
        // count is zero or below.
        loadingCount--
        if (loadingCount <= 0) {
            binding.dashboardReleveWaitingView.root.visibility = View.GONE
        }
    }

    companion object {
        private val DASHBOARD_URL = EDFRedirectionUrl.DASHBOARD

        fun onReleveClick(fragment: DashboardBlocReleveFragment) {
            // Taps do nothing when the subtitle matches the technical-error text, compared
            // ignoring case.
            if (fragment.subtitle.equals(fragment.getString(ResourcesR.string.msg_technical_error_no_data_text), ignoreCase = true)) return

            // The click is tracked even when the navigation below is skipped.
            fragment.trackingUtils.sendClickEventFromResource(
                ResourcesR.array.TableauDeBord_Releve_TC_Click,
                DASHBOARD_URL
            )

            if (fragment.hasReleve && !fragment.hasError) {
                // The navigator comes from a Toothpick subscope opened on the fragment's activity
                // under the root scope.
                val injector = KTP.openRootScope().openSubScope(fragment.activity)
                injector.getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToReleve()
            }
        }
    }
}
