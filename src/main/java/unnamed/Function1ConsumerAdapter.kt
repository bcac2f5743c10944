/*
 * Lets one Kotlin single-argument function act as both an RxJava Function and a Consumer. apply
 * goes through LoadCurveRepository.applyMapper, while accept calls the function and discards its
 * result.
 */
package unnamed

import com.zalvonex.edfdata.repository.loadcurve.LoadCurveRepository
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

class Function1ConsumerAdapter(private val function: Function1<Any, Any>) : Function<Any, Any>,
    Consumer<Any> {
    private fun invokeInternal(value: Any): Any = function.invoke(value)

    override fun apply(value: Any): Any {
        return LoadCurveRepository.applyMapper(function, value)
    }

    override fun accept(value: Any) {
        invokeInternal(value)
    }
}
