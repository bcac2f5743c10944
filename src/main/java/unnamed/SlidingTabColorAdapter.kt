/*
 * Serves as both an RxJava Function and a SlidingTabLayout colorizer over a single target.
 * getIndicatorColor returns transparent for every index. apply invokes the target as a Function1
 * and casts the result to List when _kind is 1, and to SingleSource otherwise.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout
import io.reactivex.SingleSource
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
class SlidingTabColorAdapter(
    val `target`: Any,
    val _kind: Int,
) : Function<Any, Any>,
    SlidingTabLayout.TabColorizer {
  /**
   * Needs target to be a SlidingTabLayout, so an instance built around a Function1 throws
   * ClassCastException here.
   */
  override fun getIndicatorColor(index: Int): Int =
    ContextCompat.getColor((target as SlidingTabLayout).context, R.color.transparent)

  override fun apply(p0: Any): Any = when (_kind) {
    0 -> (target as Function1<Any?, Any?>).`invoke`(p0) as SingleSource<*>
    1 -> (target as Function1<Any?, Any?>).`invoke`(p0) as List<*>
    else -> (target as Function1<Any?, Any?>).`invoke`(p0) as SingleSource<*>
  }
}
