/*
 * Builds a dashboard tile for the eco challenges in one of two forms, chosen by showFollowOnly.
 * When it is false, DashboardHelpfulChallengesTile stacks the shared title, then either the
 * marathon countdown (subscribed) or a registration description (not subscribed), then a "know
 * more" row, and the whole column is clickable. When it is true, DashboardBlocActiveChallenge
 * shows an image beside a follow-progress block, laid out for tablet or phone according to
 * UIHelpers.isTablet. All data arrives as parameters; the composables keep no state of their own
 * and only forward the callbacks they are given.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import services.composeUtils.theme.AccentColor
import com.zalvonex.edfetmoi.presentation.common.theme.TextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

/**
 * showFollowOnly takes precedence over subscribed. When it is true, subscribed, both countdown
 * strings and both know-more callbacks are ignored, and only onFollowProgressClick is used. The
 * countdown strings are shown exactly as passed, with no formatting or checks, so an empty string
 * produces an empty bordered box.
 */
@Composable
fun DashboardHelpfulChallengesTile(
    modifier: Modifier = Modifier,
    subscribed: Boolean,
    showFollowOnly: Boolean,
    marathonDayValue: String,
    marathonHoursValue: String,
    onKnowMoreSubscriptionClick: () -> Unit,
    onKnowMoreSubscribedClick: () -> Unit,
    onFollowProgressClick: () -> Unit,
) {
    // Only this branch applies the caller's modifier. The follow branch builds its own Row
    // modifier, so any size or padding passed in is not used when showFollowOnly is true.
    if (showFollowOnly.not()) {
        // Modifiers apply from outer to inner, and padding comes before clickable. The touch area
        // and ripple therefore sit inside the 16dp margin, so a tap in that margin does nothing.
        // IntrinsicSize.Min makes the column as tall as its children's minimum intrinsic heights.
        Column(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .padding(16.dp)
                .clickable {
                    // The whole tile opens the "know more" page matching the subscription state
                    when (subscribed) {
                        true -> onKnowMoreSubscribedClick()
                        false -> onKnowMoreSubscriptionClick()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HelpfulChallengesTitle()
            // Only the middle section depends on the subscription state; the title above and the
            // button below are the same in both states.
            when (subscribed) {
                true -> {
                    MarathonCountdown(
                        marathonDayValue = marathonDayValue,
                        marathonHoursValue = marathonHoursValue
                    )
                }

                false -> {
                    HelpfulChallengesRegistrationContent()
                }
            }
            // Placed last in both branches, so the call-to-action always ends the column.
            KnowMoreButton()
        }
    } else {
        DashboardBlocActiveChallenge(onFollowProgressClick = onFollowProgressClick)
    }
}

/**
 * Text for users who are not yet subscribed. fillMaxWidth with TextAlign.Start keeps it
 * left-aligned across the full tile width. The 16dp top padding separates it from the title row.
 */
@Composable
fun HelpfulChallengesRegistrationContent() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = stringResource(R.string.dashboard_timeline_eco_challenge_description_label),
        fontSize = 16.sp,
        fontFamily = fontFamily,
        color = TextColor,
        textAlign = TextAlign.Start
    )
}

/**
 * Color.Unspecified leaves the drawable's own colours untinted. The null contentDescription makes
 * accessibility services skip the icon and read only the bold label beside it.
 */
@Composable
fun HelpfulChallengesTitle() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.eco_challenge_dashboard_icon),
            tint = Color.Unspecified,
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(R.string.common_the_eco_challenges),
            fontSize = 16.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AccentColor
        )
    }
}

/**
 * A transparent container, RectangleShape and zero content padding make the button draw only its
 * WithArrow content, flush with the column's edges.
 */
@Composable
fun KnowMoreButton() {
    Button(
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(Color.Transparent),
        content = {
            WithArrow(
                text = stringResource(id = R.string.dashboard_eco_challenge_know_more_cta_label),
                icon = painterResource(R.drawable.ic_round_keyboard_arrow_right_24)
            )
        }
    )
}

/**
 * Draws a centred "starts in" label above two boxed values in a centred row: days on the left,
 * hours on the right. Each value has a 1dp accent border with 6dp corners and a 10sp caption below
 * it.
 */
@Composable
fun MarathonCountdown(marathonDayValue: String, marathonHoursValue: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 17.5.dp),
        text = stringResource(R.string.dashboard_eco_challenge_marathon_starts_in_label),
        fontSize = 16.sp,
        fontFamily = fontFamily,
        color = TextColor,
        textAlign = TextAlign.Center
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    )
    {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box only wraps its text, so the border's width follows the string's length: "3"
            // gets a narrow box and "123" a wider one. align(CenterHorizontally) centres the box
            // over the caption whenever the caption is wider.
            Box(
                modifier = Modifier
                    .border(1.dp, AccentColor, RoundedCornerShape(6.dp))
                    .align(Alignment.CenterHorizontally)
            ) {
                Text(
                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                    text = marathonDayValue,
                    fontSize = 16.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Bold,
                    color = AccentColor
                )
            }
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.common_days_with_a_cap),
                fontSize = 10.sp,
                fontFamily = fontFamily,
                color = AccentColor
            )
        }
        // This 4dp start padding is the only gap between the days and hours columns, because the
        // Row uses Arrangement.Center without spacing.
        Column(
            modifier = Modifier.padding(start = 4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .border(1.dp, AccentColor, RoundedCornerShape(6.dp))
            ) {
                Text(
                    modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                    text = marathonHoursValue,
                    fontSize = 16.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Bold,
                    color = AccentColor
                )
            }
            // Unlike the days caption, this caption has no align modifier, so it follows the
            // column's Alignment.Start. If it is narrower than the hours box, it sits at the left
            // edge instead of being centred.
            Text(
                text = stringResource(R.string.common_hours_with_a_cap),
                fontSize = 10.sp,
                fontFamily = fontFamily,
                color = AccentColor
            )
        }
    }
}

