/*
 * Shared pieces for the consumption dashboard cards: a bold title read from a string resource, and
 * a see-more text button that ends in an icon. Both accept a Modifier so callers decide where they
 * sit. Both take their colours and font family from theme values, and their sizes from file-level
 * constants, so every card that uses them looks the same.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.linky

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.colorPrimarySR
import com.zalvonex.edfetmoi.presentation.common.theme.colorSecondarySR
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

/**
 * textResId is resolved during composition, so it must be a valid string resource id. The caller's
 * modifier is passed straight to the Text.
 */
@Composable
internal fun TitleDashboardConsumption(@StringRes textResId: Int, modifier :Modifier = Modifier) {
    Text(
        text = stringResource(textResId),
        modifier = modifier,
        color = colorPrimarySR,
        fontSize = DashboardConsumptionTitleFontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
        letterSpacing = DashboardConsumptionTitleLetterSpacing
    )
}

@Composable
internal fun VoirPlusDetailsButton(
    actionButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This string is resolved here, not inside the semantics block, because stringResource is
    // composable and that lambda is not.
    val accessibilityContentDescription = stringResource(R.string.dashboard_graph_see_more_accessibility)
    TextButton(
        onClick = actionButton,
        modifier = modifier
    ) {
        // The visible label and the description given to accessibility services come from two
        // different string resources.
        Text(
            text = stringResource(R.string.dashboard_newsfeed_see_more),
            modifier = Modifier.semantics { contentDescription = accessibilityContentDescription},
            color = colorSecondarySR,
            fontSize = DashboardConsumptionSeeMoreFontSize,
            fontFamily = fontFamily
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_voir_detail),
            contentDescription = "",
            modifier = Modifier.padding(start = DashboardConsumptionSeeMoreIconPaddingStart),
            tint = colorSecondarySR
        )
    }
}
