/*
 * Draws the inside of the eco challenge call-to-action button: a label, then an arrow icon,
 * separated by the Material 3 icon gap. It is declared as a RowScope extension, so it must be
 * called inside a Row-based content slot such as a Button's. That scope is what lets the icon use
 * alignByBaseline.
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
import androidx.compose.ui.text.style.TextAlign

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.buttonLabelColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.packedSp

@Composable
internal fun RowScope.usefulGestureEcoChallengeButtonContent(textAlign: TextAlign) {
    // textAlign only arranges lines within the Text's own width, because the surrounding row
    // places the Text itself.
    Text(
        text = stringResource(id = R.string.eco_challenge_consume_better_cta_label),
        color = buttonLabelColor,
        fontSize = Constants.fontSize16.packedSp(),
        fontFamily = fontFamily,
        textAlign = textAlign
    )
    // Applies the standard Material spacing between a button label and its trailing icon.
    Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
    // alignByBaseline lines the icon up with the label's baseline. Color.Unspecified keeps the
    // drawable's own colours. The null description makes screen readers skip the arrow.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_up_right),
        contentDescription = null,
        modifier = Modifier.alignByBaseline(),
        tint = Color.Unspecified
    )
}
