/*
 * Abstract fragment base for profile screens that show a fingerprint switch and let the user
 * change their email. A view model scoped to this fragment emits remember-me states. Each state
 * sets the visibility of the fingerprint and remember-me groups and is tracked, and taps on the
 * switch are sent back to that view model. Changing the email is a chain of steps.
 * requestAccessToEditEmail asks the host for access, and an identifier dialog collects the address
 * and returns it through onActivityResult. updateEmail then sends it to the view model behind a
 * waiting dialog and ends in a success or failure alert. Every method can be overridden, so a
 * subclass can replace single steps.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.accessdata

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.getDialogContext
import com.zalvonex.edfetmoi.common.utils.extension.getHostActivity
import com.zalvonex.edfetmoi.common.utils.extension.setGroupVisible
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.profil.RememberMeViewState
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPrivate
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInfoFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.ProfilIdentifiantFragment

/**
 * The subclass layout must contain fingerprint_info_picto, fingerprint_switch, fingerprint_group
 * and remember_me_group, because requireView().findViewById results are used without null checks.
 */
abstract class ProfileAccessDataBaseFragment : FirstLevelFragmentPrivate() {

    /**
     * Assigned in onCreate from a ViewModelProvider keyed to this fragment, so it outlives
     * configuration changes; reading it before onCreate throws because it is lateinit.
     */
    lateinit var viewModel: IProfileAccessDataContract.ViewModel

