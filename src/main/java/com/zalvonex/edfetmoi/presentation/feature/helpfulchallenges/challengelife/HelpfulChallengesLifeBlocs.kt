/*
 * EcoChallengeLifeHomePageViewSingleTile switches on the cell type and either calls a block here
 * directly or builds a *Content holder and invokes it at once with (). The private ChallengeCard,
 * BlocTitle and PageText give the shared look: a white card with an optional border, a bold title,
 * and white text placed straight on the page. The blocks fed by the view model collect its
 * StateFlows with collectAsState, so they recompose on each emission and draw nothing while the
 * state is not one they display.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.packedSp

/*
 * The blocks of the helpful challenges page (EcoChallengeLifeHomePageViewSingleTile), as the
 * page's tiles and their content holders (the *Content classes) call them: each shows its texts
 * on a white card of the blue page.
 */

@Composable
private fun ChallengeCard(modifier: Modifier, borderColor: Color? = null, content: @Composable () -> Unit) {
    // The caller's modifier comes first, so its modifiers apply before fillMaxWidth and the outer
    // padding; a border of width spacing2 is drawn only when borderColor is non-null.
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = Constants.spacing16.dp, vertical = Constants.spacing8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = borderColor?.let { BorderStroke(Constants.spacing2.dp, it) },
    ) {
        // Every child of a card gets the inner spacing16 padding and a spacing4 gap between
        // siblings.
        Column(modifier = Modifier.padding(Constants.spacing16.dp), verticalArrangement = Arrangement.spacedBy(Constants.spacing4.dp)) {
            content()
        }
    }
}

/**
 * The title is black by default; MonitoringValues passes the tile's textColor instead.
 */
@Composable
private fun BlocTitle(text: String, color: Color = Color.Black) {
    Text(text = text, color = color, fontWeight = FontWeight.Bold, fontSize = Constants.fontSize18.packedSp())
}

@Composable
private fun PageText(text: String) {
    // Used for text that sits on the page rather than on a card, hence the white colour and
    // horizontal padding only.
    Text(text = text, color = Color.White, fontSize = Constants.fontSize16.packedSp(), modifier = Modifier.padding(horizontal = Constants.spacing16.dp))
}

/** The challenges' name over the page. */
@Composable
internal fun HelpfulChallengesLifeLogoTop() {
    Text(
        text = stringResource(R.string.menu_eco_challenge),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = Constants.fontSize24.packedSp(),
        modifier = Modifier.padding(Constants.spacing16.dp),
    )
}

/** The page's bottom: the challenges' name again. */
@Composable
internal fun HelpfulChallengesLifeLogoBottom() {
    // The footer shows the same string as the header, but through PageText, so it is neither bold
    // nor at the header's size.
    PageText(stringResource(R.string.menu_eco_challenge))
}

/** The page's title. */
@Composable
internal fun HelpfulChallengesLifeTitle(modifier: Modifier) {
    Text(
        text = stringResource(R.string.eco_challenge_intro_title_label),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = Constants.fontSize22.packedSp(),
        modifier = modifier.padding(horizontal = Constants.spacing16.dp),
    )
}

/** The time left before the marathon starts: [firstText] days and [secondText] hours. */
@Composable
internal fun CountDownBloc(modifier: Modifier, firstText: String, secondText: String) {
    ChallengeCard(modifier) {
        BlocTitle(stringResource(R.string.dashboard_eco_challenge_marathon_starts_in_label))
        // The two values are joined with single spaces: firstText "3" and secondText "12" give "3
        // <days label> 12 <hours label>".
        Text("$firstText ${stringResource(R.string.common_days_with_a_cap)} $secondText ${stringResource(R.string.common_hours_with_a_cap)}")
    }
}

/** The customer refused the notifications: a prompt to turn them on (its state goes to [onStateChanged]). */
@Composable
internal fun NotificationBloc(viewModel: HelpfulChallengesLifeViewModel, onStateChanged: (NotificationState) -> Unit) {
    // The consent state is read once per composition from the use case's cell; it is not
    // collected, so this block does not recompose by itself when the state changes.
    val state = viewModel.getNotificationConsentCellUseCase().cell.consentState
    ChallengeCard(Modifier) {
        BlocTitle(stringResource(R.string.msg_activate_notification_toast))
        // REFUSED_CMP selects the CMP holder; every other state selects the system-notification
        // holder. Both are given the same onStateChanged.
        TextButton(
            onClick = if (state == NotificationState.REFUSED_CMP) NotificationBlocRefusedCmp(onStateChanged)
            else NotificationBlocRefusedNotificationSystem(onStateChanged),
        ) { Text(stringResource(R.string.eco_challenge_dashboard_follow_progress_button_label)) }
    }
}

/** The marathon follow-up's title. */
@Composable
internal fun MarathonFollowTitle(modifier: Modifier) {
    Text(
        text = stringResource(R.string.eco_challenge_dashboard_follow_progress_label),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = Constants.fontSize18.packedSp(),
        modifier = modifier.padding(horizontal = Constants.spacing16.dp, vertical = Constants.spacing8.dp),
    )
}

