/*
 * Stateless semantics block that marks its node invisible to accessibility services, so screen
 * readers skip it while it stays drawn.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object HintSemanticsFour : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
