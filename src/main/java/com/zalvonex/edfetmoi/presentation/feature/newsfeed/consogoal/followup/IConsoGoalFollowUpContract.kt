package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup

/** The consumption goal follow-up's contract: its view model key and its navigator. */
interface IConsoGoalFollowUpContract {

    /** Injection key of the follow-up's view model. */
    interface ViewModel

    interface ViewNavigation {

        /** Opens the goal editor. */
        fun goToConsoGoalEdition()
    }
}
