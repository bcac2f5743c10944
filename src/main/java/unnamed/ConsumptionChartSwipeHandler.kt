/*
 * One class serves two roles depending on what target holds. As a chart swipe listener it treats
 * target as the consumption details binding and moves the date tab selection. As an Rx Function it
 * treats target as a Kotlin function and calls it, with type 0 expecting a String result and any
 * other type a SingleSource.
 */
package unnamed

import com.zalvonex.edfetmoi.databinding.FragmentConsumptionDetailsBinding
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionChartView.IOnConsumptionChartSwipeListener

import io.reactivex.SingleSource
import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

class ConsumptionChartSwipeHandler(
    val target: Any,
    val type: Int

) : Function<Any,Any>, IOnConsumptionChartSwipeListener {

  // Direction 0 moves the date tab selection one step back, direction 1 one step forward.
  override fun onSwipe(direction: IOnConsumptionChartSwipeListener.ConsumptionChartSwipeDirection) {
    val binding = target as FragmentConsumptionDetailsBinding
    when (direction.ordinal) {

      0 -> binding.dateTabView.binding.datesTabLayout.run {
        // The bounds check keeps the first tab selected: with tab 0 selected, position is -1 and
        // nothing changes.
        val position = selectedTabPosition - 1
        if (position >= 0) {
          selectTab(getTabAt(position), true)
        }
      }
      1 -> binding.dateTabView.binding.datesTabLayout.run {
        val position = selectedTabPosition + 1
        // With 5 tabs and tab 4 selected, position 5 is not below tabCount, so the last tab stays
        // selected.
        if (position < tabCount) {
          selectTab(getTabAt(position), true)
        }
      }
      else -> Unit
    }
  }

  /**
   * The swipe role and this role both cast target, so one instance can only use the role that
   * matches the object it was built with.
   */
  override fun apply(t: Any): Any {
    return when (type) {

        0 -> (target as Function1<Any, String>)(t)
        else ->(target as Function1<Any,SingleSource<*>>)(t)
    }
  }
}
