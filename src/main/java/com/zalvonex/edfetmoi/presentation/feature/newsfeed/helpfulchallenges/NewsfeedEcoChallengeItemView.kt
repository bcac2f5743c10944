/*
 * Draws one newsfeed timeline entry: a timeline column on the left (a vertical line with a dot
 * centred on it) and a card on the right with a logo, a description and a white button that calls
 * onClick. NewsfeedEcoChallengeItemView is the only public entry point. It provides the margins
 * that every private composable here reads through LocalExtendedMargins, then wraps the Row in
 * AppTheme. The Row's intrinsic sizing is what lets the timeline line stretch to the card's
 * height.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.helpfulchallenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import android.widget.ImageView

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedFont
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.buttonTextColor
import services.composeUtils.theme.dividerColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

@Composable
private fun EcoChallengeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // When called from NewsfeedEcoChallengeItemView, these are the ExtendedMargins(18.dp, 16.dp)
    // provided there. The same values set the button's content padding.
    val margins = LocalExtendedMargins.current

    // The rectangular shape and white container make the button read as the flat bottom strip of
    // the card rather than a separate rounded button.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        contentPadding = PaddingValues(
            horizontal = margins.horizontal,
            vertical = margins.vertical,
        ),
    ) {
        // The Row reuses the caller's modifier. From EcoChallengeCard that is fillMaxWidth, so
        // both the button and its Row span the card.
        Row(modifier = modifier) {
            Text(
                text = stringResource(R.string.timeline_eco_challenge_i_register_to_useful_challenges),
                color = buttonTextColor,
                fontSize = LocalExtendedFont.current.fontSize,
                fontFamily = fontFamily,
            )
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            // The chevron has no content description, so accessibility services skip it. It is
            // aligned vertically to the centre of the label text.
            Icon(
                painter = painterResource(id = R.drawable.chevron_droite_ecochallenge),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                tint = Color.Yellow,
            )
        }
    }
}

@Composable
private fun EcoChallengeCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val margins = LocalExtendedMargins.current
    val font = LocalExtendedFont.current
    // The start padding is zero so the card sits directly against the timeline column. The end
    // padding adds Constants.extraHorizontalPadding on top of the horizontal margin.
    Card(
        modifier = modifier.padding(
            start = 0.dp,
            top = Constants.verticalPadding,
            end = margins.horizontal + Constants.extraHorizontalPadding,
            bottom = Constants.verticalPadding,
        ),
        shape = RoundedCornerShape(Constants.cardCornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = Constants.cardElevation)
    ) {
        Column {
            // weight(1f) gives the logo whatever height the Column has left after the text and the
            // button are measured. ContentScale.FillHeight then scales the image to that height.
            // The top corners are clipped to match the card's rounded top.
            Image(
                painter = painterResource(id = R.drawable.newsfeed_eco_challenge_logo),
                contentDescription = null,
                modifier = modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = Constants.logoCornerRadius,
                            topEnd = Constants.logoCornerRadius,
                        )
                    )
                    .weight(1f),
                contentScale = ContentScale.FillHeight,
            )
            // The padding is applied only at the start, top and end, so the button follows the
            // text with no gap below it.
            Text(
                text = stringResource(id = R.string.dashboard_timeline_eco_challenge_description_label),
                modifier = modifier
                    .background(Color.White, shape = RectangleShape)
                    .padding(
                        start = margins.horizontal,
                        top = margins.vertical,
                        end = margins.horizontal,
                    ),
                color = font.color,
                fontSize = font.fontSize,
                fontFamily = fontFamily,
            )
            EcoChallengeButton(modifier = modifier, onClick = onClick)
        }
    }
}

@Composable
private fun EcoChallengeCardTimeline(
    modifier: Modifier = Modifier,
) {
    val margins = LocalExtendedMargins.current

    // The divider and the dot are both aligned to the Box centre, so the dot sits on the line.
    Box(
        modifier = modifier.padding(horizontal = margins.horizontal),
    ) {

        // fillMaxHeight spans the full entry because the parent Row uses IntrinsicSize.Min height.
        // Without that, the line would not follow the card's height.
        Divider(
            modifier = modifier
                .fillMaxHeight()
                .width(Constants.dividerHeight)
                .align(Alignment.Center),
            color = dividerColor,
        )

        // The dot is drawn with a classic ImageView. Setting colorFilter to null shows the
        // drawable untinted. The update block sets the same resource again on each recomposition.
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    setImageResource(R.drawable.ic_newsfeed_dot)
                    colorFilter = null
                }
            },
            modifier = modifier
                .size(Constants.dotHeight)
                .align(Alignment.Center),
            update = { view ->
                view.setImageResource(R.drawable.ic_newsfeed_dot)
            },
        )
    }
}

/**
 * Helpful Challenges info view for the newsfeed timeline.
 *
 * @param onClick Button listener
 */
@Composable
fun NewsfeedEcoChallengeItemView(
    onClick: () -> Unit,
) {
    // The provided margins apply to every composable nested below here, including the theme
    // content and the three private composables.
    CompositionLocalProvider(
        LocalExtendedMargins provides ExtendedMargins(18.dp, 16.dp),
    ) {
        AppTheme {
            // IntrinsicSize.Min height makes the Row as tall as its tallest child needs, which
            // here is the card. The timeline Box then measures against that height.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .width(IntrinsicSize.Max),
            ) {
                // The timeline is emitted first so that it sits to the left of the card.
                EcoChallengeCardTimeline()
                EcoChallengeCard(modifier = Modifier.fillMaxWidth(), onClick = onClick)
            }
        }
    }
}
