/*
 * Lets the user change their account password, either as a dialog or as a fragment embedded in a
 * screen. When shown as a dialog, onCreateDialog inflates the binding and builds a cached
 * AlertDialog; otherwise onCreateView inflates it. In both cases onActivityCreated then uses that
 * binding. Two remote enablers decide whether a Compose reset-password view or a Compose
 * change-password page replaces the classic form. In every case the classic form is wired up: a
 * TextWatcher on the new-password field rates its strength into passwordStrengthLevel, and
 * submitPasswordChange reads that value before asking the view model to change the password.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.core.view.isVisible
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.ContractEditPasswordBinding
import com.zalvonex.edfetmoi.presentation.common.customview.NoMenuEditText
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import toothpick.ktp.KTP
import unnamed.CommonHelpers
import unnamed.MiscHelpers
import unnamed.PasswordFragmentClickListener
import java.util.regex.Pattern

@Suppress("KotlinConstantConditions")
class ProfilePasswordFragment : AbstractProfilePasswordFragment() {
    /**
     * Both dependencies are resolved lazily through Koin, so they are first looked up when
     * onActivityCreated reads enablerRepository.
     */
    private val trackingUtils: TrackingUtils by inject()
    private val enablerRepository: EnablerConfigurationRepository by inject()

    // -- Properties -- /

    lateinit var binding: ContractEditPasswordBinding
    /**
     * Built once in onCreateDialog and reused on later calls; it stays null when the fragment is
     * embedded, which is what onStart tests.
     */
    private var dialog: AlertDialog? = null
    private var tradeAgreement: TradeAgreement? = null
    /**
     * 1 means the last non-empty new password met the strength rule and 0 means it did not; only
     * the TextWatcher writes it and only submitPasswordChange reads it.
     */
    private var passwordStrengthLevel = 0

    /**
     * Reassigned from getActivity() in onCreateDialog, onCreateView, onActivityCreated, onPause
     * and onResume, so each callback works on the current host activity.
     */
    private lateinit var mActivity: EDFFragmentActivityPrivate

    companion object {
        @JvmStatic
        fun togglePasswordVisibility(
            textView: NoMenuEditText,
            checkBox: CheckBox
        ) {
            // A checked box shows the characters as plain visible text; an unchecked box masks
            // them as a password.
            val type = if (checkBox.isChecked) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            textView.inputType = type
            // Moves the cursor back to the end of the existing text after the input type changes.
            textView.setSelection(textView.text.length)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The reset-password webview enabler is checked first, and the redesign enabler only when
        // it is off; with both off, only the classic form below is shown.
        if (enablerRepository.getRemoteEnabler(EnablerQuery.IsReinitialiserMDPParcoursWebviewActive()).isEnable()) {
            binding.composeView.setContent {
                ResetPasswordComposeView {
                    // Logs out first, then stores the mail of the current trade agreement's bp in
                    // AuthenticationFragment.pendingResetPasswordTarget.
                    mActivity.logout(false)
                    AuthenticationFragment.pendingResetPasswordTarget =
                        mActivity.currentTradeAgreement().tradeAgreementEntity?.bp?.mail
                }
            }
            binding.oldChangePassword.visibility = View.GONE
        } else if (enablerRepository.getRemoteEnabler(EnablerQuery.IsRefonteMotdePasseActive()).isEnable()) {
            // The trailing lambda accepts input only when all three fields are filled and the new
            // password equals the confirmation; it does not apply the eight-character strength
            // rule used by the classic form.
            binding.composeView?.setContent {
                ChangePasswordPageView(
                    viewModel = viewModel.value as IProfilePasswordContract.ViewModel,
                    tradeAgreement = tradeAgreement,
                    onRgpdClick = {
                        RGPDUtils.showRgpdInfo(
                            mActivity,
                            R.string.rgpd_current_account_usage,
                            R.string.Profil_edition_mot_de_passe_TC_PAGE
                        )
                    },
                    navigateToHome = {
                        (CommonHelpers.getScopedInstance(
                            KTP,
                            fragmentActivity(),
                            IHomeViewContract.ViewNavigation::class.java
                        ) as IHomeViewContract.ViewNavigation).navigateToTab(0)
                        Snackbar.make(binding.root, getString(R.string.profile_edit_password_update), Snackbar.LENGTH_LONG).show()
                    }
                ) { actualPassword, newPassword, confirmPassword ->
                    actualPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty() && newPassword == confirmPassword
                }
            }
            binding.oldChangePassword?.isVisible = false
        }
        // Resizes the window when the keyboard opens, so the lower fields and buttons stay
        // reachable; onPause switches this back to pan mode.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mActivity = this.getActivity() as EDFFragmentActivityPrivate

        // Skips all form setup while the host activity is finishing.
        if (!mActivity.isFinishing) {
            tradeAgreement = mActivity.currentTradeAgreement()

            val pageActualPassword = mActivity.resources.getString(R.string.Profil_edition_mot_de_passe_TC_PAGE)
            trackingUtils.trackPageViewDefault(pageActualPassword)

            // The same listener class serves all six controls; the integer passed with this
            // fragment tells the controls apart (0 to 5 across this file).
            binding.profilButtonPasswordActual.setOnClickListener(
                PasswordFragmentClickListener(
                    this,
                    0
                )
            )

            binding.profilButtonPasswordNew.setOnClickListener(
                PasswordFragmentClickListener(
                    this,
                    1
                )
            )

            binding.profilButtonPasswordConfirm.setOnClickListener(
                PasswordFragmentClickListener(
                    this,
                    2
                )
            )

            binding.contractEditPasswordValidateButton
                .setOnClickListener(PasswordFragmentClickListener(this, 3))

            // In dialog mode the AlertDialog's positive button takes the role of the in-layout
            // validate button, so that button is hidden to avoid two submit controls.
            if (showsDialog) {  // WHEN DIALOG PROVIDED BY THE ACTIVITY
                binding.contractEditPasswordValidateButton.visibility = View.GONE
            } else {
                binding.contractEditPasswordValidateButton.visibility = View.VISIBLE
            }

            // The extra message appears only when the account has more than one trade agreement.
            if (mActivity.tradeAgreements.size > 1) {
                binding.editPasswordMessage.visibility = View.VISIBLE
            }
            // Starts the label as insufficient before anything is typed, to match the initial
            // passwordStrengthLevel of 0.
            var security = getString(R.string.password_security_level)
            val securityLevelGlobal = getString(R.string.profile_edit_password_security_level_insufficient)
            security = MiscHelpers.concatStrings(security, securityLevelGlobal)
            binding.tvSecurityLevel.text = security

            binding.contractEditPasswordEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    val password: String = s.toString()

                    // Clearing the field leaves the label and passwordStrengthLevel at their last
                    // values; submitPasswordChange still rejects the empty field through its own
                    // check.
                    if (s.isEmpty()) return

                    val minusculePattern = Pattern.compile("[a-z]+")
                    val majusculePattern = Pattern.compile("[A-Z]+")
                    val chiffrePattern = Pattern.compile("[\\d]+")
                    // The special set also includes accented letters, which the ASCII-only
                    // lowercase pattern does not match.
                    val spécialPattern =
                        Pattern.compile("[#?!@\$%&<>.,;:éèàùç(){}'|`_=+^*/~-]")
                    var securityLevel: String
                    // Accepted when the text has at least 8 characters and contains at least three
                    // of the four classes (lowercase, uppercase, digit, special), since the four
                    // alternatives are every choice of three. For example, "Abcdefg1" has 8
                    // characters with upper, lower and digit and is accepted, while "abcdefg1" has
                    // only lower and digit and is rated insufficient.
                    if (s.length >= 8
                        && ((minusculePattern.matcher(password).find()
                                && majusculePattern.matcher(password).find()
                                && chiffrePattern.matcher(password).find())
                        || (minusculePattern.matcher(password).find()
                                && chiffrePattern.matcher(password).find()
                                && spécialPattern.matcher(password).find())
                        || (majusculePattern.matcher(password).find()
                                && spécialPattern.matcher(password).find()
                                && chiffrePattern.matcher(password).find())
                        || (majusculePattern.matcher(password).find()
                                && spécialPattern.matcher(password).find()
                                && minusculePattern.matcher(password).find()))
                    ) {
                        // force acceptable
                        securityLevel = getString(R.string.password_security_level)
                        securityLevel = MiscHelpers.concatStrings(
                            securityLevel, getString(R.string.create_account_password_security_level_correct)
                        )
                        binding.tvSecurityLevel.text = securityLevel
                        passwordStrengthLevel = 1 // is acceptable

                        binding.llSecurityLevel.setBackgroundResource(R.color.green)
                    } else {
                        // force not acceptable
                        securityLevel = getString(R.string.password_security_level)
                        securityLevel = MiscHelpers.concatStrings(
                            securityLevel,
                            getString(R.string.profile_edit_password_security_level_insufficient)
                        )
                        binding.tvSecurityLevel.text = securityLevel
                        binding.llSecurityLevel.setBackgroundResource(R.color.orange)
                        passwordStrengthLevel = 0 // is not acceptable
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })

            // Control 4 is the about button.
            binding.boutonAbout.setOnClickListener(
                PasswordFragmentClickListener(
                    this,
                    4
                )
            )

            // Connects the RGPD info text and pulldown view; the pulldown view may be missing from
            // the layout, hence the safe call.
            RGPDUtils.initRgpdInfo(
                activity = mActivity,
                rgpdInfoTextView = binding.contractEditPasswordRgpdInfo,
                pinContentDescription = R.string.rgpd_info_current_account_usage,
                rgpdPulldownView = binding.rgpdPulldownView?.rootLayout,
                pulldownContentDescription = R.string.rgpd_current_account_usage,
                piwikPath = R.string.Profil_edition_mot_de_passe_TC_PAGE
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog only once, and only while the fragment is attached to an activity.
        if (dialog == null && activity != null) {
            val inflater = requireActivity().layoutInflater
            binding = ContractEditPasswordBinding.inflate(inflater)
            mActivity = this.getActivity() as EDFFragmentActivityPrivate
            dialog = AlertDialog.Builder(mActivity)
                .setTitle(resources.getString(R.string.menu_profile))
                .setView(binding.root)
                .setPositiveButton(android.R.string.ok, null)
                .create()
            if (dialog?.window != null) {
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        // Throws if no dialog was built, which happens only when this is first called while the
        // fragment has no activity.
        return dialog!!
    }

    @Suppress("KotlinConstantConditions")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // WHEN FRAGMENT NOT PROVIDE BY DIALOG
        return if (showsDialog) {
            // In dialog mode the view comes from onCreateDialog, so this only stops taps outside
            // the dialog from closing it and defers to the default implementation.
            getDialog()?.setCanceledOnTouchOutside(false)
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // Embedded mode inflates its own binding here, because onCreateDialog is not used to
            // provide the view.
            binding = ContractEditPasswordBinding.inflate(inflater)
            mActivity = this.getActivity() as EDFFragmentActivityPrivate
            binding.root
        }
    }

    override fun onPause() {
        super.onPause()
        mActivity = this.getActivity() as EDFFragmentActivityPrivate
        // Restores pan mode while the fragment is not in the foreground.
        mActivity.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onResume() {
        super.onResume()
        mActivity = this.getActivity() as EDFFragmentActivityPrivate
        // Reapplies resize mode each time the fragment returns, undoing the change made in
        // onPause.
        mActivity.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        // AlertDialog.getButton returns a button only after the dialog has been shown, which
        // super.onStart does for a dialog fragment. Setting the click listener directly on the
        // button replaces the builder's default handler, so tapping it no longer closes the dialog
        // by itself.
        if (dialog != null) {
            val positiveButton = dialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton?.setOnClickListener(
                PasswordFragmentClickListener(
                    this,
                    5
                )
            )
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: empty fields, then
     * strength, then matching. For example, a weak new password that also differs from its
     * confirmation produces only the complexity error.
     */
    fun submitPasswordChange() {
        if (binding.contractActualPasswordEdittext.text.toString().isNotEmpty()
            && binding.contractEditPasswordEdittext.text.toString().isNotEmpty()
            && binding.contractEditPassword2Edittext.text.toString().isNotEmpty()
        ) {
            // Relies on the TextWatcher's last rating of the new-password field, so the text is
            // not evaluated again here.
            if (this.passwordStrengthLevel != 0) {
                if (binding.contractEditPasswordEdittext.text.toString() == binding.contractEditPassword2Edittext.text.toString()) {
                    // Creates the waiting dialog only once and reuses it on later submits.
                    if (waitingDialog == null) {
                        waitingDialog = WaitingDialog(requireActivity())
                    }

                    (viewModel.value as ProfilePasswordViewModel).changePassword(
                        binding.contractActualPasswordEdittext.text.toString(),
                        binding.contractEditPasswordEdittext.text.toString(),
                        tradeAgreement,
                        isResetPassword = false
                    )
                } else {
                    // Shown when all fields are filled and the new password is strong enough but
                    // does not match the confirmation.
                    EDFAlertDialogUtils.showAlertDialog(
                        mActivity,
                        EDFAlertDialogType.ERROR,
                        R.string.msg_invalid_new_password_title,
                        R.string.msg_not_identical_passwords_text
                    )
                }
            } else {
                EDFAlertDialogUtils.showAlertDialog(
                    mActivity,
                    EDFAlertDialogType.ERROR,
                    R.string.msg_invalid_new_password_title,
                    R.string.msg_password_complexity_text
                )
            }
        } else {
            EDFAlertDialogUtils.showAlertDialog(
                mActivity,
                EDFAlertDialogType.ERROR,
                R.string.msg_mandatory_fields_title,
                R.string.msg_fill_required_fields
            )
        }
    }
}
