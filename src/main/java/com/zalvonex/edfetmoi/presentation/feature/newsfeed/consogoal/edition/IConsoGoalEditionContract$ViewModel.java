/*
 * Empty interface whose class is the key for injecting the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition;

public interface IConsoGoalEditionContract$ViewModel {
}
