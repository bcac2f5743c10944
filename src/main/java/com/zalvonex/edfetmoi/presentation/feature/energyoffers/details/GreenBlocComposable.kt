/*
 * Shows one green offer's extra texts in a full-width column, stacked with no spacing: subtitle,
 * description, the "know more" button, then legal mentions. Each part is drawn only when its field
 * is non-null and non-blank, so null, "" and "   " all leave that part out and shift the later
 * parts up. Every part after the first adds its own 8dp top padding, so the first part shown sits
 * flush under the column's padding.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.textColor

/**
 * The green offer's bloc of the offer details: its subtitle, description (the CMS's HTML, read as
 * such) and legal mentions, and a "know more" button (shown when the offer has a label for it)
 * that sends [sendTagKnowMoreClick] then runs [onKnowMoreClick]. Texts the offer lacks are left out.
 */
@Composable
fun GreenBlocComposable(
    offer: EnergyOfferItem,
    onKnowMoreClick: () -> Unit,
    sendTagKnowMoreClick: () -> Unit
) {
    // The 12dp vertical padding applies to the column as a whole, so an offer with all four texts
    // blank still takes 24dp of height.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        // takeIf(isNotBlank) turns a whitespace-only subtitle into null, so no empty bold line is
        // drawn.
        offer.offerDetailsSubtitle?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily)
        }
        // AnnotatedString.fromHtml parses the markup into styled spans; text without tags passes
        // through as plain text.
        offer.offerDetailsDescription?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = AnnotatedString.fromHtml(it),
                modifier = Modifier.padding(top = 8.dp),
                color = textColor,
                fontSize = 14.sp,
                fontFamily = fontFamily
            )
        }
        // The tracking callback runs before the navigation callback, so the tag is sent even if
        // onKnowMoreClick leaves the screen.
        offer.offerDetailsButtonLabel?.takeIf { it.isNotBlank() }?.let { label ->
            TextButton(
                onClick = {
                    sendTagKnowMoreClick()
                    onKnowMoreClick()
                },
                modifier = Modifier.padding(top = 8.dp)
            ) {
                // No colour is given here, so the label takes the TextButton's content colour
                // rather than textColor.
                Text(text = label, fontWeight = FontWeight.Bold, fontFamily = fontFamily)
            }
        }
        // Legal mentions come last and use the smallest, lightest style (12sp, Light).
        offer.offerDetailsLegalMentions?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 8.dp),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                fontFamily = fontFamily
            )
        }
    }
}
