/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer interfaces, so one
 * lambda can be handed to either. As a Consumer it invokes the function and drops the result,
 * whatever kind holds. As a Function it passes the input through FunctionCalls.invokeChecked and
 * casts the result according to kind.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class CallbackFunctionAdapter(
    private val kind: Int,
    private val function: Function1<Any?, Any?>
) : Function<Any?, Any>, Consumer<Any?> {

    override fun accept(o: Any?) {
        when (kind) {
            0 -> function.invoke(o)
            1 -> function.invoke(o)
            2 -> function.invoke(o)
            3 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }

    override fun apply(o: Any?): Any {
        // Kinds 0 and 1 cast to SingleSource, and every other kind casts to CompletableSource. A
        // result of the wrong type throws ClassCastException.
        return when (kind) {
            0 -> FunctionCalls.invokeChecked(function, "\$tmp0", o, "p0", o) as SingleSource<*>
            1 -> FunctionCalls.invokeChecked(function, "\$tmp0", o, "p0", o) as SingleSource<*>
            2 -> FunctionCalls.invokeChecked(function, "\$tmp0", o, "p0", o) as CompletableSource
            3 -> FunctionCalls.invokeChecked(function, "\$tmp0", o, "p0", o) as CompletableSource
            4 -> FunctionCalls.invokeChecked(function, "\$tmp0", o, "p0", o) as CompletableSource
            else -> FunctionCalls.invokeChecked(function, "\$tmp0", o, "p0", o) as CompletableSource
        }
    }
}
