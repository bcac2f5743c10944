/*
 * Holds two collaborators, a subscription check and a converter of raw objects into subscription
 * states, both passed to the constructor and kept in public final fields. The class defines no
 * other method, so it carries these references and nothing more.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

public final class IsHelpfulChallenges500kLimitErrorUseCase {
    public final IsSubscribedToHelpfulChallengesUseCase isSubscribedToHelpfulChallengesUseCase;
    public final TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase transformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase;

    public IsHelpfulChallenges500kLimitErrorUseCase(
            IsSubscribedToHelpfulChallengesUseCase isSubscribedToHelpfulChallengesUseCase,
            TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase transformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase) {
        this.isSubscribedToHelpfulChallengesUseCase = isSubscribedToHelpfulChallengesUseCase;
        this.transformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase = transformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase;
    }
}
