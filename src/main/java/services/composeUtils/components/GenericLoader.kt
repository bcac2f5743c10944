package services.composeUtils.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import services.composeUtils.theme.AccentColor

/**
 * Full-size loader: a spinner in the accent colour, centred over whatever is drawn below it. The
 * screens compose it on top of their content while a page or the state loads.
 */
@Composable
fun GenericLoader() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = AccentColor)
    }
}
