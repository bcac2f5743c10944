/*
 * Wraps a Kotlin lambda as both an RxJava Function and a Consumer: apply returns its result, while
 * accept discards it.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class RxFunction1Adapter(val variant: Int, val function: (Any?) -> Any?) : Function<Any?, Any?>, Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }

    override fun apply(t: Any): Any? {
        return function(t)
    }
}
