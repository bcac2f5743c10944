package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition

/**
 * The consumption goal editor's contract: the keys of its view model and navigator, and the
 * event it sends to the screen below once a goal is saved.
 */
interface IConsoGoalEditionContract {

    /** Injection key of the editor's view model. */
    interface ViewModel

    /** Injection key of the editor's navigator. */
    interface ViewNavigation

    interface ViewEvent {

        /** The new goal was saved. */
        fun onEditionConfirmed()
    }
}
