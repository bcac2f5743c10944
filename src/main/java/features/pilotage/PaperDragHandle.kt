package features.pilotage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Drag handle of the pilotage bottom sheet: a small rounded grey bar above the sheet's content.
 */
@Composable
fun PaperDragHandle() {
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .size(width = 32.dp, height = 4.dp)
            .background(Color.LightGray, RoundedCornerShape(2.dp))
    )
}
