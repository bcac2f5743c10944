/*
 * Wraps a Kotlin one-argument function as a java.util.function.Function, forwarding each argument
 * unchanged.
 */
package unnamed

import java.util.function.Function
import kotlin.jvm.functions.Function1

class Function1Adapter(private val function: Function1<Any?, Any?>) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return function.invoke(t)
    }
}
