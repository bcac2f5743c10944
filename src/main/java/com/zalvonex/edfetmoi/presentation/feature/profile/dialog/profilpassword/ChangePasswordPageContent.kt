/*
 * Draws the password change page from the view model's state stream, choosing at most one error
 * banner and raising error flags that it passes on to FormInputView. The four MutableState flags
 * come from the caller and are shared: the banners read and clear showPopup, FormInputView writes
 * showPopup through PasswordVisibilityToggle, and the other three are set here and read back as
 * form inputs. On UpdateSuccess it calls onUpdateSuccess once. Below the form, an information text
 * sits in a clickable Box together with an invisible button, and both call onClick.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.profile.ProfilePasswordViewState
import com.zalvonex.edfetmoi.presentation.common.StyledText
import com.zalvonex.edfetmoi.presentation.common.theme.ErrorPopupBannerColor
import com.zalvonex.edfetmoi.presentation.common.theme.InfoTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.ServiceErrorBannerColor
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.AlertErrorViewHorizontalBanner

/**
 * 📄 **Classe pour définir le contenu de la page de modification de mot de passe**
 */
internal class ChangePasswordPageContent(
    private val viewModel: IProfilePasswordContract.ViewModel,
    private val onUpdateSuccess: () -> Unit,
    private val tradeAgreement: TradeAgreement,
    private val content: @Composable (onClickAction: () -> Unit) -> Unit,
    private val onClick: () -> Unit,
    private val showPopup: MutableState<Boolean>,
    private val showErrorPopup: MutableState<Boolean>,
    private val showAuthError: MutableState<Boolean>,
    private val showWrongPasswordError: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The cast throws unless the view model is a ProfilePasswordViewModel. InitialtViewState
        // is used until the flow emits, so none of the branches below is taken on first
        // composition.
        val currentViewState by (viewModel as ProfilePasswordViewModel).viewState
            .collectAsState(ProfilePasswordViewState.InitialtViewState)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A banner needs both showPopup and a matching state; with showPopup false, ErrorPopup
            // and ServiceUnavailableError match no branch and nothing is shown. Example: with
            // state ErrorPopup and showPopup true, the complexity banner appears; tapping dismiss
            // sets showPopup false and hides it while the state stays ErrorPopup.
            if (showPopup.value && currentViewState == ProfilePasswordViewState.ErrorPopup) {
                // Nothing in this class sets it back to false, so once it is set, FormInputView
                // keeps receiving true as showFunctionalErrorValue.
                showErrorPopup.value = true
                AlertErrorViewHorizontalBanner(
                    modifier = Modifier,
                    backgroundColor = ErrorPopupBannerColor,
                    iconId = R.drawable.ic_edf_error,
                    title = stringResource(R.string.profile_edit_password_new_info),
                    body = stringResource(R.string.profile_edit_password_popup_error_complexity),
                    dismissButtonLabel = stringResource(R.string.common_got_it),
                    onDismiss = remember { ErrorPopupDismiss(showPopup) },
                )
            } else if (showPopup.value && currentViewState == ProfilePasswordViewState.ServiceUnavailableError) {
                // Unlike the complexity banner, this branch raises no flag for the form; its
                // dismiss action only clears showPopup.
                AlertErrorViewHorizontalBanner(
                    modifier = Modifier,
                    backgroundColor = ServiceErrorBannerColor,
                    iconId = R.drawable.alert_icon,
                    title = stringResource(R.string.profile_edit_password_erreur_indisponible_title_popup),
                    body = stringResource(R.string.profile_edit_password_erreur_indisponible_message_popup),
                    dismissButtonLabel = stringResource(R.string.common_got_it),
                    onDismiss = remember { ServiceErrorDismiss(showPopup) },
                )
            } else if (currentViewState == ProfilePasswordViewState.FunctionalAuthenticatedError) {
                // These two flags are set without checking showPopup and, like showErrorPopup, are
                // never reset here; they reach FormInputView as its authenticated and
                // wrong-old-password error values.
                showAuthError.value = true
            } else if (currentViewState == ProfilePasswordViewState.FunctionalWrongPassworddError) {
                showWrongPasswordError.value = true
            } else if (currentViewState == ProfilePasswordViewState.UpdateSuccess) {
                // Called once each time the state becomes UpdateSuccess, not on every recomposition.
                LaunchedEffect(currentViewState) { onUpdateSuccess() }
            }

            TitleInputView(alpha = 1.0F)

            // PasswordVisibilityToggle is remembered without a key, so it keeps writing into the
            // showPopup captured at first composition; the Boolean the form passes to it decides
            // whether the banners above can appear. The three flag values are read here, so
            // changing any of them recomposes the form.
            FormInputView(
                viewModel = viewModel,
                tradeAgreement = tradeAgreement,
                content = content,
                onPasswordVisibilityToggle = remember { PasswordVisibilityToggle(showPopup) },
                modifier = Modifier.padding(top = CompositionLocalProvider.formInputTopPadding),
                showFunctionalErrorValue = showErrorPopup.value,
                showWrongOldPasswordValue = showWrongPasswordError.value,
                showAuthenticatedErrorValue = showAuthError.value,
            )

            // remember(onClick) rebuilds the ClickAction wrapper only when a different onClick
            // arrives. TextSizeSemantics gives this Box traversalIndex 14f, the same value as the
            // text and the button inside it.
            Box(
                modifier = Modifier
                    .padding(top = LocalExtendedMargins.current.vertical)
                    .clickable(enabled = true, onClick = remember(onClick) { ClickAction(onClick) })
                    .semantics(mergeDescendants = false, properties = TextSizeSemantics),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The invisible Button, as the later child, is stacked over this text; alpha 0
                // only stops it from being drawn, so it still receives input and calls onClick.
                StyledText(
                    text = stringResource(R.string.rgpd_info_current_account_usage),
                    style = FontWeight.Normal,
                    fontSize = 12.0F,
                    color = InfoTextColor,
                    modifier = Modifier.semantics(mergeDescendants = false, properties = TextSizeSemanticsBody),
                )

                // Invisible full-size button carrying the same click action
                Button(
                    onClick = remember(onClick) { ButtonClickAction(onClick) },
                    modifier = Modifier
                        .fillMaxSize(1.0F)
                        .alpha(0.0F)
                        .semantics(mergeDescendants = false, properties = ButtonTextSizeSemantics),
                ) {}
            }
        }
    }
}
