package features.contact.android

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a

/**
 * The private constructor makes callers share the stateless instance below.
 */
internal class ContactLoadingItems private constructor() : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        a.b(scope, `ComposableSingletons$ContactComposableKt`.a)
    }

    companion object {
        val instance = ContactLoadingItems()
    }
}
