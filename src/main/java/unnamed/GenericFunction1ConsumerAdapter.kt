/*
 * Wraps one Kotlin function so RxJava can use it either as a mapping step or as a consumer. Both
 * methods call the same wrapped function with the upstream item. apply returns the function's
 * result, while accept ignores it. Unlike a predicate adapter, this class offers no filtering. The
 * stored currentCase picks a branch, but every branch makes the same call.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin [Function1] to the RxJava [Function] and [Consumer] interfaces.
 */
class GenericFunction1ConsumerAdapter<T, R>(private val currentCase: Int,
                                      private val function: Function1<T, R>) : Function<T, R>, Consumer<T> {

    /**
     * Maps the upstream content through [function].
     * @param t content from upstream
     * @return new content
     */
    override fun apply(t: T & Any): R {
        // All branches, including else, invoke the function and cast to R identically. For
        // example, with a function that doubles its input, an item of 3 maps to 6 whatever the
        // case index is. The cast to R is unchecked because R is erased at runtime.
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
     * Passes the upstream content to [function].
     * @param t content from upstream
     */
    override fun accept(t: T) {
        // The result of each call is discarded, so only the function's side effects matter when
        // this is used as a subscriber's consumer. Here t may be null when T is nullable, unlike
        // in apply.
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
