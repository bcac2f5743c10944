/*
 * Renders the meter-reading input panel for an electricity or gas meter. The panel has a header
 * with a title and a flashlight toggle, then an explanatory text, a full-width redirect button and
 * a caption. ReleveInputElecGazView is the entry point: it sets the margin and button-size
 * composition locals, then composes TitleInputElecGazView and BodyInputElecGazView in that order
 * inside one Column. Every text choice checks for Transco01.ELECTRICITE, and any other value takes
 * the gas resources. These composables hold no state; the caller owns the flashlight flag and both
 * click actions, and must recompose with a new flashlightOn after toggleFlashlight runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.common.theme.ButtonSizes
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.LocalButtonSizes
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.buttonBackgroundColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.titleTextColor

/**
 * Body section: explanation text, a redirect button that calls openEnedisGrdf on tap, and a
 * caption. Each item takes its top padding from LocalExtendedMargins, so under
 * ReleveInputElecGazView each sits 16.dp below the previous one.
 */
@Composable
fun BodyInputElecGazView(openEnedisGrdf: () -> Unit, energy: Transco01) {
    // The spoken description is a separate resource from the visible text, so screen readers
    // announce this string instead of the on-screen wording chosen by resId.
    val contentDescription: String = when (energy) {
        Transco01.ELECTRICITE -> stringResource(
            id = R.string.meter_reading_enedis_elec_description_redirect_accessibility
        )
        else -> stringResource(
            id = R.string.meter_reading_grdf_gaz_description_redirect_accessibility
        )
    }

    val title = when (energy) {
        Transco01.ELECTRICITE -> stringResource(R.string.meter_reading_enedis_elec_button_title)
        else -> stringResource(R.string.meter_reading_grdf_gaz_button_title)
    }

    val resId = when (energy) {
        Transco01.ELECTRICITE -> R.string.meter_reading_enedis_elec_description_redirect
        else -> R.string.meter_reading_grdf_gaz_description_redirect
    }

    Text(
        text = stringResource(id = resId),
        modifier = Modifier
            .padding(top = LocalExtendedMargins.current.vertical)
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
        fontSize = bodyTextSize,
        fontFamily = fontFamily
    )

    // The container colour is left unspecified so the fill comes only from the background
    // modifier. Because padding comes before background in the chain, the 16.dp top margin stays
    // uncoloured and only the button area gets buttonBackgroundColor, with corners rounded at 5
    // percent of its shorter side.
    Button(
        onClick = openEnedisGrdf,
        modifier = Modifier
            .padding(top = LocalExtendedMargins.current.vertical)
            .fillMaxWidth()
            .background(
                color = buttonBackgroundColor,
                shape = RoundedCornerShape(5)
            ),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Unspecified)
    ) {
        Text(
            text = title,
            modifier = Modifier.semantics(mergeDescendants = false) {
                this.contentDescription = title
            },
            fontSize = bodyTextSize,
            fontFamily = fontFamily
        )
        // An empty Spacer padded on all sides by spacing separates the button title from the
        // trailing icon.
        Spacer(modifier = Modifier.padding(spacing))
        // A null contentDescription keeps this icon out of accessibility output, since the button
        // text already carries the label.
        Icon(
            painter = painterResource(id = R.drawable.ic_redirection),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
    }
    Text(
        text = stringResource(id = R.string.meter_reading_enedis_elec_description_delay),
        modifier = Modifier
            .padding(top = LocalExtendedMargins.current.vertical),
        fontSize = captionTextSize,
        fontFamily = fontFamily
    )
}

/**
 * The providers below scope the 16.dp margins and the 72 by 36 dp button size to these two
 * children only; composables outside this Column keep whatever values are provided above it.
 */
@Composable
fun ReleveInputElecGazView(
    toggleFlashlight: () -> Unit,
    flashlightOn: Boolean,
    openEnedisGrdf: () -> Unit,
    energy: Transco01
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CompositionLocalProvider(
            LocalExtendedMargins provides ExtendedMargins(vertical = 16.dp, horizontal = 16.dp),
            LocalButtonSizes provides ButtonSizes(width = 72.dp, height = 36.dp)
        ) {
            TitleInputElecGazView(toggleFlashlight, flashlightOn, energy)
            BodyInputElecGazView(openEnedisGrdf, energy)
        }
    }
}

/**
 * Header row with a bold title, marked as a heading, and the flashlight toggle at the end.
 */
@Composable
fun TitleInputElecGazView(
    toggleFlashlight: () -> Unit,
    flashlightOn: Boolean,
    energy: Transco01
) {
    val contentDescription: String = when (energy) {
        Transco01.ELECTRICITE -> stringResource(
            id = R.string.meter_reading_enedis_elec_title_accessibility
        )
        else -> stringResource(
            id = R.string.meter_reading_grdf_gaz_title_accessibility
        )
    }

    val resId = when (energy) {
        Transco01.ELECTRICITE -> R.string.meter_reading_enedis_elec_title
        else -> R.string.meter_reading_grdf_gaz_title
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f, true) makes the title fill the width that the 51.dp toggle leaves, which
        // pushes the toggle to the row's end. Long titles wrap instead of squeezing the toggle.
        Text(
            text = stringResource(id = resId),
            modifier = Modifier
                .weight(1f, true)
                .semantics(mergeDescendants = false) {
                    // Marking the title as a heading lets screen-reader users reach it through
                    // heading navigation.
                    heading()
                    this.contentDescription = contentDescription
                },
            color = titleTextColor,
            fontSize = titleTextSize,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
        IconButton(
            onClick = toggleFlashlight,
            modifier = Modifier.size(
                width = 51.dp,
                height = 35.dp
            )
        ) {
            // The painter shows the current state of flashlightOn, while the description names the
            // action a tap will perform. With the light on it uses the power-off string, and with
            // the light off it uses the power-on string.
            Icon(
                painter = if (flashlightOn) {
                    painterResource(R.drawable.flashlight_on_new)
                } else {
                    painterResource(R.drawable.flashlight_off_new)
                },
                contentDescription =
                    if (flashlightOn) {
                        stringResource(R.string.meter_reading_enedis_flashlight_power_off_accessibility)
                    } else {
                        stringResource(R.string.meter_reading_enedis_flashlight_power_on_accessibility)
                    },
                tint = Color.Unspecified
            )
        }
    }
}
