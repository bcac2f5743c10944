/*
 * Base for public screens, which show content only while no session is open: it either shows the
 * login fragment or, once a session exists, records any incoming deeplink target and moves on to
 * the next screen. checkSessionAndRedirect drives this by calling handleDeeplinkIntent before
 * redirectAfterAuthentication, which finishes the activity. The view model's boolean live data,
 * observed from startViewModelObservations, can replace the content with a maintenance fragment.
 * Deeplink query parameters are filtered through an alias table and kept in
 * TrackingUtils.urlParameters, keyed by the chosen redirection target.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.guest

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.log.timber.traceLocation
import com.zalvonex.edfetmoi.common.tagging.DeeplinkParametersConstants
import com.zalvonex.edfetmoi.common.tagging.matchesAcoHash
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.IsRememberMeProcessEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowFingerprintPreferencesUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.base.obtainViewModel
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.authentication.BuildTypeLoginFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint.FingerprintPreferenceActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.SuggestToActivateNotificationActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceActivity
import com.zalvonex.edfetmoi.presentation.feature.maintenance.MaintenanceFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import net.openid.appauth.AuthorizationManagementActivity
import timber.log.Timber

/**
 * Encapsulates common logic for public activities
 */
abstract class EDFPublicActivity : EDFFragmentActivityCommon() {

    /**
     * Created on first access. Several methods cast it back to EDFPublicActivityViewModel to reach
     * its use cases and live data, so obtainViewModel must return that concrete type or those
     * casts throw.
     */
    val edfPublicViewModel: EDFPublicContract.ViewModel by lazy {
        obtainViewModel(
            EDFPublicActivityViewModel::class.java
        ) as EDFPublicContract.ViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
    }

    /**
     * Assigned only when the close menu is inflated on phone portrait, so it stays null on tablets
     * or in landscape.
     */
    var closeMenuItem: MenuItem? = null

    private val currentActivity: EDFFragmentActivityCommon? get() = current

    /**
     * With a session, the deeplink is handled first so its target is saved before
     * redirectAfterAuthentication starts the next screen and finishes this one. Without one, the
     * toolbar is hidden and the login fragment is added. The cast requires the concrete activity
     * to be an EDFFragmentActivityPublic, otherwise a ClassCastException is thrown.
     */
    fun checkSessionAndRedirect() {
        if (Session.instance != null) {
            handleDeeplinkIntent()
            redirectAfterAuthentication()
        } else {
            findViewById<Toolbar>(R.id.toolbar_actionbar)?.visibility = View.GONE
            val fragment: BuildTypeLoginFragment = (this as EDFFragmentActivityPublic).mLoginFragment
            FragmentManagerUtils.addFragmentToActivity(
                fragment, this
            )
        }
    }

