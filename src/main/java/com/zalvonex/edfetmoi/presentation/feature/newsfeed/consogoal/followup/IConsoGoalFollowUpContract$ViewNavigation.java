/*
 * Declares no methods, so it serves only as a type to bind and to look up the fragment's navigator
 * under.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup;

public interface IConsoGoalFollowUpContract$ViewNavigation {
}
