/*
 * Draws a rounded, tinted pill showing a forecast consumption label followed by its bold value and
 * unit. Nothing is drawn unless forecast data is present and flagged as a forecast. The two
 * padding calls around the background give it an outer margin and inner spacing.
 */
package features.conso.suiviconso.estimation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.forecastBackgroundColor
import com.zalvonex.edfetmoi.presentation.common.theme.forecastTextColor

import features.conso.suiviconso.SuiviConsoConstants

import services.composeUtils.theme.EdfEtMoiTheme

import viewmodels.suiviconso.uistate.ForecastConsumptionData

@Composable
fun EstimationView(data: ForecastConsumptionData?) {
    // A null data value or isForecast false emits nothing, so the view takes up no layout space.
    if (data != null && data.isForecast) {
        // The first padding sits outside the background as a vertical margin, and the second sits
        // inside the rounded shape. Swapping them would change where the colour shows.
        Row(
            modifier = Modifier
                .padding(
                    top = SuiviConsoConstants.forecastTopPadding,
                    bottom = SuiviConsoConstants.forecastBottomPadding
                )
                .background(
                    forecastBackgroundColor,
                    shape = RoundedCornerShape(SuiviConsoConstants.forecastCornerRadius)
                )
                .padding(
                    horizontal = SuiviConsoConstants.forecastHorizontalPadding,
                    vertical = SuiviConsoConstants.forecastVerticalPadding
                )
        ) {
            Text(
                text = data.label,
                color = forecastTextColor,
                fontSize = EdfEtMoiTheme.fontSizes.label,
                fontFamily = fontFamily
            )
            // The value and unit are joined with a single space, so a value of 120 with unit kWh
            // reads "120 kWh". The Row adds no spacing after the label text.
            Text(
                text = "${data.value} ${data.unit}",
                color = forecastTextColor,
                fontSize = EdfEtMoiTheme.fontSizes.label,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
        }
    }
}
