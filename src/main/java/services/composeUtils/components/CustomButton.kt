/*
 * Draws a Material 3 button with a caller-chosen container colour and label colour. The width,
 * 45dp height and 14sp bold text in the theme's fontFamily are fixed here.
 */
package services.composeUtils.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import services.composeUtils.theme.fontFamily

/**
 * A full-width button with one bold label, the plain form of [CustomEdfButton].
 */
@Composable
fun CustomButton(
    label: String,
    onClick: () -> Unit,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its padding or offsets wrap the full-width, 45dp
    // button. Only the container colour is overridden.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(45.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
    ) {
        // The label colour is set on the Text itself rather than through the button's content
        // colour.
        Text(
            text = label,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
        )
    }
}
