/*
 * Renders a filter panel for the consumption history. The panel has a start and end period chosen
 * through a date range dialog, two day-type checkboxes, and Filter and Reset buttons. The period
 * is held as dd/MM/yyyy strings and the checkboxes as local booleans, all seeded from
 * ZenFlexHistoricViewModel on first composition, and the dialog and checkboxes change only this
 * local state. Filter parses the strings back to dates, writes the bounds and day flags into the
 * view model's mutable states, computes an active-filter count against the default period, invokes
 * the redirection callback and then requests consumptions. Reset restores the local fields and
 * zeroes the count.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.presentation.common.theme.accentColor
import com.zalvonex.edfetmoi.presentation.common.theme.textColor
import java.text.SimpleDateFormat
import java.util.Calendar
import org.joda.time.DateTime
import org.koin.compose.koinInject
import services.composeUtils.theme.fontFamily

/**
 * The opt-in is required because DatePickerDialog, DateRangePicker and their defaults are
 * experimental Material3 APIs; the repository is resolved through Koin unless a caller passes one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenFlexHistoricFilterView(
    contentPaddingValues: PaddingValues,
    viewmodel: ZenFlexHistoricViewModel,
    opmLabelRepository: OpmLabelsRepository = koinInject(),
    onHistoryFilterClickRedirection: () -> Unit
) {
    // Both day-type flags are copied from the view model once; remember has no key, so later view
    // model changes do not refresh them while this view stays composed.
    val itemsHasDayTypeSobriete = remember {
        mutableStateOf(viewmodel.peakDayEnabled.value)
    }
    val itemsHasDayTypeBonus = remember {
        mutableStateOf(viewmodel.rewardDayEnabled.value)
    }

    // Controls whether the date range dialog is part of the composition; it is set by tapping the
    // period row and cleared by every dialog button and by dismissal.
    var showDialog = remember { mutableStateOf(false) }
    // The period is kept as display strings rather than dates, so every consumer below has to
    // parse them back with the same "dd/MM/yyyy" pattern.
    var startDate = remember { mutableStateOf(formatDate("dd/MM/yyyy", viewmodel.minBeginDate.value)) }
    var endDate = remember { mutableStateOf(formatDate("dd/MM/yyyy", viewmodel.maxEndDate.value)) }
    // The picker state starts with no selection and is not linked to startDate or endDate. Because
    // it is remembered here and not inside the dialog, a range picked earlier is still shown when
    // the dialog is reopened.
    val state = rememberDateRangePickerState()

    // Each visible text first asks the repository for a remote label by key and falls back to the
    // bundled string resource only when that lookup returns null.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(Color.White, RectangleShape)
    ) {
        /** Filter title **/
        Text(
            text = opmLabelRepository.getRemoteOpmLabel("historyFilterTitle")?:stringResource(id = R.string.opm_history_filters_title),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            fontSize = CompositionLocalProvider.largeTextSize.packedSp(),
            color = textColor,
            modifier = Modifier.padding(bottom = CompositionLocalProvider.spacingS.dp)
        )

        /** Date range section **/
        Text(
            text = opmLabelRepository.getRemoteOpmLabel("historyFilterPeriodFilterLabel")?:stringResource(id = R.string.opm_history_filters_period_subtitle),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            fontSize = CompositionLocalProvider.bodyTextSize.packedSp(),
            color = textColor,
            modifier = Modifier.padding(bottom = CompositionLocalProvider.spacingM.dp)
        )

        // Both fields share one row with weight(1f) each, so they split the width equally after
        // their inner padding.
        Column(modifier = Modifier.padding(bottom = CompositionLocalProvider.spacingXl.dp)) {
            // Tapping the period opens the date range picker dialog
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { showDialog.value = true }
            ) {
                // The field is read-only, so its text changes only when the dialog is confirmed or
                // Reset is pressed; the clickable row around it opens the picker.
                TextField(
                    value = startDate.value,
                    onValueChange = { viewmodel.mutableMinBeginDate.value = StringUtils.parseDate(startDate.value, "dd/MM/yyyy") ?: viewmodel.minBeginDate.value },
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .weight(1f)
                        .padding(end = CompositionLocalProvider.spacingL.dp)
                        .background(Color.White, RectangleShape),
                    readOnly = true,
                    textStyle = TextStyle(fontSize = CompositionLocalProvider.mediumTextSize.packedSp(), fontFamily = fontFamily),
                    label = {
                        Text(
                            text = opmLabelRepository.getRemoteOpmLabel("historyFilterBeginDateLabel")?:stringResource(id = R.string.common_start),
                            color = textColor,
                            fontSize = CompositionLocalProvider.captionTextSize.packedSp(),
                            fontFamily = fontFamily
                        )
                    },
                    trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        cursorColor = textColor,
                        focusedIndicatorColor = textColor,
                        unfocusedIndicatorColor = textColor
                    )
                )
                // Mirrors the start field for the upper bound, with a transparent container
                // instead of white.
                TextField(
                    value = endDate.value,
                    onValueChange = {
                        viewmodel.mutableMaxEndDate.value = StringUtils.parseDate(endDate.value, "dd/MM/yyyy") ?: viewmodel.maxEndDate.value
                    },
                    modifier = Modifier
                        .padding(start = CompositionLocalProvider.spacingL.dp)
                        .weight(1f)
                        .background(Color.White, RectangleShape),
                    readOnly = true,
                    textStyle = TextStyle(fontSize = CompositionLocalProvider.mediumTextSize.packedSp(), fontFamily = fontFamily),
                    label = {
                        Text(
                            text = opmLabelRepository.getRemoteOpmLabel("historyFilterEndDateLabel")?:stringResource(id = R.string.common_end),
                            color = textColor,
                            fontSize = CompositionLocalProvider.captionTextSize.packedSp(),
                            fontFamily = fontFamily
                        )
                    },
                    trailingIcon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = textColor,
                        focusedIndicatorColor = textColor,
                        unfocusedIndicatorColor = textColor
                    )
                )
            }
        }

        /** Day Type Section **/
        Text(
            text = opmLabelRepository.getRemoteOpmLabel("historyFilterTypesDaysLabel")?:stringResource(id = R.string.opm_history_filters_day_type_subtitle),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            fontSize = CompositionLocalProvider.bodyTextSize.packedSp(),
            color = textColor,
            modifier = Modifier.padding(top = CompositionLocalProvider.spacingXxl.dp)
        )

        // isChecked just reads the state's value, so this read during composition makes the dialog
        // appear or disappear whenever showDialog changes.
        if (showDialog.isChecked()) {
            // Dismissing the dialog and the dismiss button only hide it. The confirm button is the
            // only path that copies the picker selection into the text fields.
            DatePickerDialog(
                onDismissRequest = {
                    showDialog.value = false
                },
                confirmButton = {
                    TextButton(onClick = {
                        showDialog.value = false
                        val selectDateRange = state.selectedStartDateMillis
                        val selectDateRangeEnd = state.selectedEndDateMillis

                        startDate.value = selectDateRange?.let {
                            // A fresh formatter is built on each confirm. If no start has been
                            // picked, the field becomes an empty string instead of keeping its
                            // previous text.
                            val formatter = SimpleDateFormat("dd/MM/yyyy")

                            // The Calendar step only carries the millis through; format receives
                            // the same millisecond value that the picker reported.
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = selectDateRange
                            formatter.format(calendar.timeInMillis)

                        } ?: ""
                        endDate.value = selectDateRangeEnd?.let {
                            // Same conversion for the end bound. A range with only a start picked
                            // leaves endDate empty.
                            val formatter = SimpleDateFormat("dd/MM/yyyy")
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = selectDateRangeEnd
                            formatter.format(calendar.timeInMillis)
                        } ?: ""
                    }) {
                        // The confirm button reuses the generic filter string, but confirming only
                        // fills the fields; the view model is not touched until the main Filter
                        // button is pressed.
                        Text(stringResource(id = R.string.common_filter))
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        showDialog.value = false
                    }) {
                        Text(stringResource(id = R.string.common_end))
                    }
                }
            ) {
                // showModeToggle is false, so the picker stays in the display mode the state was
                // created with, and the title and headline follow state.displayMode.
                DateRangePicker(
                    state = state,
                    modifier = Modifier.weight(1f),
                    title = {
                        DateRangePickerDefaults.DateRangePickerTitle(
                            displayMode = state.displayMode,
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp)
                        )
                    },
                    headline = {
                        val dateFormatter = remember { DatePickerDefaults.dateFormatter() }
                        DateRangePickerDefaults.DateRangePickerHeadline(
                            selectedStartDateMillis = state.selectedStartDateMillis,
                            selectedEndDateMillis = state.selectedEndDateMillis,
                            displayMode = state.displayMode,
                            dateFormatter = dateFormatter,
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 16.dp)
                        )
                    },
                    showModeToggle = false
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Checking or unchecking edits only the local flag. The Filter button's enabled state
            // reads this flag, so clearing both boxes disables Filter on the next recomposition.
            Checkbox(
                checked = itemsHasDayTypeSobriete.value,
                onCheckedChange = {
                    itemsHasDayTypeSobriete.value = it
                },
                colors = CheckboxDefaults.colors(checkedColor = accentColor, uncheckedColor = Color.Gray)
            )
            // The label is clickable as well and flips the same state as the checkbox, so tapping
            // either control toggles the option.
            Text(
                text = opmLabelRepository.getRemoteOpmLabel("joursSobrieteLabel")?: stringResource(id = R.string.tariff_option_opm_label_day_sobriete) ,
                modifier = Modifier.clickable {
                    itemsHasDayTypeSobriete.value = !itemsHasDayTypeSobriete.value
                },
                color = Color.DarkGray,
                fontSize = CompositionLocalProvider.subtitleTextSize.packedSp(),
                fontFamily = fontFamily,
            )

        }

        Row(
            modifier = Modifier.padding(bottom = CompositionLocalProvider.spacingXs.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = itemsHasDayTypeBonus.value,
                onCheckedChange = {
                    itemsHasDayTypeBonus.value = it
                },
                colors = CheckboxDefaults.colors(checkedColor = accentColor, uncheckedColor = Color.Gray)
            )
            // Same toggle behaviour as the other label, for the reward-day flag.
            Text(
                text = opmLabelRepository.getRemoteOpmLabel("joursBonusLabel")?: stringResource(id = R.string.tariff_option_opm_label_day_bonus),
                modifier = Modifier.clickable {
                    itemsHasDayTypeBonus.value = !itemsHasDayTypeBonus.value
                },
                color = Color.DarkGray,
                fontSize = CompositionLocalProvider.subtitleTextSize.packedSp(),
                fontFamily = fontFamily
            )
        }


        // Filter is enabled only while at least one day type is checked. On click, the view
        // model's bounds and flags are written first; the count is then derived from minBeginDate
        // and maxEndDate as read back from the view model after those writes, and the default
        // period is rebuilt from the current clock on each click.
        Button(
            onClick = {
                viewmodel.mutableMinBeginDate.value = StringUtils.parseDate(
                    startDate.value,
                    "dd/MM/yyyy"
                ) ?: viewmodel.minBeginDate.value
                viewmodel.mutableMaxEndDate.value = StringUtils.parseDate(
                    endDate.value,
                    "dd/MM/yyyy"
                ) ?: viewmodel.maxEndDate.value
                viewmodel.mutablePeakDayEnabled.value = itemsHasDayTypeSobriete.value
                viewmodel.mutableRewardDayEnabled.value = itemsHasDayTypeBonus.value

                val peakDay = itemsHasDayTypeSobriete.value
                val rewardDay = itemsHasDayTypeBonus.value
                val minBeginDate = viewmodel.minBeginDate.value
                val maxEndDate = viewmodel.maxEndDate.value
                val defaultBeginDate = formatDate("dd/MM/yyyy", DateTime().dayOfMonth().withMinimumValue().toDate())
                val defaultEndDate = formatDate("dd/MM/yyyy", DateTime().toDate())
                // The period counts as a filter when either bound differs from the default period
                val isPeriodFiltered = formatDate("dd/MM/yyyy", minBeginDate) != defaultBeginDate ||
                    formatDate("dd/MM/yyyy", maxEndDate) != defaultEndDate
                viewmodel.mutableCount.value = when {
                    // Either bound differing from the default period makes the period count. For
                    // example, moving only the start while the end stays at today gives 2 with one
                    // day type and 3 with both. With a changed period the result is 3 with both
                    // day types and 2 with one.
                    !isPeriodFiltered && peakDay && rewardDay -> 0
                    // Worked case: with the period still at the default and only the reward day
                    // checked, peakDay != rewardDay holds and the count is 1. With both checked at
                    // the default period, the earlier branch has already returned 0.
                    !isPeriodFiltered && peakDay != rewardDay -> 1
                    // Reached only when the period is at its default and neither day type is
                    // checked; the button is disabled in that state, as enabled requires one of
                    // the two flags.
                    !isPeriodFiltered -> 0
                    peakDay && rewardDay -> 3
                    peakDay != rewardDay -> 2
                    else -> 0
                }

                onHistoryFilterClickRedirection()

                viewmodel.getConsumptions(
                    minBeginTs = StringUtils.parseDate(
                        startDate.value, "dd/MM/yyyy"
                    ) ?: viewmodel.minBeginDate.value,
                    maxEndTs = StringUtils.parseDate(
                        endDate.value,
                        "dd/MM/yyyy"
                    ) ?: viewmodel.maxEndDate.value,
                    peakDay = itemsHasDayTypeSobriete.value,
                    rewardDay = itemsHasDayTypeBonus.value
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(CompositionLocalProvider.spacingHuge.dp),
            enabled = itemsHasDayTypeSobriete.value || itemsHasDayTypeBonus.value,
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = Color.White)
        ) {
            // The button label comes from the remote "historyFilterLabel" key, falling back to the
            // shared filter string.
            Text(
                opmLabelRepository.getRemoteOpmLabel("historyFilterLabel") ?: stringResource(id = R.string.common_filter),
                fontSize = CompositionLocalProvider.smallTextSize.packedSp(),
                fontFamily = fontFamily
            )
        }
        // Fixed gap so the two full-width buttons do not touch.
        Spacer(modifier = Modifier.height(8.dp))
        // Reset puts the fields back to the first day of the current month through today with both
        // day types checked, and sets the count to 0. It does not write the view model's bounds or
        // flags and does not reload consumptions, so the restored values take effect only on the
        // next Filter tap.
        Button(
            onClick = {
                startDate.value = formatDate(
                    "dd/MM/yyyy",
                    DateTime().dayOfMonth().withMinimumValue().toDate()
                )
                endDate.value = formatDate(
                    "dd/MM/yyyy",
                    DateTime().toDate()
                )
                itemsHasDayTypeSobriete.value = true
                itemsHasDayTypeBonus.value = true
                viewmodel.mutableCount.value = 0
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(CompositionLocalProvider.spacingHuge.dp)
                .border(1.dp, accentColor, RectangleShape),
            enabled = true,
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = accentColor)
        ) {
            // The reset label comes from the remote "historyResetFilterLabel" key, with the
            // bundled reset string as fallback.
            Text(
                opmLabelRepository.getRemoteOpmLabel("historyResetFilterLabel") ?: stringResource(R.string.opm_history_reset_filters),
                fontSize = CompositionLocalProvider.smallTextSize.packedSp(),
                fontFamily = fontFamily
            )
        }
    }
}

/**
 * Returns the state's current value. Because the read happens inside the caller's composition, it
 * is tracked like a direct read of value.
 */
fun MutableState<Boolean>.isChecked() = this.value
