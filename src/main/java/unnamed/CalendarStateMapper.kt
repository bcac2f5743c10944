/*
 * Adapts a three-argument Kotlin function to RxJava's Function3, and both action branches call
 * transform identically.
 */
package unnamed

import io.reactivex.functions.Function3

class CalendarStateMapper<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    val transform: (T1, T2, T3) -> R,
    val action: Int
) : Function3<T1, T2, T3, R> {

    override fun apply(p1: T1, p2: T2, p3: T3): R = when (action) {
        0 -> transform(p1, p2, p3)
        else -> transform(p1, p2, p3)
    }
}
