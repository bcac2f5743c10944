/*
 * Shows an alert dialog that asks for a fingerprint and mirrors each authentication state from the
 * view model as an icon and a coloured status line. Scanning starts in onStart with a fresh
 * CancellationSignal and is cancelled in onStop. On success the dialog waits DELAY_BEFORE_DISMISS,
 * reports RESULT_OK to its target fragment and dismisses itself. One Handler carries both the
 * sensor callbacks and the delayed success runnable.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.common.utils.extension.hostContext
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.Authenticated
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.AuthenticationFailed
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.AuthenticationHelp
import com.zalvonex.edfetmoi.domain.data.authentication.FingerprintAuthenticationState.NotAuthenticated

class FingerprintDialog : DialogFragment() {

  lateinit var viewModel: FingerprintDialogContract.ViewModel

  /**
   * Created on first use from onStart, which runs on the main thread, so it is bound to the main
   * looper; it receives the sensor callbacks and the delayed success runnable.
   */
  val fingerprintHandler by lazy { Handler() }

  /**
   * Non-null only while a scan is running; a cancelled signal cannot be restarted, so each start
   * creates a new one.
   */
  private var cancellationSignal: CancellationSignal? = null
  /**
   * The dismissal posted after success, kept so it can be removed if the dialog goes away before
   * it runs.
   */
  private var successRunnable: Runnable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The view model is scoped to this fragment and survives recreation, and the observer follows
    // the fragment lifecycle, so the latest state is replayed to a new instance once it is
    // started.
    viewModel =
        ViewModelProvider(this)
            .get(FingerprintViewModel::class.java)
            .apply { authenticationState.observe(this@FingerprintDialog, Observer { it?.let { onAuthenticationStateChanged(it) } }) }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The content view is inflated without a parent; its icon and status views are reached later
    // through dialog.findViewById.
    return AlertDialog.Builder(activity, R.style.AlertDialogStyle)
        .setTitle(R.string.fingerprint_dialog_title_android)
        .setView(hostActivity().layoutInflater.inflate(R.layout.fingerprint_dialog, null))
        .setNegativeButton(R.string.common_cancel, DialogInterface.OnClickListener { _, _ -> dismiss() })
        .create()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancels any scan still running and drops the pending dismissal so it does not run against a
    // destroyed fragment.
    stopListening()
    successRunnable?.let { fingerprintHandler.removeCallbacks(it) }
  }

  override fun onStart() {
    super.onStart()
    trackScreen()
    startListening()
  }

  override fun onStop() {
    super.onStop()
    // Stops the scan whenever the dialog leaves the screen; onStart begins a new one when it
    // returns.
    cancellationSignal?.cancel()
    cancellationSignal = null
  }

  /**
   * Help and error states show the platform-supplied text, while a rejected finger shows a fixed
   * message.
   */
  fun onAuthenticationStateChanged(fingerprintAuthState: FingerprintAuthenticationState) {
    when (fingerprintAuthState) {
      is NotAuthenticated -> showError(fingerprintAuthState.message)
      is AuthenticationHelp -> showError(fingerprintAuthState.message)
      is AuthenticationFailed -> showError(getString(R.string.fingerprint_recognizion_fail_android))
      is Authenticated -> showSuccess()
    }
  }

  fun trackScreen() {
    TrackingUtils.getInstance().trackPage(getString(R.string.Accueil_Fingerprint_connexion_TC_PAGE))
  }

  fun showError(error: CharSequence) {
    setIcon(R.drawable.ic_fingerprint_error, null)
    setStatus(ContextCompat.getColor(hostContext(), R.color.error_authentification), error.toString())
  }

  fun showSuccess() {
    setIcon(R.drawable.ic_fingerprint_success, null)

    val color = ContextCompat.getColor(hostContext(), R.color.success_authentification)

    setStatus(color, getString(R.string.fingerprint_recognizion_succes_android))

    val handler = fingerprintHandler
    // Removes any earlier pending dismissal, so two success events post only one.
    successRunnable?.let { handler.removeCallbacks(it) }

    // Reports the success to the target fragment, then closes the dialog
    successRunnable =
        object : Runnable {
          override fun run() {
            // Hands the host activity's intent back as the result data to the fragment that opened
            // the dialog.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, hostActivity().intent)
            // Allows dismissal even if the fragment state was saved during the delay.
            dismissAllowingStateLoss()
          }
        }
    // Runs after 1300 ms, leaving the success icon and message on screen in the meantime.
    successRunnable?.let { handler.postDelayed(it, DELAY_BEFORE_DISMISS) }
  }

  fun startListening() {
    cancellationSignal =
        CancellationSignal().also {
          viewModel.authenticate(fingerprintHandler, it)
          // Resets to the neutral fingerprint icon tinted grey for the new scan.
          setIcon(R.drawable.ic_fingerprint, ContextCompat.getColor(hostContext(), R.color.dusty_grey))
        }
  }

  fun stopListening() {
    cancellationSignal?.cancel()
    cancellationSignal = null

    successRunnable?.let { fingerprintHandler.removeCallbacks(it) }
  }

  fun setIcon(iconRes: Int, tint: Int?) {
    // Does nothing while the dialog does not exist yet.
    dialog?.apply {
      findViewById<ImageView>(R.id.dialog_fingerprint_icon)!!
          .apply {
            setImageResource(iconRes)
            // A null tint clears any earlier filter, so the error and success drawables show their
            // own colours.
            if (tint != null) {
              setColorFilter(tint, PorterDuff.Mode.SRC_IN)
            } else {
              colorFilter = null
            }
          }
    }
  }

  fun setStatus(color: Int, value: String) {
    dialog?.apply {
      // This return leaves setStatus itself when the status view is missing.
      val statusView = findViewById<TextView>(R.id.dialog_fingerprint_status) ?: return

      statusView
          .apply {
            text = value
            setTextColor(color)
          }
    }
  }

  companion object {

    /**
     * Milliseconds between showing success and dismissing the dialog.
     */
    private const val DELAY_BEFORE_DISMISS = 1300L
  }
}
