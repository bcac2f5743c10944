/*
 * Gives a Compose semantics node a fixed traversal position and a content description that joins
 * title and description with a comma. For example, "Password" and "required" become "Password,
 * required"; lower indexes are traversed first.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex

internal class TitleInputSemantics(
    private val order: Float,
    private val title: String,
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.traversalIndex = order
        semantics.contentDescription = "$title, $description"
    }
}
