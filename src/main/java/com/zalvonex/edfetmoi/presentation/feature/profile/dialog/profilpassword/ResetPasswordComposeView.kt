/*
 * Renders the profile's password-reset panel as a column: a bold title, a centred illustration,
 * body text and a full-width button. Each of the three texts is looked up by key in the labels
 * repository and falls back to a bundled string resource when the lookup returns null. The button
 * only forwards taps to the caller's onResetPasswordClick, so no reset work happens here. Spacing
 * and text sizes come from CompositionProviderLocal.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.StyledText
import com.zalvonex.edfetmoi.presentation.common.theme.bodyTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.primaryButtonColor
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm.packedSp

import org.koin.compose.koinInject

import com.zalvonex.edfetmoi.presentation.common.theme.titleTextColor

/**
 * labelsRepository defaults to a Koin-injected instance, so callers usually pass only the click
 * handler, though a caller may supply its own repository.
 */
@Composable
fun ResetPasswordComposeView(
    labelsRepository: ResetPasswordLabelsRepository = koinInject(),
    onResetPasswordClick: () -> Unit
) {
    // Children stack top-down and start-aligned; only the image overrides this to centre itself.
    Column(
        modifier = Modifier.padding(top = CompositionProviderLocal.spacing12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lookup runs on every recomposition, and a null result selects
        // R.string.profile_mdp_title instead.
        Text(
            text = labelsRepository.getRemoteResetPasswordLabelsRequest("resetPasswordTitle") ?: stringResource(R.string.profile_mdp_title),
            color = titleTextColor,
            fontSize = CompositionProviderLocal.textSize18.packedSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
        // A null contentDescription makes accessibility services treat the 140dp picture as
        // decorative.
        Image(
            painter = painterResource(R.drawable.img_reset_password),
            contentDescription = null,
            modifier = Modifier
                .padding(top = CompositionProviderLocal.spacing24.dp)
                .size(140.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The size here is the plain float 16f, not a packedSp value as in the two Text calls.
        StyledText(
            labelsRepository.getRemoteResetPasswordLabelsRequest("resetPasswordText") ?: stringResource(R.string.profile_mdp_text),
            FontWeight.Normal,
            16f,
            bodyTextColor,
            modifier = Modifier.padding(top = CompositionProviderLocal.spacing12.dp)
        )
        // RoundedCornerShape with an Int is a percentage, so the corners round by 2% of the
        // button's shorter side.
        Button(
            modifier = Modifier
                .padding(top = CompositionProviderLocal.spacing30.dp)
                .fillMaxWidth(),
            onClick = onResetPasswordClick,
            shape = RoundedCornerShape(2),
            colors = ButtonDefaults.buttonColors(
                containerColor = primaryButtonColor
            )
        ) {
            // The label falls back to R.string.profile_mdp_button_label, and spacing8 padding adds
            // height inside the button.
            Text(
                labelsRepository.getRemoteResetPasswordLabelsRequest("resetPasswordButtonLabel") ?: stringResource(R.string.profile_mdp_button_label),
                fontFamily = fontFamily,
                fontSize = CompositionProviderLocal.textSize16.packedSp(),
                modifier = Modifier.padding(CompositionProviderLocal.spacing8.dp)
            )
        }
    }
}
