/*
 * Supplies one reusable lazy-list item lambda that draws a loading placeholder: a bar and a block,
 * both with skeletonLoading on 4 dp rounded corners and 16 dp apart, then a divider. The Int index
 * is ignored, so every placeholder row is identical.
 */
package features.contact.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import services.composeUtils.components.skeletonLoading
import services.composeUtils.theme.DividerColor

/**
 * The lambda is created once, when this object initializes, so each reference shares that one
 * instance.
 */
object ContactSkeletonItemLambda {
    // List item made of skeleton placeholder shapes followed by a divider
    @JvmField
    val skeletonItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(Modifier.fillMaxWidth().height(24.dp).skeletonLoading(RoundedCornerShape(4.dp)))
            // Unlike the full-width bar above, this block keeps a fixed 380 dp width.
            Box(Modifier.width(380.dp).height(60.dp).skeletonLoading(RoundedCornerShape(4.dp)))
            Divider(color = DividerColor)
        }
    }
}
