/*
 * Renders an expandable card for the profile access-data area. Tapping the header row flips a
 * local expanded flag; while expanded, the card shows a message, a schedule line, an outlined
 * button and a foot note. Each text first asks the injected labels repository for a fixed key and
 * shows the bundled string resource when the repository returns null. The button only forwards
 * taps to the caller's onClick, and the card keeps no state beyond the expanded flag.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalvonex.edfdata.repository.profile.DeleteCustomerAreaLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.accentColor
import com.zalvonex.edfetmoi.presentation.common.theme.bodyTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.scheduleTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.titleColor
import org.koin.compose.koinInject

/**
 * The repository defaults to the instance Koin resolves, so callers normally pass only onClick,
 * though any other instance can be supplied.
 */
@Composable
fun DeleteCustomerAreaComposeView(
    repository: DeleteCustomerAreaLabelsRepository = koinInject(),
    onClick: () -> Unit
) {
    // The flag is held with remember, so it survives recomposition. It is lost when the composable
    // leaves the composition, and the card starts collapsed each time it is shown again.
    var isExpanded by remember { mutableStateOf(false) }
    // Animates the arrow angle toward 180 degrees when expanded and back to 0 when collapsed. A
    // quick second tap retargets the running animation from its current angle instead of jumping.
    val rotationStateValue by animateFloatAsState(if (isExpanded) 180f else 0f, label = "")
    // Remembered so the clickable header keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Card(
        modifier = Modifier
            .padding(defaultSpacing)
            .fillMaxWidth(),
        shape = RoundedCornerShape(cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(cardElevation)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = defaultSpacing)
        ) {
            // The whole header row is the tap target. Passing indication = null removes the
            // pressed-state visual, which leaves the rotating arrow as the only visible response.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = defaultSpacing)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Changing the flag recomposes the card. The expanded block below appears
                        // or disappears, and the arrow animation gets a new target.
                        isExpanded = !isExpanded
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Limiting the title to one ellipsized line keeps a long remote label from pushing
                // the arrow out of the row.
                Text(
                    repository.getRemoteDeleteCustomerAreaLabel("deleteCustomerAreaTitle")
                        ?: stringResource(R.string.profile_delete_customer_area_title),
                    color = titleColor,
                    fontSize = titleTextSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The icon is decorative, so contentDescription is null. Its rotation follows the
                // animated value, from 0 when collapsed to 180 (turned upside down) when expanded.
                Icon(
                    painterResource(id = R.drawable.ic_arrow_down_crop),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotationStateValue),
                    tint = accentColor
                )
            }
            // This block is composed only while expanded, so its four repository lookups run only
            // then.
            if (isExpanded) {
                Text(
                    repository.getRemoteDeleteCustomerAreaLabel("deleteCustomerAreaMessage")
                        ?: stringResource(R.string.profile_delete_customer_area_message),
                    color = bodyTextColor,
                    fontSize = messageTextSize,
                    fontFamily = fontFamily,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    repository.getRemoteDeleteCustomerAreaLabel("deleteCustomerAreaSchedule")
                        ?: stringResource(R.string.profile_delete_customer_area_schedule),
                    color = scheduleTextColor,
                    fontSize = noteTextSize,
                    modifier = Modifier.padding(top = defaultSpacing),
                    fontFamily = fontFamily
                )
                // The tap is passed straight to the caller's onClick; this composable adds no
                // confirmation step.
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = defaultSpacing),
                    shape = RoundedCornerShape(buttonCornerRadius),
                    border = BorderStroke(
                        1.dp, accentColor
                    )
                ) {
                    Row(modifier = Modifier.padding(vertical = innerSpacing)) {
                        Icon(
                            painterResource(id = R.drawable.ic_contact_outlined),
                            modifier = Modifier.padding(horizontal = iconSpacing),
                            contentDescription = null,
                            tint = accentColor
                        )
                        Text(
                            repository.getRemoteDeleteCustomerAreaLabel("deleteCustomerAreaButton")
                                ?: stringResource(R.string.profile_delete_customer_area_button),
                            color = accentColor,
                            fontSize = titleTextSize,
                            fontFamily = fontFamily
                        )
                    }
                }
                // The bottom padding here supplies the card's closing space, because the Column
                // pads only horizontally and the header row pads only itself.
                Text(
                    repository.getRemoteDeleteCustomerAreaLabel("deleteCustomerAreaNote")
                        ?: stringResource(R.string.profile_delete_customer_area_foot_note),
                    color = bodyTextColor,
                    fontSize = noteTextSize,
                    modifier = Modifier.padding(top = innerSpacing, bottom = defaultSpacing),
                    fontFamily = fontFamily
                )
            }
        }
    }
}
