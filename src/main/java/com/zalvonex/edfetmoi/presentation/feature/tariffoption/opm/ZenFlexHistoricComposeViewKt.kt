/*
 * Renders the tariff option's history of PEAK_DAY and REWARD_DAY entries. ZenFlexHistoricView
 * collects the view model's count and consumptions state and draws a timeline, an empty view or an
 * unavailable view from them. On success, HistoryTimeline hands a map of month keys to entries to
 * a lazy list. Its header is built by HistoryTimelineHeader from a title, FilterView and a
 * description, and its entries are drawn by HistoryTimelineItem and HistoryBlock, with SetDrawable
 * for the day tile. The view model's count flows down as pageIndex and acts as the active-filter
 * count, which sets the filter bar's text, sizes and badge. Most labels ask OpmLabelsRepository
 * for a remote label first and fall back to a bundled string resource when it returns null.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.model.ChallengeType
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.presentation.common.AccessibleText
import com.zalvonex.edfetmoi.presentation.common.StyledText
import com.zalvonex.edfetmoi.presentation.common.theme.BodyTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.IconTintColor
import com.zalvonex.edfetmoi.presentation.common.theme.accent
import com.zalvonex.edfetmoi.presentation.common.theme.disabledBackground
import com.zalvonex.edfetmoi.presentation.common.theme.filterIconTint
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.peakDayBackground
import com.zalvonex.edfetmoi.presentation.common.theme.rewardDayBackground
import com.zalvonex.edfetmoi.presentation.common.theme.textColor
import kotlin.math.roundToInt
import org.koin.androidx.compose.koinViewModel
import services.composeUtils.theme.TitleTextColor
import org.koin.compose.koinInject

/**
 * Filter bar between the history title and description. pageIndex is read as the active-filter
 * count. With 0 it shows the since text with the earliest begin date in normal weight, a large
 * icon and a smaller link. Any other value shows the filtered text in bold, a small icon, a larger
 * accent link and the count badge.
 */
