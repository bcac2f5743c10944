/*
 * Wraps one slide as a composable function object that calls Slider with it when invoked.
 */
package features.pilotage

import androidx.compose.runtime.Composable
import viewmodels.pilotage.PilotageControlUiState.EquipmentControlSlide

class SliderSlideLambda(private val slide: EquipmentControlSlide) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Slider(slide)
    }
}
