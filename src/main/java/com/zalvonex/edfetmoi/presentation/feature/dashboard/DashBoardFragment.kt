/*
 * Runs the dashboard screen. It shows the tiles with Compose, watches the Toothpick-provided
 * DashboardViewModel's LiveData, and collects the Koin-provided DashboardKmpViewModel state flow,
 * answering with dialogs, navigation, tracking and a maintenance popup. onViewCreated sets
 * mainActivity, shows any pending Batch message, starts the helpful-challenges update and tile
 * loading, then begins collecting the multiplatform state. Each collected state rebuilds the
 * pilotage tile data, may fetch a new Equilibre subscription, sends user variables and the screen
 * view to tracking, requests electricity indexes and checks the maintenance popup. The observers,
 * the state collection and the Koin parameter lambda all read mainActivity, so they depend on
 * onViewCreated having assigned it first.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.batch.android.Batch
import com.zalvonex.edfdata.repository.bill.local.BillBannerPreferencesDataStore
import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.CalendarUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.safeRequireActivity
import com.zalvonex.edfetmoi.common.utils.extension.safeRequireContext
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.databinding.FragmentDashBoardBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState
import com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptBpIdToBase64UseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MyBillsNavigator
import com.zalvonex.edfetmoi.presentation.feature.dashboard.banner.BannersManager
import com.zalvonex.edfetmoi.presentation.feature.dashboard.pilotage.PilotageTileData
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.view.DashboardTilesView
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import com.zalvonex.edfetmoi.presentation.feature.navigation.MenuItem
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.PhoneMenu
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import viewmodels.dashboard.DashboardKmpViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DashBoardFragment : KtpVbBaseFragment<FragmentDashBoardBinding>(), IUpdatable, KoinComponent, BannersManager {

    lateinit var viewModel: DashboardViewModel
    lateinit var mainActivity: EDFFragmentActivityPrivate
    lateinit var mainActivityViewModel: IEDFMainContract.ViewModel
    lateinit var menu: PhoneMenu
    lateinit var homeViewCapability: IHomeViewContract.ViewCapability
    lateinit var homeNavigator: IHomeViewContract.ViewNavigation
    lateinit var trackingUtils: TrackingUtils
    lateinit var appsFlyerUtils: AppsFlyerUtils

    private val billBannerPreferencesDataStore: BillBannerPreferencesDataStore by inject()
    private val activityViewModel: EDFMainActivityViewModel by activityViewModels()
    private val dashboardKmpViewModel: DashboardKmpViewModel by viewModel {
        // The parameter lambda runs only when the view model is first created, which is at the
        // first state collection. It reads mainActivity, so it needs onViewCreated to have
        // assigned it.
        parametersOf(mainActivity.getmTradeAgreementSelected().accordCoSouscritEquilibre)
    }

    /**
     * Resolves Koin from the global context, so both the injected banner store and the Koin view
     * model come from the app-wide container.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun getModules(): Array<Module> {
        return arrayOf(
            module {
                // Binds a binding inflated from the fragment's layoutInflater with no parent. This
                // instance is separate from the one createViewBinding returns.
                bind<FragmentDashBoardBinding>().toInstance(FragmentDashBoardBinding.inflate(layoutInflater, null, false))
                // Lets Toothpick build DashboardViewModel itself when it is requested.
                bind(DashboardViewModel::class)
            }
        )
    }

    override fun getCurrentFragment(): Fragment = this

    override fun getPendingFragment(): Fragment = super.getPendingFragment()

    override fun getHostActivity(): FragmentActivity = safeRequireActivity()

    override fun getTitle(): String = getString(string.menu_dashboard)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentDashBoardBinding.inflate(inflater, container, false)
    }

    override fun startViewModelObservations() {
        // Only SessionExpired is handled here; it is reported to the activity when that activity
        // implements ViewCapabilities. Other states get no handling in this observer.
        viewModel.electricityIndexesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GetElectricityIndexesWsState.SessionExpired -> {
                    (safeRequireActivity() as? IEDFMainContract.ViewCapabilities)
                        ?.onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                }
                else -> Unit
            }
        }

        // Each emission creates a fresh WaitingDialog. It is shown unless the activity is
        // finishing, and the branch below dismisses it right away.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            val waitingDialog = WaitingDialog(mainActivity)
            if (!mainActivity.isFinishing) waitingDialog.show()
            if (!mainActivity.isFinishing) {
                when (it) {
                    // Any state that is not ReceivedTelefactKey is treated as a non-success. Only
                    // the Failed and SessionExpired states get further handling; any others just
                    // close the dialog.
                    !is TelefactKeyState.ReceivedTelefactKey -> {
                        waitingDialog.dismiss()
                        if (it is TelefactKeyState.FailedReceivingTelefactKey) {
                            // A lost connection shows the "connect" message; any other failure
                            // shows the payment-unavailable message.
                            val connectionIsUnavailable = it.connectionUnavailable
                            waitingDialog.dismiss()
                            if (connectionIsUnavailable) {
                                EDFAlertDialogUtils.showAlertDialogWithRes(mainActivity, EDFAlertDialogType.FAILURE, string.MSG_AUTH_01_TITLE, string.msg_please_connect_mobile_version)
                            } else {
                                EDFAlertDialogUtils.showAlertDialogWithRes(mainActivity, EDFAlertDialogType.ERROR, string.msg_error_payment_title, string.msg_payment_unavailable_text)
                            }
                        } else if (it is TelefactKeyState.SessionExpired) {
                            // disconnectApplicative receives the code 1, the same code the
                            // news-feed session-expiry path uses.
                            mainActivity.disconnectApplicative(1)
                        }
                    }
                    else -> {
                        // Here the state is smart-cast to ReceivedTelefactKey, so its telefactKey
                        // is available.
                        val telefactKey = it.telefactKey
                        waitingDialog.dismiss()
                        val telepaymentFragment = TelepaymentFragment()
                        val bundle = Bundle()
                        // TelepaymentFragment receives the key and its date under the
                        // "telefact_key" and "telefact_date" argument names.
                        bundle.putString("telefact_key", telefactKey.key)
                        bundle.putString("telefact_date", telefactKey.date)
                        telepaymentFragment.arguments = bundle
                        // The caller and request code 1 are stored in TelepaymentFragment's static
                        // fields before the fragment is shown.
                        TelepaymentFragment.callerFragment = this@DashBoardFragment
                        TelepaymentFragment.requestCode = 1
                        FragmentManagerUtils.showFragment(telepaymentFragment, mainActivity)
                    }
                }
            }
        }

        // Only session expiry reacts here, and only while the activity is not finishing.
        viewModel.newsFeedOrEcoGesturesState.observe(viewLifecycleOwner) {
            if (!mainActivity.isFinishing) {
                if (it is ShouldShowNewsFeedOrEcoGesturesState.SessionExpired) {
                    Timber.d("onSessionExpired")
                    mainActivity.disconnectApplicative(1)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removes the dashboard URL that the screen-tracking call in observeKmpViewModel registers
        // with trackingUtils.
        trackingUtils.removeRedirectionUrls(listOf(REDIRECTION_URL))
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not an EDFFragmentActivityPrivate, or there is no activity, the rest of
        // the setup is skipped. That includes tiles, the Batch message and state collection.
        mainActivity = activity as? EDFFragmentActivityPrivate ?: return
        // After recreation the consent popup is not enabled again.
        if (savedInstanceState == null) {
            (mainActivityViewModel as EDFMainActivityViewModel).enableConsentPopup()
        }

        mainActivity.title = getString(string.menu_dashboard)
        // Unlock in app messages
        Batch.Messaging.setDoNotDisturbEnabled(false)
        val messageActivity = safeRequireActivity()
        // Takes the in-app message held back while do-not-disturb was on, if one exists, and shows
        // it on the current activity.
        val pendingMessage = Batch.Messaging.popPendingMessage()
        pendingMessage?.let {
            Batch.Messaging.show(messageActivity, pendingMessage)
        }

        // The view model receives two actions: one refreshes helpful challenges through the main
        // activity's view model, and one navigates to the helpful-challenges screen. The first one
        // casts the activity to IHomeViewContract.ViewCapability and its view model to
        // EDFMainActivityViewModel.
        viewModel.launchHelpfulChallengesDataUpdate(
            {
                ((requireActivity() as IHomeViewContract.ViewCapability).getMainViewModel() as EDFMainActivityViewModel)
                    .updateHelpfulChallenges()
            },
            { homeNavigator.navigateToHelpfulChallenges() }
        )

        // Ties the composition to the view tree lifecycle. The tiles are then disposed with the
        // fragment's view rather than with the fragment.
        binding.dashboardTilesComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.dashboardTilesComposeView.setContent {
            DashboardTilesView(
                safeRequireContext(),
                safeRequireActivity(),
                viewModel,
                trackingUtils,
                homeNavigator
            )
        }

        // Tile loading starts only after the Compose content is attached, and state collection
        // starts after that.
        viewModel.launchTilesDataLoading()
        observeKmpViewModel()
    }

    private fun observeKmpViewModel() {
        // repeatOnLifecycle starts collection each time the view reaches STARTED and cancels it at
        // STOPPED. collectLatest drops handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dashboardKmpViewModel.uiState.collectLatest { uiState ->
                    if (!mainActivity.isFinishing) {
                        // The tile data is null when the state has no pilotage tile. Otherwise,
                        // taps on the tile go to the multiplatform view model's pilotageTileClick.
                        val pilotageTileData = uiState.pilotageTile?.let {
                            PilotageTileData(it, dashboardKmpViewModel::pilotageTileClick)
                        }
                        setupSubscriptionToEquilibre(pilotageTileData)
                        // Any exception from the agreement data, the BP id encryption or tracking
                        // is only logged. This lets the index request and the maintenance check
                        // still run.
                        try {
                            val tradeAgreementEntity = mainActivity.getmTradeAgreementSelected().tradeAgreementEntity
                            if (tradeAgreementEntity != null) {
                                val zipCode = tradeAgreementEntity.address?.zipCode
                                val encryptedBpId = EncryptBpIdToBase64UseCase().execute(tradeAgreementEntity.bp.id)
                                // The list alternates name and value. With an encrypted id and a
                                // zip code it holds 8 entries: UserID and id, profile and
                                // identified, postalCode and zip, log and yes. With neither it
                                // holds only the last 4.
                                val userVariables = ArrayList<String>()
                                if (encryptedBpId != null) {
                                    userVariables.add(getString(string.Users_UserID_TC_PAGE))
                                    userVariables.add(encryptedBpId)
                                }
                                userVariables.add(getString(string.Users_profile_TC_PAGE))
                                userVariables.add(getString(string.Users_profile_identifie_TC_PAGE))
                                if (zipCode != null) {
                                    userVariables.add(getString(string.Users_postalCode_TC_PAGE))
                                    userVariables.add(zipCode)
                                }
                                userVariables.add(getString(string.Users_log_TC_PAGE))
                                userVariables.add(getString(string.Users_TC_PAGE_yes))
                                trackingUtils.setUserVariables(userVariables.toTypedArray())
                            }
                            trackingUtils.trackScreen(
                                mainActivity.resources.getString(string.TableauDeBord_TC_PAGE),
                                REDIRECTION_URL
                            )
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        // For an agreement co-subscribed to Equilibre, indexes are requested on
                        // every state. The subscription callback may request them again.
                        if (mainActivity.getmTradeAgreementSelected().accordCoSouscritEquilibre) {
                            requestElectricityIndexes(mainActivity.getmTradeAgreementSelected())
                        }
                        // Maintenance popup is shown at most once a day and never during a blocking maintenance
                        val blockingMaintenance = MaintenanceDataStore.isBlockingMaintenance()
                        val maintenanceTodayTimestamp = MaintenanceDataStore.getMaintenanceTodayTimestamp()
                        if (!blockingMaintenance) {
                            // elapsed is the maintenance-today timestamp minus the stored date.
                            // DAYS.convert truncates, so 36 hours gives 1 and the popup goes
                            // ahead, while 23 hours gives 0 and it is skipped.
                            val elapsed = maintenanceTodayTimestamp - MaintenanceDataStore.getDate().time
                            if (TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS) >= 1L) {
                                // The timestamp is stored before the popup shows, so later states
                                // on the same day skip it. It is stored even when the title or
                                // message is missing and nothing is shown.
                                MaintenanceDataStore.updateMaintenance(maintenanceTodayTimestamp)
                                val popupActivity = safeRequireActivity()
                                val maintenanceMessage = MaintenanceDataStore.getMaintenanceMessage()
                                val maintenanceTitle = MaintenanceDataStore.getMaintenanceTitle()
                                if (maintenanceMessage != null && maintenanceTitle != null) {
                                    EDFAlertDialogUtils.showAlertDialog(popupActivity, EDFAlertDialogType.INFO, maintenanceTitle, maintenanceMessage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the selected agreement and the optional tile data to tryGetNewEquilibre. The callback
     * copies the current session data onto the activity, rebuilds the agreement key from the BP id
     * and agreement id, and requests indexes for the agreement.
     */
    private fun setupSubscriptionToEquilibre(pilotageTileData: PilotageTileData?) {
        val tradeAgreement = mainActivity.getmTradeAgreementSelected()
        viewModel.tryGetNewEquilibre(tradeAgreement, pilotageTileData) {
            mainActivity.currentSessionData = Session.instance?.sessionData
            val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity
            if (tradeAgreementEntity != null) {
                mainActivity.updateTradeAgreementKey(
                    Session.buildTradeAgreementKey(tradeAgreementEntity.bp.id, tradeAgreementEntity.id)
                )
            }
            requestElectricityIndexes(tradeAgreement)
        }
    }

    private fun requestElectricityIndexes(tradeAgreement: TradeAgreement) {
        // Both bounds come from CalendarUtils, each using a fresh Calendar set to the current
        // time.
        val beginDate = CalendarUtils.getBeginDate(Calendar.getInstance())
        val endDate = CalendarUtils.getEndDate(Calendar.getInstance())
        viewModel.requestElecIndexes(tradeAgreement, beginDate, endDate)
    }

    /**
     * Hides the unpaid-bill and error banners and records in preferences that the banner was
     * already shown.
     */
    override fun hideBanners() {
        binding.dashboardBanners.unpaidBill.visibility = View.GONE
        binding.dashboardBanners.bannerError.visibility = View.GONE
        billBannerPreferencesDataStore.setNeedToShowBannerAlreadyShown()
    }

    /**
     * Hides the unpaid-bill banner, opens bills and payment, and records the banner as shown.
     * homeViewCapability must be an EDFFragmentActivityPrivate, or the cast throws.
     */
    fun navigateToBills() {
        binding.dashboardBanners.unpaidBill.visibility = View.GONE
        // Tablets open BillAndPaymentFragment with 1 and select the menu item after navigating.
        // Phones close the drawer, select the item first, then navigate with 2.
        if (UIHelpers.isTablet()) {
            val fragmentActivityPrivate = homeViewCapability as EDFFragmentActivityPrivate
            fragmentActivityPrivate.title = resources.getString(string.bills_title)
            // With no attached activity the navigation is skipped, but the title and menu
            // selection are still set.
            activity?.let { MyBillsNavigator.INSTANCE.navigateTo(it, BillAndPaymentFragment.newInstance(1)) }
            fragmentActivityPrivate.selectMenuItem(MenuItem.BILLS_AND_PAYMENT)
        } else {
            val fragmentActivityPrivate = homeViewCapability as EDFFragmentActivityPrivate
            fragmentActivityPrivate.title = resources.getString(string.bills_title)
            menu.closeDrawer()
            fragmentActivityPrivate.selectMenuItem(MenuItem.BILLS_AND_PAYMENT)
            activity?.let { MyBillsNavigator.INSTANCE.navigateTo(it, BillAndPaymentFragment.newInstance(2)) }
        }
        billBannerPreferencesDataStore.setNeedToShowBannerAlreadyShown()
    }

    override fun onResume() {
        // The toolbar is configured again on every resume, with only the first flag set to true.
        super.onResume()
        (activity as? IEDFCoreContract.ViewCapabilities)?.configureToolbar(true, false, false, false)
    }

    override fun refresh() {
        // Calls IUpdatable's refresh implementation specifically, not the one from the base class.
        super<IUpdatable>.refresh()
    }

    companion object {
        /**
         * trackScreen registers this URL and onDestroyView removes it, so both calls use this
         * shared value.
         */
        val REDIRECTION_URL = EDFRedirectionUrl.DASHBOARD
    }
}
