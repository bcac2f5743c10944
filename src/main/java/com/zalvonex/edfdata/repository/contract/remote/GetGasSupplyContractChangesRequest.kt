/*
 * Fetches gas supply contract changes for a month range and turns the raw response into a
 * GasSupplyContractChangesEntity. getRequest returns a lazy Single that calls the API, reports the
 * HTTP status to a Dynatrace action, maps the body through the transform use case and logs any
 * failure. The month fields and the use case must be set before the Single runs. Missing months
 * give an error Single without a network call.
 */
package com.zalvonex.edfdata.repository.contract.remote

import com.dynatrace.android.agent.DTXAction
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.contract.mapper.TransformRawToGasSupplyContractChangesEntityUseCase
import com.zalvonex.edfdata.repository.contract.model.GasSupplyContractChangesEntity
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CommonHelpers
import unnamed.MiscHelpers

class GetGasSupplyContractChangesRequest : BaseEdeliaAppRequest<Single<GasSupplyContractChangesEntity>>() {

  /**
   * Read only inside map, so an unset value surfaces as an error of the returned Single rather
   * than when getRequest is called.
   */
  lateinit var transformRawToGasSupplyContractChangesUseCase: TransformRawToGasSupplyContractChangesEntityUseCase

  var beginMonth: String? = null
  var endMonth: String? = null

  override fun getRequest(): Single<GasSupplyContractChangesEntity> {
    val action = DynatraceAction.CALL
    // Dynatrace action for this call, entered before the parameters are checked
    val webAction: DTXAction? = CommonHelpers.enterAction("resp_", dynatraceName)

    return if (beginMonth != null && endMonth != null) {
      val single = api.getGasSupplyContractChanges(
        webServiceUrl, beginMonth!!, endMonth!!, null
      )
      val webServiceName = dynatraceName
      val dtxAction = webAction!!
      // Status reporting sits upstream of flatMap, so the code is recorded even when the body
      // later turns out null.
      single
        .doOnSuccess { response ->
          dtxAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), response.raw().code)
        }
        .doOnError { error ->
          if (error is HttpException) {
            dtxAction.reportValue(MiscHelpers.concat("httpCode_", webServiceName), error.code())
          }
        }
        .doFinally {
          dtxAction.leaveAction()
        }
        .flatMap { response ->
          response.body()?.let { data ->
            Single.just(data)
          } ?: CommonHelpers.singleError("Response body is null")
        }
        .map { data ->
          transformRawToGasSupplyContractChangesUseCase.execute(data)
        }
        .doOnError {
          Timber.e("GetGasSupplyContractChangesRequest failed")
        }
        .doOnError { error ->
          Timber.e(error)
        }
    } else {
      // Closes the action opened above so it is not left open when no request is made.
      webAction?.leaveAction()
      CommonHelpers.singleError("beginMonth and endMonth must not be null")
    }
  }

  override fun getDefaultUrlPath() = "/v1/sites/-/gas-supply-contract-changes"

  override fun getDefaultWsName() = "getGasSupplyContractChanges"

  override fun getWebserviceCode() = "API013-1"
}
