/*
 * Renders a white, scrollable page with a title, a logo, optional texts and action buttons, all
 * driven by labels looked up in SoweeLabelsRepository. DisplaySoweeRedirectionView resolves every
 * label first, then builds the column from top to bottom and delegates the title to
 * SoweeStationText. Which blocks appear depends on actionCommercialId, isPilotageActivated and
 * whether each label is present. The two buttons only forward clicks to the caller's callbacks.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.buttonColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.textColor
import com.zalvonex.edfetmoi.presentation.common.theme.titleColor
import services.composeUtils.theme.asSpTextUnit
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$ButtonProperty`.buttonHeight
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$FontProperty`.largeFontSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$FontProperty`.mediumFontSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$IconProperty`.iconSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$IconProperty`.iconSpacingBottom
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$IconProperty`.iconSpacingTop
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$PageProperty`.pagePaddingEnd
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$PageProperty`.pagePaddingStart
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee.`SoweeViewConstants$PageProperty`.pageSpacing

import org.koin.compose.koinInject

/**
 * Koin injects the repository when the caller omits it. Label lookups run directly in the
 * composable body, so they are repeated on each recomposition.
 */
@Composable
fun DisplaySoweeRedirectionView(
    repository: SoweeLabelsRepository = koinInject(),
    paddingValues: PaddingValues,
    onDisconnect: () -> Unit,
    actionCommercialId: String?, //clé
    isPilotageActivated: Boolean,
    onSubscriptionEdf: () -> Unit,
){
    val labelText = actionCommercialId?.let { repository.getSoweeLabel(it) }
    // These two labels can be null; the pilotage block checks each one on its own.
    val pilotageText = repository.getSoweeLabel("PILOTAGE_TEXT")
    val pilotageBtnText = repository.getSoweeLabel("PILOTAGE_BTN_TEXT")
    // Only a null result falls back to the bundled title string. A non-null label is used as
    // returned.
    val pilotageTitrePageText = repository.getSoweeLabel("PILOTAGE_TITRE_PAGE_TEXT") ?: stringResource(id = R.string.sowee_title_connected)
    // The background is applied before the padding, so white also fills the padded area. The inner
    // column scrolls inside these insets.
    Column(
        modifier = Modifier
            .background(color = Color.White, shape = RectangleShape)
            .padding(paddingValues)
            .fillMaxSize()
    )
    {
        // spacedBy puts pageSpacing between every pair of visible children, so hidden blocks leave
        // no gap. Padding comes after verticalScroll, so it is part of the scrolled content.
        Column(
            verticalArrangement = Arrangement.spacedBy(pageSpacing.dp),
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = pagePaddingStart.dp, vertical = pagePaddingEnd.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            SoweeStationText(pilotageTitrePageText)
            val imageUrl = "https://media.example/contrats-services/sowee_logo.png"
            val painter: AsyncImagePainter = rememberAsyncImagePainter(imageUrl)
            // The remote painter is used while it loads or succeeds. Its state is observable, so a
            // failed load recomposes this line and switches to the local drawable.
            val painterToLoad = if(painter.state is AsyncImagePainter.State.Error) painterResource(id = R.drawable.sowee_icon) else painter
            // Color.Unspecified turns off Icon's default content-colour tint and keeps the logo's
            // own colours. A null contentDescription marks it as decorative for accessibility.
            Icon(
                painter = painterToLoad,
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = iconSpacingTop.dp, bottom = iconSpacingBottom.dp)
                    .size(iconSize.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // Without braces this condition covers only the following Text. A null or empty label
            // shows nothing.
            if (!labelText.isNullOrEmpty())
            Text(
                text = labelText,
                fontSize = mediumFontSize.asSpTextUnit(),
                color = textColor,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxWidth()
            )
            // When pilotage is off, both the text and the subscription button are skipped even if
            // their labels exist. When it is on, each one still needs a non-empty label.
            if (isPilotageActivated) {
                if (!pilotageText.isNullOrEmpty())
                    Text(
                        text = pilotageText,
                        fontSize = mediumFontSize.asSpTextUnit(),
                        color = textColor,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                if (!pilotageBtnText.isNullOrEmpty())
                    // The button appears only with a label, since its caption comes from that
                    // label, and it calls onSubscriptionEdf.
                    Button(
                        onClick = onSubscriptionEdf,
                        shape = RoundedCornerShape(buttonHeight.dp),
                        colors = ButtonDefaults.buttonColors(buttonColor),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                    ) {
                        Text(
                            text = pilotageBtnText,
                            fontSize = mediumFontSize.asSpTextUnit(),
                            fontFamily = fontFamily
                        )
                    }
            }
            // This management text and the disconnect button below always render, whatever the
            // flags and labels are.
            Text(
                text =
                stringResource(id = R.string.sowee_gestion_text),
                fontSize = mediumFontSize.asSpTextUnit(),
                color = textColor,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.fillMaxWidth()
            )
            // This button is styled like the subscription button and only calls onDisconnect.
            Button(
                onClick = onDisconnect,
                shape = RoundedCornerShape(buttonHeight.dp),
                colors = ButtonDefaults.buttonColors(buttonColor),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            ) {
                Text(
                    text = stringResource(id = R.string.sowee_client_text),
                    fontSize = mediumFontSize.asSpTextUnit(),
                    fontFamily = fontFamily
                )
            }
        }
    }
}
/**
 * Draws the page title in the large bold title style. The caller decides the text, either a
 * repository label or the fallback resource.
 */
@Composable
fun SoweeStationText(pilotageTitrePageText:String){
    Text(
        text = pilotageTitrePageText,
        modifier = Modifier,
        fontSize = largeFontSize.asSpTextUnit(),
        color = titleColor,
        fontWeight = FontWeight.Bold,
        fontFamily = fontFamily,
    )
}
