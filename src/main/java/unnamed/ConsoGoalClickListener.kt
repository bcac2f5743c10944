/*
 * Handles clicks on the goal-editing screen, with the action fixed by the case index given at
 * construction. Cases 0 and 1 read the slider's current progress and write it back shifted by 5.
 * Case 2 hands off to the fragment's validation, and case 3 shows an information dialog. Any other
 * value, negative ones included, triggers the host activity's back handling. The listener reads
 * the fragment's rootView on each click, so the slider must already be in that view when a click
 * arrives.
 */
package unnamed

import android.view.View
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.getHostActivity
import com.zalvonex.edfetmoi.common.utils.extension.hostContext
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.ConsoGoalEditionFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.ConsoGoalSeekBar

/**
 * Click listener for the [ConsoGoalEditionFragment] actions, the action being chosen by [currentCase].
 */
class ConsoGoalClickListener(private val myFragment: ConsoGoalEditionFragment,
                             private val currentCase: Int) : View.OnClickListener {

    /**
     * Runs the action matching [currentCase].
     * @param v the clicked view
     */
    override fun onClick(v: View?) {
        // The clicked view is ignored; the branch depends only on currentCase.
        when (currentCase) {
            0 -> {
                // The slider is looked up by id on every click rather than cached, so the current
                // view instance is always used.
                val progressBar = myFragment.rootView.findViewById<ConsoGoalSeekBar>(R.id.slider)
                val progress = progressBar.progress
                // For example, a progress of 40 becomes 35. No bounds check is made here, so what
                // happens below the slider's minimum is left to the slider itself.
                progressBar.progress = progress - 5
            }
            1 -> {
                val progressBar = myFragment.rootView.findViewById<ConsoGoalSeekBar>(R.id.slider)
                val progress = progressBar.progress
                // For example, a progress of 40 becomes 45. The maximum is likewise not checked
                // here.
                progressBar.progress = progress + 5
            }
            2 -> {
                myFragment.onValidateClick()
            }
            3 -> {
                // The dialog takes the fragment's host context and fixed INFO type, title and
                // message resources; nothing from the slider is passed.
                EDFAlertDialogUtils.showAlertDialog(myFragment.hostContext(),
                        EDFAlertDialogType.INFO,
                        ResourcesR.string.common_information,
                        ResourcesR.string.msg_conso_goal_creation_popup_text)
            }
            else -> {
                // Going back is delegated to the host activity's own back handling instead of
                // being done by the fragment.
                myFragment.getHostActivity().onBackPressed()
            }
        }
    }

}
