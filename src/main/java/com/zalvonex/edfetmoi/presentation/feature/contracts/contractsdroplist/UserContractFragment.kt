/*
 * Shows the selected contract's name, address, zip code and terminated tag, fed by an
 * activity-scoped view model whose state LiveData this fragment observes. At startup it seeds that
 * view model with the host activity's selected agreement id and agreement list. Any state that is
 * not contract data sends the user back to authentication as an expired session. Tapping the
 * contract row first makes every registered consumption-tracking screen dismiss its bottom sheet,
 * then opens the contract list. Successful results for two request codes refresh the credential
 * validation timestamp and open the add-contract flow.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentUserContractBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementViewState
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.feature.conso.suiviconso.SuiviConsoFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.UserContractListBottomSheetFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.UserContractListDialogFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject
import toothpick.config.Module
import viewmodels.suiviconso.controlEvent.SuiviConsoExternalControlEvent
import viewmodels.suiviconso.controlEvent.SuiviConsoExternalControlEventNotifier

class UserContractFragment : KtpVbBaseFragment<FragmentUserContractBinding>() {

    companion object {
        const val sessionRequestCode = 0
    }

    /**
     * Scoped to the host activity rather than to this fragment, so its state survives this
     * fragment's recreation and is shared with anything else that requests it from the same
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireFragmentActivity()).get(UserContractActivityViewModel::class.java)
    }

    /**
     * Must be assigned before a data state arrives while an agreement is selected, because reading
     * an unset lateinit property throws.
     */
    lateinit var isTradeAgreementTerminatedUseCase: IsTradeAgreementTerminatedUseCase

    /**
     * Contributes no Toothpick modules of its own.
     */
    override fun getModules(): Array<Module> {
        return arrayOf()
    }

    private val controlEventNotifier: SuiviConsoExternalControlEventNotifier by inject()
    /**
     * The cast targets a nullable type, but a host of any other activity type still makes the
     * first access throw instead of yielding null.
     */
    private val edfActivity by lazy { requireFragmentActivity() as EDFFragmentActivityPrivate? }

    override fun startViewModelObservations() {
        // Retour Vers le login en cas d'erreur session à gérer ici
        viewModel.userTradeAgreementViewStateLiveData.observe(this) {
            // Only contract data fills the row; every other emitted state is reported to the
            // activity as SESSION_EXPIRED.
            if (it is UserTradeAgreementViewState.CurrentTradeAgreementData) {
                val userContract = it.userTradeAgreement


                // The terminated status comes from the activity's current selection, not from the
                // emitted agreement; with nothing selected it stays null.
                val selectedContract = edfActivity?.getSelectedTradeAgreement()
                val terminated = selectedContract?.let { contract ->
                    isTradeAgreementTerminatedUseCase.isTerminated(contract)
                }

                binding.itemContractName.text = userContract.nameLine
                binding.itemAdress.text = userContract.addressLine

                // When no agreement is selected, the tag keeps whatever visibility it last had.
                terminated?.let { isTerminated ->
                    binding.tagResilie.visibility = if (isTerminated) View.VISIBLE else View.GONE
                }


                binding.itemZipcode.text = userContract.zipCodeLine

                // The listener is registered again on every emission and replaces the previous
                // one.
                binding.itemLayout.setOnClickListener {

                    openContractList(this)

                }


            } else {
                // KO : user session not found
                // Back to Log in Page
                edfActivity?.onAuthenticationResult(AuthenticationEvent.SESSION_EXPIRED)
            }
        }
        // Set current contract data at Starting
        edfActivity?.let { activity ->
            activity.getSelectedTradeAgreement()?.tradeAgreementEntity?.id?.let {
                // Only non-null values are written, so an id or list already held by the shared
                // view model is kept when the activity has none.
                viewModel.currentAgreementId.value = it
            }

            activity.tradeAgreements?.let {
                viewModel.tradeAgreementList.value = it
            }


        }
    }

    /**
     * The fragment is passed in explicitly only to reach its activity's fragment manager.
     */
    fun openContractList(fragment: UserContractFragment) {
        val listeners = controlEventNotifier.listeners
        var suiviFragment: SuiviConsoFragment
        val event = SuiviConsoExternalControlEvent.OPEN_CONTRACT_PICKER

        // Notifie chaque écran de suivi conso avant d'ouvrir la liste des contrats
        listeners.forEach {
            // Every listener is assumed to be a SuiviConsoFragment; a listener of any other type
            // throws ClassCastException here.
            suiviFragment = it as SuiviConsoFragment
            val suiviConsoViewModel = suiviFragment.viewModel
            // The event is fixed, so each listener's view model has its bottom sheet dismissed
            // before the contract list opens.
            when (event) {

                SuiviConsoExternalControlEvent.OPEN_CONTRACT_PICKER -> {
                    suiviConsoViewModel.dismissBottomSheet()

                }
            }

        }
        // Tablets get a dialog and other devices a bottom sheet; both are shown on the host
        // activity's fragment manager with a null tag.
        if (UIHelpers.isTablet()) {
            UserContractListDialogFragment()
        } else {
            UserContractListBottomSheetFragment()
        }.show(fragment.requireFragmentActivity().supportFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 28 or 30 is handled here; every other combination is
        // passed to the superclass.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Differs from code 30 only in ordering: here the timestamp is refreshed only
                    // when a host activity is available, while code 30 refreshes it regardless.
                    28 -> {
                        edfActivity?.let {
                            // On met à jour la date de validation de la session avant de continuer
                            UpdateCredentialValidationTimestampUseCase().updateTimestamp()
                            // On ouvre la page d'ajout de contrat
                            UserContractNavigator.openAddContract(it)
                        }
                    }
                    30 -> {
                        // On met à jour la date de validation de la session avant de continuer
                        UpdateCredentialValidationTimestampUseCase().updateTimestamp()
                        // On ouvre la page d'ajout de contrat
                        edfActivity?.let {
                            UserContractNavigator.openAddContract(it)
                        }
                    }
                    else -> {
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The view is not attached to the container during inflation, as fragment views must be added
     * by the fragment manager.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentUserContractBinding.inflate(inflater, container, false)
}
