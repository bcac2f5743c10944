/*
 * Adapts a Kotlin function to a LiveData Observer by passing each value to it; equality and hash
 * follow the wrapped function, so two adapters around equal functions compare equal.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MonEcheancierObserver<T>(
    private val function: ((T) -> Unit)
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
