/*
 * Fills a lazy list with ten identical ContactSkeletonItem placeholders; the companion keeps one
 * shared instance for reuse.
 */
package features.misc.contact

import androidx.compose.foundation.lazy.LazyListScope

private class ContactLoadingListContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(10) {
            ContactSkeletonItem()
        }
    }

    companion object {
        val instance = ContactLoadingListContent()
    }
}