/**
 * The marathon's consumption against the same days a year before
 * (HelpfulChallengesLifeViewModel.consumptionMonitoringState): the share removed, the kWh and the
 * day of the last reading, under [label].
 */
@Composable
internal fun LifeConsumptionMonitoringTile(modifier: Modifier, label: String, viewModel: HelpfulChallengesLifeViewModel) {
    // Reading through the delegate subscribes this composable, so each new state from the
    // StateFlow recomposes the tile.
    val state by viewModel.consumptionMonitoringState.collectAsState()
    // The state is copied into a local val so that the is-checks can smart-cast it; a delegated
    // property cannot be smart-cast.
    when (val tile = state) {
        is LifeConsumptionMonitoringTileUiState.InProgress ->
            MonitoringValues(modifier, label, tile.percentage, tile.title, tile.subtitle, tile.textColor, tile.borderColor, tile.variationValue, tile.updateDate)
        is LifeConsumptionMonitoringTileUiState.ChallengeFinished ->
            MonitoringValues(modifier, label, tile.percentage, tile.title, tile.subtitle, tile.textColor, tile.borderColor, tile.variationValue, tile.updateDate)
        // On error a card with a fixed error text replaces the values.
        LifeConsumptionMonitoringTileUiState.Error -> ChallengeCard(modifier) { Text(stringResource(R.string.eco_challenge_unsubscribe_popup_error_description)) }
        // While loading nothing is emitted, so the tile takes no space until data arrive.
        LifeConsumptionMonitoringTileUiState.Loading -> Unit
    }
}

/**
 * InProgress and ChallengeFinished pass the same fields, so the two states differ on screen only
 * through their values; title and subtitle are string resource ids.
 */
@Composable
private fun MonitoringValues(
    modifier: Modifier, label: String, percentage: String, title: Int, subtitle: Int,
    textColor: Color, borderColor: Color, variationValue: String, updateDate: String,
) {
    ChallengeCard(modifier, borderColor) {
        Text(label)
        Text(text = percentage, color = textColor, fontWeight = FontWeight.Bold, fontSize = Constants.fontSize32.packedSp())
        BlocTitle(stringResource(title), textColor)
        Text(stringResource(subtitle))
        // The semantics block is built from the same variationValue that the line displays.
        Text(text = variationValue, modifier = Modifier.semantics(properties = MonitoringTileContentDescription(variationValue)))
        Text(updateDate)
    }
}

/** The sprint under way (HelpfulChallengesLifeViewModel.sprintTileState): its month, days and goal. */
@Composable
internal fun HelpfulChallengesLifeSprintChallengeBloc(modifier: Modifier, viewModel: HelpfulChallengesLifeViewModel) {
    val state by viewModel.sprintTileState.collectAsState()
    // Any state other than InProgress returns before the card, so the sprint tile then draws
    // nothing.
    val sprint = state as? LifeSprintTileUiState.InProgress ?: return
    ChallengeCard(modifier) {
        BlocTitle(sprint.month)
        Text(sprint.period)
        Text(sprint.days)
        Text(sprint.objetiveInTarget)
    }
}

/** The title of the sprints' history. */
@Composable
internal fun SprintHistoryTitle() {
    PageText(stringResource(R.string.eco_challenge_history_title))
}

/** The past sprints (HelpfulChallengesLifeViewModel.sprintHistoryState), one block each. */
@Composable
internal fun SprintHistoryTimeline(modifier: Modifier, viewModel: HelpfulChallengesLifeViewModel) {
    val state by viewModel.sprintHistoryState.collectAsState()
    // Until the history state is Success, no column is emitted at all.
    val history = state as? SprintHistoryUiState.Success ?: return
    Column(modifier) {
        // Each item builds its content holder and calls it at once, in list order; isDotted is
        // negated before it is passed on.
        history.sprintHistoryItemsList.forEach { item ->
            SprintHistoryBlocContent(item.month, item.statusColor, !item.isDotted, item.period, item.status, item.objective, 0)()
        }
    }
}

/** One past sprint: its month, its period, its result and its goal. */
@Composable
internal fun SprintHistoryBloc(title: String, color: Color, enabled: Boolean, subtitle: String, detail: String, unit: String, currentY: Int) {
    // currentY becomes extra top padding in dp; 0 adds none.
    ChallengeCard(Modifier.padding(top = currentY.dp)) {
        BlocTitle(title)
        Text(subtitle)
        Text(text = detail, color = color)
        // The last line appears only when enabled is true.
        if (enabled) Text(unit)
    }
}

/** How the customer's data are analysed. */
@Composable
internal fun AnalysisOfYourDataBloc(modifier: Modifier) {
    ChallengeCard(modifier) {
        BlocTitle(stringResource(R.string.eco_challenge_consents_title))
        Text(stringResource(R.string.eco_challenge_consents_description_label))
    }
}

