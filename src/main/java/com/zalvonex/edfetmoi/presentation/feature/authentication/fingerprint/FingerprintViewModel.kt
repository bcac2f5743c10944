/*
 * Wraps the platform fingerprint reader for the dialog. authenticate starts a scan and turns each
 * sensor callback into a FingerprintAuthenticationState. These states are published through
 * LiveData, which the dialog observes and renders.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint

import android.app.Application
import android.os.Handler
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.Authenticated
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.AuthenticationFailed
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.AuthenticationHelp
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.NotAuthenticated
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

class FingerprintViewModel(app: Application) : BaseViewModel(app), FingerprintDialogContract.ViewModel {

  /**
   * Written only by the callbacks below; callers see it read-only through authenticationState.
   */
  private var _authenticationState = MutableLiveData<FingerprintAuthenticationState>()

  override val authenticationState: LiveData<FingerprintAuthenticationState>
    get() = _authenticationState

  /**
   * Built lazily from the application context, so it does not hold on to an activity.
   */
  val fingerprintManager by lazy { FingerprintManagerCompat.from(getApplication()) }

  override fun authenticate(
      fingerprintHandler: Handler,
      cancellationSignal: CancellationSignal
  ) {
    // Passes no crypto object and no flags. The signal lets the dialog cancel the scan. Every
    // callback runs on the given handler's looper, which allows assigning value directly, because
    // that setter must be called on the main thread.
    fingerprintManager.authenticate(
        null,
        0,
        cancellationSignal,
        object : FingerprintManagerCompat.AuthenticationCallback() {
          override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            // Reports unrecoverable errors, including cancellation through the signal; no further
            // callbacks follow for this scan.
            _authenticationState.value = NotAuthenticated(errString.toString())
          }

          override fun onAuthenticationFailed() {
            // A finger was read but not recognised; the scan stays active.
            _authenticationState.value = AuthenticationFailed
          }

          override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            // A recoverable hint, such as a partial read, shown while scanning continues.
            _authenticationState.value = AuthenticationHelp(helpString.toString())
          }

          override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
            _authenticationState.value = Authenticated
          }
        },
        fingerprintHandler
    )
  }
}
