/*
 * Builds an eco challenge newsfeed item in Compose: a narrow timeline column with a divider and a
 * dot, placed beside a card that holds an image, a description and a call-to-action button.
 * NewsfeedEcoChallengeItemView provides fixed extended margins of 18 and 16 dp and the app theme,
 * then places EcoChallengeCardTimeline and EcoChallengeCard in a row. The click callback passes
 * from the item through the card to EcoChallengeButton, the only element here that handles clicks.
 * Margins, text size and text color come from composition locals, so each composable uses the
 * values of the nearest provider above it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.ecochallenge

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalEdfTextStyles
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import services.composeUtils.theme.dividerColor
import com.zalvonex.edfetmoi.presentation.common.theme.edfFontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.onButtonColor

@Composable
fun EcoChallengeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Inside NewsfeedEcoChallengeItemView this resolves to the 18/16 dp margins provided there,
    // and these margins set the button's content padding.
    val margins = LocalExtendedMargins.current
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RectangleShape,
        contentPadding = PaddingValues(
            horizontal = margins.horizontal,
            vertical = margins.vertical
        ),
        colors = ButtonDefaults.textButtonColors(
            containerColor = Color.White
        )
    ) {
        // The Row gets the same modifier as the TextButton, so a modifier passed by a caller
        // applies to both. EcoChallengeCard passes a plain Modifier, so nothing extra is added
        // here.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(R.string.timeline_eco_challenge_i_register_to_useful_challenges),
                color = onButtonColor(),
                fontSize = LocalEdfTextStyles.current.fontSize,
                fontFamily = edfFontFamily(),
            )
            Spacer(modifier = Modifier.width(ButtonDefaults.IconSpacing))
            // Tint Unspecified keeps the drawable's own colors, and the null content description
            // marks the chevron as decorative next to the text.
            Icon(
                painter = painterResource(id = R.drawable.chevron_droite_ecochallenge),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.align(alignment = Alignment.CenterVertically)
            )
        }
    }
}

@Composable
fun EcoChallengeCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val margins = LocalExtendedMargins.current
    val textStyles = LocalEdfTextStyles.current

        // The end padding adds the outer spacing constant to the provided horizontal margin. The
        // top and bottom use the medium spacing, which keeps the card's edges clear of the
        // timeline row's bounds.
        Card(
            modifier = modifier
                .padding(
                    top = Constants.mediumSpacing.dp,
                    end = margins.horizontal + Constants.outerSpacing.dp,
                    bottom = Constants.mediumSpacing.dp
                ),
            shape = RoundedCornerShape(Constants.smallSpacing.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = Constants.innerSpacing.dp
            )
        ) {
            Column {
                // weight(1f) gives the image whatever height the column has left after the text
                // and the button. Because the parent row stretches the card with fillMaxHeight,
                // the image absorbs any extra height, and Crop fills that area before clipping to
                // the rounded top corners.
                Image(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = Constants.compactSpacing.dp,
                                topEnd = Constants.compactSpacing.dp
                            )
                        )
                        .weight(1f),
                    painter = painterResource(id = R.drawable.newsfeed_eco_challenge_logo),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                // The white background sits behind the text's own padded area, so the description
                // area stays white whatever the card's container color is.
                Text (
                    modifier = Modifier
                        .background(Color.White)
                        .padding(
                            start = margins.horizontal,
                            top = margins.vertical,
                            end = margins.horizontal
                        ),
                    text = stringResource(R.string.dashboard_timeline_eco_challenge_description_label),
                    color = textStyles.color,
                    fontSize = textStyles.fontSize,
                    fontFamily = edfFontFamily(),
                )
                // The card's onClick is forwarded unchanged, so only the button area, not the
                // whole card, triggers it.
                EcoChallengeButton(modifier = Modifier, onClick = onClick)
            }
        }
}

@Composable
fun EcoChallengeCardTimeline(modifier: Modifier = Modifier) {
    val margins = LocalExtendedMargins.current
    // Both children are centered in the Box, so the dot is drawn over the middle of the divider
    // because it is declared later.
    Box(
        modifier = modifier
            .padding(
                start = margins.horizontal,
                top = 0.dp,
                end = margins.horizontal
            )
    ){

        Divider(
            modifier = modifier
                .fillMaxWidth()
                .height(Constants.hairlineSpacing.dp)
                .align(Alignment.Center),
            color = dividerColor
        )

        // The factory runs once to create the platform ImageView. The update block runs again on
        // later recompositions and sets the same dot drawable each time.
        AndroidView(
            modifier = modifier
                .width(Constants.extraLargeSpacing.dp)
                .align(Alignment.Center),
            factory = { ctx ->
                ImageView(ctx).apply {
                    setImageResource(R.drawable.ic_newsfeed_dot)
                    // Clearing the color filter shows the dot drawable in its original colors.
                    setColorFilter(null)
                }
            },
            update = {
                it.setImageResource(R.drawable.ic_newsfeed_dot)
            }
        )

    }
}

@Composable
fun NewsfeedEcoChallengeItemView(
    onClick: () -> Unit
) {
    // Every composable below reads these margins through LocalExtendedMargins instead of any value
    // provided higher up.
    CompositionLocalProvider(
        LocalExtendedMargins provides ExtendedMargins(
            18.dp,
            16.dp
        )
    ) {
        AppTheme {
            // The row's height is its children's minimum intrinsic height, which gives the card's
            // fillMaxHeight a bounded height to fill. The width is the children's maximum
            // intrinsic width.
            Row (
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .width(IntrinsicSize.Max)
            ) {
          // The timeline is declared first, so it sits at the start side of the row, before the
          // card.
          EcoChallengeCardTimeline()
            EcoChallengeCard(
                modifier = Modifier.fillMaxHeight(),
                onClick = onClick
                )
            }

        }
    }

}
