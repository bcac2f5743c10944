/*
 * Routes an activity result back to the authentication fragment, choosing the handling from the
 * integer type given at construction. Types 0 and 1 pass a successful result's data to the
 * fragment, and on any other result code report a cancellation and clear the fragment's loading
 * flag. Type 2 does the same without the report, and any other type ignores the result and only
 * notifies the fragment's view model.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.zalvonex.edfetmoi.common.tagging.DynatraceRespStatus
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationFragment

class AuthenticationResultCallback(
    val fragment: AuthenticationFragment,
    val type: Int
) : ActivityResultCallback<ActivityResult> {

  /**
   * Dispatch depends only on the constructor type, so one instance always takes the same path
   * whatever result arrives.
   */
  override fun onActivityResult(result: ActivityResult) {
    when (type) {
        0 -> handleResult(result)
        1 -> handleAlternateResult(result)
        2 -> handleResultWithoutTracking(result)

        else -> notifyViewModel(result)
    }
  }

  private fun handleResult(result: ActivityResult){
    // Any result code other than RESULT_OK counts as a cancellation here, not only
    // RESULT_CANCELED.
    if (result.resultCode == Activity.RESULT_OK) {
      fragment.handleAuthenticationResponse(result.data)
    } else {
      DynatraceUtils.reportAccessTokenResponse(DynatraceRespStatus.DYNATRACE_STATUS_CANCELED)
      fragment.isLoading = false
    }
  }
  /**
   * Behaves the same as handleResult, so types 0 and 1 currently give identical outcomes.
   */
  private fun handleAlternateResult(result: ActivityResult){
    if (result.resultCode == Activity.RESULT_OK) {
      fragment.handleAuthenticationResponse(result.data)
    } else {
      DynatraceUtils.reportAccessTokenResponse(DynatraceRespStatus.DYNATRACE_STATUS_CANCELED)
      fragment.isLoading = false
    }
  }

  // Same as handleResult, without reporting the cancellation.
  private fun handleResultWithoutTracking(result: ActivityResult){
    if (result.resultCode == Activity.RESULT_OK) {
      fragment.handleAuthenticationResponse(result.data)
    } else {
      fragment.isLoading = false
    }
  }

  /**
   * The result is not read, so its result code and data have no effect; any type other than 0, 1
   * or 2, such as 3 or -1, lands here.
   */
  private fun notifyViewModel(result: ActivityResult){
    fragment.authenticationViewModel.onActivityResultReceived()
  }


}
