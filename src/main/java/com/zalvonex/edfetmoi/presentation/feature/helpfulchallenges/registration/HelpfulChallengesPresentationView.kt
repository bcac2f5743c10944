/*
 * Lays out a Compose presentation screen for helpful challenges registration: a white column with
 * an optional header image and round quit button, a scrollable centred title above a bordered text
 * box, then a full-width regulation link and the registration button pinned at the bottom.
 * EcoChallengePresentationView is the entry point and builds each section through the other
 * composables, passing its labels and callbacks straight down. No state is kept beyond the scroll
 * position, so every click is handled by the caller's lambdas.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zalvonex.edfetmoi.android.resources.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalvonex.edfetmoi.presentation.common.SpacerScreen
import com.zalvonex.edfetmoi.presentation.common.StyledText
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as AppFontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.BorderColor
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import services.composeUtils.theme.PrimaryColor
import com.zalvonex.edfetmoi.presentation.common.theme.TextColor
import com.zalvonex.edfetmoi.presentation.common.theme.TitleColor

/**
 * Icône de fermeture de l'écran de présentation des "Défis utiles".
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.close_ic),
        contentDescription = null,
        tint = Color.White
    )
}

/**
 * Only the header depends on isRegulationHidden; the regulation and registration buttons are drawn
 * whatever its value. With isRegulationHidden false and onQuit null, no header is shown and the
 * title section starts right under the top padding.
 */
@Composable
fun EcoChallengePresentationView(
    contentPaddingValues: PaddingValues,
    isRegulationHidden: Boolean,
    title: String,
    helpfulChallengesTitle: String,
    helpfulChallengesDesc: String,
    seeRegulationButtonLabel: String,
    buttonLabel: String,
    onContinue: () -> Unit,
    onRegulationButtonClick: () -> Unit,
    onQuit: (() -> Unit)? = null,
) {
    // Background comes before padding, so the white fills the whole area including the
    // contentPaddingValues inset, while the children are laid out inside that inset.
    Column(
        modifier = Modifier
            .background(color = Color.White, shape = RectangleShape)
            .padding(contentPaddingValues),
    ) {
        // The header with its quit button needs a quit action to be shown
        if (!isRegulationHidden && onQuit != null) {
            HelpfulChallengesHeader(onQuit)
        }
        // weight(1f) gives this scrollable part all the height left after the header and the two
        // buttons, which keeps the buttons at the bottom; when the text is shorter than that space
        // Arrangement.Center centres it vertically, and when longer it scrolls.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Adds 16 dp side margins for the title and box only; the buttons below set their own
            // horizontal spacing.
            Column(
                modifier = Modifier
                    .padding(
                        start = Constants.spacing16.dp,
                        end = Constants.spacing16.dp
                    )
                    .fillMaxSize()
            ) {
                HelpfulChallengesPresentationTitle(title = title)
                HelpfulChallengesPresentationBox(
                    helpfulChallengesTitle = helpfulChallengesTitle,
                    firstDescription = helpfulChallengesDesc
                )
            }
        }
        SpacerScreen()
        RegulationButton(
            seeRegulationButtonLabel = seeRegulationButtonLabel,
            onRegulationButtonClick = onRegulationButtonClick,
        )
        RegistrationButton(
            buttonLabel = buttonLabel,
            onContinue = onContinue,
        )
    }
}

@Composable
fun HelpfulChallengesHeader(
    onQuit: () -> Unit
) {
    // TopEnd alignment places the quit button over the top-right corner of the header image, which
    // is drawn first and so sits beneath it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        // FillHeight scales the image to the box's height while keeping its aspect ratio, so its
        // drawn width can differ from the full width it is given.
        Image(
            painter = painterResource(id = R.drawable.header_inscription_defis_utiles),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillHeight
        )
        // Padding is applied before size, so the button stays a 32 dp circle inset 16 dp from the
        // top and end edges.
        FloatingActionButton(
            modifier = Modifier
                .padding(top = Constants.spacing16.dp, end = Constants.spacing16.dp)
                .size(size = Constants.spacing32.dp),
            onClick = { onQuit() },
            shape = CircleShape,
            containerColor = colorResource(id = R.color.white),
            contentColor = PrimaryColor,
            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = Constants.spacing2.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.size(Constants.spacing16.dp)
            )
        }
    }
}

