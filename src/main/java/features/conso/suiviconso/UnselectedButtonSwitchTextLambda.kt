package features.conso.suiviconso

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as appFontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.secondaryLight

import services.composeUtils.theme.ABR_NeutralLight
import services.composeUtils.theme.EdfEtMoiTheme

/**
 * Composable representing a single button of the Euros/KWh switch.
 *
 * Displays a label and handles user interaction according to whether it is selected or not.
 *
 */
@Composable
internal fun UnselectedButtonSwitch(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) = TextButton(
    onClick = { if (isSelected) onClick() },
) {
    // Selected labels use secondaryLight and the others ABR_NeutralLight, while the enclosing
    // button passes clicks to onClick only when isSelected is true.
    Text(
        text = label,
        color = if(isSelected) secondaryLight else ABR_NeutralLight,
        fontSize = EdfEtMoiTheme.fontSizes.medium,
        fontFamily = appFontFamily
    )
}
