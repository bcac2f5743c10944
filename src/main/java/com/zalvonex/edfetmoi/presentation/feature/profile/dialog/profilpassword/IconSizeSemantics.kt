/*
 * Semantics block that sets the node's traversal index to the float given at construction, so
 * callers decide where it falls in accessibility order.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal class IconSizeSemantics(
    private val iconSize: Float,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.traversalIndex = iconSize
    }
}
