/*
 * Draws one tappable contract-services entry as a column: a partner logo loaded from the network,
 * a title row ending in a chevron, and a fixed description line from resources. The whole column
 * is one click target that calls the caller's lambda and shows no ripple. Coil loads the logo
 * asynchronously through a remembered painter. When that painter reaches the Error state, the
 * bundled sowee_icon drawable is drawn instead, so the entry still has an icon when the download
 * fails.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.textPrimary
import com.zalvonex.edfetmoi.presentation.common.theme.textSecondary

/**
 * pilotageTitrePageText is shown as given; the description is not a parameter and always comes
 * from resources.
 */
@Composable
fun DisplaySoweeContractItem(
    pilotageTitrePageText: String,
    onSoweeContractItemClick: () -> Unit,
) {
    // The address is a constant, so the painter keyed on it is kept across recompositions instead
    // of starting a new load each time.
    val soweeLogoUrl = "https://assets.example/media/contract-services/partner_logo.png"

    // Remembered so every recomposition passes the same source to clickable; with indication set
    // to null, a tap gives no visual feedback.
    val soweeItemInteractionSource = remember { MutableInteractionSource() }
    Column(

        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .clickable(
                interactionSource = soweeItemInteractionSource,
                indication = null,
                onClick = onSoweeContractItemClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A plain Int that is converted to dp where it is used, so 30 gives a 30 dp square icon
        // slot.
        val iconSize = 30
        val soweeLogoPainter = rememberAsyncImagePainter(soweeLogoUrl)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only Error switches to the local drawable; while the painter is loading it draws
            // nothing, so the slot stays blank until the image arrives.
            val isError = soweeLogoPainter.state is AsyncImagePainter.State.Error
            Icon(
                painter = if (isError) {
                    painterResource(id = R.drawable.sowee_icon)
                } else {
                    soweeLogoPainter
                },
                contentDescription = null,
                modifier = if (isError) {
                    Modifier.size(iconSize.dp)
                } else {
                    Modifier
                        .size(iconSize.dp)
                        .width(width = 80.dp)
                },
                tint = Color.Unspecified,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = pilotageTitrePageText,
                color = textPrimary,
                modifier = Modifier.weight(weight = 1F, fill = true),
                fontSize = 16.sp,
                fontFamily = fontFamily
            )

            Icon(
                painter = painterResource(id = R.drawable.chevron_droit),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }

        // This Text sits outside the rows and has no fillMaxWidth, so it is only as wide as its
        // content and follows the column's CenterHorizontally alignment.
        Text(
            text = stringResource(
                R.string.contract_and_services_sowee_service_description_label
            ),
            modifier = Modifier.padding(top = 4.dp),
            color = textSecondary,
            fontSize = 16.sp,
            fontFamily = fontFamily
        )
    }
}
