/*
 * Draws the header item of the history list as a title row with a clickable info icon, then the
 * filter view, then a description text. Both texts prefer a remote label from labelsRepository and
 * fall back to a bundled string resource. The constructor arguments pass straight through: the
 * filter click, view model, flags and retry go to filterView, and infoClick is wrapped for the
 * icon. The LazyItemScope receiver is not used.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.StyledText
import com.zalvonex.edfetmoi.presentation.common.theme.BodyTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.IconTintColor
import services.composeUtils.theme.TitleTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

/**
 * Header item of the history list: title with an info icon, the filters and the description.
 *
 * @param onFilterClick Callback
 * @param infoClick Callback for the info icon
 */
@Suppress("ktlint:standard:function-naming")
internal class HistoryTimelineItemContent(
    private val onFilterClick: () -> Unit,
    private val viewModel: ZenFlexHistoricViewModel,
    private val changed: Int,
    private val labelsRepository: OpmLabelsRepository,
    private val onRetry: () -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val infoClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // IntrinsicSize.Min makes the row only as tall as its children need, and CenterVertically
        // lines the icon up with the middle of the title.
        Row(
            modifier =
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                    ).height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The string resource is used only when the remote label is null; an empty remote
            // label is shown as is.
            val description = labelsRepository.getRemoteOpmLabel("historyTitle")
                ?: stringResource(id = R.string.tariff_option_opm_historic_title)
            Text(
                text = description,
                modifier = Modifier.weight(1f),
                color = TitleTextColor,
                fontSize = 24.sp,
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
            )
            // indication = null removes the visual press feedback. remember(infoClick) keeps the
            // same click wrapper across recompositions until infoClick changes, so the modifier
            // stays equal.
            Icon(
                painter = painterResource(id = R.drawable.info),
                contentDescription = "",
                modifier =
                    Modifier
                        .padding(
                            start = 16.dp,
                        ).clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = remember(infoClick) { HistoryTimelineInfoClick(infoClick) },
                        ),
                tint = IconTintColor,
            )
        }
        // The filters are emitted after the Row, outside it. onFilterClick fills filterView's
        // onClose parameter, and a fixed changed value is passed rather than one computed from the
        // arguments.
        filterView(onFilterClick, viewModel, changed, labelsRepository, onRetry, currentComposer, 64)
        val labelText = labelsRepository.getRemoteOpmLabel("historyLabel")
            ?: stringResource(id = R.string.tariff_option_opm_historic_description)
        // The description is emitted last, indented like the title; StyledText takes its size as a
        // plain Float rather than sp.
        StyledText(
            text = labelText,
            fontWeight = FontWeight.Normal,
            fontSize = 14f,
            color = BodyTextColor,
            modifier =
                Modifier.padding(
                    start = 16.dp,
                ),
        )
    }
}
