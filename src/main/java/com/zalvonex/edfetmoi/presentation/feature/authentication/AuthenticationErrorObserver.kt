/*
 * Turns authentication errors into user-facing dialogs for the authentication fragment. Every
 * non-null error first turns off the fragment's loading state. An invalidated refresh token gets a
 * modal popup that leads back to the before-login screen. Any other error shows either a
 * resource-based error dialog or a text message. When that message carries a domain placeholder,
 * its error code is also reported to Dynatrace.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireActivityContext
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationError
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase

internal class AuthenticationErrorObserver(
    private val fragment: AuthenticationFragment
) : (AuthenticationError?) -> Unit {
    override fun invoke(it: AuthenticationError?) {
        it?.let { authenticationError ->
            if (authenticationError == AuthenticationError.INVALIDATE_REFRESH_TOKEN) {
                fragment.setLoading(false)
                val alertDialog = EDFAlertDialogUtils.getEdfAlertDialogBuilder(
                    fragment.requireActivityContext(),
                    EDFAlertDialogType.ACTION,
                    authenticationError.messageResId,
                    authenticationError.code,
                    null,
                    false
                )
                // The popup cannot be dismissed without pressing OK, so the user always ends up on
                // the before-login screen.
                alertDialog.setCancelable(false)
                alertDialog.setActionButton(R.string.common_ok) { _, _ ->
                    fragment.navigateToBeforeLogin()
                }
                AlertDialogUtils.showAlert(alertDialog, InvalidateRefreshTokenPopupHandler(fragment))
            } else {
                fragment.setLoading(false)
                // The message comes from a value shared on AuthenticationError, not from this
                // error instance, so it reflects whatever was last stored there.
                var errorMessage = AuthenticationError.errorMessage
                // With no stored text, the dialog is built only from the error's resource id and
                // code.
                if (errorMessage.isEmpty()) {
                    EDFAlertDialogUtils.showErrorDialog(
                        fragment.requireActivityContext(),
                        EDFAlertDialogType.ERROR,
                        authenticationError.messageResId,
                        authenticationError.code
                    )
                } else {
                    // Log Error Code
                    if (errorMessage.contains("AuthenticationDomain")) {
                        val viewModel = fragment.authenticationViewModel
                        // The result is "SSDM" only if remember-me is allowed, enabled, and the
                        // saved choice is AUTO or SECURED. A failure at any of these checks gives
                        // "NSSDM".
                        val domain = if (IsRememberMeAllowedUseCase().invoke())
                            if (IsRememberMeEnabledUseCase().invoke())
                                if (viewModel.getRememberMeChoiceUseCase.invoke().let { state -> state == RememberMeState.AUTO || state == RememberMeState.SECURED })
                                    "SSDM"
                                else
                                    "NSSDM"
                            else
                                "NSSDM"
                        else
                            "NSSDM"
                        errorMessage = errorMessage.replace("AuthenticationDomain", domain)
                        // This takes the text between the first "(" and the next ")". For example,
                        // "Erreur SSDM(42)" yields "42". If there are no parentheses, the whole
                        // message becomes the code.
                        val code = errorMessage.substringAfter("(").substringBefore(")")
                        val action = Dynatrace.enterAction("resp_code_erreur")
                        action.reportValue("statutMobile_code_erreur", code)
                        DynatraceUtils.leaveAction(action)
                    }

                    // When a resource id is present, its string becomes the dialog title, as in
                    // other showDialog calls. Otherwise the title is null and only the message is
                    // shown.
                    authenticationError.messageResId?.let { code ->
                        EDFAlertDialogUtils.showDialog(
                            fragment.requireActivityContext(),
                            EDFAlertDialogType.ERROR,
                            fragment.getString(code),
                            errorMessage
                        )
                    } ?: run {
                        EDFAlertDialogUtils.showDialog(
                            fragment.requireActivityContext(),
                            EDFAlertDialogType.ERROR,
                            null,
                            errorMessage
                        )
                    }
                }
            }
        }
    }
}
