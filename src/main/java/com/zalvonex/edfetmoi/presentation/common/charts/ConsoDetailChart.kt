/*
 * Renders a scrollable list of consumption entries. Each row pairs a narrow two-colour bar with a
 * name and a bold cost-with-unit label. ConsoDetailChart passes every ConsoDetailItemData to
 * ConsoDetailItem and separates the rows with dividers. ConsoDetailItem builds the bar's brush
 * from the item's two hex colour strings.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

@Composable
fun ConsoDetailChart(consoItems: List<ConsoDetailItemData>) {
    // Lazy list, so rows are composed only as they scroll into view.
    LazyColumn(content = {
        items(consoItems) { data ->
            ConsoDetailItem(Modifier, data)
            // A divider follows every row, including the last one.
            Divider()
        }
    })
}

@Composable
fun ConsoDetailItem(modifier: Modifier, consoItem: ConsoDetailItemData) {
    // Min intrinsic height sizes the row to its tallest child, so the fillMaxHeight bar matches
    // the text column's height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        val density = LocalDensity.current
        // btwBrush gives the colour before the split and colorBrush the colour after it.
        val startColor = consoItem.btwBrush.hexToColor()
        val endColor = consoItem.colorBrush.hexToColor()
        val smallBar = with(density) { 2.dp.toPx() }
        // bigBar is smallBar divided by 0.35, so percent = 1/1.35 ≈ 0.741 at any density; at
        // density 1, smallBar is 2px, bigBar ≈ 5.71px and totalBar ≈ 7.71px.
        val bigBar = smallBar / 0.35f
        val totalBar = smallBar + bigBar
        val percent = bigBar / totalBar
        // Both stops share the same offset, producing a hard diagonal split between the two colors
        val brush = Brush.linearGradient(
            colorStops = arrayOf(
                percent to startColor,
                percent to endColor,
            ),
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = totalBar, y = totalBar)
        )

        // The 7.5dp-wide bar stretches to the row's height; the gradient ends at (totalBar,
        // totalBar) and clamps, so everything past the diagonal shows endColor.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(7.5.dp)
                .background(brush)
        )
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(20.dp),
        ) {
            Text(
                text = consoItem.name,
                fontSize = 15.sp,
                fontFamily = fontFamily
            )
            // For example, cost 42 and unit "kWh" give "42 kWh".
            Text(
                text = consoItem.cost.toString() + " " + consoItem.unit,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
        }
    }
}
