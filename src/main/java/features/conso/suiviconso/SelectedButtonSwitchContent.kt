/*
 * Renders SelectedButtonSwitch with a stored label and selection flag when invoked as a composable
 * lambda.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable

internal class SelectedButtonSwitchContent(
    private val label: String,
    private val selected: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = SelectedButtonSwitch(
        buttonLabel = label,
        isSelected = selected
    )
}