@Composable
fun FilterView(
    onClose: () -> Unit,
    viewModel: ZenFlexHistoricViewModel,
    pageIndex: Int,
    labelsRepository: OpmLabelsRepository,
    onRetry: () -> Unit
) {
    // Held in remembered state without keys, so the date is formatted from minBeginDate on this
    // FilterView's first composition and then kept across recompositions.
    val minBeginDateText = remember {
        mutableStateOf(formatDate("dd/MM/yyyy", viewModel.minBeginDate.value))
    }

    val isFilterSelected = pageIndex != 0
    val fontWeight = if (!isFilterSelected) { FontWeight.Normal } else { FontWeight.Bold }

    Row(
        modifier = Modifier.padding(Constants.defaultPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The since resource is used as a format pattern whose single argument is the formatted
        // date; String.format applies the default locale.
        val combinedString = if (!isFilterSelected) {
            String.format(
                stringResource(id = R.string.opm_history_filter_since),
                minBeginDateText.value
            )
        } else {
            stringResource(
                id = R.string.opm_history_filtered
            )
        }

        Text(
            text = combinedString,
            fontWeight = fontWeight,
            color = accent,
            fontSize = Constants.labelTextSize.packedSp(),
            fontFamily = fontFamily
        )
        // Takes all free width of the row, so the status text stays at the start and the icon,
        // link and badge sit at the end.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(if (isFilterSelected) Constants.smallIconSize.dp else Constants.largeIconSize.dp),
                painter = painterResource(id = R.drawable.filter_opm_icon),
                contentDescription = "",
                tint = filterIconTint
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Tapping the link calls onClose first and then onRetry.
            Text(
                modifier = Modifier.clickable(onClick = {
                    onClose()
                    onRetry()
                }),
                text = labelsRepository.getRemoteOpmLabel(
                    "historyFilterLabel"
                ) ?: stringResource(R.string.common_filter),
                fontWeight = fontWeight,
                color = if (!isFilterSelected) { filterIconTint } else { accent },
                fontSize = if (!isFilterSelected) {
                    Constants.bodyTextSize.packedSp()
                } else {
                    Constants.titleTextSize.packedSp()
                }
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The badge is drawn only for a non-zero count, so an unfiltered list never shows a
            // zero badge.
            if (isFilterSelected) {
                CounterOfFiltersActive(pageIndex)
            }
        }
    }
}

/**
 * Entry point of the history content. It collects count and consumptionsState, so each emission
 * recomposes it, and it renders one of three states. Any other state draws nothing.
 */
@Composable
fun ZenFlexHistoricView(
    contentPaddingValues: PaddingValues,
    viewmodel: ZenFlexHistoricViewModel,
    labelsRepository: OpmLabelsRepository = koinInject(),
    onHistoryInfoClick: () -> Unit,
    onHistoryFilterClick: () -> Unit,
    sendTag: () -> Unit
) {
    val countState = viewmodel.count.collectAsState()
    val uiState = viewmodel.consumptionsState.collectAsState()
    when (uiState.value) {
        is HistoryConsumptionsViewState.HistoryConsumptionsSuccess -> {
            // State.value is a property read, so Kotlin cannot smart-cast it after the is check;
            // the explicit cast reads the same value again.
            val successValue = (uiState.value as HistoryConsumptionsViewState.HistoryConsumptionsSuccess)
            // countState.value goes into the pageIndex slot, where FilterView uses it as the
            // active-filter count.
            HistoryTimeline(
                contentPaddingValues,
                successValue.historyItems,
                labelsRepository,
                onHistoryInfoClick,
                onHistoryFilterClick,
                viewmodel,
                countState.value,
                sendTag
            )
        }

        is HistoryConsumptionsViewState.HistoryConsumptionsEmpty -> {
            val historyTitle = labelsRepository
                .getRemoteOpmLabel("historyTitle")
                ?: stringResource(id = R.string.tariff_option_opm_historic_title)

            val historyLabel = labelsRepository
                .getRemoteOpmLabel("historyLabel")
                ?: stringResource(id = R.string.tariff_option_opm_historic_description)

            val image = painterResource(id = R.drawable.picto_empty_data)

            val imageMessage = labelsRepository
                .getRemoteOpmLabel("historyEmptyTitle")
                ?: stringResource(
                    id = R.string.tariff_option_opm_empty_historic_data_title_message)

            // The description depends on the filter count, both for the remote key and for the
            // fallback resource. A count of 0 gives the plain empty description, and any other
            // count gives the filtered-period variant.
            val imageDescriptionMessage = labelsRepository
                .getRemoteOpmLabel(if (countState.value == 0) {
                    "historyEmptyDescription"
                } else {
                    "historyEmptyDescriptionPeriodFiltered"
                } ) ?: stringResource(
                if (countState.value == 0) {
                    R.string.tariff_option_opm_empty_historic_data_description_message
                } else {
                    R.string.tariff_option_opm_empty_historic_data_description_message_filtered_period
                }
            )

            // The empty view keeps the history description as a subtitle under the title.
            DisplayErrorView(
                historyTitle,
                historyLabel,
                image,
                imageMessage,
                imageDescriptionMessage
            )
        }

        is HistoryConsumptionsViewState.HistoryConsumptionsError -> {
            val historyTitle = labelsRepository
                .getRemoteOpmLabel("historyTitle")
                ?: stringResource(id = R.string.tariff_option_opm_historic_title)

            val image = painterResource(id = R.drawable.picto_unavailable_data)

            val imageMessage = labelsRepository
                .getRemoteOpmLabel("historyUnavailableTitle")
                ?: stringResource(
                    id = R.string.tariff_option_opm_unavailable_historic_data_title_message)

            val imageDescriptionMessage = labelsRepository
                .getRemoteOpmLabel("historyUnavailableDescription")
                ?: stringResource(
                    id = R.string.tariff_option_opm_unavailable_historic_data_description_message
                )

            // No subtitle is passed, so DisplayErrorView skips both the subtitle and its
            // accessibility label lookup.
            DisplayErrorView(
                historyTitle,
                null,
                image,
                imageMessage,
                imageDescriptionMessage
            )
        }

        else -> {
            // Do nothing
        }
    }
}

/**
 * Resolves the display name of a challenge type. The repository is injected on each call. Only a
 * null remote label falls back to the resource, so an empty remote label comes back as an empty
 * string, which HistoryBlock's description builder checks for.
 */
@Composable
fun challengeLabel(item: ChallengeType): String? {
    val repository: OpmLabelsRepository = koinInject()
    return when (item) {
        ChallengeType.PEAK_DAY -> {
            repository.getRemoteOpmLabel("joursSobrieteLabel")
                ?: stringResource(id = R.string.tariff_option_opm_label_day_sobriete)
        }
        ChallengeType.REWARD_DAY -> {
            repository.getRemoteOpmLabel("joursBonusLabel")
                ?: stringResource(id = R.string.tariff_option_opm_label_day_bonus)
        }
    }
}

/**
 * Scrollable history list filling the screen on a white background. infoList maps a month key to
 * that month's entries, and its list content is built by HistoryTimelineListContent.
 */
@Composable
fun HistoryTimeline(
    contentPaddingValues: PaddingValues,
    infoList: Map<String, List<RemovedConsumptionEntity>>,
    opmLabelsRepository: OpmLabelsRepository,
    onHistoryInfoClick: () -> Unit,
    onHistoryFilterClick: () -> Unit,
    viewModel: ZenFlexHistoricViewModel = koinViewModel(),
    pageIndex: Int,
    sendTag: () -> Unit
) {
    // Remembered, so the same source survives recompositions of the list before it is handed to
    // HistoryTimelineListContent.
    val interactionSource = remember { MutableInteractionSource() }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, shape = RectangleShape),
        contentPadding = contentPaddingValues,
        // The header item (title, filter bar, description) scrolls away while the month headers
        // stay pinned; months appear in infoList's iteration order, each followed by its entries.
        content = HistoryTimelineListContent(
            infoList,
            onHistoryInfoClick,
            viewModel,
            pageIndex,
            opmLabelsRepository,
            onHistoryFilterClick,
            interactionSource,
            sendTag
        )
    )
}

