/*
 * Lets a plain function act as a LiveData Observer and compare equal to any other Observer that
 * wraps the same function.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality depends only on the wrapped function, so a new adapter around the same function
     * matches an observer added earlier.
     */
    override fun equals(other: Any?): Boolean {
        val result = if ((other is Observer<*>) && (other is FunctionAdapter)) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
        return result
    }

    /**
     * Uses the function's hash so equal adapters also have equal hash codes.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
