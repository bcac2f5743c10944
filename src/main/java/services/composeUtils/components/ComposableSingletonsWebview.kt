/*
 * Describes a loading skeleton for a list. It is a padded LazyColumn with one tall shimmering
 * block followed by ten shorter shimmering rows. Each piece is a stored lambda, so the layout is
 * built once and reused.
 */
package services.composeUtils.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This is the header placeholder, a full-width block 60dp tall with corners rounded to 4dp.
 */
internal val skeletonItemLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        Modifier.fillMaxWidth()
            .height(60.dp)
            .shimmerBackground(RoundedCornerShape(4.dp))
    )
}

/**
 * The item index is ignored, so all ten rows look the same.
 */
internal val skeletonItemsLambda: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier.fillMaxWidth()
                .height(24.dp)
                .shimmerBackground(RoundedCornerShape(4.dp))
        )
    }
}

/**
 * This emits 11 items: the header item, then ten 24dp rows.
 */
internal val columnContent: LazyListScope.() -> Unit = {
    item(content = skeletonItemLambda)
    items(10, itemContent = skeletonItemsLambda)
}

internal val listLambda = @Composable {
    // The 16dp padding and 16dp spacing apply between the header and every row.
    LazyColumn(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = columnContent,
    )
}