/**
 * The history list's header item: the title with its information icon, the filter bar, then the
 * description.
 */
@Composable
fun HistoryTimelineHeader(
    onHistoryInfoClick: () -> Unit,
    viewModel: ZenFlexHistoricViewModel,
    pageIndex: Int,
    labelsRepository: OpmLabelsRepository,
    onHistoryFilterClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    sendTag: () -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, and the weighted title pushes
    // the information icon to the row's end.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = labelsRepository.getRemoteOpmLabel("historyTitle")
                ?: stringResource(id = R.string.tariff_option_opm_historic_title),
            modifier = Modifier.weight(1f),
            color = TitleTextColor,
            fontSize = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold
        )
        // No press feedback; the shared interaction source still receives the presses.
        Icon(
            painter = painterResource(id = R.drawable.info),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = remember(onHistoryInfoClick) { HistoryTimelineInfoClick(onHistoryInfoClick) }
                ),
            tint = IconTintColor
        )
    }
    // onHistoryFilterClick and sendTag fill FilterView's onClose and onRetry slots, so tapping the
    // filter link runs the filter action and then sends the tag.
    FilterView(onHistoryFilterClick, viewModel, pageIndex, labelsRepository, sendTag)
    StyledText(
        text = labelsRepository.getRemoteOpmLabel("historyLabel")
            ?: stringResource(id = R.string.tariff_option_opm_historic_description),
        fontWeight = FontWeight.Normal,
        fontSize = 14f,
        color = BodyTextColor,
        modifier = Modifier.padding(start = 16.dp)
    )
}

/**
 * One entry of a month: the timeline line is drawn up to the previous entry and down to the next
 * one, so a single entry shows neither.
 */
@Composable
fun HistoryTimelineItem(index: Int, entry: RemovedConsumptionEntity, entries: List<RemovedConsumptionEntity>) {
    // Example with three entries, where lastIndex is 2: index 0 gets only the bottom line, index 1
    // gets both lines and index 2 gets only the top line.
    HistoryBlock(entry, index > 0, index < entries.lastIndex)
}

/**
 * Draws one history entry. A timeline column holds a ring between two line halves. A bordered card
 * beside it holds the day tile, the date, the energy value or an unavailable notice, the challenge
 * label and, for reward days, the rounded reward.
 */
