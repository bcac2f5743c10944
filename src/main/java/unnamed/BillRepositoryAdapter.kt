/*
 * Wraps one function for RxJava: accept calls it and drops the result, while apply passes function
 * and input to the BillRepository helper chosen by type, any type other than 0, 1 or 2 using
 * mapResponse.
 */
package unnamed

import com.zalvonex.edfdata.repository.bill.BillRepository
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class BillRepositoryAdapter(private val type: Int, private val function: (Any?) -> Any?) : Consumer<Any?>, Function<Any?, Any?> {

    override fun accept(input: Any?) {
        function(input)
    }

    override fun apply(input: Any?): Any? {
        return when (type) {
            0 -> BillRepository.mapResult(function, input)
            1 -> BillRepository.mapData(function, input)
            2 -> BillRepository.mapOutput(function, input)
            else -> BillRepository.mapResponse(function, input)
        }
    }
}
