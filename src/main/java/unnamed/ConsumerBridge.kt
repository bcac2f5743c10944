package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * One lambda serves as both Consumer and Function. In accept every variant runs the lambda the
 * same way, so the variant matters only to apply.
 */
class ConsumerBridge(
    val variant: Int,
    val function: (Any?) -> Any?,
) : Consumer<Any?>, Function<Any, Any?> {

    override fun accept(value: Any?) {
        when (variant) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            5 -> function(value)
            6 -> function(value)
            7 -> function(value)
            8 -> function(value)
            9 -> function(value)
            10 -> function(value)
            11 -> function(value)
            12 -> function(value)
            13 -> function(value)
            14 -> function(value)
            15 -> function(value)
            16 -> function(value)
            17 -> function(value)
            18 -> function(value)
            19 -> function(value)
            20 -> function(value)
            21 -> function(value)
            22 -> function(value)
            23 -> function(value)
            24 -> function(value)
            25 -> function(value)
            26 -> function(value)
            27 -> function(value)
            28 -> function(value)
            else -> function(value)
        }
    }

    /**
     * Variant 0 expects a String or null result, and every other variant expects a SingleSource or
     * null. Any other result type throws ClassCastException.
     */
    override fun apply(value: Any): Any? {
        return when (variant) {
            0 -> function(value) as String?
            else -> function(value) as SingleSource<*>?
        }
    }
}
