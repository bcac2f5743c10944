/*
 * Draws a tappable full-width banner on the theme's notification background, with an icon, a bold
 * title above a description, and a trailing chevron. The caller passes in only the onClick action,
 * and the text comes from string resources. Tapping shows no visual feedback. Accessibility
 * services read the whole banner as one node, labelled from the same title and description
 * strings.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as appFontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.notificationBackgroundColor

@Composable
fun DisplayZenFlexNotificationView(
    onClick: () -> Unit,
) {
    // The interaction source is kept across recompositions. With indication set to null, clickable
    // draws no ripple or pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Both strings are read once and used twice: as the visible text and in the spoken label
    // below.
    val title = stringResource(id = R.string.tariff_option_opm_label_notification_title)
    val description =
        stringResource(id = R.string.tariff_option_opm_label_notification_description)

    // Modifier order matters here. The top padding comes before background and clickable, so the
    // 16dp gap above the banner is neither coloured nor tappable.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .background(
                notificationBackgroundColor
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's own semantics, so only this label is
                // announced. For a title "A" and a description "B", it reads "A B, boutton".
                contentDescription = "$title $description, boutton"
            },
        contentAlignment = Alignment.TopStart
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child needs, and CenterVertically
        // centres the icons against the text block.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(id = R.drawable.notification_icon),
                contentDescription = "Activer les notifications",
                modifier = Modifier
            )
            // weight(1f) gives this column all the width left after the two images. Long text then
            // wraps instead of pushing the chevron off the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 20.dp)
            ) {
                Text(
                    title,
                    Modifier,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                )
                // The description uses the same size as the title but regular weight, with an 18sp
                // line height for wrapped lines.
                Text(
                    description,
                    Modifier,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp,
                )
            }
            // The chevron stays at the end of the row because the weighted column fills the
            // middle.
            Image(
                painterResource(id = R.drawable.chevron_droite),
                contentDescription = "Modifier les choix",
                modifier = Modifier
            )
        }
    }
}
