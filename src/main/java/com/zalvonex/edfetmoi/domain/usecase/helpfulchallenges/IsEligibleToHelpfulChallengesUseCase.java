/*
 * Empty class declaring a type with no state or behaviour.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

public final class IsEligibleToHelpfulChallengesUseCase {
}
