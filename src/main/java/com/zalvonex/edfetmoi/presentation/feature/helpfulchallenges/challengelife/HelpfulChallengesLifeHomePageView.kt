package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme

/**
 * The helpful challenges page of a subscribed customer, laid out as its tiles are
 * (EcoChallengeLifeHomePageView1): on the blue page background, a scrolling column with the
 * title, the time left before the marathon starts (days and hours, two digits each), then the
 * tips, rules and unsubscribe links, which call the screen's handlers.
 */
@Composable
fun ecoChallengeLifeHomePageView(
    padding: PaddingValues,
    viewModel: HelpfulChallengesLifeViewModel,
    onGestureTipsClicked: () -> Unit,
    onUnsubscribeClicked: () -> Unit,
    onOpenRulesClicked: () -> Unit,
    onNotificationStatusToggled: (NotificationState) -> Unit,
    daysInString: String,
    hoursInString: String,
) {
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.Blue)
                .padding(padding)
                .fillMaxHeight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(R.string.eco_challenge_intro_title_label), color = Color.White)
                Text(text = stringResource(R.string.dashboard_eco_challenge_marathon_starts_in_label), color = Color.White)
                Text(
                    text = "$daysInString ${stringResource(R.string.common_days_with_a_cap)} " +
                        "$hoursInString ${stringResource(R.string.common_hours_with_a_cap)}",
                    color = Color.White,
                )
                TextButton(onClick = onGestureTipsClicked) {
                    Text(text = stringResource(R.string.eco_challenge_consume_better_cta_label), color = Color.White)
                }
                TextButton(onClick = onOpenRulesClicked) {
                    Text(text = stringResource(R.string.eco_challenge_regulation_cta), color = Color.White)
                }
                TextButton(onClick = onUnsubscribeClicked) {
                    Text(text = stringResource(R.string.eco_challenge_unsubscribe_cta_label), color = Color.White)
                }
            }
        }
    }
}
