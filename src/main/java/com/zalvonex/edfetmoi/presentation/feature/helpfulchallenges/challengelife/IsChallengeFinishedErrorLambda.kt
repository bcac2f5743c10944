/*
 * Error callback that sets the shared Ref.BooleanRef flag to false, so a failed read counts as a
 * marathon not finished.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import kotlin.jvm.internal.Ref

internal class IsChallengeFinishedErrorLambda(
    private val isChallengeFinished: Ref.BooleanRef,
) : (Throwable) -> Unit {
    override fun invoke(
        throwable: Throwable,
    ) {
        isChallengeFinished.element = false
    }
}
