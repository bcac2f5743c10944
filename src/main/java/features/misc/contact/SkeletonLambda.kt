/*
 * Builds a lazy-list item placeholder: a full-width shimmering title bar, a fixed-size shimmering
 * content block and a divider, stacked vertically. It is stored as a value whose type is a
 * LazyItemScope lambda taking an index. It can therefore be passed directly as indexed item
 * content. The index is not read, so every placeholder item looks the same.
 */
package features.misc.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import services.composeUtils.components.shimmerBackground
import services.composeUtils.theme.dividerColor

/**
 * The three children are spaced 16dp apart by spacedBy, and no padding is added around the column.
 */
val skeletonLambda: @Composable LazyItemScope.(index: Int) -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .shimmerBackground(RoundedCornerShape(4.dp))
        )
        // The fixed 380dp width means this block does not follow the list width the way the title
        // bar above does.
        Box(
            modifier = Modifier
                .width(380.dp)
                .height(60.dp)
                .shimmerBackground(RoundedCornerShape(4.dp))
        )
        // The divider closes each placeholder item, so consecutive items appear separated like
        // real rows.
        HorizontalDivider(
            color = dividerColor,
        )
    }
}
