/*
 * Declares an empty type with no fields or methods.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

public final class IsSubscribedToHelpfulChallengesUseCase {
}
