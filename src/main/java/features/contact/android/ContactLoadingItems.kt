/*
 * Adds ten rows to a lazy list, each drawn by the same skeleton item composable.
 */
package features.contact.android

import androidx.compose.foundation.lazy.LazyListScope

internal class ContactLoadingItems private constructor() : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(10, itemContent = ComposableSingletonsContactComposableKt.skeletonItem)
    }

    companion object {
        /**
         * Only instance, because the constructor is private.
         */
        val instance = ContactLoadingItems()
    }
}
