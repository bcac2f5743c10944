/*
 * Routes RxJava map and consume steps through one class chosen by an integer type, passing the
 * stored function together with each incoming value. As a Function, types 0 to 7 select mapResult
 * or mapResponse on one of four profile request classes, and any other type uses
 * PutProfileRequest.mapResponse. As a Consumer, types 0 and 1 delegate to the trade agreement and
 * user request helpers, and every other type invokes the function directly. The same type number
 * means different things in the two roles, so an instance must be built with the type that suits
 * the role it is used in.
 */
package unnamed

import com.zalvonex.edfdata.repository.profile.remote.GetDeleteCustomerAreaLabelsRequest
import com.zalvonex.edfdata.repository.profile.remote.GetDetailedProfileRequest
import com.zalvonex.edfdata.repository.profile.remote.GetProfilesSimpleRequest
import com.zalvonex.edfdata.repository.profile.remote.GetResetPasswordLabelsRequest
import com.zalvonex.edfdata.repository.profile.remote.PutProfileRequest
import com.zalvonex.edfdata.repository.tradeagreement.remote.PostListerContratClientParticulierRequest
import com.zalvonex.edfdata.repository.user.remote.PostDemanderChangementIdMailRequest

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

class SwitchingHandler(
  val type: Int,
  val function: Function1<Any?, Any?>
) : Function<Any, Any>, Consumer<Any?> {
  /**
   * Example: type 2 maps through GetDetailedProfileRequest.mapResponse here, while the same
   * instance used as a Consumer would just invoke function.
   */
  override fun apply(value: Any): Any = when (type) {
    // Order within pairs differs. For this first request class, 0 picks mapResult and 1 picks
    // mapResponse, while for the next three classes the even number picks mapResponse.
    0 -> GetDeleteCustomerAreaLabelsRequest.mapResult(function, value)
    1 -> GetDeleteCustomerAreaLabelsRequest.mapResponse(function, value)
    2 -> GetDetailedProfileRequest.mapResponse(function, value)
    3 -> GetDetailedProfileRequest.mapResult(function, value)
    4 -> GetProfilesSimpleRequest.mapResponse(function, value)
    5 -> GetProfilesSimpleRequest.mapResult(function, value)
    6 -> GetResetPasswordLabelsRequest.mapResponse(function, value)
    7 -> GetResetPasswordLabelsRequest.mapResult(function, value)
    else -> PutProfileRequest.mapResponse(function, value)
  }

  override fun accept(value: Any?): Unit {
    when (type) {
      0 -> PostListerContratClientParticulierRequest.consumeResult(function, value)
      1 -> PostDemanderChangementIdMailRequest.consumeResponse(function, value)
      // From type 2 upward, including any number above 28, the value goes straight to function and
      // its return value is dropped.
      2 -> function.invoke(value)
      3 -> this@SwitchingHandler.function.invoke(value)
      4 -> this@SwitchingHandler.function.invoke(value)
      5 -> this@SwitchingHandler.function.invoke(value)
      6 -> this@SwitchingHandler.function.invoke(value)
      7 -> this@SwitchingHandler.function.invoke(value)
      8 -> this@SwitchingHandler.function.invoke(value)
      9 -> this@SwitchingHandler.function.invoke(value)
      10 -> this@SwitchingHandler.function.invoke(value)
      11 -> this@SwitchingHandler.function.invoke(value)
      12 -> this@SwitchingHandler.function.invoke(value)
      13 -> this@SwitchingHandler.function.invoke(value)
      14 -> this@SwitchingHandler.function.invoke(value)
      15 -> this@SwitchingHandler.function.invoke(value)
      16 -> this@SwitchingHandler.function.invoke(value)
      17 -> this@SwitchingHandler.function.invoke(value)
      18 -> this@SwitchingHandler.function.invoke(value)
      19 -> this@SwitchingHandler.function.invoke(value)
      20 -> this@SwitchingHandler.function.invoke(value)
      21 -> this@SwitchingHandler.function.invoke(value)
      22 -> this@SwitchingHandler.function.invoke(value)
      23 -> this@SwitchingHandler.function.invoke(value)
      24 -> this@SwitchingHandler.function.invoke(value)
      25 -> this@SwitchingHandler.function.invoke(value)
      26 -> this@SwitchingHandler.function.invoke(value)
      27 -> this@SwitchingHandler.function.invoke(value)
      28 -> this@SwitchingHandler.function.invoke(value)
      else -> this@SwitchingHandler.function.invoke(value)
    }
  }
}
