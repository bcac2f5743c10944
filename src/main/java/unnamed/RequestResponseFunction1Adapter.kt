/*
 * Wraps a Kotlin function so it can be passed to RxJava either as a Consumer or as a Function. As
 * a Consumer it just runs the function. As a Function, the type fixed at construction picks either
 * a direct call or one request's mapping helper, which receives both the function and the input.
 */
package unnamed

import com.zalvonex.edfdata.repository.accessibility.remote.GetAccessibilityContentFromRequest
import com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest
import com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest
import com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest
import com.zalvonex.edfdata.repository.appupdate.AppUpdateRepository
import com.zalvonex.edfdata.repository.appupdate.remote.GetVersioningFromRequest
import com.zalvonex.edfdata.repository.bill.remote.BillRepository
import com.zalvonex.edfdata.repository.bill.remote.GetBillsListxRequest
import com.zalvonex.edfdata.repository.bill.remote.PostAdjustTreatmentRequest
import com.zalvonex.edfdata.repository.bill.remote.PostAjouterModifierIbanRequest
import com.zalvonex.edfdata.repository.bill.remote.PostConsulterCreerModifierMandatRequest
import com.zalvonex.edfdata.repository.bill.remote.PostLireComptesTpParBpRequest
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The same instance fits either RxJava interface. Whether the result is kept depends only on which
 * interface the caller uses.
 */
class RequestResponseFunction1Adapter(private val type: Int, private val function: (Any?) -> Any?) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * accept ignores the type and discards the function's result.
     */
    override fun accept(input: Any?) {
        // The function runs on every input, including null, and any exception it throws propagates
        // to the RxJava caller.
        function(input)
    }

    /**
     * Mapping happens inside each request's helper. This method only picks which helper receives
     * the function and the input.
     */
    override fun apply(input: Any?): Any? {
        // Types 8 to 28 route through the mapper of the named request. Any other value, including
        // negatives and 29 or above, falls to the else branch. A new type therefore has to be
        // listed before else, or it is silently mapped by PostLireComptesTpParBpRequest.
        return when (type) {
            // These types apply the function directly, with no request-specific mapping.
            0, 1, 2, 3, 4, 5, 6, 7 -> function(input)
            // Several requests have two or three helpers (mapResponse, mapResult, mapOutput).
            // Neighbouring types, such as 9 and 10, can therefore name the same request with
            // different helpers.
            8 -> GetAccessibilityContentFromRequest.mapResponse(function, input)
            9 -> GetCitiesByZipCodeRequest.mapResponse(function, input)
            10 -> GetCitiesByZipCodeRequest.mapResult(function, input)
            11 -> GetStreetWithNumbersRequest.mapResult(function, input)
            12 -> GetStreetWithNumbersRequest.mapResponse(function, input)
            13 -> NormalizeAddressComplementRequest.mapResult(function, input)
            14 -> NormalizeAddressComplementRequest.mapResponse(function, input)
            // Types 15 and 17 use repository-level helpers, placed among the request helpers.
            15 -> AppUpdateRepository.mapResponse(function, input)
            16 -> GetVersioningFromRequest.mapResponse(function, input)
            17 -> BillRepository.mapResponse(function, input)
            18 -> GetBillsListxRequest.mapResponse(function, input)
            19 -> GetBillsListxRequest.mapResult(function, input)
            20 -> PostAdjustTreatmentRequest.mapOutput(function, input)
            21 -> PostAdjustTreatmentRequest.mapResult(function, input)
            22 -> PostAdjustTreatmentRequest.mapResponse(function, input)
            23 -> PostAjouterModifierIbanRequest.mapResponse(function, input)
            24 -> PostAjouterModifierIbanRequest.mapResult(function, input)
            25 -> PostAjouterModifierIbanRequest.mapOutput(function, input)
            26 -> PostConsulterCreerModifierMandatRequest.mapOutput(function, input)
            27 -> PostConsulterCreerModifierMandatRequest.mapResult(function, input)
            // 28 is the last listed type. The next number, 29, already falls to the default
            // branch.
            28 -> PostConsulterCreerModifierMandatRequest.mapResponse(function, input)
            else -> PostLireComptesTpParBpRequest.mapResult(function, input)
        }
    }
}
