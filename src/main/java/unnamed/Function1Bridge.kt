/*
 * Adapts one Kotlin function to both an Rx Consumer, which calls it and drops the result, and an
 * Rx Function, where type 0 casts the result to DateTime and any other type to SingleSource.
 */
package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

import org.joda.time.DateTime

class Function1Bridge(
    val type: Int,
    val function: Function1<Any?, *>
) : Function<Any?, Any?>, Consumer<Any?> {

  override fun accept(t: Any?) {
    function(t)
  }

  override fun apply(t: Any): Any {
    return when (type) {

        // A result of another class makes the explicit cast throw ClassCastException inside the Rx
        // chain.
        0 -> function(t) as DateTime
        else -> function(t) as SingleSource<*>
    }
  }

}
