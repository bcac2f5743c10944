/*
 * Lists the three states of a consent update (loading, success and failed) as subclasses that each
 * expose one shared INSTANCE. Code can therefore compare a state against INSTANCE or test its
 * type.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife;

public abstract class HelpfulChallengesLifeViewState {

    public static final class ConsentUpdateLoading extends HelpfulChallengesLifeViewState {
        public static final ConsentUpdateLoading INSTANCE = new ConsentUpdateLoading();
    }

    public static final class ConsentUpdateSuccess extends HelpfulChallengesLifeViewState {
        public static final ConsentUpdateSuccess INSTANCE = new ConsentUpdateSuccess();
    }

    public static final class ConsentUpdateFailed extends HelpfulChallengesLifeViewState {
        public static final ConsentUpdateFailed INSTANCE = new ConsentUpdateFailed();
    }
}
