/*
 * Wraps one Kotlin function so it can be passed to RxJava as a mapping function, a filter
 * predicate or a consumer. Each interface method calls the same wrapped function with the upstream
 * item. The calls differ only in how they use its return value: apply returns it, test casts it to
 * Boolean, and accept discards it. The currentCase value is stored but does not change the outcome
 * of any call.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin [Function1] to the RxJava [Function], [Predicate] and [Consumer] interfaces.
 */
class Function1RxAdapter<T, R>(private val currentCase: Int,
                               private val function: Function1<T, R>) : Function<T, R>, Predicate<T>, Consumer<T> {

    /**
     * Maps the upstream content through [function].
     * @param t content from upstream
     * @return new content
     */
    override fun apply(t: T & Any): R {
        // Every branch, the else branch included, makes the same call and cast. The mapped value
        // is therefore the function's result for any currentCase. The cast to the erased type R is
        // not checked at runtime.
        return when (currentCase) {
            0 -> function.invoke(t) as R
            1 -> function.invoke(t) as R
            2 -> function.invoke(t) as R
            3 -> function.invoke(t) as R
            4 -> function.invoke(t) as R
            5 -> function.invoke(t) as R
            6 -> function.invoke(t) as R
            7 -> function.invoke(t) as R
            8 -> function.invoke(t) as R
            9 -> function.invoke(t) as R
            10 -> function.invoke(t) as R
            11 -> function.invoke(t) as R
            12 -> function.invoke(t) as R
            13 -> function.invoke(t) as R
            14 -> function.invoke(t) as R
            15 -> function.invoke(t) as R
            16 -> function.invoke(t) as R
            17 -> function.invoke(t) as R
            18 -> function.invoke(t) as R
            19 -> function.invoke(t) as R
            20 -> function.invoke(t) as R
            21 -> function.invoke(t) as R
            22 -> function.invoke(t) as R
            23 -> function.invoke(t) as R
            24 -> function.invoke(t) as R
            25 -> function.invoke(t) as R
            26 -> function.invoke(t) as R
            27 -> function.invoke(t) as R
            28 -> function.invoke(t) as R
            else -> function.invoke(t) as R
        }
    }

    /**
     * Tests the upstream content with [function].
     * @param t content from upstream
     * @return true to keep the content, false to discard it
     */
    override fun test(t: T & Any): Boolean {
        // The wrapped function must return a Boolean when used as a predicate. For example, a
        // function returning true keeps the item. A non-Boolean result makes the cast throw
        // ClassCastException, which RxJava delivers as an error to the stream.
        return function.invoke(t) as Boolean
    }

    /**
     * Passes the upstream content to [function].
     * @param t content from upstream
     */
    override fun accept(t: T) {
        // Each branch calls the function only for its side effects; the cast result is thrown
        // away, so any currentCase behaves the same.
        when (currentCase) {
            0 -> function.invoke(t) as R
            1 -> function.invoke(t) as R
            2 -> function.invoke(t) as R
            3 -> function.invoke(t) as R
            4 -> function.invoke(t) as R
            5 -> function.invoke(t) as R
            6 -> function.invoke(t) as R
            7 -> function.invoke(t) as R
            8 -> function.invoke(t) as R
            9 -> function.invoke(t) as R
            10 -> function.invoke(t) as R
            11 -> function.invoke(t) as R
            12 -> function.invoke(t) as R
            13 -> function.invoke(t) as R
            14 -> function.invoke(t) as R
            15 -> function.invoke(t) as R
            16 -> function.invoke(t) as R
            17 -> function.invoke(t) as R
            18 -> function.invoke(t) as R
            19 -> function.invoke(t) as R
            20 -> function.invoke(t) as R
            21 -> function.invoke(t) as R
            22 -> function.invoke(t) as R
            23 -> function.invoke(t) as R
            24 -> function.invoke(t) as R
            25 -> function.invoke(t) as R
            26 -> function.invoke(t) as R
            27 -> function.invoke(t) as R
            28 -> function.invoke(t) as R
            else -> function.invoke(t) as R
        }
    }

}