/**
 * The Row's clickable and the inner button both call onFollowProgressClick. IntrinsicSize.Min
 * makes the row as tall as the taller of its two halves, which gives the phone view's fillMaxSize
 * a definite height to fill.
 */
@Composable
fun DashboardBlocActiveChallenge(
    onFollowProgressClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable { onFollowProgressClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The image takes half the row width. Crop fills that slot and cuts off any overflow
        // instead of leaving empty bands. Both halves are weighted, so that the row's intrinsic
        // height is measured at the width each half gets (the texts' at half the row, not more).
        Image(
            painter = painterResource(id = R.drawable.def_utiles),
            contentDescription = null,
            modifier = Modifier.weight(1f),
            contentScale = ContentScale.Crop
        )
        Box(modifier = Modifier.weight(1f)) {
            // The two views differ in font size and in vertical layout. The phone view fills this
            // half and pushes its button to the bottom; the tablet view stacks everything from the
            // top.
            when (UIHelpers.isTablet()) {
                true -> {
                    FollowProgressionBlocTabletView(onFollowProgressClick = onFollowProgressClick)
                }

                false -> {
                    FollowProgressionBlocPhoneView(onFollowProgressClick = onFollowProgressClick)
                }
            }
        }

    }
}

/**
 * A compact variant with 11sp text, a 9sp button label and a 2dp gap beside the icon. Without
 * fillMaxSize or SpaceBetween, the button follows right after the description, and any extra row
 * height stays below it.
 */
@Composable
fun FollowProgressionBlocTabletView(
    onFollowProgressClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 10.dp, top = 16.dp, end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.eco_challenge_dashboard_icon),
                tint = Color.Unspecified,
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(start = 2.dp),
                text = stringResource(R.string.common_the_eco_challenges),
                fontSize = 11.sp,
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
                color = AccentColor
            )
        }
        Text(
            modifier = Modifier.padding(top = 6.dp, end = 2.dp),
            text = stringResource(R.string.eco_challenge_dashboard_follow_progress_desc),
            fontSize = 11.sp,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 15.sp,
            color = TextColor,
        )
        // Calls the same callback as the surrounding Row's clickable, so the button and the rest
        // of the block lead to the same action.
        Button(
            onClick = { onFollowProgressClick() },
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            contentPadding = PaddingValues(0.dp),
            content = {
                WithArrow(
                    textFontSize = 9.sp,
                    textColor = AccentColor,
                    iconColor = Color.Unspecified,
                    text = stringResource(id = R.string.eco_challenge_dashboard_follow_progress_label),
                    icon = painterResource(R.drawable.ic_round_keyboard_arrow_right_24)
                )
            }
        )
    }
}

/**
 * Phone variant with 14sp text and wider line height. fillMaxSize stretches the column to the
 * Row's intrinsic height, and SpaceBetween then places the button at the bottom. For example, when
 * the image half makes the row taller than the texts, the extra height becomes a gap between the
 * description and the button.
 */
@Composable
fun FollowProgressionBlocPhoneView(
    onFollowProgressClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 10.dp, top = 16.dp, end = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Groups the header and the description so that SpaceBetween treats them as a single
        // child. The free space then falls only between this group and the button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.eco_challenge_dashboard_icon),
                    tint = Color.Unspecified,
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(R.string.common_the_eco_challenges),
                    fontSize = 14.sp,
                    fontFamily = fontFamily,
                    fontWeight = FontWeight.Bold,
                    color = AccentColor
                )
            }

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.eco_challenge_dashboard_follow_progress_desc),
                fontSize = 14.sp,
                fontFamily = fontFamily,
                lineHeight = 21.sp,
                textAlign = TextAlign.Start,
                color = TextColor
            )
        }
        // Same target as the tablet button, but its 14sp label matches the phone view's text size.
        Button(
            onClick = { onFollowProgressClick() },
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(Color.Transparent),
            contentPadding = PaddingValues(0.dp),
            content = {
                WithArrow(
                    textFontSize = 14.sp,
                    textColor = AccentColor,
                    iconColor = Color.Unspecified,
                    text = stringResource(id = R.string.eco_challenge_dashboard_follow_progress_label),
                    icon = painterResource(R.drawable.ic_round_keyboard_arrow_right_24)
                )
            }
        )
    }
}
