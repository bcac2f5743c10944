/*
 * Holds three button-content slots for the helpful-challenges dashboard tile, each a label
 * followed by a chevron. They share the follow-progress or learn-more label, the theme's text
 * button color and font, and the standard button icon spacing. The @Composable RowScope receiver
 * matches the content slot of Material 3 buttons, so each can be passed directly as a button's
 * content. They differ only in font size, padding, chevron drawable and how the chevron is sized.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.textButtonColor

object DashboardHelpfulChallengesTileComposables {
    /**
     * Compact variant with 10sp text and a 30dp image chevron, nested in its own Row.
     */
    val followProgressCompactButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(top = 6.dp, end = 2.dp)
        ) {
            Text(text = stringResource(R.string.eco_challenge_dashboard_follow_progress_button_label), color = textButtonColor, fontSize = 10.sp, fontFamily = fontFamily)
            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
            // Decorative image with no content description, so the label text carries the meaning.
            // fillMaxHeight ties it to the row height, and the later size(30.dp) is coerced into
            // those constraints.
            Image(
                painter = painterResource(R.drawable.chevron_droite_opm),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxHeight()
                    .size(30.dp)
            )
        }
    }

    /**
     * Standard variant with 12sp text, no extra padding, and an untinted Icon chevron.
     */
    val followProgressButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.eco_challenge_dashboard_follow_progress_button_label),
                color = textButtonColor,
                fontSize = 12.sp,
                fontFamily = fontFamily
            )
            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
            Icon(
                painter = painterResource(R.drawable.chevron_droite_ecochallenge),
                contentDescription = null,
                modifier = Modifier.alignByBaseline(),
                tint = Color.Unspecified
            )
        }
    }

    /**
     * Larger 14sp variant for the learn-more action. It has 16dp of top padding and fills the
     * button's width, so the label and chevron start at the leading edge.
     */
    val learnMoreButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.common_learn_more),
                color = textButtonColor,
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
            // Same untinted chevron drawable as the standard follow-progress content.
            Icon(
                painter = painterResource(R.drawable.chevron_droite_ecochallenge),
                contentDescription = null,
                modifier = Modifier.alignByBaseline(),
                tint = Color.Unspecified
            )
        }
    }
}
