package com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint

import android.os.Handler
import androidx.core.os.CancellationSignal
import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState

/**
 * The fingerprint dialog's contract with its view model.
 */
interface FingerprintDialogContract {

    interface ViewModel {

        /** The results of [authenticate], not a return value. */
        val authenticationState: LiveData<FingerprintAuthenticationState>

        /**
         * The caller keeps the cancellation signal so it can stop an authentication that is still
         * running.
         */
        fun authenticate(fingerprintHandler: Handler, cancellationSignal: CancellationSignal)
    }
}
