/*
 * Draws one tab per label and turns a tap into a time-unit choice passed to onSelect; the caller
 * owns selectedIndex, so a tab is highlighted and bolded only when its position matches it.
 */
package features.conso.suiviconso

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.zalvonex.edfetmoi.presentation.common.theme.SelectedTabColor
import com.zalvonex.edfetmoi.presentation.common.theme.UnselectedTabColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import services.composeUtils.theme.EdfEtMoiTheme
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit

/**
 * Renders the set of tabs
 */
@Composable
private fun SelectorMenuTimeTabs(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (SuiviConsoGraphTimeUnit) -> Unit
) {

    items.forEachIndexed { index, item ->
        Tab(selected = selectedIndex == index, onClick = {
            onSelect(
                when (index) {
                    // Position, not label text, picks the unit: index 0 gives YEAR, 2 gives DAY
                    // and 3 gives HOUR, while any other index, such as 1 or a fifth tab at 4,
                    // gives MONTH.
                    0 -> SuiviConsoGraphTimeUnit.YEAR
                    2 -> SuiviConsoGraphTimeUnit.DAY
                    3 -> SuiviConsoGraphTimeUnit.HOUR
                    else -> SuiviConsoGraphTimeUnit.MONTH
                }
            )
        }, text = {
            Text(
                item,
                fontSize = EdfEtMoiTheme.fontSizes.tabLabel,
                fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                fontFamily = fontFamily
            )
        }, selectedContentColor = SelectedTabColor, unselectedContentColor = UnselectedTabColor)
    }
}
