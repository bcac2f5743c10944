/*
 * Renders the ZenFlex tariff option screens: a dashboard bloc, the elapsed-days section, the HP/HC
 * rows, the Sowee button, the tomorrow button and the main option view. The composables take their
 * data from ZenFlexViewModel by collecting its effacement, season-search and Sowee button flows as
 * Compose state, so new emissions cause recomposition. Each label is looked up by key in
 * OpmLabelsRepository or AccessibilityLabelsRepository, and a bundled string resource is used when
 * the lookup returns null. Clicks are passed up through callbacks, and the only click tracked here
 * is the tomorrow REDUCE_CONSO click. The day blocs show only for the Day effacement state; any
 * other state leaves them out.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.data.profile.NotificationState
import com.zalvonex.edfetmoi.presentation.common.theme.bodyTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.primaryColor
import com.zalvonex.edfetmoi.presentation.common.theme.titleColor
import com.zalvonex.edfetmoi.presentation.feature.notification.NotificationView
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the dashboard summary only when the effacement state is Day, and emits nothing for any
 * other state. It shows a title, the today and tomorrow effacement blocs, then a "see more
 * details" row aligned to the right.
 */
@Composable
internal fun DashboardZenFlexBloc(
    model: ZenFlexViewModel = koinViewModel(),
    repositoryOPMLabels: OpmLabelsRepository = koinInject()
) {
    // collectAsState subscribes to the flow, so a new emission recomposes this bloc; .value reads
    // the state current at this composition.
    val effacementViewState = model.effacementViewState.collectAsState().value
    // run makes the state the receiver, so inside the Day check below today and tomorrow resolve
    // on the smart-cast Day instance.
    effacementViewState.run {

        if(this is ZenFlexEffacementViewState.Day) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A non-null remote label for "dashboardZenFlexTitle" is shown; null falls back to
                // the bundled title.
                Text(
                    text = repositoryOPMLabels.getRemoteOpmLabel("dashboardZenFlexTitle")
                        ?: stringResource(R.string.dashboard_bloc_zen_flex_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )
                EffacementBloc(
                    dayTitle = today.dayTitle,
                    dayName = today.dayName,
                    date = today.date,
                    typeOfDayDesc = today.description,
                    iconResId = today.image,
                    backgroundColor = today.backgroundColor
                )
                EffacementBloc(
                    dayTitle = tomorrow.dayTitle,
                    dayName = tomorrow.dayName,
                    date = tomorrow.date,
                    typeOfDayDesc = tomorrow.description,
                    iconResId = tomorrow.image,
                    backgroundColor = tomorrow.backgroundColor
                )
                // fillMaxWidth together with Alignment.End pushes the details row to the right
                // edge of the bloc.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Resolved here because the semantics block below is not a composable scope
                    // and cannot call stringResource.
                    val flexCtaAccessibility = stringResource(R.string.dashboard_flex_cta_accessibility)
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text's spoken description is replaced by the accessibility string,
                        // while the visible text still comes from the remote "moreDetailsLabel"
                        // label or its fallback.
                        Text(
                            text = repositoryOPMLabels.getRemoteOpmLabel("moreDetailsLabel")
                                ?: stringResource(R.string.tariff_option_opm_label_see_more_detail),
                            modifier = Modifier.semantics {
                                contentDescription = flexCtaAccessibility
                            },
                            color = primaryColor,
                            fontSize = 14.sp,
                            fontFamily = fontFamily
                        )
                        // Color.Unspecified draws the drawable in its own colors instead of
                        // tinting it with the content color.
                        Icon(
                            painter = painterResource(R.drawable.ic_circle_arrow_right_blue),
                            contentDescription = stringResource(R.string.tariff_option_opm_label_see_more_detail),
                            modifier = Modifier
                                .padding(start = 8.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the elapsed-days section from the season search result, then a details link, a
 * notification prompt chosen by consent state, and the consumption bloc. All clicks go out through
 * the three callbacks.
 */
@Composable
internal fun ElapsedDaysAndBilan(
    model: ZenFlexViewModel = koinViewModel(),
    repositoryOPMLabels: OpmLabelsRepository = koinInject(),
    repositoryAccessibilityLabels: AccessibilityLabelsRepository = koinInject(),
    onNotificationClick: (NotificationState) -> Unit,
    onConsoReviewInfoClick: () -> Unit,
    onSeeMoreDetailsClick: () -> Unit,
) {
    // Remembered so the clickable row keeps the same interaction source across recompositions;
    // with indication = null the click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // A `by` delegate gives the latest emitted result, but a delegated property cannot be smart
    // cast, hence the explicit cast below.
    val consumptionsBlocState by model.seasonSearchResult.collectAsState()
    // The consent state comes from a plain call on each composition, not from a collected flow
    // like the other states here.
    val consentNotificationState = model.getNotificationConsentCellUseCase.getNotificationState()

    val trackingUtils: TrackingUtils = koinInject()

    // Both strings are read up front because the clearAndSetSemantics lambda further down is not
    // composable and cannot call stringResource.
    val tariffOptionOpmLabelMoreAboutYourOption =
        stringResource(R.string.tariff_option_opm_label_more_about_your_option)
    val tariffOptionOpmRedirectionToBrowserAccessibility =
        stringResource(R.string.tariff_option_opm_redirection_to_browser_accessibility)


    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Only a Content result shows the day counter; any other result shows the same section in
        // its error alert form.
        if(consumptionsBlocState is SeasonSearchRequestResult.Content) {
            // An explicit cast is needed because the delegated property cannot be smart cast after
            // the `is` check.
            val seasonSearchRequestResult = consumptionsBlocState as SeasonSearchRequestResult.Content
            // Days read as "used / total": nbJourTires 3 and nbJourTotal 10 give "3 / 10". The
            // alert fields are empty strings because isAlert is false.
            ZenFlexElapsedDaysView(
                title = repositoryOPMLabels.getRemoteOpmLabel("joursEcoulesTitle")
                    ?: stringResource(R.string.tariff_option_opm_label_days_passed),
                content = repositoryOPMLabels.getRemoteOpmLabel("sobrieteLabelColon")
                    ?: stringResource(R.string.tariff_option_opm_label_jours_sobriete_with_colon),
                days = seasonSearchRequestResult.nbJourTires.toString() + " / " + seasonSearchRequestResult.nbJourTotal.toString(),
                period = repositoryOPMLabels.getRemoteOpmLabel("joursSobrietePeriod")
                    ?: stringResource(R.string.tariff_option_opm_label_season),
                isAlert = false,
                alertTitle = "",
                alertDesc = "",
                sobrietyBlocAccessibilityLabel = repositoryAccessibilityLabels.getRemoteAccessibilityLabel(
                    "tariffOptioOpmPeriodAccessibility",
                ) ?: stringResource(R.string.tariff_option_opm_period_accessibility)
            )
        }
        else {
            // Error form: days is null, content and period are empty, and the alert title and
            // description take remote error labels or their fallbacks. The title and accessibility
            // label match the Content form.
            ZenFlexElapsedDaysView(
                title = repositoryOPMLabels.getRemoteOpmLabel("joursEcoulesTitle")
                    ?: stringResource(R.string.tariff_option_opm_label_days_passed),
                content = "",
                days = null,
                period = "",
                isAlert = true,
                alertTitle = repositoryOPMLabels.getRemoteOpmLabel("errorSaisonLabel")
                    ?: stringResource(R.string.tariff_option_opm_title_error_ws_bloc_days_passed),
                alertDesc = repositoryOPMLabels.getRemoteOpmLabel("errorSaisonTryLaterLabel")
                    ?: stringResource(R.string.tariff_option_opm_label_error_ws_bloc_days_passed),
                sobrietyBlocAccessibilityLabel = repositoryAccessibilityLabels.getRemoteAccessibilityLabel(
                    "tariffOptioOpmPeriodAccessibility",
                ) ?: stringResource(R.string.tariff_option_opm_period_accessibility)
            )
        }

        // The whole row is one click target. clearAndSetSemantics replaces the children's
        // semantics with one description, the details label plus a space plus the browser
        // redirection label, e.g. "A" and "B" become "A B".
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable(interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onSeeMoreDetailsClick.invoke()
                    }
                )
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    // Each half falls back on its own, so a remote details label can be paired
                    // with the bundled redirection label and the other way round.
                    contentDescription = (repositoryOPMLabels.getRemoteOpmLabel("seeDetailsLabel")
                        ?: tariffOptionOpmLabelMoreAboutYourOption) + " " +
                        (repositoryAccessibilityLabels.getRemoteAccessibilityLabel("tariffOptionOpmRedirectionToBrowserAccessibility")
                            ?: tariffOptionOpmRedirectionToBrowserAccessibility)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uses the same "seeDetailsLabel" key as the spoken description, so the visible and
            // announced texts begin the same way.
            Text(
                text = repositoryOPMLabels.getRemoteOpmLabel("seeDetailsLabel")
                    ?: stringResource(R.string.tariff_option_opm_label_more_about_your_option),
                color = primaryColor,
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
            // This description is not announced, because the parent row's clearAndSetSemantics
            // drops the semantics of its children.
            Icon(
                painter = painterResource(R.drawable.see_details_icon),
                contentDescription = "Voir les détails",
                tint = Color.Unspecified,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // ACCEPTED and any other unlisted state show nothing. Both refusal states show the same
        // box, but each passes its own state to the callback so the caller can tell them apart.
        when (consentNotificationState) {
            NotificationState.ACCEPTED -> {

            }
            NotificationState.REFUSED_NOTIFICATION_SYSTEM -> {
                NotificationView(
                    boxTitle = stringResource(R.string.tariff_option_opm_label_notification_title),
                    boxDescription = stringResource(R.string.tariff_option_opm_label_notification_description),
                    onClick = { onNotificationClick(NotificationState.REFUSED_NOTIFICATION_SYSTEM) }
                )
            }
            NotificationState.REFUSED_CMP -> {
                NotificationView(
                    boxTitle = stringResource(R.string.tariff_option_opm_label_notification_title),
                    boxDescription = stringResource(R.string.tariff_option_opm_label_notification_description),
                    onClick = { onNotificationClick(NotificationState.REFUSED_CMP) }
                )
            }
            else -> {

            }
        }

        // The consumption bloc is shown whatever the season search result and consent state are.
        ConsumptionBloc(
            modifier = Modifier
                .padding(top = 16.dp),
            onConsoReviewInfoClick = onConsoReviewInfoClick
        )
    }
}

/**
 * Lays out two rows, HP then HC, each with its title on the left and its value pushed to the
 * right. Null titles and values fall back to bundled strings. Each row is read out as its title
 * and content description; the value text is not spoken.
 */
@Composable
internal fun HPHC(
    hpTitle: String?,
    hcTitle: String?,
    hpValue: String?,
    hcValue: String?,
    hpContentDescription: String?,
    hcContentDescription: String?,
) {
    // Resolved outside the semantics lambdas, which are not composable, using the same fallback as
    // the visible title texts.
    val hpTitleText = hpTitle ?: stringResource(R.string.zenflex_hp_title_tariff_option)
    val hcTitleText = hcTitle ?: stringResource(R.string.zenflex_hc_title_tariff_option)
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics {
                // A null title uses the same resource fallback as the visible title. orEmpty turns
                // a null description into "".
                contentDescription = "$hpTitleText ${hpContentDescription.orEmpty()}"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = hpTitle ?: stringResource(R.string.zenflex_hp_title_tariff_option),
            color = bodyTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
        // The weighted spacer takes all leftover width in the row, which pushes the value text to
        // the end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = hpValue ?: stringResource(R.string.tariff_option_opm_hp_value),
            color = bodyTextColor,
            fontSize = 12.sp,
            fontFamily = fontFamily
        )
    }
    // Same layout as the HP row, with extra bottom padding that closes the section.
    Row(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 16.dp)
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics {
                // The spoken text is the title plus the description, e.g. "HC" and "X" give "HC
                // X"; hcValue is not part of it.
                contentDescription = "$hcTitleText ${hcContentDescription.orEmpty()}"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = hcTitle ?: stringResource(R.string.zenflex_hc_title_tariff_option),
            color = bodyTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = hcValue ?: stringResource(R.string.tariff_option_opm_hc_value),
            color = bodyTextColor,
            fontSize = 12.sp,
            fontFamily = fontFamily
        )
    }

}

/**
 * Draws nothing when isButtonVisible is false; otherwise a full-width button labelled with
 * buttonTitle that passes the click on unchanged.
 */
@Composable
internal fun SoweeButton(uiState: ZenFlexSoweeButtonUiState, onSoweeButtonClick: () -> Unit) {
    if (uiState.isButtonVisible) {
        Button(
            onClick = onSoweeButtonClick,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor)
        ) {
            Text(text = uiState.buttonTitle)
        }
    }
}

/**
 * An outlined full-width button whose click passes back the buttonType it was given, so one
 * callback can serve every tomorrow action. Its semantics are replaced so the label is announced
 * once as its description.
 */
@Composable
internal fun TomorrowButton(
    buttonLabel: String,
    buttonType: ZenFlexEffacementViewState.ButtonType,
    onTomorrowButtonClick: (ZenFlexEffacementViewState.ButtonType) -> Unit
) {
    OutlinedButton(
        onClick = { onTomorrowButtonClick(buttonType) },
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics {
                contentDescription = buttonLabel
            },
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, primaryColor)
    ) {
        Text(text = buttonLabel)
    }
}

/**
 * Main option screen: two titles always, then for the Day state the today and tomorrow blocs, the
 * HP/HC rows, the Sowee button and the tomorrow button.
 */
@Composable
fun ZenFlexOptionView(model: ZenFlexViewModel = koinViewModel(),
                      repositoryOPMLabels: OpmLabelsRepository = koinInject(),
                      repositoryAccessibilityLabels: AccessibilityLabelsRepository = koinInject(),
                      onTomorrowButtonClick: (ZenFlexEffacementViewState.ButtonType) -> Unit,
                      onSoweeButtonClick: () -> Unit
) {

    // Used here only to track the REDUCE_CONSO tomorrow click.
    val trackingUtils: TrackingUtils = koinInject()

    val effacementViewState = model.effacementViewState.collectAsState().value

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = repositoryOPMLabels.getRemoteOpmLabel("zenFlexTitle")
                ?: stringResource(R.string.zenflex_main_title),
            modifier = Modifier.padding(top = 8.dp),
            color = titleColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )

        Text(
            text = repositoryOPMLabels.getRemoteOpmLabel("votreOptionTitle")
                ?: stringResource(R.string.votre_option_title),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            color = titleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )

        // Any state other than Day shows only the two titles above.
        when (effacementViewState) {
            is ZenFlexEffacementViewState.Day -> {
                EffacementBloc(
                    dayTitle = effacementViewState.today.dayTitle,
                    dayName = effacementViewState.today.dayName,
                    date = effacementViewState.today.date,
                    typeOfDayDesc = effacementViewState.today.description,
                    iconResId = effacementViewState.today.image,
                    backgroundColor = effacementViewState.today.backgroundColor
                )
                EffacementBloc(
                    dayTitle = effacementViewState.tomorrow.dayTitle,
                    dayName = effacementViewState.tomorrow.dayName,
                    date = effacementViewState.tomorrow.date,
                    typeOfDayDesc = effacementViewState.tomorrow.description,
                    iconResId = effacementViewState.tomorrow.image,
                    backgroundColor = effacementViewState.tomorrow.backgroundColor
                )

                // Titles and values are passed possibly null so HPHC applies its own fallbacks.
                // The accessibility descriptions are resolved here, so this call never passes them
                // as null.
                HPHC(
                    hpTitle = repositoryOPMLabels.getRemoteOpmLabel("hpLabel"),
                    hcTitle = repositoryOPMLabels.getRemoteOpmLabel("hcLabel"),
                    hpValue = repositoryOPMLabels.getRemoteOpmLabel("hpValue"),
                    hcValue = repositoryOPMLabels.getRemoteOpmLabel("hcValue"),
                    hpContentDescription = repositoryAccessibilityLabels.getRemoteAccessibilityLabel(
                        "tariffOptionOpmHpAccessibility",
                    ) ?: stringResource(R.string.tariff_option_opm_hp_accessibility),
                    hcContentDescription = repositoryAccessibilityLabels.getRemoteAccessibilityLabel(
                        "tariffOptionOpmHcAccessibility",
                    ) ?: stringResource(R.string.tariff_option_opm_hc_accessibility)
                )

                // Collected only while the state is Day. A null state shows no button; a non-null
                // one is passed to SoweeButton, which still checks isButtonVisible.
                model.soweeButtonState.collectAsState().value?.let { SoweeButton(it, onSoweeButtonClick) }

                // The tomorrow button needs both a type other than NONE and a non-null label. A
                // null label hides the button, and the REDUCE_CONSO click is tracked only on click.
                if (effacementViewState.tomorrow.buttonType != ZenFlexEffacementViewState.ButtonType.NONE) {
                    effacementViewState.tomorrow.buttonLabel?.let { label ->
                        TomorrowButton(label, effacementViewState.tomorrow.buttonType) { buttonType ->
                            if(buttonType == ZenFlexEffacementViewState.ButtonType.REDUCE_CONSO) {
                                // The tracking event is sent before the caller's handler runs;
                                // other button types go straight to the handler.
                                trackingUtils.sendClickEventFromResource(R.array.Tariff_option_reduire_conso_demain_TC_Click, ZenFlexOptionViewConstants.redirectionUrl)
                            }
                            // Every button type, REDUCE_CONSO included, reaches the caller's
                            // callback.
                            onTomorrowButtonClick(buttonType)
                        }
                    }
                }
            }

            else -> {

            }
        }

    }
}
