/*
 * Wraps one untyped lambda so RxJava can use it as a Predicate, a Consumer or a Function. test
 * casts the lambda's result to Boolean, accept discards it, and apply casts it to a type picked by
 * kind, from RxJava sources to view states and collections.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpViewState

import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

public class RxPredicateDispatcher(
    public val kind: Int,
    public val function: (Any?) -> Any?
  ) : Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?> {
  /**
   * A null or non-Boolean result makes the cast throw rather than yield false.
   */
  override public fun test(value: Any): Boolean = function.invoke(value) as Boolean

  override public fun accept(value: Any?): Unit {
    function.invoke(value)
  }

  override public fun apply(value: Any): Any? {
    // Each cast only checks the result's runtime type; apply returns the lambda's own result
    // unchanged. Kinds with no branch, such as 8 and 10, fall to the last branch and need a Unit
    // result.
    return when(kind) {
      0 -> function.invoke(value) as MaybeSource<*>
      1 -> function.invoke(value) as CompletableSource
      2 -> function.invoke(value) as Unit
      3 -> function.invoke(value) as ConsoGoalFollowUpViewState
      4 -> function.invoke(value) as ConsoGoalFollowUpViewState
      5 -> function.invoke(value) as SingleSource<*>
      6 -> function.invoke(value) as SingleSource<*>
      7 -> function.invoke(value) as CompletableSource
      9 -> function.invoke(value) as Set<*>
      11 -> function.invoke(value) as List<*>
      12 -> function.invoke(value) as List<*>
      13 -> function.invoke(value) as List<*>
      14 -> function.invoke(value) as SingleSource<*>
      15 -> function.invoke(value) as List<*>
      16 -> function.invoke(value) as Boolean
      17 -> function.invoke(value) as Unit
      18 -> function.invoke(value) as List<*>
      19 -> function.invoke(value) as SingleSource<*>
      20 -> function.invoke(value) as SingleSource<*>
      21 -> function.invoke(value) as ConsentMainPopupViewState
      else -> function.invoke(value) as Unit
    }

  }
}
