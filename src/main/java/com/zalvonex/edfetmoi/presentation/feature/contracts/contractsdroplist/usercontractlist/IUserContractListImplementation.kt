/*
 * Drives a contract-picker dialog through default methods that the dialog fragment inherits.
 * observeViewModel first calls setupView and then subscribes to the view model's
 * viewStateMediator. It then calls loadUserContracts, which pushes the activity's selected
 * agreement id and its agreement list into that view model. A list state rebuilds the RecyclerView
 * and may reveal the add-contract button; any other state is treated as an expired session.
 * Tapping a non-selected row reaches onContractSelected, which clears cached data, sets the new
 * trade agreement on the activity and dismisses the dialog.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist

import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore
import com.zalvonex.edfdata.repository.usagebreakdown.local.BreakdownsDataStore
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResR
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentContext
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreement
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementListViewState
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetCpAddContractUrlUseCase
import com.zalvonex.edfetmoi.presentation.feature.conso.repartition.ConsoGraphRepartition
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractContract
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers
import services.datastores.spi.CommonDatastoresUtils
import timber.log.Timber
import toothpick.ktp.KTP

interface IUserContractListImplementation :
    UserContractListContract.ViewCapabilities,
    UserContractListAdapter.UserContractListClickListener {

    /**
     * Passes this interface as the adapter's click listener, so row taps come back to
     * onContractSelected; currentIdAgreement decides which row is drawn as the selected one.
     */
    fun showContracts(fragment: DialogFragment, userContractList: List<UserTradeAgreement>, currentIdAgreement: String) {
        fragment.view?.findViewById<RecyclerView>(R.id.add_contract_recycler_view)?.run {
            layoutManager = LinearLayoutManager(fragment.requireFragmentContext())
            // If the divider drawable cannot be resolved, the list is still shown, only without
            // dividers.
            ContextCompat.getDrawable(ToothpickUtils.appContext(), ResR.drawable.recycler_divider)?.let {
                addItemDecoration(UserTradeAgreementListDecoration(fragment.requireFragmentContext(), it))
            }
            adapter = UserContractListAdapter(userContractList, this@IUserContractListImplementation, currentIdAgreement)

        }
    }
    val edfActivity: EDFFragmentActivityPrivate
    val datastoresUtils: CommonDatastoresUtils
    val addContractUrlUseCase: GetCpAddContractUrlUseCase
    val viewModel: UserContractContract.ViewModel

    /** Sets up the list's own views (close button, handle). */
    fun setupView()

    /** The list has no loader of its own. */
    override fun showLoader() {}

    override fun hideLoader() {}

    /** Hands the shell's trade agreements and the selected one to the list's view model. */
    fun loadUserContracts() {
        // Requires the implementor's view model to be a UserContractActivityViewModel; the cast
        // throws otherwise.
        val userContractViewModel = viewModel as UserContractActivityViewModel
        // Each LiveData is written only when the activity has a value, so a missing selection or
        // list leaves the previous value in place.
        edfActivity.getSelectedTradeAgreement()?.tradeAgreementEntity?.id?.let {
            userContractViewModel.currentAgreementId.value = it
        }
        edfActivity.tradeAgreements?.let { userContractViewModel.tradeAgreementList.value = it }
    }

    /** The selected contract is in place: the list closes. */
    fun onSwitchCompleted() {
        (this as? DialogFragment)?.dismiss()
    }

    /**
     * The observer is registered before loadUserContracts posts values, so the list state produced
     * from them reaches this observer.
     */
    fun observeViewModel(fragment: DialogFragment) {
        setupView()
        (viewModel as UserContractActivityViewModel).viewStateMediator.observe(fragment, Observer { userTradeAgreementListViewState ->
            when (userTradeAgreementListViewState) {
                is UserTradeAgreementListViewState.UserTradeAgreementList -> {
                    showContracts(fragment, userTradeAgreementListViewState.userTradeAgreementList, userTradeAgreementListViewState.idAgreement)
                    setupAddButton(fragment, userTradeAgreementListViewState.isRattachementBpActive)
                }
                else -> edfActivity.handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
            }
        })

        loadUserContracts()
    }

    /**
     * numeroPointDeComptage is the agreement id the adapter sends; the follow-up tables are
     * cleared before any check, even when the activity is finishing.
     */
    override fun onContractSelected(numeroContract: String, numeroPointDeComptage: String) {
        datastoresUtils.clearSuiviConsoTables()

        edfActivity.run {
            if (!isFinishing) {
                // clear db profil
                try {
                    // Profile details, breakdowns and the session's default agreement are dropped
                    // only when the profile has an agreement and its id differs from the chosen
                    // one; reloadData makes the repartition graph reload.
                    if (profile().tradeAgreementEntity != null && profile().tradeAgreementEntity?.id != numeroPointDeComptage) {
                        KTP.openRootScope().getInstance(DetailedProfileDataStore::class.java).clearAll()
                        Session.defaultTradeAgreement = null
                        KTP.openRootScope().getInstance(BreakdownsDataStore::class.java).clearAll()
                        ConsoGraphRepartition.reloadData = true
                        val viewModel = viewModel as EDFMainActivityViewModel
                        // Runs the clear-profile completable subscribed on the IO scheduler
                        // through the activity view model's executeCompletable, under the label
                        // "ClearProfile".
                        viewModel.executeCompletable(
                            viewModel.clearProfileUseCase.execute().subscribeOn(Schedulers.io()),
                            "ClearProfile"
                        )
                    }

                    if (viewPager != null) {
                        // A pendingTab of 0 means no tab is pending; otherwise that tab is
                        // selected, the pager moves to it and pendingTab is reset to 0, so it is
                        // applied only once.
                        if (pendingTab == 0) {
                            selectTab(null)
                        } else {
                            selectTab(pendingTab)
                            viewPager?.currentItem = pendingTab
                            pendingTab = 0
                        }
                    }

                    // After the session lookup by contract number and agreement id, a profile left
                    // without a trade agreement leads to disconnectUser(2); otherwise its data is
                    // refreshed.
                    setTradeAgreementEntity(Session.findTradeAgreement(numeroContract, numeroPointDeComptage))

                    profile()?.run {
                        when {
                            tradeAgreementEntity == null -> disconnectUser(2)
                            else -> refreshData()
                        }
                    }
                } catch (e: NullPointerException) {
                    // Any NullPointerException during the switch is logged and ends in
                    // disconnectUser(2), unless the activity started finishing in the meantime.
                    if (!isFinishing) {
                        Timber.e(e)
                        disconnectUser(2)
                    }
                }
            }
        }

        (viewModel as UserContractActivityViewModel).currentAgreementId.value = numeroPointDeComptage

        // The view model's current id is already set to the chosen agreement before the dialog
        // closes, whether or not the activity branch ran.
        onSwitchCompleted()
    }

    fun requestAccessToAddContract(fragment: DialogFragment) {
        // The remote enabler picks the path: if it is on, access is requested and the add-contract
        // screen opens in the callback; if it is off, the add-contract URL opens in the external
        // browser.
        if (ToothpickUtils.remoteEnablers().getRemoteEnabler(EnablerQuery.IsParcoursHybrideAjoutContratSinonDebranchement()).isEnable) {
            // 28 is the request code of the add-contract access flow
            edfActivity.requestAccess(fragment, 28) {
                UserContractNavigator.openAddContract(edfActivity)
            }
        } else {
            edfActivity.openUrl(addContractUrlUseCase.getUri(AppViewType.EXTERNALBROWSER))
        }
        // The dialog is dismissed right after either branch, without waiting for the access
        // callback.
        fragment.dismiss()
    }

    /**
     * When the flag is false, the button keeps its layout visibility and gets no click listener.
     */
    fun setupAddButton(fragment: DialogFragment, isRattachementBpActive: Boolean) {

        fragment.view?.run {
            findViewById<Button>(R.id.button_add_contract)?.apply {
                if (isRattachementBpActive) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        requestAccessToAddContract(fragment)
                    }
                }
            }
        }
    }
}