@Composable
fun HelpfulChallengesPresentationBox(helpfulChallengesTitle: String, firstDescription: String) {
    // The 1 dp border is drawn at the outer edge with 10 dp rounded corners, and the 16 dp padding
    // after it keeps the text inside the border.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = BorderColor,
                shape = RoundedCornerShape(Constants.spacing10.dp)
            )
            .padding(Constants.spacing16.dp)
    ) {
        Column(
            modifier = Modifier
        ) {
            // align centres this heading horizontally in the column, and its 24 dp bottom padding
            // separates it from the description.
            Text(
                helpfulChallengesTitle,
                color = TitleColor,
                fontSize = Constants.fontSize18.packedSp(),
                fontStyle = null,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(bottom = Constants.spacing24.dp)
            )
            StyledText(
                firstDescription,
                FontWeight.Normal,
                Constants.size16,
                TextColor,
            )
        }
    }
}

@Composable
fun HelpfulChallengesPresentationTitle(title: String) {
    // Centred screen title; its 16 dp bottom padding spaces it from the bordered box.
    Text(
        title,
        color = TitleColor,
        fontSize = Constants.fontSize24.packedSp(),
        fontStyle = null,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(bottom = Constants.spacing16.dp)
    )
}


@Composable
fun RegistrationButton(
    buttonLabel: String,
    onContinue: () -> Unit
) {
    // Filled with PrimaryColor and rounded by 6 dp; the 24 dp bottom padding adds to
    // contentPaddingValues to keep the button off the bottom edge.
    Button(
        onClick = { onContinue() },
        modifier = Modifier
            .padding(start = Constants.spacing16.dp, end = Constants.spacing16.dp, bottom = Constants.spacing24.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(size = Constants.spacing6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor)
    ) {
        // Null style arguments leave those attributes to the Text defaults, so the colour comes
        // from the button's content colour.
        Text(
            buttonLabel,
            fontSize = Constants.fontSize16.packedSp(),
            fontStyle = null,
            fontWeight = null,
            fontFamily = AppFontFamily,
            textAlign = null,
            modifier = Modifier
        )
    }
}

@Composable
fun RegulationButton(
    seeRegulationButtonLabel: String,
    onRegulationButtonClick: () -> Unit
) {
    // ButtonDefaults.buttonColors replaces the TextButton's transparent defaults with a white
    // container, so the full-width row reads as a white band; onRegulationButtonClick is passed on
    // as given.
    TextButton(
        onClick = onRegulationButtonClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(containerColor = Color.White)
    ) {
        // Side margins come from the theme's LocalExtendedMargins, not the fixed 16 dp used by the
        // other sections.
        Row(
            modifier = Modifier
                .padding(
                    start = LocalExtendedMargins.current.horizontal,
                    end = LocalExtendedMargins.current.horizontal
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = seeRegulationButtonLabel,
                modifier = Modifier,
                textAlign = null,
                color = PrimaryColor,
                fontSize = Constants.fontSize14.packedSp(),
                fontStyle = null,
                fontFamily = AppFontFamily,
            )
            // ButtonDefaults.IconSpacing puts the standard Material gap between the label and the
            // chevron.
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            // Color.Unspecified leaves the chevron drawable in its own colours instead of tinting
            // it.
            Icon(
                painter = painterResource(id = R.drawable.chevron_droite_ecochallenge),
                contentDescription = null,
                modifier = Modifier.alignByBaseline(),
                tint = Color.Unspecified
            )
        }
    }
}
