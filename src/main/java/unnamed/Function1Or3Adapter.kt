/*
 * Wraps a lambda so it can serve as an RxJava Function or Function3. It casts the stored lambda to
 * the arity of whichever apply is called.
 */
package unnamed

import io.reactivex.ObservableSource
import io.reactivex.functions.Function3
import kotlin.jvm.internal.Lambda

// Wraps either a one-argument lambda (apply(t)) or a three-argument lambda (apply(t1, t2, t3))
@Suppress("UNCHECKED_CAST")
class Function1Or3Adapter(function: Lambda<*>,
                       val index: Int) : io.reactivex.functions.Function<Any, Any>,
        Function3<Any, Any, Any, Any> {

    /**
     * Calling the apply whose arity differs from the stored lambda's throws ClassCastException.
     */
    val function: kotlin.Function<*> = function

    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        // The result must be a Triple.
        return (function as (Any, Any, Any) -> Any?)(t1, t2, t3) as Triple<*, *, *>
    }

    override fun apply(t: Any): Any {
        if (index == 0) {
            return (function as (Any) -> Any?)(t) as ObservableSource<*>
        }
        return (function as (Any) -> Any?)(t) as ObservableSource<*>
    }
}
