/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each change to it. Equality and hash
 * code come from the wrapped function, so two adapters around the same function compare equal.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MyPaymentsObserver(
    private val callback: (Any?) -> Unit,
) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(any: Any) {
        callback.invoke(any)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
