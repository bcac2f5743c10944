/*
 * Turns a bill-estimate response into an ordered list of labelled amounts. execute first rejects
 * any header error code other than 0000. Then, if a bill estimation is present, it adds
 * electricity, gas and service lines, any promotion lines, and a total line last.
 */
package com.zalvonex.edfdata.repository.releve.mapper

import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.releve.model.EstimationResultEntity
import com.zalvonex.edfdata.repository.releve.model.EstimationResultLineEntity
import com.zalvonex.edfdata.repository.releve.remote.model.PostEstimateBillResponse
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

class TransformResponseToEstimationResultEntityUseCase {

    companion object {
        const val SUCCESSFUL_CODE = "0000"
    }

    fun execute(postEstimationBillResponse: PostEstimateBillResponse): EstimationResultEntity? {
        // A non-success code throws FunctionalException carrying that code, so no result is built
        // for a failed request.
        postEstimationBillResponse.headerOutput.errorCode.let {
            if (it != SUCCESSFUL_CODE) throw FunctionalException(it)
        }

        val estimationResultList = mutableListOf<EstimationResultLineEntity>()

        // Returns null, not an empty entity, when the response carries no billEstimation; labels
        // come from string resources through ToothpickUtils.getString.
        return postEstimationBillResponse.billEstimation?.let { billEstimation ->
            estimationResultList.add(EstimationResultLineEntity(ToothpickUtils.getString(R.string.bill_estimation_result_electricity_label), billEstimation.amountElecTTC))
            estimationResultList.add(EstimationResultLineEntity(ToothpickUtils.getString(R.string.bill_estimation_result_gas_label), billEstimation.amountGazTTC))
            estimationResultList.add(EstimationResultLineEntity(ToothpickUtils.getString(R.string.bill_estimation_result_service_label), billEstimation.amountCSperTTC))

            postEstimationBillResponse.billEstimation?.promotionRecurrenteList?.let { promotionList ->
                if (promotionList.size == 1) {
                    val firstItem = promotionList.first()
                    estimationResultList.add(EstimationResultLineEntity(ToothpickUtils.getString(R.string.bill_estimation_result_promotion_label), firstItem.amountPerTTC))
                } else if (promotionList.size > 1) {
                    promotionList.forEach {
                        estimationResultList.add(EstimationResultLineEntity(it.name, it.amountPerTTC))
                    }
                }
            }

            estimationResultList.add(EstimationResultLineEntity(ToothpickUtils.getString(R.string.bill_estimation_result_total_label), billEstimation.amountTotalTTCBrut))
            EstimationResultEntity(estimationResultList)
        }
    }
}
