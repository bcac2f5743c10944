/*
 * Returns a new EnumSet holding the given subscription state plus every state already in the input
 * set, leaving the input unchanged.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

import java.util.Arrays;
import java.util.EnumSet;

public abstract class TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCaseKt {
    public static final EnumSet<HelpfulChallengesSubscriptionState> withSubscriptionState(
            EnumSet<HelpfulChallengesSubscriptionState> set,
            HelpfulChallengesSubscriptionState subscriptionState) {
        HelpfulChallengesSubscriptionState[] states = set.toArray(new HelpfulChallengesSubscriptionState[0]);
        // A state already present appears once, so {A} plus A gives {A}.
        return EnumSet.of(subscriptionState, Arrays.copyOf(states, states.length));
    }
}
