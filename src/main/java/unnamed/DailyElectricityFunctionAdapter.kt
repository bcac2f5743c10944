/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer for the daily
 * electricity auto-consumption repository. As a Consumer it calls the function and discards the
 * result, whatever kind holds. As a Function, kind 0 goes through the repository's invokeMapper
 * and every other kind through invokeTransformer.
 */
package unnamed

import com.zalvonex.edfdata.repository.autoconsumptions.DailyElectricityAutoConsumptionsRepository
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class DailyElectricityFunctionAdapter(
    private val kind: Int,
    private val function: Function1<Any?, Any?>
) : Function<Any?, Any>, Consumer<Any?> {

    override fun accept(o: Any?) {
        when (kind) {
            0 -> function.invoke(o)
            1 -> function.invoke(o)
            2 -> function.invoke(o)
            else -> function.invoke(o)
        }
    }

    override fun apply(o: Any?): Any {
        return when (kind) {
            0 -> DailyElectricityAutoConsumptionsRepository.invokeMapper(function, o)
            else -> DailyElectricityAutoConsumptionsRepository.invokeTransformer(function, o)
        }
    }
}
