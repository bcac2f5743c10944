/*
 * Draws the promotion connect button label as white text at Constants.connectButtonFontSize,
 * ignoring the row scope, composer and changed arguments. htmlTextOrDefault receives the
 * server-provided connectEquipmentsButtonLabel together with a localized fallback string.
 */
package features.pilotage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

import services.resourcesProvider.strings.AndroidStrings
import services.utils.Strings

import viewmodels.pilotage.PilotageControlUiState

/**
 * Content of the promotion connect button.
 */
class PromotionButtonContent(
    private val labels: PilotageControlUiState.PromotionLabels,
    private val strings: Strings
): Function3<RowScope?, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope?,
        composer: Composer?,
        changed: Int
    ) {
        // strings must be an AndroidStrings, because the cast throws ClassCastException for any
        // other Strings implementation.
        Text(
            htmlTextOrDefault(
                labels.connectEquipmentsButtonLabel,
                (strings as AndroidStrings).getString("equipments_control_connexion_pilotage_connect_button")
            ),
            color = Color.White,
            fontSize = Constants.connectButtonFontSize
        )
    }
}
