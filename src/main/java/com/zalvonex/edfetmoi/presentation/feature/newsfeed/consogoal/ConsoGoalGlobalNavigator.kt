package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.ConsoGoalEditionFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.IConsoGoalEditionContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.IConsoGoalFollowUpContract

/**
 * Navigator of the consumption goal screens (editor and follow-up). Built without injection
 * (see its factory): the activity comes from the caller.
 */
class ConsoGoalGlobalNavigator : BaseNavigator(),
    IConsoGoalEditionContract.ViewNavigation, IConsoGoalFollowUpContract.ViewNavigation {

    /** The editor reaches [navigate] under this name. */
    val globalNavigation: ConsoGoalGlobalNavigator
        get() = this

    /**
     * Shows the fragment over the current screen, under the shell's toolbar (its main container),
     * where the screens set their title; its back stack entry is named [tag]. The screen beneath,
     * once the pops asked before have run, is hidden with its toolbar actions (the feed's calendar)
     * and paused, as under another activity, until Back shows it again.
     */
    fun navigate(activity: FragmentActivity, fragment: Fragment, tag: String) {
        activity.supportFragmentManager.executePendingTransactions()
        FragmentManagerUtils.showFragmentHidingCurrent(activity, fragment, tag)
    }

    /** Opens the goal editor in edit mode, from the follow-up screen. */
    override fun goToConsoGoalEdition(activity: FragmentActivity) {
        val fragment = ConsoGoalEditionFragment()
        fragment.arguments = bundleOf("IsFromFollowUp" to true)
        navigate(activity, fragment, "SFO_EDITION_FRAGMENT_TAG_NAME")
    }

    /** The follow-up screen's onward button: the goal editor. */
    fun navigateFromFollowUp(activity: FragmentActivity, fragment: Fragment) {
        goToConsoGoalEdition(activity)
    }
}
