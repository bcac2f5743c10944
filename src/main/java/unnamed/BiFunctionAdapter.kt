/*
 * Exposes a two-argument, list-returning Kotlin lambda as an RxJava BiFunction.
 */
package unnamed

import io.reactivex.functions.BiFunction

class BiFunctionAdapter(private val function: (Any, Any) -> List<*>): BiFunction<Any, Any, Any> {
    override fun apply(t: Any, u: Any): Any {
        return function(t, u)
    }
}
