package unnamed

import com.zalvonex.edfetmoi.domain.data.equilibre.EquilibreViewState

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Wraps a lambda for use as an RxJava Consumer or Function. apply checks the result by kind: a
 * SingleSource for 0 and for any kind above 2 or below 0, and an EquilibreViewState for 1 and 2.
 */
public class RxSourceDispatcher(
    public val kind: Int,
    public val function: (Any?) -> Any?
  ) : Function<Any?, Any?>, Consumer<Any?> {
  override public fun accept(value: Any?): Unit {
    function.invoke(value)
  }

  override public fun apply(value: Any): Any? {
    return when(kind) {
      0 -> function.invoke(value) as SingleSource<*>
      1 -> function.invoke(value) as EquilibreViewState
      2 -> function.invoke(value) as EquilibreViewState
      else -> function.invoke(value) as SingleSource<*>
    }

  }
}
