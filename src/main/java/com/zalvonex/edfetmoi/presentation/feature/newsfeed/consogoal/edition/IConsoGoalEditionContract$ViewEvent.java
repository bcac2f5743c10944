/*
 * Callback interface with one event: the edition being confirmed.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

public interface IConsoGoalEditionContract$ViewEvent {

    void onEditionConfirmed();
}
