/*
 * Pairs two values of any type from two RxJava streams into a Kotlin Pair, keeping the first value
 * first.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral

import io.reactivex.functions.BiFunction

class ConsentViewStateCombiner() : BiFunction<Any, Any, Pair<Any, Any>> {

    private val combiner: (Any, Any) -> Pair<Any, Any> = ::Pair

    override fun apply(
        t1: Any,
        t2: Any
    ): Pair<Any, Any> {
        return combiner(t1, t2)
    }
}
