/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction whose result is cast to a List.
 * Every action value takes the same path, so a result that is not a List fails the cast.
 */
package unnamed

import io.reactivex.functions.BiFunction
import kotlin.jvm.functions.Function2

class Function2BiFunction(val action: Int, val function: Function2<Any, Any, Any?>) : BiFunction<Any, Any, List<*>?> {
    override fun apply(t1: Any, t2: Any): List<*> {
        return when (action) {
            0 -> function.invoke(t1, t2) as List<*>
            1 -> function.invoke(t1, t2) as List<*>
            2 -> function.invoke(t1, t2) as List<*>
            3 -> function.invoke(t1, t2) as List<*>
            else -> function.invoke(t1, t2) as List<*>
        }
    }
}
