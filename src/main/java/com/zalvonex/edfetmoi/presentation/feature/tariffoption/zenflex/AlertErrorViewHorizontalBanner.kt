/*
 * Shows an error alert as a modal dialog with a coloured icon header, an optional bold title and
 * message, a divider and a full-width button that calls the caller's action. The outer box only
 * adds a white, bordered frame and merged semantics, while the dialog content draws in its own
 * window. Sizes come from CompositionLocalProvider values, and text sizes are converted with
 * asSpTextUnit.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.borderColor
import com.zalvonex.edfetmoi.presentation.common.theme.buttonTextColor
import services.composeUtils.theme.asSpTextUnit
import services.composeUtils.theme.dividerColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.messageColor
import com.zalvonex.edfetmoi.presentation.common.theme.titleColor

/**
 * The caller decides when the banner is visible by composing it or not, because the dialog ignores
 * dismiss requests. Pressing the button only runs actionButton, so that callback must stop
 * composing this function to hide the alert. A null title or message is left out, and a null
 * buttonText falls back to a shared "got it" string resource.
 */
@Composable
fun AlertErrorViewHorizontalBanner(
    modifier: Modifier,
    backgroundColor: Color,
    iconRes: Int,
    title: String?,
    message: String?,
    buttonText: String?,
    actionButton: () -> Unit
) {

    // mergeDescendants makes accessibility services read this subtree as one node instead of
    // separate texts and buttons.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .border(CompositionLocalProvider.borderWidth.dp, borderColor, RectangleShape)
            .semantics(mergeDescendants = true) {}
    ) {

        // The empty onDismissRequest means a back press or an outside tap does nothing, so the
        // dialog stays up until the caller removes it.
        Dialog(onDismissRequest = { }) {
            Column (
                modifier = Modifier
                    .background(Color.White, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The header band uses the caller's backgroundColor and the button height. The
                // icon sits centred inside it, so the band's height, not the icon, sets the
                // header's size.
                Box(
                    modifier = Modifier
                        .background(backgroundColor, RectangleShape)
                        .height(CompositionLocalProvider.buttonHeight.dp)
                        .fillMaxWidth(),
                ) {
                    // A null contentDescription marks the icon as decorative, so screen readers
                    // skip it and rely on the title and message.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(CompositionLocalProvider.largeSpacing.dp)
                            .background(backgroundColor, RectangleShape)
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(CompositionLocalProvider.spacing.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // If both title and message are null, this column still keeps its padding,
                    // leaving an empty padded gap above the divider.
                    if (title != null) {
                        Text(
                            text = title,
                            color = titleColor,
                            fontSize = CompositionLocalProvider.textSize.asSpTextUnit(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = fontFamily
                        )
                    }

                    // The top padding is applied only here, so a lone message with no title still
                    // gets the extra gap above it.
                    if (message != null) {
                        Text(
                            text = message,
                            modifier = Modifier
                                .padding(top = CompositionLocalProvider.spacing.dp),
                            color = messageColor,
                            fontSize = CompositionLocalProvider.textSize.asSpTextUnit(),
                            fontFamily = fontFamily
                        )
                    }
                }
                HorizontalDivider(thickness = 1.dp, color = dividerColor)
                // The fixed 60dp height, minus 8dp vertical padding above and below, leaves 44dp
                // for the button itself.
                Column(
                    modifier = Modifier
                        .height(60.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The zero-width white border hides the outlined button's usual outline, so
                    // the button shows only as text.
                    OutlinedButton(
                        onClick = { actionButton() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        border = BorderStroke(0.dp, Color.White)
                    ) {
                        // The elvis fallback applies only to null, so any non-null buttonText the
                        // caller passes is shown as given.
                        Text(
                            text = buttonText ?: stringResource(R.string.common_got_it),
                            modifier = Modifier
                                .padding(),
                            color = buttonTextColor,
                            fontSize = CompositionLocalProvider.textSize.asSpTextUnit(),
                            fontFamily = fontFamily
                        )

                    }
                }
            }

        }
    }
}
