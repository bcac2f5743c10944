/*
 * Nineteen cell kinds for the helpful challenges home list. Reordering constants changes ordinal()
 * and values() order for any code relying on them.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife;

public enum HelpfulChallengesHomeCellType {
    HEADER_LOGO,
    NOTIFICATION,
    TOP_START_BOX,
    TOP_END_BOX,
    TITLE_HELPFUL_CHALLENGES,
    COUNTDOWN,
    TIPS,
    TITLE_FOLLOW_MARATHON,
    DATA_ANALYSIS,
    GIFTS,
    RULES,
    UNSUBSCRIBE,
    FOOTER_LOGO,
    PROGRAM_CHALLENGE_COMMON_BLOC,
    MARATHON_CHALLENGE_COMMON_BLOC,
    THREE_SPRINT_CHALLENGE_COMMON_BLOC,
    CONSUMPTION_MONITORING,
    SPRINT_TILE,
    HISTORY
}
