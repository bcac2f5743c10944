/*
 * Supplies one shared semantics lambda that sets no properties on its receiver.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Empty semantics block shared by every HelpfulChallengesCommonBloc.
internal class HelpfulChallengesCommonBlocNoSemantics(arity: Int) : Lambda<Unit>(arity),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }

    companion object {
        /**
         * Built once with arity 1, matching invoke's single parameter, so every caller shares this
         * object instead of allocating a new one.
         */
        val instance: HelpfulChallengesCommonBlocNoSemantics = HelpfulChallengesCommonBlocNoSemantics(1)
    }
}
