/*
 * Stateless semantics block that hides its node from accessibility services; the content stays on
 * screen but is not announced.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal object HintSemanticsOne : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
