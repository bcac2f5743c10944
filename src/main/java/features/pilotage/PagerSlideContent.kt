/*
 * Renders each pager page as a bottom-padded column holding the equipment slider for the slide at
 * that page index.
 */
package features.pilotage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import viewmodels.pilotage.PilotageControlUiState

class PagerSlideContent(private val slides: List<PilotageControlUiState.EquipmentControlSlide>?) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        Column(
            modifier = Modifier
                .padding(bottom = Constants.PagerBottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            equipmentSlider(
                item = slides!![page]
            )
        }
    }
}
