/*
 * Asks once per sign-in flow whether to stay signed in. A fresh creation counts one more display
 * in the preference store, and each of the two buttons saves AUTO or OFF. The choice then picks
 * the next screen: the fingerprint screen can only follow AUTO, the notification suggestion is
 * checked next, and the main shell is the fallback. The activity finishes itself after starting
 * whichever screen was picked.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.preferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowFingerprintPreferencesUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.IncrementRememberMeProcessDisplayedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.ShouldShowSuggestToActivateNotificationUseCase
import com.zalvonex.edfetmoi.presentation.common.base.SimpleBaseActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint.FingerprintPreferenceActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.SuggestToActivateNotificationActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject
import unnamed.MultiClickListener

/**
 * Shown after sign-in (EDFPublicActivity.redirectAfterAuthentication) while the customer has not
 * chosen whether to stay signed in: keeps the choice, then goes on to the next post-sign-in screen
 * (fingerprint, notifications) or the main shell.
 */
class AuthenticationPreferenceActivity : SimpleBaseActivity() {

    val trackingUtils: Lazy<TrackingUtils> = inject()

    /**
     * Built on first use, in onCreate, with this activity as its context; the store opens the same
     * named preferences file whatever context it is given.
     */
    private val authenticationPreferenceDataStore: AuthenticationPreferenceDataStore by lazy {
        AuthenticationPreferenceDataStore(this)
    }
    private val shouldShowFingerprintPreferencesUseCase: ShouldShowFingerprintPreferencesUseCase by inject()
    private val shouldShowSuggestToActivateNotificationUseCase: ShouldShowSuggestToActivateNotificationUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication_preference)
        // Counts the displays: the screen is offered a limited number of times.
        if (savedInstanceState == null) {
            // Skipped when the activity is rebuilt from saved state, for example after a rotation,
            // so one visit is counted once.
            IncrementRememberMeProcessDisplayedUseCase(authenticationPreferenceDataStore).execute()
        }
        findViewById<Button>(R.id.authentication_preference_accept_button).setOnClickListener {
            onChoice(RememberMeState.AUTO)
        }
        findViewById<Button>(R.id.authentication_preference_refuse_button).setOnClickListener {
            onChoice(RememberMeState.OFF)
        }
        // What staying signed in means: the remember-me information screen.
        findViewById<View>(R.id.authentication_preference_info_button).setOnClickListener(MultiClickListener(this, 6))
    }

    private fun onChoice(state: RememberMeState) {
        SaveRememberMeChoiceUseCase().saveRememberMeChoice(state)
        when {
            // The && short-circuits, so with OFF the fingerprint use case never runs. For example,
            // OFF with a notification to suggest opens SuggestToActivateNotificationActivity.
            state == RememberMeState.AUTO && shouldShowFingerprintPreferencesUseCase.execute() ->
                startActivity(Intent(this, FingerprintPreferenceActivity::class.java))
            shouldShowSuggestToActivateNotificationUseCase.execute() ->
                startActivity(Intent(this, SuggestToActivateNotificationActivity::class.java))
            else -> EDFFragmentActivityPrivate.start(this)
        }
        // Closes the choice screen once the next one is started, so Back from that screen does not
        // return here and the choice is not offered twice in the same flow.
        finish()
    }
}
