/*
 * Builds the inside of the regulation button as a RowScope extension, so it can only be invoked
 * with a RowScope receiver. The icon and label are emitted side by side with a standard spacer
 * between them.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.regulationButtonTextColor
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.packedSp

/**
 * Regulation button row: a PDF icon followed by the regulation label, whose semantics carry [description].
 */
internal class RegulationButtonContent(private val description: String) {
    @Composable
    operator fun RowScope.invoke() {
        // The null description makes accessibility services skip the icon and rely on the label's
        // description. Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(R.drawable.fichier_pdf_icon),
            contentDescription = null,
            modifier = Modifier.alignByBaseline(),
            tint = Color.Unspecified
        )
        // ButtonDefaults.IconSpacing is the Material gap between a button icon and its text.
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(R.string.eco_challenge_regulation_cta),
            modifier = Modifier.semantics {
                // Screen readers announce the constructor's description here instead of the
                // visible string resource.
                contentDescription = description
            },
            color = regulationButtonTextColor,
            fontSize = Constants.fontSize16.packedSp(),
            fontFamily = fontFamily,
            textAlign = TextAlign.Center
        )
    }
}
