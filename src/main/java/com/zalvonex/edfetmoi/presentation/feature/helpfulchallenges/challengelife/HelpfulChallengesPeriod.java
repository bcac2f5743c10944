/*
 * Five period constants, declared from before the countdown through to challenges finished.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife;

public enum HelpfulChallengesPeriod {
    BEFORE_COUNTDOWN,
    COUNTDOWN,
    DATA_ANALYSIS,
    CHALLENGES_IN_PROGRESS,
    CHALLENGES_FINISHED
}
