/*
 * Fills a lazy list with one circular dot per item, marking the pager's current page. Each pass
 * reads pagerState.currentPage, so the highlighted dot follows the page index, and the items
 * themselves are only counted, never read.
 */
package features.pilotage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import services.composeUtils.theme.IndicatorBorderColor
import services.composeUtils.theme.IndicatorSelectedColor

class HorizontalPagerIndicatorContent(private val items: List<*>, private val pagerState: PagerState): (LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {
        items.forEachIndexed { index, _ ->
            val colorBackground = if (pagerState.currentPage == index) IndicatorSelectedColor else Color.White
            val color = if (pagerState.currentPage == index) IndicatorSelectedColor else IndicatorBorderColor

            // Keys are built from the index, so each dot gets a distinct key.
            scope.item(key = "item$index") {
                Box(
                    modifier = Modifier
                        .padding(Constants.IndicatorPadding)
                        .background(colorBackground, CircleShape)
                        .size(Constants.IndicatorSize)
                        .border(BorderStroke(1.dp, color), CircleShape)
                )
            }
        }
    }
}
