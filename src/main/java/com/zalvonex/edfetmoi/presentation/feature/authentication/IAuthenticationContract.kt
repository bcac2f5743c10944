package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationError
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationState
import com.zalvonex.edfetmoi.domain.data.authentication.PostAuthenticationMessage

/**
 * The sign-in screen's contract with its (Toothpick) view model.
 */
interface IAuthenticationContract {

    interface ViewModel {

        fun observeState(): LiveData<AuthenticationState>

        fun observeError(): LiveData<AuthenticationError>

        fun getPostAuthenticationMessage(): PostAuthenticationMessage

        /** The click tag (array resource) of a successful sign-in. */
        fun getStep(): Int

        fun requestAccessToken()

        fun handleAuthenticationResponse(data: Intent?)

        fun requestMireAuthentication()

        fun refreshAccessToken()

        fun onCreateAccount()

        /** The intent that opens the sign-in page; null when no browser can show it. */
        fun createIntent(forceLogin: Boolean): Intent?

        fun loadAuthState()

        fun isRememberMeChecked(): Boolean
    }
}
