/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, forwarding each changed value
 * straight to the function.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(data: Any?) {
        this.function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Equal only to observers that are also FunctionAdapters delegating to an equal function, so a
     * fresh adapter around the same function matches a registered one.
     */
    override fun equals(other: Any?): Boolean {
        val other = other
        var result = false
        if (other is Observer<*>) {
            val fa = if (other is FunctionAdapter) other else null
            if (fa != null) {
                result = this.function == fa.getFunctionDelegate()
            }
        }
        return result
    }

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
