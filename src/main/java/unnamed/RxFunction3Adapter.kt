/*
 * Exposes one Kotlin lambda as both an RxJava Function3 returning a List and a Function returning
 * a CompletableSource. Each apply casts the lambda to the matching arity, so calling the overload
 * whose arity the lambda lacks throws ClassCastException.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Adapts a Kotlin lambda to the RxJava [Function3] and [Function] interfaces.
 */
class RxFunction3Adapter(
    private val function: Lambda<*>
) : Function3<Any, Any, Any, List<*>>, Function<Any, CompletableSource> {

    override fun apply(
        t1: Any,
        t2: Any,
        t3: Any
    ): List<*> {
        return (function as kotlin.Function3<Any, Any, Any, List<*>>).invoke(t1, t2, t3)
    }

    override fun apply(t: Any): CompletableSource = (function as Function1<Any, CompletableSource>)(t)
}
