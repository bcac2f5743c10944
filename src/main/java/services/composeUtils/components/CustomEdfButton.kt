/*
 * Builds a reusable Material 3 button with a fixed height. It shows an optional leading image and
 * a horizontally centred column holding a bold main label and an optional smaller sub-label, both
 * in the theme's fontFamily. The caller supplies the colours, corner radius and click handler.
 */
package services.composeUtils.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import services.composeUtils.theme.fontFamily

/**
 * The disabled flag is inverted into Button's enabled, so the default false leaves the button
 * clickable. cornerRadius goes to the Float overload of RoundedCornerShape, so the default 0f
 * gives square corners. Only the container colour is overridden, and textColor is applied to each
 * Text directly.
 */
@Composable
fun CustomEdfButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    cornerRadius: Float = 0f,
    mainLabel: String,
    subLabel: String? = null,
    iconRes: Int? = null,
    textColor: Color,
    backgroundColor: Color,
    disabled: Boolean = false
){
    // The 45dp height is chained after the caller's modifier. Zero vertical content padding leaves
    // the full height for the icon and the two text lines.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(45.dp),
        enabled = !disabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 0.dp)
    ) {
        // Because the Row fills the width, the weighted Column takes whatever the icon leaves.
        // With an icon present, the labels are centred in that remainder rather than across the
        // whole button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconRes != null) {
                // A null contentDescription marks the image as decorative for accessibility.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    alignment = Alignment.CenterStart
                )
            }

            // Bloque de texto que ocupa el espacio restante
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Texto principal
                Text(
                    text = mainLabel,
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )

                // The 10sp sub-label sits under the 14sp main label and is shown only when it is
                // non-null.
                if (subLabel != null) {
                    Text(
                        text = subLabel,
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                    )
                }
            }
        }
    }
}
