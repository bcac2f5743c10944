/*
 * Renders a full-screen error page for the pilotage feature from a PilotageError. A column,
 * horizontally centred at the top of a ScreenBackground box, stacks an error picture, the error's
 * title in bold, and a message built from the error's message and code. The view keeps no state
 * and has no click handlers.
 */
package features.pilotage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalvonex.edfetmoi.android.resources.R

import services.composeUtils.theme.BrandPrimary
import services.composeUtils.theme.EdfEtMoiTheme
import services.composeUtils.theme.ScreenBackground

import viewmodels.pilotage.PilotageError

@Composable
fun ErrorView(pilotageError: PilotageError) {
    // fillMaxSize(1f) takes all the space the parent offers, so the background fills it; TopCenter
    // keeps the content at the top instead of centring it vertically.
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(ScreenBackground, RectangleShape),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .padding(
                    top = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge,
                    bottom = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image's own top padding adds to the Column's, so the picture starts two
            // extraExtraLarge spacings below the top of the box.
            Image(
                modifier = Modifier
                    .padding(
                        top = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge,
                        bottom = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge
                    ),
                painter = painterResource(id = R.drawable.picto_webview_error),
                contentDescription = "",
                alignment = Alignment.Center
            )
            // Both texts have only 2 dp of side padding, so long lines wrap close to the edges,
            // and each is followed by an extraExtraLarge gap.
            Text(
                modifier = Modifier
                    .padding(start = 2.dp, end = 2.dp, bottom = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge),
                text = pilotageError.title,
                color = BrandPrimary,
                fontSize = EdfEtMoiTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // message is used as a format string with code as its only argument, in the default
            // locale. For example, a message of "Error code %s" with code 503 shows "Error code
            // 503". A message without a specifier is shown unchanged, and one needing more
            // arguments than code throws MissingFormatArgumentException.
            Text(
                modifier = Modifier
                    .padding(start = 2.dp, end = 2.dp, bottom = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge),
                text =  String.format(pilotageError.message, pilotageError.code),
                color = BrandPrimary,
                fontSize = EdfEtMoiTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}
