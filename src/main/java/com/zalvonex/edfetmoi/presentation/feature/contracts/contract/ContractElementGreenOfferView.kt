/*
 * Renders one contract offer block: a bold title, an optional light subtitle and, when content is
 * given, an info button that reveals that content and reports the tap through
 * sendTagInformationClick. The only state is the local showInfo flag, which the button sets.
 * Paddings, text sizes and the icon size come from ConstantsContractElementGreenOfferView.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contract

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.textColor
import androidx.compose.ui.unit.dp
import services.composeUtils.theme.asSpTextUnit

@Composable
fun ContractElementGreenOffer(
    title: String,
    subtitle: String?,
    content: @Composable (() -> Unit)? = null,
    infoDescription: String? = null,
    sendTagInformationClick: () -> Unit
) {
    // Remembered across recompositions and only ever set to true here, so once revealed the
    // content stays visible while this composable stays in composition.
    var showInfo by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .padding(vertical = ConstantsContractElementGreenOfferView.paddingVertical.dp)
    ) {
        // Takes half the available width, so a long title wraps instead of spanning the row.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(fraction = 0.5f),
            color = textColor,
            fontSize = ConstantsContractElementGreenOfferView.titleTextSize.asSpTextUnit(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )

        // A null or empty subtitle skips the whole row, so the info button and its content are
        // never shown without a subtitle.
        if (!subtitle.isNullOrEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(0.5f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fill = false lets the subtitle shrink to leave room for the icon without
                // stretching to push it to the row's end.
                Text(
                    text = subtitle,
                    modifier = Modifier.weight(1f, fill = false),
                    color = textColor,
                    fontSize = ConstantsContractElementGreenOfferView.TextSize.asSpTextUnit(),
                    fontWeight = FontWeight.Light,
                    fontFamily = fontFamily
                )

                if (content != null) {
                    // The flag is set before the callback runs, and every tap calls the callback,
                    // even when the content is already shown.
                    IconButton(
                        onClick = {
                            showInfo = true
                            sendTagInformationClick()
                        },
                        modifier = Modifier
                            .padding(start = ConstantsContractElementGreenOfferView.paddingIcon.dp)
                            .size(ConstantsContractElementGreenOfferView.sizeIcon.dp)
                            .semantics(mergeDescendants = false) {
                                // The image inside has a null description, so this is the button's
                                // only description when infoDescription is non-empty.
                                if (!infoDescription.isNullOrEmpty()) {
                                    contentDescription = infoDescription
                                }
                            }
                    ) {
                        Image(
                            painter = painterResource(R.drawable.picto_info_contract),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    }

                    // Drawn inside the same half-width row, right after the icon, not below the
                    // subtitle.
                    if (showInfo && content != null) {
                        content()
                    }
                }
            }
        }
    }
}