/** The title of the gifts to win. */
@Composable
internal fun HelpfulChallengesLifeRewardsToWinBloc() {
    BlocTitle(stringResource(R.string.eco_challenge_intro_description_label))
}

/** A block common to the challenges: [title], [description] and, when given, a badge count. */
@Composable
internal fun HelpfulChallengesCommonBloc(modifier: Modifier, title: String, style: Int, description: String, badgeCount: Int?) {
    // The shared empty semantics block adds a semantics node without properties, and the same
    // lambda object is passed on every recomposition.
    ChallengeCard(modifier.semantics(properties = HelpfulChallengesCommonBlocNoSemantics.instance)) {
        BlocTitle(title)
        Text(description)
        // A null badge draws no line; 0 is shown as "0".
        badgeCount?.let { Text("$it") }
    }
}

/** The rules' button (a PDF). */
@Composable
internal fun RegulationButton(modifier: Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        // The content holder is built with the label and invoked inside the button's content.
        with(RegulationButtonContent(stringResource(R.string.eco_challenge_regulation_cta))) { invoke() }
    }
}

/** One tile of the page, after its [cellType]. */
@Composable
internal fun EcoChallengeLifeHomePageViewSingleTile(
    modifier: Modifier,
    title: String,
    horizontalAlignment: Alignment.Horizontal,
    cellType: HelpfulChallengesHomeCellType,
    viewModel: HelpfulChallengesLifeViewModel,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onNotificationStatusToggled: (NotificationState) -> Unit,
    label: String,
    description: String,
) {
    // The tiles arrive in the order of the caller's data source; each branch emits its blocks
    // straight into the caller's scrolling column.
    when (cellType) {
        HelpfulChallengesHomeCellType.HEADER_LOGO -> HelpfulChallengesLifeLogoTop()
        HelpfulChallengesHomeCellType.NOTIFICATION -> NotificationBlocContent(viewModel, onNotificationStatusToggled)()
        HelpfulChallengesHomeCellType.TITLE_HELPFUL_CHALLENGES -> HelpfulChallengesLifeTitleContent(modifier)()
        // For the countdown, label and description are the day and hour values.
        HelpfulChallengesHomeCellType.COUNTDOWN -> CountDownBloc(modifier, label, description)
        HelpfulChallengesHomeCellType.TITLE_FOLLOW_MARATHON -> MarathonFollowTitleContent(modifier)()
        // The monitoring tile's label is a fixed string resource here, not the label parameter.
        HelpfulChallengesHomeCellType.CONSUMPTION_MONITORING ->
            LifeConsumptionMonitoringTileContent(modifier, stringResource(R.string.eco_challenge_dashboard_follow_progress_desc), viewModel)()
        HelpfulChallengesHomeCellType.SPRINT_TILE -> HelpfulChallengesLifeSprintChallengeBlocContent(modifier, viewModel)()
        // HISTORY emits two siblings, the title and then the timeline.
        HelpfulChallengesHomeCellType.HISTORY -> {
            SprintHistoryTitleContent()()
            SprintHistoryTimelineContent(modifier, viewModel)()
        }
        // Tips, rules and unsubscribe use the first, second and third click callbacks
        // respectively.
        HelpfulChallengesHomeCellType.TIPS -> TextButton(onClick = onFirstClick, modifier = modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) { usefulGestureEcoChallengeButtonContent(androidx.compose.ui.text.style.TextAlign.Center) }
        }
        HelpfulChallengesHomeCellType.DATA_ANALYSIS -> AnalysisOfYourDataBloc(modifier)
        // The gifts tile puts the rewards heading and the title parameter on one card.
        HelpfulChallengesHomeCellType.GIFTS -> ChallengeCard(modifier) {
            HelpfulChallengesLifeRewardsToWinBloc()
            Text(title)
        }
        HelpfulChallengesHomeCellType.RULES -> RegulationButtonLayout(modifier, onSecondClick)()
        HelpfulChallengesHomeCellType.UNSUBSCRIBE -> TextButton(onClick = onThirdClick, modifier = modifier) {
            Text(text = stringResource(R.string.eco_challenge_unsubscribe_cta_label), color = Color.White)
        }
        HelpfulChallengesHomeCellType.FOOTER_LOGO -> HelpfulChallengesLifeLogoBottom()
        // Five cell types share one common block, with null for the badge. The enum ordinal is
        // passed as style, so its value depends on the enum's declaration order, and reordering
        // the enum changes it.
        HelpfulChallengesHomeCellType.PROGRAM_CHALLENGE_COMMON_BLOC,
        HelpfulChallengesHomeCellType.MARATHON_CHALLENGE_COMMON_BLOC,
        HelpfulChallengesHomeCellType.THREE_SPRINT_CHALLENGE_COMMON_BLOC,
        HelpfulChallengesHomeCellType.TOP_START_BOX,
        HelpfulChallengesHomeCellType.TOP_END_BOX ->
            HelpfulChallengesCommonBloc(modifier, label, cellType.ordinal, description, null)
    }
}
