package features.contact.android

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsContactComposableKt {
    /**
     * Refers to the same lambda instance held by ContactSkeletonItemLambda.
     */
    @JvmField
    val skeletonItem: @Composable LazyItemScope.(Int) -> Unit =
        ContactSkeletonItemLambda.skeletonItem
}
