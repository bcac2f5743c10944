/*
 * Wraps one Kotlin function for use as an RxJava Consumer or Function. As a Consumer, both
 * variants just invoke it. As a Function, variant 0 maps a response and any other variant maps
 * labels through GetAccessibilityLabelsFromRequest.
 */
package unnamed

import com.zalvonex.edfdata.repository.accessibilitylabels.remote.GetAccessibilityLabelsFromRequest
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// variant selects which of the merged Rx callbacks runs.
class Function1Handler(
    val variant: Int,
    val transform: Function1<Any?, Any?>
) : Function<Any, Any>, Consumer<Any> {

    override fun accept(value: Any) {
        when (variant) {
            0 -> transform.invoke(value)
            else -> transform.invoke(value)
        }
    }

    override fun apply(input: Any): Any {
        return when (variant) {
            0 -> GetAccessibilityLabelsFromRequest.mapResponse(transform, input)
            else -> GetAccessibilityLabelsFromRequest.mapLabels(transform, input)
        }
    }
}
