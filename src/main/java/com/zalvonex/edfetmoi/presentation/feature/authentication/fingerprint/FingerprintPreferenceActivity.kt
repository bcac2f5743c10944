package com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.ShouldShowSuggestToActivateNotificationUseCase
import com.zalvonex.edfetmoi.presentation.common.base.SimpleBaseActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceDataStore
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject
import unnamed.FingerprintActionClickListener

/**
 * Shown once after sign-in on a device that can read fingerprints: the customer chooses to sign in
 * again with the fingerprint (asked, then the remember-me choice becomes SECURED) or not now;
 * then the notification screen or the main shell.
 */
class FingerprintPreferenceActivity : SimpleBaseActivity() {

    val trackingUtilsLazy: Lazy<TrackingUtils> = inject()

    private val shouldShowSuggestToActivateNotificationUseCase: ShouldShowSuggestToActivateNotificationUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fingerprint_preference)
        // The screen is shown once.
        AuthenticationPreferenceDataStore(this).setFingerprintChoiceDisplayed()
        // The fingerprint is asked first (FingerprintDialog); the choice is saved once it is
        // recognised, a finger not recognised or the dialog cancelled saves nothing.
        findViewById<Button>(R.id.fingerprint_preference_activate_button).setOnClickListener {
            val dialog = FingerprintDialog()
            dialog.show(supportFragmentManager, null)
            supportFragmentManager.executePendingTransactions()
            dialog.viewModel.authenticationState.observe(dialog) { state ->
                if (state is FingerprintAuthenticationState.Authenticated) {
                    SaveRememberMeChoiceUseCase().saveRememberMeChoice(RememberMeState.SECURED)
                    goOn()
                }
            }
        }
        findViewById<Button>(R.id.fingerprint_preference_later_button).setOnClickListener {
            goOn()
        }
        // Back closes the screen; the information button explains the fingerprint sign-in.
        findViewById<View>(R.id.fingerprint_preference_back_button).setOnClickListener(FingerprintActionClickListener(this, 0))
        findViewById<View>(R.id.fingerprint_preference_info_button).setOnClickListener(FingerprintActionClickListener(this, 1))
    }

    private fun goOn() {
        if (shouldShowSuggestToActivateNotificationUseCase.execute()) {
            FingerprintPreferenceNavigator.navigateToSuggestActivation(this)
        } else {
            EDFFragmentActivityPrivate.start(this)
            finish()
        }
    }
}
