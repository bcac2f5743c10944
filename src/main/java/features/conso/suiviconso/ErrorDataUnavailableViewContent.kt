/*
 * Holds the font size, paddings, spacing, icon size and strings for ErrorDataUnavailableView and
 * renders that view with them when invoked as a composable lambda, so a caller can build the
 * content once and pass it to a slot.
 */
package features.conso.suiviconso

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings

internal class ErrorDataUnavailableViewContent(
    private val modifier: Modifier,
    private val fontSize: TextUnit,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val spacing: Dp,
    private val iconSize: Dp,
    private val strings: SuiviConsoConstantStrings
) : @Composable () -> Unit {

    /**
     * The spacing value is passed as the view's marginTop.
     */
    @Composable
    override fun invoke() = ErrorDataUnavailableView(
        modifier = modifier,
        fontSize = fontSize,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        marginTop = spacing,
        iconSize = iconSize,
        constantStrings = strings
    )
}
