/*
 * Empty class with no fields or methods of its own.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

public final class TryInsertHelpfulChallengesTileUseCase {
}
