/*
 * Supplies the bottom sheet body as a composable ColumnScope lambda: a top-aligned column whose
 * settings list takes its title and first label from the UI state labels and receives the dismiss
 * callback.
 */
package features.pilotage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import viewmodels.pilotage.PilotageControlUiState

class BottomSheetContent(private val onDismiss: () -> Unit, private val labels: PilotageControlUiState.BottomSheetLabels) : @Composable ColumnScope.() -> Unit{
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            settingsList(
                title = labels.bottomSheetTitle,
                labels = labels.bottomSheetLabelOne,
                onDismiss = onDismiss
            )
        }
    }
}
