/*
 * Adapts one (Any) -> Any? lambda to both RxJava Consumer and Function, so a single class can fill
 * either role. accept hands each value to the lambda and drops its result. apply returns the
 * lambda's result cast to a type chosen by index. Indexes 0–6 expect ObservableSource, 7, 8 and 10
 * expect SortedMap, 9 expects LoadCurveViewState, 11 expects LimitReached, 12 expects SingleSource
 * and 13 expects NewsFeedConsentStatus. Every other index expects a List.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedConsentStatus
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LimitReached
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveViewState
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import java.util.SortedMap

// index identifies the call site; every branch forwards to function, apply also checks the result type
class ErrorConsumer(val index: Int, val function: (Any) -> Any?) :
    io.reactivex.functions.Function<Any, Any>, Consumer<Any> {
    /**
     * The lambda's return value is discarded here, so in this role only its side effects matter.
     */
    override fun accept(it: Any) {
        when (index) {
            0 -> function(it)
            1 -> function(it)
            2 -> function(it)
            3 -> function(it)
            4 -> function(it)
            5 -> function(it)
            6 -> function(it)
            7 -> function(it)
            8 -> function(it)
            9 -> function(it)
            10 -> function(it)
            11 -> function(it)
            12 -> function(it)
            13 -> function(it)
            14 -> function(it)
            15 -> function(it)
            16 -> function(it)
            17 -> function(it)
            18 -> function(it)
            19 -> function(it)
            20 -> function(it)
            21 -> function(it)
            22 -> function(it)
            23 -> function(it)
            24 -> function(it)
            25 -> function(it)
            26 -> function(it)
            27 -> function(it)
            28 -> function(it)
            else -> function(it)
        }

    }

    /**
     * A result of another type throws ClassCastException inside the stream. A null result also
     * fails, because every cast target is non-null. For example, index 9 returning a List fails.
     */
    override fun apply(t: Any): Any {
        when (index) {
            0 -> return function(t) as ObservableSource<*>
            1 -> return function(t) as ObservableSource<*>
            2 -> return function(t) as ObservableSource<*>
            3 -> return function(t) as ObservableSource<*>
            4 -> return function(t) as ObservableSource<*>
            5 -> return function(t) as ObservableSource<*>
            6 -> return function(t) as ObservableSource<*>
            7 -> return function(t) as SortedMap<*, *>
            8 -> return function(t) as SortedMap<*, *>
            9 -> return function(t) as LoadCurveViewState
            10 -> return function(t) as SortedMap<*, *>
            11 -> return function(t) as LimitReached
            12 -> return function(t) as SingleSource<*>
            13 -> return function(t) as NewsFeedConsentStatus
            else -> return function(t) as List<*>
        }
    }
}
