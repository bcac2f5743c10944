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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.HelpfulChallengesLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import org.koin.core.context.GlobalContext

/**
 * The helpful challenges page of a subscribed customer (EcoChallengeLifeHomePageViewContent): on the
 * blue page background, a scrolling column with one tile per cell of the view model's data source
 * (EcoChallengeLifeHomePageViewSingleTile). The gifts' tile shows the prize draw's date of the CMS
 * labels (else the app's), the countdown the time left before the marathon starts (days and
 * hours, two digits each); the tips, rules and unsubscribe tiles call the screen's handlers.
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
    val labelsRepository = remember { GlobalContext.get().getOrNull<HelpfulChallengesLabelsRepository>() }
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
                val prizeDrawDate = labelsRepository?.getRemoteHelpfulChallengesLabel("eco_challenge_prize_draw_date")
                    ?: stringResource(R.string.eco_challenge_winner_toss_date)
                viewModel.dataSource.forEach { cellType ->
                    EcoChallengeLifeHomePageViewSingleTile(
                        Modifier,
                        prizeDrawDate,
                        Alignment.CenterHorizontally,
                        cellType,
                        viewModel,
                        onGestureTipsClicked,
                        onOpenRulesClicked,
                        onUnsubscribeClicked,
                        onNotificationStatusToggled,
                        daysInString,
                        hoursInString,
                    )
                }
            }
        }
    }
}
