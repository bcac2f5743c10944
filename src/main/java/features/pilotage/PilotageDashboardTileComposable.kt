/*
 * Draws a clickable dashboard tile for the pilotage feature from a DashboardUiState.PilotageTile:
 * a bold title, a row with an image beside a description, and a right-aligned button label
 * followed by an arrow. Each of the three texts comes from the tile and is passed to
 * htmlToPlainText together with a fallback string looked up in the Koin-provided Strings. A null
 * result is shown as an empty string. The whole tile is one click target that only forwards to
 * onPilotageTileClick, so the caller decides what a click does.
 */
package features.pilotage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalvonex.edfetmoi.android.resources.R

import org.koin.compose.currentKoinScope

import services.composeUtils.theme.BrandPrimary
import services.composeUtils.theme.BrandSecondary
import services.composeUtils.theme.fontFamily
import services.resourcesProvider.strings.AndroidStrings
import services.utils.Strings

import viewmodels.dashboard.DashboardUiState

@Composable
fun PilotageDashboardTileComposable(pilotageTile: DashboardUiState.PilotageTile, onPilotageTileClick: () -> Unit) {

    // The Strings lookup is remembered with the current Koin scope as its key, so it runs once per
    // scope rather than on every recomposition, and runs again only if the scope changes.
    val koinScope = currentKoinScope()
    val strings = remember(koinScope) { koinScope.get<Strings>() }
    // Kept across recompositions so the clickable reuses the same interaction source; with
    // indication set to null below, a press shows no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before background and padding in the modifier chain, so the click area
    // covers the whole tile, padding included. An end x of Float.POSITIVE_INFINITY is resolved by
    // Compose to the drawn width, so the gradient runs horizontally from BrandPrimary at the left
    // edge to BrandSecondary at the right.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onPilotageTileClick.invoke() }
            )
            .background(
                Brush.linearGradient(
                    colors = listOf(BrandPrimary, BrandSecondary),
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            )
            .padding(horizontal = TileConstants.horizontalPadding, vertical = TileConstants.verticalPadding),
        verticalArrangement = Arrangement.SpaceEvenly,

    ) {
        // resolve requires the cast to AndroidStrings, which throws ClassCastException if Koin
        // binds another Strings implementation; the other two texts repeat the same cast with
        // their own fallback keys.
        Text(
            text = htmlToPlainText(
                htmlString = pilotageTile.title,
                fallbackString = (strings as AndroidStrings).resolve("dashboard_equipments_control_title")
            ) ?: "",
            modifier = Modifier.padding(bottom = TileConstants.titleBottomPadding),
            color = Color.White,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold,
            fontSize = TileConstants.titleTextSize
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The painter comes from rememberImagePainter with both the tile's image URL and a
            // local drawable; the image is decorative, so contentDescription is null.
            Image(
                modifier = Modifier.size(TileConstants.iconSize).alignByBaseline(),
                painter = rememberImagePainter(
                    drawableId = R.drawable.icon_pilotage_dashboard_tile,
                    imageUrl = pilotageTile.image
                ),
                contentDescription = null,
                alignment = Alignment.Center
            )
            // Both this text and the image use alignByBaseline, which lines them up by baseline
            // and overrides the Row's CenterVertically alignment for them.
            Text(
                text = htmlToPlainText(
                    htmlString = pilotageTile.descriptionHtmlText,
                    fallbackString = (strings as AndroidStrings).resolve("dashboard_equipments_control_description")
                ) ?: "",
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = TileConstants.horizontalPadding, top = TileConstants.verticalPadding),
                color = Color.White,
                fontFamily = fontFamily,
                fontSize = TileConstants.textSize
            )
        }

        // Arrangement.End pushes the label and the arrow to the right edge, and the label's end
        // padding keeps the two apart.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = htmlToPlainText(
                    htmlString = pilotageTile.buttonLabel,
                    fallbackString = (strings as AndroidStrings).resolve("dashboard_equipments_control_button_label")
                ) ?: "",
                modifier = Modifier.padding(end = TileConstants.buttonLabelEndPadding),
                color = Color.White,
                fontFamily = fontFamily,
                textAlign = TextAlign.End,
                fontSize = TileConstants.textSize
            )
            // A decorative arrow from a local drawable, tinted white to match the texts; with a
            // null contentDescription, accessibility services skip it.
            Icon(
                painter = painterResource(id = R.drawable.arrow_circled_right),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
