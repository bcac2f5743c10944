/*
 * Adapts a Kotlin Function1 to the RxJava Consumer and Function interfaces. accept passes each
 * item to the function and discards the result, whatever _kind is. apply casts the function's
 * result to a type chosen by _kind, so a mismatch throws ClassCastException.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.data.dashboard.loyaltyclub.LoyaltyClubWebViewViewState
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class LoyaltyClubFunction1Adapter(
    val _kind: Int,
    val `function`: Function1<Any?, Any?>,
) : Function<Any, Any>,
    Consumer<Any?> {
  override fun accept(t: Any?) = when (_kind) {
    0 -> Unit.also {
      function.`invoke`(t)
    }
    1 -> Unit.also {
      function.`invoke`(t)
    }
    2 -> Unit.also {
      function.`invoke`(t)
    }
    3 -> Unit.also {
      function.`invoke`(t)
    }
    4 -> Unit.also {
      function.`invoke`(t)
    }
    5 -> Unit.also {
      function.`invoke`(t)
    }
    6 -> Unit.also {
      function.`invoke`(t)
    }
    7 -> Unit.also {
      function.`invoke`(t)
    }
    8 -> Unit.also {
      function.`invoke`(t)
    }
    else -> Unit.also {
      function.`invoke`(t)
    }
  }

  /**
   * Case 0 expects LoyaltyClubWebViewViewState, 1 SingleSource, 2 Boolean, 3 ObservableSource, and
   * any other value ReloadSession. For example, _kind 2 with a function returning false passes.
   */
  override fun apply(t: Any): Any = when (_kind) {
    0 -> function.`invoke`(t) as LoyaltyClubWebViewViewState
    1 -> function.`invoke`(t) as SingleSource<*>
    2 -> function.`invoke`(t) as Boolean
    3 -> function.`invoke`(t) as ObservableSource<*>
    else -> function.`invoke`(t) as LoyaltyClubWebViewViewState.ReloadSession
  }
}
