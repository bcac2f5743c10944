/*
 * Shows a modal alert on a square-cornered card: a coloured header band with an icon picked by
 * alert type, then an optional title, message and up to two text buttons. Each text part is left
 * out when its argument is null. Pressing back, tapping outside and the dismiss button all call
 * onDismissRequest, while the confirm button calls onConfirmRequest. The dialog stays on screen
 * while it is in composition, so the caller must stop composing it in these callbacks to close it.
 */
package services.composeUtils.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zalvonex.edfetmoi.common.services.composeUtils.R
import services.composeUtils.theme.ActionColor
import services.composeUtils.theme.ConfirmationColor
import services.composeUtils.theme.ErrorColor
import services.composeUtils.theme.FailureColor
import services.composeUtils.theme.InformationColor
import services.resourcesProvider.utils.EDFAlertDialogType

/**
 * Both callbacks are required even when the matching button text is null and that button is not
 * drawn.
 */
@Composable
fun CustomEdfDialog(
    alertType: EDFAlertDialogType,
    title: String? = null,
    message: String? = null,
    dismissText: String? = null,
    confirmText: String? = null,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit
) {
    // Header background colour and icon per alert type; no header for NONE
    val icon: Pair<Color, Int>? = when (alertType) {
        // The first value is the header background colour and the second is a drawable resource
        // id, later passed to painterResource.
        EDFAlertDialogType.CONFIRMATION -> ConfirmationColor to R.drawable.ic_edf_confirmation
        EDFAlertDialogType.ERROR -> ErrorColor to R.drawable.ic_edf_error
        EDFAlertDialogType.ACTION -> ActionColor to R.drawable.ic_edf_action
        EDFAlertDialogType.INFORMATION -> InformationColor to R.drawable.ic_edf_informations
        EDFAlertDialogType.FAILURE -> FailureColor to R.drawable.ic_edf_failure
        EDFAlertDialogType.NONE -> null
    }
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // A corner radius of 0.dp keeps the card's square edges in line with the RectangleShape
        // header band.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(0.dp)
        ) {
            // For NONE the card starts straight away with the padded text column.
            if (icon != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp)
                        .background(icon.first, shape = RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services.
                    Image(painter = painterResource(id = icon.second), contentDescription = null)
                }
            }
            // spacedBy puts gaps only between children that are drawn, so an omitted title or
            // message leaves no blank slot. The button row is always a child, even when empty, so
            // it still gets a gap before it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                message?.let { Text(text = it, fontSize = 16.sp, lineHeight = 24.sp) }
                // With Arrangement.End and dismiss placed first, the confirm button ends up
                // rightmost when both buttons are shown.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    dismissText?.let {
                        TextButton(onClick = { onDismissRequest() }) { Text(text = it) }
                    }
                    confirmText?.let {
                        TextButton(onClick = { onConfirmRequest() }) { Text(text = it) }
                    }
                }
            }
        }
    }
}