@Composable
fun HistoryBlock(
    item: RemovedConsumptionEntity,
    showTopLine: Boolean,
    showBottomLine: Boolean
) {
    // Lines are hidden through alpha instead of being left out. Both dividers still take half of
    // the free height each, so the ring stays centered in the row whether or not they show.
    val topLineAlpha = if (showTopLine) {
        1f
    } else {
        0f
    }

    val bottomLineAlpha = if (showBottomLine) {
        1f
    } else {
        0f
    }

    // Reward amount is only shown for bonus days
    val message = when (item.challengeType) {
        ChallengeType.PEAK_DAY -> ""
        // roundToInt rounds to the nearest integer with halves going up, so a total of 2.5 gives
        // 3. A NaN total makes it throw.
        ChallengeType.REWARD_DAY -> "${item.removedConsumption.reward.total.roundToInt()} ${
            stringResource(id = R.string.common_euro)
        }"
    }

    // Resources are resolved here, during composition, because the semantics block below is not
    // composable and cannot call stringResource.
    val bonusSocialeLabel = stringResource(id = R.string.kwh_accessibility)
    val statusOk = stringResource(id = R.string.common_ok)

    val chal = challengeLabel(item.challengeType)
    // IntrinsicSize.Min lets the timeline column fill the full height of the card beside it, so
    // the lines reach the row edges and join the neighbouring entries.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's semantics, so TalkBack reads the whole
                // entry as this one description. Example for a reward day with energy 4.4 and
                // reward 1.5: the challenge label and a space, the end date and a newline, then 4
                // with the kWh accessibility label, and 2 with the euro label.
                val descriptionForTalkbackStringBuilder = StringBuilder()

                if (!chal.isNullOrEmpty()) {
                    descriptionForTalkbackStringBuilder
                        .append(chal)
                        .append(" ")
                }

                // endTs is parsed with a pattern ending in a literal 'Z' and shown as day, full
                // month name and year, the same text as the card's date.
                descriptionForTalkbackStringBuilder
                    .append(
                        formatDate(
                            "dd MMMM yyyy",
                            StringUtils.toDate(item.endTs, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                        )
                    ).append("\n")

                // Status is compared with the common_ok resource text. Any other status reads out
                // the unavailable notice and no energy or reward.
                if (item.status != statusOk) {
                    descriptionForTalkbackStringBuilder.append("Donn\u00e9es Indisponibles")
                } else {
                    descriptionForTalkbackStringBuilder
                        .append(item.removedConsumption.energyMeter.total.roundToInt())
                        .append(" ")
                        .append(bonusSocialeLabel)
                    if (message.isNotEmpty()) {
                        descriptionForTalkbackStringBuilder
                            .append(" ")
                            .append(message)
                    }
                }

                this.contentDescription = descriptionForTalkbackStringBuilder.toString()
            }
    ) {

        // fillMaxHeight has a bounded height to fill here because the parent row's intrinsic
        // height is set.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                modifier = Modifier
                    .width(2.dp)
                    .weight(0.5f)
                    .alpha(topLineAlpha),
                color = textColor,
            )
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .border(BorderStroke(3.dp, textColor), shape = CircleShape)
            )
            Divider(
                modifier = Modifier
                    .width(2.dp)
                    .weight(0.5f)
                    .alpha(bottomLineAlpha),
                color = textColor,
            )
        }

        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                .border(
                    BorderStroke(
                        1.dp,
                        disabledBackground
                    ), shape = RectangleShape
                )
        ) {
            SetDrawable(item)

            Column(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 16.dp,
                    end = 10.dp
                )
            ) {
                Row {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = formatDate(
                            "dd MMMM yyyy",
                            StringUtils.toDate(item.endTs, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                        ),
                        color = accent,
                        fontSize = 12.sp,
                        fontFamily = fontFamily,
                    )

                    // When the status matches, the right side shows the rounded energy total with
                    // the kWh unit in 12sp. Otherwise it shows the first literal of the
                    // unavailable notice in 10sp, and the second literal sits on the row below.
                    Text(
                        text = if (item.status == statusOk) {
                            "${item.removedConsumption.energyMeter.total.roundToInt()} ${
                                stringResource(id = R.string.common_unit_kwh)
                            }"
                        } else {
                            "Donn\u00e9es"
                        },
                        color = accent,
                        fontSize = if (item.status == statusOk) {
                            12.sp
                        } else {
                            10.sp
                        },
                        fontFamily = fontFamily,
                    )
                }

                Row(modifier = Modifier.padding(top = 4.dp)) {
                    // The label takes the weighted width, so the reward or notice text sits at the
                    // row's end. A null chal draws no label.
                    chal?.let {
                        Text(
                            modifier = Modifier.weight(1f),
                            text = it,
                            color = accent,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fontFamily
                        )
                    }

                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = if (item.status == statusOk) {
                            // For peak days message is empty, so this text is placed but shows
                            // nothing.
                            message
                        } else {
                            "Indisponibles"
                        },
                        color = if (item.status == statusOk) {
                            textColor
                        } else {
                            accent
                        },
                        fontSize = if (item.status == statusOk) {
                            12.sp
                        } else {
                            10.sp
                        },
                        fontWeight = if (item.status == statusOk) {
                            FontWeight.Bold
                        } else {
                            null
                        },
                        fontFamily = fontFamily,
                    )
                }
            }
        }
    }
}

