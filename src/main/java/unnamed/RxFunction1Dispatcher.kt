/*
 * Wraps one untyped lambda so RxJava can use it either as a Consumer or as a Function. As a
 * Consumer, accept only invokes the lambda. As a Function, apply uses kind to pick a static helper
 * on one of the request classes and hands it both the lambda and the incoming value, returning
 * whatever that helper returns. The same lambda serves both roles, and kind matters only to apply.
 */
package unnamed

import com.zalvonex.edfdata.repository.contract.remote.GetElectricitySupplyContractChangesRequest
import com.zalvonex.edfdata.repository.contract.remote.GetGasSupplyContractChangesRequest
import com.zalvonex.edfdata.repository.cookies.remote.GetCookiesContentFromRequest
import com.zalvonex.edfdata.repository.dailyweather.remote.GetDailyWeatherRequest
import com.zalvonex.edfdata.repository.document.remote.PostComposerDocumentRequest
import com.zalvonex.edfdata.repository.ecogaz.remote.GetEcogazSignalsRequest
import com.zalvonex.edfdata.repository.ecowatt.remote.GetEcowattSignalsRequest
import com.zalvonex.edfdata.repository.ecowatt.remote.GetMeteoReseauFromRequest
import com.zalvonex.edfdata.repository.ejp.remote.GetEffacementServicesRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetElectricityOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGasOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGeneralDescriptionOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailByIdFromAromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailFromAromRequest
import com.zalvonex.edfdata.repository.equilibre.remote.GetSiteContentRequest

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

public class RxFunction1Dispatcher(
    public val kind: Int,
    public val function: (Any?) -> Any?
  ) : Function<Any?, Any?>, Consumer<Any?> {
  /**
   * Used when subscribed as a Consumer; the lambda's result is dropped and kind is ignored.
   */
  override public fun accept(value: Any?): Unit {
    function.invoke(value)
  }

  /**
   * Does not call the lambda itself; the chosen helper decides how the lambda and value are
   * combined.
   */
  override public fun apply(value: Any?): Any? {
    // Kinds 0 to 28 have explicit branches. Any other value, such as 29 or -1, goes to
    // GetSiteContentRequest.mapToEntity.
    return when(kind) {
      // Most request classes take two consecutive kinds, the even one mapping to a single source
      // and the odd one to an entity.
      0 -> GetElectricitySupplyContractChangesRequest.mapToSingleSource(function, value)
      1 -> GetElectricitySupplyContractChangesRequest.mapToEntity(function, value)
      2 -> GetGasSupplyContractChangesRequest.mapToSingleSource(function, value)
      3 -> GetGasSupplyContractChangesRequest.mapToEntity(function, value)
      4 -> GetCookiesContentFromRequest.mapToSingleSource(function, value)
      5 -> GetCookiesContentFromRequest.mapToEntity(function, value)
      // For daily weather the order is reversed: 6 maps to an entity and 7 to a single source.
      6 -> GetDailyWeatherRequest.mapToEntity(function, value)
      7 -> GetDailyWeatherRequest.mapToSingleSource(function, value)
      // PostComposerDocumentRequest is the only class with four helpers, kinds 8 through 11.
      8 -> PostComposerDocumentRequest.applySingleMapper(function, value)
      9 -> PostComposerDocumentRequest.applyEntityMapper(function, value)
      10 -> PostComposerDocumentRequest.applyListMapper(function, value)
      11 -> PostComposerDocumentRequest.applySingleSource(function, value)
      12 -> GetEcogazSignalsRequest.applySingleMapper(function, value)
      13 -> GetEcogazSignalsRequest.applyEntityMapper(function, value)
      14 -> GetEcowattSignalsRequest.applySingleSource(function, value)
      15 -> GetEcowattSignalsRequest.applyEntityMapper(function, value)
      // Kind 16 has no paired helper.
      16 -> GetMeteoReseauFromRequest.applyMeteoMapper(function, value)
      17 -> GetEffacementServicesRequest.invokeSingleSourceLambda(function, value)
      18 -> GetEffacementServicesRequest.invokeListLambda(function, value)
      19 -> GetElectricityOffersFromRequest.mapToSingleSource(function, value)
      20 -> GetElectricityOffersFromRequest.mapToEntity(function, value)
      21 -> GetGasOffersFromRequest.mapToSingleSource(function, value)
      22 -> GetGasOffersFromRequest.mapToEntity(function, value)
      // Kind 23 is the only general-description helper, so the offer-detail pairs start at 24.
      23 -> GetGeneralDescriptionOffersFromRequest.mapToEntity(function, value)
      24 -> GetOfferDetailByIdFromAromRequest.mapToSingleSource(function, value)
      25 -> GetOfferDetailByIdFromAromRequest.mapToEntity(function, value)
      26 -> GetOfferDetailFromAromRequest.mapToSingleSource(function, value)
      27 -> GetOfferDetailFromAromRequest.mapToEntity(function, value)
      28 -> GetSiteContentRequest.mapToSingleSource(function, value)
      else -> GetSiteContentRequest.mapToEntity(function, value)
    }

  }
}