    override fun startViewModelObservations() {
        (edfPublicViewModel as EDFPublicActivityViewModel).liveData.observe(this, Observer<Boolean> { showMaintenance ->
            if (showMaintenance == true) {
                val maintenanceInfo = MaintenanceDataStore
                val blockingMaintenance = maintenanceInfo.isBlockingMaintenance()
                val maintenanceMessage = maintenanceInfo.getMaintenanceMessage()
                if (blockingMaintenance && maintenanceMessage != null) {
                    showMaintenancePage(maintenanceMessage)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i(traceLocation())
    }

    fun showMaintenancePage(maintenanceMessage: String) {
        findViewById<Toolbar>(R.id.toolbar_actionbar)?.visibility = View.GONE
        // The message travels in the fragment arguments under "maintenance_message". The fragment
        // is also kept in maintenanceFragment for the base class.
        val fragment = MaintenanceFragment().apply {
            arguments = Bundle().apply {
                putSerializable("maintenance_message", maintenanceMessage)
            }
        }
        maintenanceFragment = fragment
        FragmentManagerUtils.addFragmentToActivity(
            fragment, this@EDFPublicActivity
        )
    }

    /**
     * Returning true makes the inflated close menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        if (!UIHelpers.isTabletOrLandscape()) {
            menuInflater.inflate(ResourcesR.menu.menu_close, menu)
            closeMenuItem = menu.findItem(ResourcesR.id.action_close)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }

    fun handleDeeplinkIntent() {
        // Only ACTION_VIEW intents of the current activity are handled. Any other intent leaves
        // this method without saving a target or starting anything.
        if (currentActivity?.intent != null
            && currentActivity?.intent?.action != null
            && currentActivity?.intent?.action == Intent.ACTION_VIEW
        ) {
            val uri: Uri? = currentActivity?.intent?.data
            // The query may carry authorization parameters, so it is left out of the log
            Timber.d("Open app with uri = ${uri?.buildUpon()?.clearQuery()?.build()}")
            var redirectionUrl: EDFRedirectionUrl? = EDFRedirectionUrl.uriFor(uri)
            if (null != redirectionUrl) {
                var tradeAgreements: List<TradeAgreement> = emptyList()
                // Takes everything after the first '?' and splits it on '&'. For a uri ending in
                // "?k=v&e=" the parts are "k=v" and "e=". A uri with no '?' gives an empty list.
                val parameters = uri?.toString()?.split('?', limit = 2)?.let {
                    if (it.size == 2) {
                        it[1].split('&')
                    } else {
                        null
                    }
                } ?: emptyList()
                var organizedParameters = parameters
                    .mapNotNull {
                        // With limit 2, a value that contains '=' stays whole, so "k=a=b" yields
                        // the value "a=b". Entries with an empty value, or whose key is not in
                        // parameterAliases, are dropped. When two keys map to the same alias,
                        // toMap keeps the later one.
                        val parameters = it.split('=', limit = 2)
                        if (parameters.size == 2 && parameters[1].isNotEmpty()) {
                            DeeplinkParametersConstants.parameterAliases[parameters[0]]?.let { alias ->
                                Pair(alias.toString(), parameters[1])
                            }
                        } else {
                            null
                        }
                    }
                    .toMap()

                val session = Session.instance
                // Stays empty when there is no session, which makes the Pilotage lookup below fall
                // through to DASHBOARD.
                session?.tradeAgreements?.let { tradeAgreements = it }

                // Specific case for the Pilotage de Routines: selects the Trade Agreement
                // matching the deeplink parameters
                if (redirectionUrl == EDFRedirectionUrl.PILOTAGE_ROUTINES) {
                    // Every matching agreement is selected in turn, so the last match in list
                    // order is the one left selected. An entity that is null throws at the !!
                    // before any matching.
                    var isTargetAgreementFound = false
                    val iterator = tradeAgreements.iterator()
                    while (iterator.hasNext()) {
                        val agreement = iterator.next()
                        val agreementEntity = agreement.tradeAgreementEntity!!
                        if (matchesAcoHash(agreementEntity, organizedParameters)) {
                            isTargetAgreementFound = true
                            currentActivity?.setSelectedTradeAgreement(agreement)
                        }
                    }
                    if (!isTargetAgreementFound) {
                        redirectionUrl = EDFRedirectionUrl.DASHBOARD
                    }
                }

                // Parameters are stored under the final target, so a DASHBOARD fallback still
                // carries them. A mutable copy is stored.
                trackingUtils.value.let {
                    TrackingUtils.urlParameters[redirectionUrl] = organizedParameters.toMutableMap()
                }
                (edfPublicViewModel as EDFPublicActivityViewModel).saveDeeplinkUseCase.deeplinkRepository.save(redirectionUrl)
            }

            // Runs for every ACTION_VIEW intent, even when no known target was found. The data
            // comes from this activity's own intent. CLEAR_TOP with SINGLE_TOP brings an existing
            // AuthorizationManagementActivity to the front instead of stacking a new one.
            val data: Uri? = intent.data
            val redirectIntent =
                Intent(this, AuthorizationManagementActivity::class.java)
            redirectIntent.data = data
            redirectIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(redirectIntent)
        }
    }

    /**
     * The first true check wins: authentication preferences, then fingerprint preferences, then
     * the notification suggestion. The private area opens only when all three are false. finish
     * runs in every branch, so back navigation does not return here.
     */
    fun redirectAfterAuthentication() {
        val intent: Intent
        val publicViewModel = edfPublicViewModel as EDFPublicActivityViewModel
        if (publicViewModel.shouldShowAuthenticationPreferencesUseCase.execute()) {
            intent = Intent(this, AuthenticationPreferenceActivity::class.java)
            startActivity(intent)
        } else if (publicViewModel.shouldShowFingerprintPreferencesUseCase.execute()) {
            intent = Intent(this, FingerprintPreferenceActivity::class.java)
            startActivity(intent)
        } else {
            if (!publicViewModel.shouldShowSuggestToActivateNotificationUseCase.execute()) {
                EDFFragmentActivityPrivate.start(this)
            } else {
                intent = Intent(this, SuggestToActivateNotificationActivity::class.java)
                startActivity(intent)
                // The custom slide animation is applied only on the notification suggestion path.
                this.overridePendingTransition(ResourcesR.anim.enter_from_right, ResourcesR.anim.exit_to_left)
            }
        }
        finish()
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    override fun onNewIntent(intent: Intent) {
        // Only logs the call. The new intent is neither stored with setIntent nor passed to
        // handleDeeplinkIntent here.
        super.onNewIntent(intent)
        Timber.i(traceLocation())
    }

    override fun onDestroy() {
        Timber.i(traceLocation())
        super.onDestroy()
    }

}
