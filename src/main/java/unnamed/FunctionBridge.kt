package unnamed

import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingState

import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts one Kotlin lambda to both RxJava Consumer and Function. The variant only chooses which
 * result type apply casts to.
 */
class FunctionBridge(
    val variant: Int,
    val function: (Any?) -> Any?,
) : Consumer<Any?>, Function<Any, Any?> {

    override fun accept(value: Any?) {
        when (variant) {
            0 -> function(value)
            else -> function(value)
        }
    }

    /**
     * A result of the wrong type throws ClassCastException inside the stream. A null result passes
     * every cast.
     */
    override fun apply(value: Any): Any? {
        return when (variant) {
            0 -> function(value) as CompletableSource?
            1 -> function(value) as SingleSource<*>?
            2 -> function(value) as CompletableSource?
            3 -> function(value) as CompletableSource?
            4 -> function(value) as ObservableSource<*>?
            5 -> function(value) as SingleSource<*>?
            6 -> function(value) as SingleSource<*>?
            7 -> function(value) as SingleSource<*>?
            else -> function(value) as AppRatingState?
        }
    }
}
