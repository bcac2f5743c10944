/*
 * Empty class: the type has no fields, constructor arguments or methods.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

public final class IsInscribableToHelpfulChallengesUseCase {
}
