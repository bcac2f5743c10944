/*
 * Builds the electricity meter-reading panel: a title row with a flashlight toggle, then an
 * explanation, a full-width button and a delay note. The panel holds no state. isFlashlightOn is
 * passed in, and a tap only calls the caller's lambda, so the icon changes only when the caller
 * recomposes with a new value. ReleveInputElecView provides its own margins and button sizes to
 * both children. BodyInputElecView reads its 16.dp vertical spacing from that provider.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.theme.ButtonSizes
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.KTextIconButtonLabel
import com.zalvonex.edfetmoi.presentation.common.theme.LocalButtonSizes
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as appFontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.buttonBackgroundColor
import com.zalvonex.edfetmoi.presentation.common.theme.titleTextColor

@Composable
fun ReleveInputElecView(
    toggleFlashlight: () -> Unit, isFlashlightOn: Boolean, openEnedisWithPDL: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        // Both values are rebuilt on every recomposition. Inside this block, the 16.dp vertical
        // value becomes the top padding of each element in BodyInputElecView.
        val customDarkExtendedMargins = ExtendedMargins(vertical = 16.dp, horizontal = 16.dp)
        // This value is provided to LocalButtonSizes, but none of the composables shown here read
        // it.
        val customDarkButtonMargins = ButtonSizes(width = 72.dp, height = 36.dp)
        // Any descendant that reads LocalExtendedMargins.current or LocalButtonSizes.current gets
        // these values instead of the ones supplied higher up the tree.
        CompositionLocalProvider(
            LocalExtendedMargins provides customDarkExtendedMargins,
            LocalButtonSizes provides customDarkButtonMargins
        ) {
            TitleInputElecView(
                toggleFlashlight,
                isFlashlightOn
            )
            BodyInputElecView(
                openEnedisWithPDL
            )
        }
    }
}

@Composable
fun TitleInputElecView(
    toggleFlashlight: () -> Unit, isFlashlightOn: Boolean
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The string is resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics lambda below.
        val txtAccessibility =
            stringResource(id = R.string.meter_reading_enedis_elec_title_accessibility)
        Text(
            stringResource(id = R.string.meter_reading_enedis_elec_title),
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // Screen readers speak the separate accessibility string instead of the
                    // visible title text.
                    contentDescription = txtAccessibility
                },
            color = titleTextColor,
            fontSize = colors.textTitle,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily
        )

        IconButton(
            onClick = {
                toggleFlashlight()
            }, modifier = Modifier.size(51.dp, 35.dp)
        ) {
            Icon(
                painter = painterResource(
                    id = if (isFlashlightOn) R.drawable.flashlight_on_new
                    else R.drawable.flashlight_off_new
                ),
                contentDescription = stringResource(
                    id = if (isFlashlightOn) R.string.meter_reading_enedis_flashlight_power_off_accessibility
                    else R.string.meter_reading_enedis_flashlight_power_on_accessibility
                ),
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
fun BodyInputElecView(
    openEnedisWithPDL: () -> Unit
) {
    // The string is resolved outside the semantics lambda for the same reason as in the title row.
    val txtAccessibility = stringResource(id = R.string.meter_reading_enedis_elec_description_redirect_accessibility)
    Text(
        stringResource(id = R.string.meter_reading_enedis_elec_description_redirect),
        modifier = Modifier
            .padding(top = LocalExtendedMargins.current.vertical).semantics {
                contentDescription = txtAccessibility
            },
        fontSize = colors.textSecondary,
        fontFamily = appFontFamily
    )
    // These three elements have no container of their own, so they stack in the caller's layout,
    // here the Column of ReleveInputElecView.
    Button(
        onClick = {
            openEnedisWithPDL.invoke()
        }, modifier = Modifier
            .padding(top = LocalExtendedMargins.current.vertical)
            .fillMaxWidth()
            .background(
                color = buttonBackgroundColor,
                RoundedCornerShape(5)
            ), colors = ButtonDefaults.buttonColors(contentColor = Color.White)
    ) {
        ElecButtonLabel()
    }
    Text(
        stringResource(id = R.string.meter_reading_enedis_elec_description_delay),
        modifier = Modifier.padding(top = LocalExtendedMargins.current.vertical),
        fontSize = colors.textPrimary,
        fontFamily = appFontFamily
    )
}

@Composable
private fun ElecButtonLabel() {
    Text(
        text = getLabelEnedisButton(),
        color = KTextIconButtonLabel,
        fontSize = colors.textPrimary,
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Returns the resolved button label. It must be called from composition because it uses
 * stringResource.
 */
@Composable
private fun getLabelEnedisButton() = stringResource(id = R.string.meter_reading_enedis_elec_button)