/**
 * Draws the 72 by 78 dp tile at the start of the card with the challenge type's icon. The colour
 * follows the type only when status is the literal "OK", and any other status gives the disabled
 * background. Both branches share the same box and icon placement and differ only in the drawable.
 */
@Composable
fun SetDrawable(item: RemovedConsumptionEntity) {
    val bgColor = if (item.status == "OK") {
        when (item.challengeType) {
            ChallengeType.PEAK_DAY -> peakDayBackground
            ChallengeType.REWARD_DAY -> rewardDayBackground
        }
    } else {
        disabledBackground
    }

    when (item.challengeType) {
        ChallengeType.PEAK_DAY -> {
            Box(
                modifier = Modifier
                    .width(72.dp)
                    .height(78.dp)
                    .background(color = bgColor, shape = RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // With top-start alignment, the offset centers the 40 dp icon: (72 - 40) / 2 = 16
                // dp across and (78 - 40) / 2 = 19 dp down.
                Image(
                    modifier = Modifier
                        .size(40.dp)
                        .offset(16.dp, 19.dp),
                    painter = painterResource(
                        id = R.drawable.sob_day_icon
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
        ChallengeType.REWARD_DAY -> {
            Box(
                modifier = Modifier
                    .width(72.dp)
                    .height(78.dp)
                    .background(color = bgColor, shape = RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier
                        .size(40.dp)
                        .offset(16.dp, 19.dp),
                    painter = painterResource(
                        id = R.drawable.bonus_day_icon),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Shared layout for the empty and unavailable states. It draws the title and an optional subtitle,
 * then the image and two messages centered in the remaining height.
 */
@Composable
fun DisplayErrorView(
    title: String,
    subtitle: String? = null,
    errorImage: Painter,
    errorTitle: String,
    errorLabel: String,
    repository: AccessibilityLabelsRepository = koinInject()
) {
    Column (
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.White, shape = RectangleShape)
    ){
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp
            ),
            text = title,
            color = textColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
        )
        if (subtitle != null) {
            // The accessibility label is looked up only when a subtitle exists, and it is handed
            // to AccessibleText along with the visible subtitle.
            val accessibilitySubtitle = repository.getRemoteAccessibilityLabel("consoReviewInfoAccessibility")

            AccessibleText(
                subtitle,
                FontWeight.Normal,
                14f,
                Color.DarkGray,
                accessibilitySubtitle,
                Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                )
            )
        }

        // fillMaxHeight with Arrangement.Center centers the image and messages vertically in the
        // space left under the title and subtitle.
        Column (
            modifier = Modifier
                .fillMaxHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription keeps the image out of accessibility, so the two texts
            // below carry the message.
            Image(
                painter = errorImage,
                contentDescription = null,
            )
            Text(
                text = errorTitle,
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center
            )
            Text(
                text = errorLabel,
                color = accent,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Month header that the list keeps pinned. Its opaque white background hides the entries scrolling
 * beneath it, and the month key is formatted by StringUtils.formatMonth.
 */
@Composable
fun MonthStickyHeader(month: String) {
    val monthToString = StringUtils.formatMonth(month)
    Text(
        text = monthToString,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape = RectangleShape)
            .padding(16.dp),
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )
}

/**
 * Round badge with a diameter of Constants.cardHeight and the count in white at its center;
 * FilterView draws it only for a non-zero count.
 */
@Composable
fun CounterOfFiltersActive(count: Int) {
    Box(
        modifier = Modifier
            .size(size = Constants.cardHeight.dp)
            .background(textColor, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        BasicText(
            text = count.toString(),
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = Color.White,
                fontSize = Constants.titleTextSize.packedSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Center
            )
        )
    }
}