    /** The app's preferences (the notify-me flag); the screen assigns them once its host is known. */
    lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this).get(ProfileAccessDataViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeRememberMeViewState()

        requireView().findViewById<ImageView>(R.id.fingerprint_info_picto).setOnClickListener {
            showRememberMeInfo()
        }
        // The listener also fires when showFingerprintState sets isChecked to a different value,
        // so states from the view model are passed back through applyRememberMeState as well as
        // real taps.
        requireView().findViewById<SwitchCompat>(R.id.fingerprint_switch)
            .setOnCheckedChangeListener { _, checked ->

                viewModel.applyRememberMeState(
                    if (checked) RememberMeViewState.VISIBLE_ON else RememberMeViewState.VISIBLE_OFF
                )

                // Only switching on also pushes DISABLED for the remember-me option; switching off
                // leaves that option as it was.
                if (checked) {
                    // Désactive l'option remember me
                    viewModel.updateRememberMeState(RememberMeViewState.DISABLED)
                }
            }
    }

    open fun observeRememberMeViewState() {
        // viewLifecycleOwner exists only once the view does, and observation stops when the view
        // is destroyed, so a recreated view registers a fresh observer instead of stacking one.
        viewModel.getRememberMeStateChanges().observe(viewLifecycleOwner, Observer { rememberMeViewState ->
            if (rememberMeViewState == null) return@Observer

            // Views are updated before tracking; tracking sends nothing for states other than
            // VISIBLE_ON and VISIBLE_OFF.
            applyFingerprintViewState(rememberMeViewState)
            trackFingerprintSwitch(rememberMeViewState)
        })
    }

    open fun applyFingerprintViewState(rememberMeViewState: RememberMeViewState) {
        // VISIBLE_ON shows the group with the switch checked and hides remember_me_group;
        // VISIBLE_OFF shows it unchecked and passes true for remember_me_group; any other state
        // hides only fingerprint_group and leaves remember_me_group untouched.
        when (rememberMeViewState) {
            RememberMeViewState.VISIBLE_ON -> {
                showFingerprintState(true)
            }
            RememberMeViewState.VISIBLE_OFF -> {
                showFingerprintState(false)
            }
            else -> hideFingerprintGroup()
        }
    }

    open fun showRememberMeInfo() {
        // On tablets the info is added to the host's nav_detail_fragment container on the back
        // stack, so Back removes it; on phones it opens in its own activity; both show
        // FINGERPRINT.
        if (UIHelpers.isTablet()) {
            val ft = getHostActivity(this).supportFragmentManager.beginTransaction()
            ft.add(
                R.id.nav_detail_fragment, RememberMeInfoFragment.newInstance(
                    RememberMeInformationActivity.RememberMeInformation.FINGERPRINT
                )
            )
            ft.addToBackStack(null)
            ft.commit()
        } else {
            RememberMeInformationActivity.start(
                getHostActivity(this),
                RememberMeInformationActivity.RememberMeInformation.FINGERPRINT
            )
        }
    }

    open fun hideFingerprintGroup() {
        val fingerprintGroup = requireView().findViewById<Group>(R.id.fingerprint_group)
        fingerprintGroup.visibility = View.GONE
    }

    open fun showFingerprintState(active: Boolean) {
        val fingerprintGroup = requireView().findViewById<Group>(R.id.fingerprint_group)
        fingerprintGroup.visibility = View.VISIBLE

        val fingerprintSwitch = requireView().findViewById<SwitchCompat>(R.id.fingerprint_switch)
        fingerprintSwitch.isChecked = active

        val rememberMeGroup = requireView().findViewById<Group>(R.id.remember_me_group)
        // The inverse of active is passed, so an active fingerprint switch and the remember-me
        // group are not made visible together here.
        setGroupVisible(rememberMeGroup, !active)
    }

    open fun requestAccessToEditEmail() {
        // REQUEST_AUTHENTICATION is passed so a result with that code reaches onActivityResult,
        // which, like this lambda, ends in showIdentifiantDialog.
        mActivity.requestAccess(this, REQUEST_AUTHENTICATION, {
            showIdentifiantDialog()
        })
    }

    open fun showIdentifiantDialog() {
        val profilIdentifiantFragment = ProfilIdentifiantFragment.newInstance()
        // The REQUEST_INPUT target lets onActivityResult here recognise the dialog's result and
        // read profil_new_email from it.
        profilIdentifiantFragment.setTargetFragment(this, REQUEST_INPUT)
        if (UIHelpers.isTablet()) {
            // When the fragment is detached, fragmentManager is null and no dialog appears.
            fragmentManager?.let { fragmentManager ->
                profilIdentifiantFragment.show(
                    fragmentManager,
                    profilIdentifiantFragment.tag
                )
            }
        } else {
            FragmentManagerUtils.show(mActivity, profilIdentifiantFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only RESULT_OK with one of the two codes is handled; any other result, including a
        // cancel, goes to super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_AUTHENTICATION) {
                // After a successful authentication, the credential validation timestamp is
                // refreshed before the dialog opens.
                UpdateCredentialValidationTimestampUseCase().updateTimestamp()
                showIdentifiantDialog()
                return
            }

            if (requestCode == REQUEST_INPUT) {
                // A null intent or a missing extra ends handling here without calling super or
                // updating anything.
                val newEmail = intent?.getStringExtra("profil_new_email")
                    ?: return

                updateEmail(newEmail)
                return
            }
        }

        super.onActivityResult(requestCode, resultCode, intent)
    }

    open fun updateEmail(newEmail: String) {
        val waitingDialog = WaitingDialog(mActivity)
        // Both onError and onSuccess dismiss this dialog before they show their alert.
        waitingDialog.show()

        viewModel.updateEmail(
            newEmail,
            object : SimpleCallback() {
                // isConnectionError and message are ignored, so every error shows the same failure
                // alert.
                override fun onError(isConnectionError: Boolean, message: String?) {
                    waitingDialog.dismiss()
                    showEmailUpdateFailure()
                }

                override fun onSuccess() {
                    waitingDialog.dismiss()
                    // The new email is stored on the host as pendingValue before the success
                    // alert, whose callback navigates away.
                    mActivity.pendingValue = newEmail
                    showEmailUpdated()
                    trackEmailClick()
                }

                // Session expiry goes to the host activity, which must be an
                // EDFFragmentActivityPrivate for this cast to succeed.
                override fun onTokenExpired() {
                    (activity as EDFFragmentActivityPrivate).onSessionExpired(1)
                }
            }
        )
    }

    /**
     * Click tags are string arrays read from resources and passed whole to trackClick.
     */
    open fun trackEmailClick() {
        TrackingUtils.getInstance()
            .trackClick(resources.getStringArray(R.array.Profil_email_TC_Click))
    }

    /**
     * Only VISIBLE_ON and VISIBLE_OFF send a tag; any other state returns without tracking.
     */
    open fun trackRememberMeSwitch(rememberMeViewState: RememberMeViewState) {
        when (rememberMeViewState) {
            RememberMeViewState.VISIBLE_ON -> {
                TrackingUtils.getInstance()
                    .trackClick(resources.getStringArray(R.array.Profile_Se_Souvenir_de_moi_Activer_TC_Click))
            }
            RememberMeViewState.VISIBLE_OFF -> {
                TrackingUtils.getInstance()
                    .trackClick(resources.getStringArray(R.array.Profile_Se_Souvenir_de_moi_Desactiver_TC_Click))
            }
            else -> return
        }
    }

    /**
     * Runs for each state the observer receives, whatever caused it, using the fingerprint switch
     * tags.
     */
    open fun trackFingerprintSwitch(rememberMeViewState: RememberMeViewState) {
        when (rememberMeViewState) {
            RememberMeViewState.VISIBLE_ON -> {
                TrackingUtils.getInstance()
                    .trackClick(resources.getStringArray(R.array.Profile_Fingerprint_Switch_Activer_TC_Click))
            }
            RememberMeViewState.VISIBLE_OFF -> {
                TrackingUtils.getInstance()
                    .trackClick(resources.getStringArray(R.array.Profile_Fingerprint_Switch_Desactiver_TC_Click))
            }
            else -> return
        }
    }

    open fun trackFingerprintLogout() {
        // Tracked as a page view from a string resource, not as a click.
        TrackingUtils.getInstance().trackPage(getString(R.string.Accueil_Fingerprint_deconnexion_TC_PAGE))
    }

    /** The user logged out while the remember-me security alert was shown: the fingerprint logout is tracked. */
    open fun onLogoutWhileAlertShown() = trackFingerprintLogout()

    companion object {
        // The two codes must differ, because onActivityResult tells the authentication result from
        // the dialog result by them alone.
        private const val REQUEST_AUTHENTICATION = 159
        private const val REQUEST_INPUT = 160
    }

    open fun showEmailUpdated() {
        // The callback given to showAlert stores Session.current() as the host's current trade
        // agreement and then calls navigateTo(24).
        EDFAlertDialogUtils.showAlert(
            getDialogContext(this),
            EDFAlertDialogType.ACTION,
            R.string.profile_edit_email,
            R.string.profile_edit_check_email,
            true
        ) {
            mActivity.setCurrentTradeAgreement(Session.current())
            mActivity.navigateTo(24)
        }
    }

    open fun showEmailUpdateFailure() {
        // Unlike showEmailUpdated, no callback is passed, so this code does not navigate after the
        // alert.
        EDFAlertDialogUtils.showFailureAlert(
            getDialogContext(this),
            EDFAlertDialogType.FAILURE,
            R.string.profile_data_impossible_edit,
            R.string.msg_technical_data_not_saved_text
        )
    }
}
