/*
 * Maps calendar button clicks to actions by index. The actions are closing the calendar through
 * the fragment's event, switching the view model's energy selection to gas or electricity, opening
 * annual consumption, or paging the view pager.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment

// index selects which of the calendar's buttons this listener serves
class CalendarClickListener (val fragment: CalendarFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            when(index){
                // Requires fragment.event to be a NewsFeedFragment, or the cast throws.
                0 -> (fragment.event as NewsFeedFragment).closeCalendar()
                1 -> {
                    (fragment.viewModel as CalendarActivityViewModel).changeTranscoSelection(Transco01.GAZ)
                }
                2 -> {
                    (fragment.viewModel as CalendarActivityViewModel).changeTranscoSelection(Transco01.ELECTRICITE)
                }
                3 -> fragment.openAnnualConsumption()
                // Index 4 steps back one page with smooth scrolling, while index 5 and any other
                // unmatched value step forward. For example, currentItem 3 becomes 2 or 4.
                4 -> fragment.viewPager.setCurrentItem(fragment.viewPager.currentItem - 1, true)
                else -> fragment.viewPager.setCurrentItem(fragment.viewPager.currentItem + 1, true)
            }
        } finally {
            Callback.onClick_exit()
        }
    }

}
