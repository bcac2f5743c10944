/*
 * Base dialog fragment for editing an IBAN that binds its view model and navigator through a
 * Toothpick module, then reacts to the view model's state stream. Each IbanViewState that reaches
 * the observer closes the waiting dialog and is then matched to a reaction. Successful tracks a
 * page view and opens the validated form. Validation and error states show alert dialogs,
 * SessionExpired asks the host activity to disconnect, and Loading shows the spinner again. The
 * observer casts viewModel and navigator to their concrete classes, so both must already be
 * injected when startViewModelObservations runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseDialogFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.IbanViewState
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import toothpick.config.Module
import toothpick.ktp.binding.module

abstract class AbstractEditIbanFragment : KtpBaseDialogFragment() {

    /**
     * Stays null until onActivityCreated runs; only the SessionExpired branch reads it.
     */
    private var privateActivity: EDFFragmentActivityPrivate? = null
    /**
     * Injected from the module below; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IEditIbanContract.ViewModel
    lateinit var navigator: IEditIbanContract.ViewNavigation

    /**
     * Built lazily so a context exists when it is created; one instance is shown on Loading and
     * dismissed by every later state.
     */
    protected val waitingDialog by lazy { WaitingDialog(fragmentContext()) }

    companion object {
        private val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        privateActivity = fragmentActivity<EDFFragmentActivityPrivate>()
    }

    override fun getInjectionModule(): Module {
        return module {
            // ViewModelProvider(this) scopes the instance to this fragment, so it outlives
            // configuration changes; the observer relies on it being an EditIbanViewModel.
            bind(IEditIbanContract.ViewModel::class.java).toInstance(
                ViewModelProvider(this@AbstractEditIbanFragment).get(
                    EditIbanViewModel::class.java))
            // Several branches cast navigator to EditIbanNavigator to reach its context, so
            // binding another implementation here would make those casts fail.
            bind(IEditIbanContract.ViewNavigation::class.java).to(EditIbanNavigator::class.java)
        }
    }

    override fun startViewModelObservations() {

        (viewModel as EditIbanViewModel).viewState.observe(this, Observer {
            // Runs before the branching, so any state, including one no branch matches, ends a
            // pending spinner. Loading dismisses and then shows it again.
            waitingDialog.dismiss()
            if (it == IbanViewState.Successful) {
                // Success first records the confirmation page view, then opens the validated form
                // on the host activity.
                TrackingUtils.getInstance()
                        .trackPageViewDefault(getString(R.string.FacturesPaiements_message_confirmation_TC_PAGE))
                navigator.showValidatedForm(fragmentActivity<FragmentActivity>())
                // On this layout the edit form is shown as a dialog, close it once saved
                if (UIHelpers.isTablet()) {
                    dismiss()
                }
            } else if (it == IbanViewState.OwnerFieldInvalidContent) {
                // Content errors pass a null title; only the length errors further down supply the
                // invalid-IBAN title.
                navigator.showAlerteDialog(
                        fragmentActivity<FragmentActivity>(),
                        null,
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_iban_owner_incorrect_format_text)
                )
            } else if (it == IbanViewState.IbanFieldInvalidContent) {
                navigator.showAlerteDialog(
                        fragmentActivity<FragmentActivity>(),
                        null,
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_iban_incorrect_format_text)
                )
            } else if (it == IbanViewState.OwnerAndIbanFieldInvalidContent) {
                // Both content errors are reported in one dialog, the owner message and the IBAN
                // message joined by a newline.
                navigator.showAlerteDialog(
                        fragmentActivity<FragmentActivity>(),
                        null,
                        "${(navigator as EditIbanNavigator).getContext().getString(R.string.msg_iban_owner_incorrect_format_text)}\n" +
                                "${(navigator as EditIbanNavigator).getContext().getString(R.string.msg_iban_incorrect_format_text)}"
                )
            } else if (it == IbanViewState.SessionExpired) {
                // The safe call means nothing happens if the activity reference was never
                // captured.
                privateActivity?.disconnectApplicative(1)
            } else if (it is IbanViewState.Error) {
                // Error carries resource ids; the optional titleRes is converted with toInt before
                // lookup, so a null title reaches the dialog as null, while messageRes is always
                // resolved.
                navigator.showAlerteDialog(fragmentActivity<FragmentActivity>(), it.titleRes?.let { it1 -> getString(it1.toInt()) }, getString(it.messageRes))
            } else if (it == IbanViewState.ConnectionUnavailable) {
                // Shown through EDFAlertDialogUtils with the FAILURE type instead of the
                // navigator.
                EDFAlertDialogUtils.showAlertDialog(fragmentActivity<FragmentActivity>(),
                        EDFAlertDialogType.FAILURE,
                        (navigator as EditIbanNavigator).getContext().getString(R.string.MSG_AUTH_01_TITLE),
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_please_connect_mobile_version))
            } else if (it == IbanViewState.Loading) {
                waitingDialog.show()
            } else if (it == IbanViewState.IbanFieldInvalidLength) {
                navigator.showAlerteDialog(
                        fragmentActivity<FragmentActivity>(),
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_invalid_iban_title),
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_iban_incorrect_format_text)
                )
            } else if (it == IbanViewState.OwnerAndIbanFieldInvalidLength) {
                // Combined length error: the missing-name text first, then the IBAN format text,
                // on separate lines.
                navigator.showAlerteDialog(
                        fragmentActivity<FragmentActivity>(),
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_invalid_iban_title),
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_no_name_given_text) + "\n" +
                                (navigator as EditIbanNavigator).getContext().getString(R.string.msg_iban_incorrect_format_text)
                )
            } else if (it == IbanViewState.OwnerFieldInvalidLength) {
                // Last branch; no else follows, so any other state only dismisses the waiting
                // dialog.
                navigator.showAlerteDialog(
                        fragmentActivity<FragmentActivity>(),
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_invalid_iban_title),
                        (navigator as EditIbanNavigator).getContext().getString(R.string.msg_no_name_given_text)
                )
            }
        })
    }
}
