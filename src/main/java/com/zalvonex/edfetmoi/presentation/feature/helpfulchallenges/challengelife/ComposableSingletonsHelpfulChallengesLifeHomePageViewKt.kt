/*
 * Builds the unsubscribe call-to-action as a reusable composable lambda that runs in a caller's
 * RowScope, placing a label and then a chevron inside its own vertically centered Row. Colour,
 * font family and text size come from shared theme and constant values.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.ctaTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.packedSp

/**
 * Content of the eco challenge unsubscribe text button: label followed by a chevron.
 */
internal val unsubscribeButtonContent: @Composable RowScope.() -> Unit = {
	Row (
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The text size comes from Constants.fontSize16 passed through packedSp, so changing that
		// constant resizes this label.
		Text(
			text = stringResource(R.string.eco_challenge_unsubscribe_cta_label),
			color = ctaTextColor,
			fontSize = Constants.fontSize16.packedSp(),
			fontFamily = fontFamily,
		)
		// A null contentDescription leaves the chevron unannounced by accessibility services, and
		// Color.Unspecified keeps the drawable's own colours instead of tinting it.
		Icon(
			painter = painterResource(R.drawable.chevron_droite_ecochallenge),
			contentDescription = null,
			modifier = Modifier.alignByBaseline(),
			tint = Color.Unspecified,
		)
	}
}
