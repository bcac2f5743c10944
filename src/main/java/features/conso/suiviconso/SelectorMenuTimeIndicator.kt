/*
 * Draws the tab row indicator under the tab at a fixed index, using the shared indicator height
 * and color; the caller passes in the positions of all tabs when it invokes this lambda.
 */
package features.conso.suiviconso

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvonex.edfetmoi.presentation.common.theme.TabIndicatorColor

internal class SelectorMenuTimeIndicator(
    private val tabIndex: Int
) : @Composable (List<TabPosition>) -> Unit {

    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // tabIndex must lie within tabPositions or the lookup throws IndexOutOfBoundsException;
        // with three tabs, index 2 places the indicator under the last one.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
            height = SuiviConsoConstants.tabIndicatorHeight,
            color = TabIndicatorColor
        )
    }
}
