/*
 * Draws the ZenFlex consumption review block from the ZenFlexViewModel's consumptionsBlocState.
 * Unless the caller passes them, the view model and the label repository come from Koin.
 * ConsumptionBloc lays out the title row, then picks what goes below it by the state's type: a
 * data state feeds two ConsumptionCountRow calls, one for peak days and one for reward days, and
 * an error state shows AlertErrorView. ConsumptionCountRow only formats what it is given, so the
 * handling of null counts and totals lives there.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.presentation.common.theme.bodyTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.titleColor
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Consumption review block of the ZenFlex screen: a title with an information button, then the
 * peak-day and reward-day counts when the view model holds data, or the error alert when loading
 * them failed. Nothing but the title shows while loading.
 */
@Composable
internal fun ConsumptionBloc(
    modifier: Modifier = Modifier,
    model: ZenFlexViewModel = koinViewModel(),
    repositoryOPMLabels: OpmLabelsRepository = koinInject(),
    onConsoReviewInfoClick: () -> Unit,
) {
    // Reading value from collectAsState makes each new state of the flow recompose this block, so
    // the when below always branches on the latest one.
    val state = model.consumptionsBlocState.collectAsState().value

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The remote label for the key bilanConsoTitle wins; the bundled string resource shows
            // only when the repository returns null.
            Text(
                text = repositoryOPMLabels.getRemoteOpmLabel("bilanConsoTitle")
                    ?: stringResource(R.string.tariff_option_opm_title_consumption_review),
                color = titleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
            // Weight 1f gives the spacer all the width left, pushing the information button to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onConsoReviewInfoClick) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it with
                // the button's content colour.
                Icon(
                    painter = painterResource(R.drawable.ic_infos_blue),
                    contentDescription = stringResource(R.string.tariff_option_opm_title_consumption_review_information_popup),
                    tint = Color.Unspecified
                )
            }
        }
        when (state) {
            is ConsumptionsBlocViewState.ConsumptionsBlocData -> {
                // A missing peakDay or energyMeter gives a null total, which the row prints as
                // zero.
                ConsumptionCountRow(
                    label = stringResource(R.string.tariff_option_opm_label_day_sobriete),
                    count = state.peakDayCount,
                    total = state.peakDay?.energyMeter?.total
                )
                // The reward-day line follows the same rule: its total is null when rewardDay or
                // its energyMeter is missing, and the row prints that as zero.
                ConsumptionCountRow(
                    label = stringResource(R.string.tariff_option_opm_label_day_bonus),
                    count = state.rewardDayCount,
                    total = state.rewardDay?.energyMeter?.total
                )
            }
            is ConsumptionsBlocViewState.ConsumptionsBlocError -> {
                AlertErrorView(
                    modifier = Modifier.padding(top = 8.dp),
                    primaryText = stringResource(R.string.tariff_option_opm_title_error_ws_bloc_tariff_option),
                    secondaryText = null
                )
            }
            else -> {
            }
        }
    }
}

/** One line of the block: the day label, then its count and the total energy of those days. */
@Composable
private fun ConsumptionCountRow(label: String, count: Int?, total: Float?) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            color = bodyTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
        // As in the title row, the weighted spacer pushes the count and total to the end of the
        // line.
        Spacer(modifier = Modifier.weight(1f))
        // With count 3 and total 12.5 this prints "3 - 12.50 kWh", with the decimal separator
        // taken from GlobalConstants.LOCALE. A null count prints as 0 and a null total as 0.00.
        Text(
            text = String.format(GlobalConstants.LOCALE, "%d - %.2f kWh", count ?: 0, total ?: 0f),
            color = bodyTextColor,
            fontSize = 12.sp,
            fontFamily = fontFamily
        )
    }
}
